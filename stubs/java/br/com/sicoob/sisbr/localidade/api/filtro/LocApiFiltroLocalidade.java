/* Stand-in for the outside locality API (not served by any registry): the locality search filter. */
package br.com.sicoob.sisbr.localidade.api.filtro;

import br.com.sicoob.sisbr.localidade.api.filtro.requisicao.ILocApiReqLocalidade;

import java.util.List;

/**
 * Locality search filter, obtained from {@link LocApiFabricaFiltro}.
 */
public class LocApiFiltroLocalidade implements ILocApiReqLocalidade {

	private List<Integer> listaIdsLocalidade;

	LocApiFiltroLocalidade() {
	}

	public List<Integer> getListaIdsLocalidade() {
		return listaIdsLocalidade;
	}

	public void setListaIdsLocalidade(List<Integer> listaIdsLocalidade) {
		this.listaIdsLocalidade = listaIdsLocalidade;
	}
}
