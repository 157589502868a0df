package br.com.lantevik.sci.negocio.excecao;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;

/**
 * The Class SciRuntimeException.
 */
public class SciRuntimeException extends
    LantevikRuntimeException {

	/**
	 * The constant serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new sci runtime exception.
	 *
	 * @param chave the chave
	 */
	public SciRuntimeException(final String chave) {
		// The key is resolved to text at construction, so the exception carries the looked-up
		// message, not the key.
		super(SCIResourceBundle.getInstance().recuperarMensagem(chave));
	}
}
