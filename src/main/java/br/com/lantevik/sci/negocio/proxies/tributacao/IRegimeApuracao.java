/*
 * Validity-dated entry carrying an integer regime code; RegimeApuracaoSCIProxy implements it.
 */
package br.com.lantevik.sci.negocio.proxies.tributacao;

public interface IRegimeApuracao extends ITributacao{
	
	Integer getCodRegimeApuracao();
}
