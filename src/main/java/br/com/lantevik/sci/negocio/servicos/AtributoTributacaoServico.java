/*
 * Binds AtributoTributacao to the generic SCICrudServico contract without adding operations.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.AtributoTributacao;

public interface AtributoTributacaoServico extends SCICrudServico<AtributoTributacao> {

}
