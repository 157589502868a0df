/* Stand-in for the outside locality API (not served by any registry): the factory of its delegates. */
package br.com.sicoob.sisbr.localidade.api.negocio.delegates;

/**
 * Gives the delegates of the locality API.
 */
public final class LocApiFabricaDelegates {

	private static final LocApiFabricaDelegates INSTANCIA = new LocApiFabricaDelegates();

	private LocApiFabricaDelegates() {
	}

	public static LocApiFabricaDelegates getInstancia() {
		return INSTANCIA;
	}

	public LocApiLocalidadeDelegate criarLocApiLocalidadeDelegate() {
		return LocApiLocalidadeDelegate.getInstance();
	}

	public LocApiPaisDelegate criarLocApiPaisDelegate() {
		return new LocApiPaisDelegate();
	}
}
