/*
 * Adds a payment-form code to the inherited validity dates. Through IFormaPagamento it can be
 * placed in TributacaoSCIProxy's payment-form list.
 */
package br.com.lantevik.sci.negocio.proxies.tributacao;

public class FormaPagamentoSCIProxy extends AbstractTributacaoSCIProxy implements IFormaPagamento {
	
	private static final long serialVersionUID = 1L;

	private Integer codFormaPagamento;

	public Integer getCodFormaPagamento() {
		return codFormaPagamento;
	}

	public void setCodFormaPagamento(Integer codFormaPagamento) {
		this.codFormaPagamento = codFormaPagamento;
	}
	
}
