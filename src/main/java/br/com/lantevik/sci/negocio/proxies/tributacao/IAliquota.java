/*
 * Tax entry with validity dates whose value is exposed as text.
 */
package br.com.lantevik.sci.negocio.proxies.tributacao;

public interface IAliquota extends ITributacao{
	
	String getValor();

}
