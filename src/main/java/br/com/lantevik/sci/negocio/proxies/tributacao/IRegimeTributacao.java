/*
 * Validity-dated entry carrying an integer code; RegimeTributacaoSCIProxy implements it.
 */
package br.com.lantevik.sci.negocio.proxies.tributacao;

public interface IRegimeTributacao extends ITributacao{
	
	Integer getCodRegimeTributacao();
	
}
