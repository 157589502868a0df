/*
 * Validity-dated entry identified by an integer period code; PeriodoApuracaoSCIProxy implements
 * it.
 */
package br.com.lantevik.sci.negocio.proxies.tributacao;

public interface IPeriodoApuracao extends ITributacao{
	
	Integer getCodPeriodoApuracao();

}
