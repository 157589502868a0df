/*
 * Validity-dated credit-determination entry exposing its value as a string.
 */
package br.com.lantevik.sci.negocio.proxies.tributacao;

public interface IDeterminacaoCredito extends ITributacao{

	String getValor();
	
}
