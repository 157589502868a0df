/*
 * Resolves SCI message keys to text from a lazily created shared bundle, then fills the numbered
 * placeholders with parameters. A missing key falls back to the key itself, so callers get the key
 * text instead of an exception.
 */
package br.com.lantevik.sci.infraestrutura.mensagens;

import br.com.lantevik.infraestrutura.mensagens.LantevikResourceBundle;

import java.util.MissingResourceException;
import java.util.regex.Matcher;

/**
 * Singleton bundle for the SCI messages, loaded from sci.lantevik.properties.
 */
public final class SCIResourceBundle extends LantevikResourceBundle {

	public static final String SCI_LANTEVIK_PROPERTIES = "sci.lantevik.properties";
	public static final String SCI_PROPERTIES = "sci.propriedades";
	private static volatile SCIResourceBundle bundle;
	public static final int QTD_MAX_TENTATIVAS = 20;
	
	/**
	 * 
	 * @return a instancia de SCIResourceBundle.
	 */
	public static SCIResourceBundle getInstance() {
		// Double-checked locking. The volatile field lets readers skip the lock once the bundle is
		// set, and the null check repeated inside the lock keeps threads that waited from building
		// another instance.
		if (bundle == null) {
			synchronized (SCIResourceBundle.class) {
				int qtdCountTentativa = 0;
				while (bundle == null && qtdCountTentativa < QTD_MAX_TENTATIVAS) {
					bundle = new SCIResourceBundle();	
					qtdCountTentativa++;
				}
			}
		}
		return bundle;
	}
	
	private SCIResourceBundle() {
		super(SCI_LANTEVIK_PROPERTIES);
	}

	public String recuperarMensagem(String aChave) {
		try {
			return getString(aChave);
		} catch (ClassCastException e) {
			return aChave;
		} catch (MissingResourceException e) {
			return aChave;
		}
	}

	public String recuperarMensagemSci(String aChave, Object[] aParametros) {
		String mensagem = recuperarMensagem(aChave);
		int contador = 1;
		if (aParametros != null) {
			for (Object parametro : aParametros) {
				// Builds a regex for {n} with the braces escaped and replaces every occurrence.
				// E.g. "Valor {1} de {2}" with params [10, null] becomes "Valor 10 de null".
				// quoteReplacement keeps any $ or \ in a value literal.
				String expressao = "\\{" + contador++ + "\\}";
				mensagem = mensagem.replaceAll(expressao,
						Matcher.quoteReplacement(String.valueOf(parametro)));
			}
		}
		return mensagem;
	}
}
