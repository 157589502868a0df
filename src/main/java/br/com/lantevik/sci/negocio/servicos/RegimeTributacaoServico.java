/*
 * Adds no methods; it only binds SCICrudServico to RegimeTributacao.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.RegimeTributacao;

public interface RegimeTributacaoServico extends SCICrudServico<RegimeTributacao> {

}
