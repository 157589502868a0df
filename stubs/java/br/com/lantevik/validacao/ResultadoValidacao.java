/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.validacao;

import java.io.Serializable;

/**
 * Resultado de uma validação: se passou e, se não passou, a mensagem da falha.
 */
public class ResultadoValidacao implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean valido;

	private final String mensagem;

	/**
	 * @param valido
	 *            se passou
	 * @param mensagem
	 *            a mensagem da falha (nula quando passou)
	 */
	public ResultadoValidacao(final boolean valido, final String mensagem) {
		this.valido = valido;
		this.mensagem = mensagem;
	}

	/**
	 * @return se passou na validação
	 */
	public boolean isValido() {
		return valido;
	}

	/**
	 * @return a mensagem da falha, ou nula quando passou
	 */
	public String getMensagem() {
		return mensagem;
	}
}
