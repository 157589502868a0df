/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.excecao;

/**
 * Exceção não verificada base do framework.
 */
public class LantevikRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param mensagem
	 *            a mensagem
	 */
	public LantevikRuntimeException(final String mensagem) {
		super(mensagem);
	}

	/**
	 * @param causa
	 *            a causa
	 */
	public LantevikRuntimeException(final Throwable causa) {
		super(causa);
	}

	/**
	 * @param mensagem
	 *            a mensagem
	 * @param causa
	 *            a causa
	 */
	public LantevikRuntimeException(final String mensagem, final Throwable causa) {
		super(mensagem, causa);
	}
}
