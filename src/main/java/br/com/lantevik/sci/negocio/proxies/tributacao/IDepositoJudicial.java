/*
 * Validity-dated entry for judicial deposits, with its value given as text.
 */
package br.com.lantevik.sci.negocio.proxies.tributacao;

public interface IDepositoJudicial extends ITributacao{

	String getValor();

}
