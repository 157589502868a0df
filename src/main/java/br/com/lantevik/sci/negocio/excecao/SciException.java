package br.com.lantevik.sci.negocio.excecao;

import br.com.lantevik.negocio.excecao.NegocioException;

/**
 * A classe SCIException.
 */
public class SciException extends NegocioException {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instancia um novo SCIException.
	 * 
	 * @param chave
	 *            the chave
	 * @param parametros
	 *            the parametros
	 * @param excecao
	 *            the excecao
	 */
	public SciException(final String chave, final Object[] parametros,
			final Throwable excecao) {
		// Every constructor delegates straight to NegocioException and adds no state. chave is
		// handed on as given, unlike SciRuntimeException, which resolves it to message text.
		super(chave, parametros, excecao);
	}

	/**
	 * Instancia um novo SCIException.
	 * 
	 * @param chave
	 *            the chave
	 * @param excecao
	 *            the excecao
	 */
	public SciException(final String chave, final Throwable excecao) {
		super(chave, excecao);
	}

	/**
	 * Instancia um novo SCIException.
	 * 
	 * @param chave
	 *            the chave
	 */
	public SciException(final String chave) {
		super(chave);
	}

	/**
	 * Instancia um novo SCIException.
	 * 
	 * @param excecao
	 *            the excecao
	 */
	public SciException(final Throwable excecao) {
		super(excecao);
	}
}
