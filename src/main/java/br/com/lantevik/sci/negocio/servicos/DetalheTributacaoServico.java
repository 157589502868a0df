/*
 * Binds DetalheTributacao to the generic SCICrudServico contract without adding operations.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.DetalheTributacao;

public interface DetalheTributacaoServico extends SCICrudServico<DetalheTributacao> {

}
