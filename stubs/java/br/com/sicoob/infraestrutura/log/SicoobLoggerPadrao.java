/* Stand-in for the outside logging API (not served by any registry): a logger over java.util.logging. */
package br.com.sicoob.infraestrutura.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Default logger: writes through the java.util.logging logger named after the class.
 */
public final class SicoobLoggerPadrao implements ISicoobLogger {

	private final Logger logger;

	private SicoobLoggerPadrao(Logger logger) {
		this.logger = logger;
	}

	/**
	 * Gives the logger of the class. java.util.logging keeps one logger per name, so every call for
	 * the same class writes to the same logger.
	 */
	public static SicoobLoggerPadrao getInstance(Class<?> classe) {
		return new SicoobLoggerPadrao(Logger.getLogger(classe.getName()));
	}

	/**
	 * Logged at level INFO, with the logged class as the source.
	 */
	public void info(String mensagem) {
		logger.logp(Level.INFO, logger.getName(), null, mensagem);
	}

	/**
	 * Logged at level SEVERE with the error's stack trace, with the logged class as the source.
	 */
	public void erro(Throwable erro, String mensagem) {
		logger.logp(Level.SEVERE, logger.getName(), null, mensagem, erro);
	}
}
