/*
 * Binds FormaPagamentoTributacao to the generic SCICrudServico contract without adding operations.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.FormaPagamentoTributacao;

public interface FormaPagamentoTributacaoServico extends SCICrudServico<FormaPagamentoTributacao> {

}
