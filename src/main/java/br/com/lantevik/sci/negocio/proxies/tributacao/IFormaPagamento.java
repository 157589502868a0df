/*
 * Typed view of payment-form entries; FormaPagamentoSCIProxy implements it.
 */
package br.com.lantevik.sci.negocio.proxies.tributacao;

public interface IFormaPagamento extends ITributacao{
	
	Integer getCodFormaPagamento();

}
