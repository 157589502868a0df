/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.excecao;

/**
 * Exceção verificada base do framework: toda falha de regra ou de acesso que o chamador deve
 * tratar.
 */
public class LantevikException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param mensagem
	 *            a mensagem
	 */
	public LantevikException(final String mensagem) {
		super(mensagem);
	}

	/**
	 * @param causa
	 *            a causa
	 */
	public LantevikException(final Throwable causa) {
		super(causa);
	}

	/**
	 * @param mensagem
	 *            a mensagem
	 * @param causa
	 *            a causa
	 */
	public LantevikException(final String mensagem, final Throwable causa) {
		super(mensagem, causa);
	}
}
