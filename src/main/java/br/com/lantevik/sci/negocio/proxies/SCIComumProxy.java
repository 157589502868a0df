package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * Classe que conterá propriedades comuns a todos os proxies do SCI.
 */
public abstract class SCIComumProxy implements Serializable {

	/**
	 * Shared serializable base for the SCI proxies. A serialVersionUID in each subclass versions
	 * that subclass's own fields.
	 */
	private static final long serialVersionUID = 1L;

}
