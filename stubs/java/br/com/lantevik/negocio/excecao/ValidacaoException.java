/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.excecao;

/**
 * Falha de validação dos dados informados (campo obrigatório ausente, registro duplicado...).
 */
public class ValidacaoException extends NegocioException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param chave
	 *            a chave da mensagem
	 */
	public ValidacaoException(final String chave) {
		super(chave);
	}

	/**
	 * @param chave
	 *            a chave da mensagem
	 * @param causa
	 *            a causa
	 */
	public ValidacaoException(final String chave, final Throwable causa) {
		super(chave, causa);
	}
}
