/* Stand-in for the outside locality API (not served by any registry): the factory of its search filters. */
package br.com.sicoob.sisbr.localidade.api.filtro;

/**
 * Creates empty search filters.
 */
public final class LocApiFabricaFiltro {

	private static final LocApiFabricaFiltro INSTANCIA = new LocApiFabricaFiltro();

	private LocApiFabricaFiltro() {
	}

	public static LocApiFabricaFiltro getInstance() {
		return INSTANCIA;
	}

	public LocApiFiltroLocalidade createLocApiFiltroLocalidade() {
		return new LocApiFiltroLocalidade();
	}

	public LocApiFiltroPais createLocApiFiltroPais() {
		return new LocApiFiltroPais();
	}
}
