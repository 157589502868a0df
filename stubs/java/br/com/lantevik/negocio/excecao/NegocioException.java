/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.excecao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.contexto.Internacionalizacao;

/**
 * Falha de regra de negócio. Carrega a chave da mensagem e seus parâmetros; o texto vem do
 * bundle da internacionalização corrente da thread, ou a própria chave quando não há bundle ou
 * a chave não está nele.
 */
public class NegocioException extends LantevikException {

	private static final long serialVersionUID = 1L;

	/** Chave da mensagem (ou o próprio texto, quando o chamador não usa chave). */
	private final String chave;

	/** Valores de {0}, {1}... da mensagem. */
	private final Object[] parametros;

	/**
	 * Texto resolvido na criação, enquanto o bundle da chamada ainda está na thread; é o que segue
	 * para quem lê a mensagem fora dela (por exemplo, o cliente remoto).
	 */
	private final String mensagemResolvida;

	/**
	 * @param chave
	 *            a chave da mensagem
	 * @param parametros
	 *            os parâmetros da mensagem
	 * @param causa
	 *            a causa
	 */
	public NegocioException(final String chave, final Object[] parametros, final Throwable causa) {
		super(chave, causa);
		this.chave = chave;
		this.parametros = parametros;
		this.mensagemResolvida = resolverMensagem();
	}

	/**
	 * @param chave
	 *            a chave da mensagem
	 * @param causa
	 *            a causa
	 */
	public NegocioException(final String chave, final Throwable causa) {
		this(chave, null, causa);
	}

	/**
	 * @param chave
	 *            a chave da mensagem
	 */
	public NegocioException(final String chave) {
		this(chave, null, null);
	}

	/**
	 * Sem chave: a mensagem é a da causa.
	 * 
	 * @param causa
	 *            a causa
	 */
	public NegocioException(final Throwable causa) {
		super(causa);
		this.chave = null;
		this.parametros = null;
		this.mensagemResolvida = null;
	}

	/**
	 * Texto da chave no bundle corrente, com os parâmetros aplicados; sem bundle corrente, o texto
	 * resolvido na criação.
	 */
	@Override
	public String getMessage() {
		if (chave == null) {
			return super.getMessage();
		}
		if (Internacionalizacao.getInstance() != null) {
			return resolverMensagem();
		}
		return mensagemResolvida;
	}

	private String resolverMensagem() {
		Internacionalizacao internacionalizacao = Internacionalizacao.getInstance();
		if (internacionalizacao == null) {
			// Sem bundle: a própria chave, ainda assim com os parâmetros aplicados.
			internacionalizacao = new Internacionalizacao(null);
		}
		return internacionalizacao.recuperarMensagem(chave, parametros);
	}
}
