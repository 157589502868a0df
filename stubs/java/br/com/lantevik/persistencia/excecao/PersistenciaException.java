/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.persistencia.excecao;

import br.com.lantevik.excecao.LantevikRuntimeException;

/**
 * Falha de acesso a dados (JDBC, JNDI, consulta): não verificada.
 */
public class PersistenciaException extends LantevikRuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param mensagem
	 *            a mensagem
	 */
	public PersistenciaException(final String mensagem) {
		super(mensagem);
	}

	/**
	 * @param causa
	 *            a causa
	 */
	public PersistenciaException(final Throwable causa) {
		super(causa);
	}

	/**
	 * @param mensagem
	 *            a mensagem
	 * @param causa
	 *            a causa
	 */
	public PersistenciaException(final String mensagem, final Throwable causa) {
		super(mensagem, causa);
	}
}
