/* Stand-in for the outside logging API (not served by any registry): the logger contract its callers use. */
package br.com.sicoob.infraestrutura.log;

/**
 * Logger of one class.
 */
public interface ISicoobLogger {

	/**
	 * Logs an informative message.
	 */
	void info(String mensagem);

	/**
	 * Logs an error message together with the error that caused it.
	 */
	void erro(Throwable erro, String mensagem);
}
