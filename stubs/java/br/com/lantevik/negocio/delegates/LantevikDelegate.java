/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.delegates;

/**
 * Base dos delegates: localiza o serviço na primeira chamada e o guarda.
 */
public abstract class LantevikDelegate<S> {

	private S servico;

	protected abstract S localizarServico();

	protected S getServico() {
		if (servico == null) {
			servico = localizarServico();
		}
		return servico;
	}
}
