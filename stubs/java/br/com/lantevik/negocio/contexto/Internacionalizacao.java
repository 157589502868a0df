/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.contexto;

import br.com.lantevik.infraestrutura.mensagens.LantevikResourceBundle;

import java.text.MessageFormat;
import java.util.MissingResourceException;

/**
 * Internacionalização corrente da thread: o bundle de onde saem os textos das mensagens.
 */
public class Internacionalizacao {

	/** A internacionalização de cada thread; o interceptor a define durante a chamada. */
	public static final ThreadLocal<Internacionalizacao> INSTANCIA = new ThreadLocal<Internacionalizacao>();

	private final LantevikResourceBundle resourceBundle;

	/**
	 * @param resourceBundle
	 *            o bundle das mensagens; pode ser nulo (as chaves valem como texto)
	 */
	public Internacionalizacao(final LantevikResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
	}

	/**
	 * @return a internacionalização da thread corrente, ou nulo se nenhuma foi definida.
	 */
	public static Internacionalizacao getInstance() {
		return INSTANCIA.get();
	}

	/**
	 * Texto da chave no bundle com os parâmetros aplicados por {@link MessageFormat} ({0}, {1}...).
	 * Sem bundle ou sem a chave nele, o texto é a própria chave.
	 * 
	 * @param chave
	 *            a chave da mensagem
	 * @param parametros
	 *            os parâmetros; nulo ou vazio deixa o texto como está
	 * @return o texto da mensagem
	 */
	public String recuperarMensagem(final String chave, final Object[] parametros) {
		if (chave == null) {
			return null;
		}
		String texto = chave;
		if (resourceBundle != null) {
			try {
				texto = resourceBundle.getString(chave);
			} catch (MissingResourceException e) {
				texto = chave;
			}
		}
		if (parametros == null || parametros.length == 0) {
			return texto;
		}
		try {
			return MessageFormat.format(texto, parametros);
		} catch (IllegalArgumentException e) {
			// Padrão inválido para o MessageFormat: o texto segue sem os parâmetros.
			return texto;
		}
	}
}
