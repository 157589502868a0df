/* Stand-in for the outside locality API (not served by any registry): the country search filter. */
package br.com.sicoob.sisbr.localidade.api.filtro;

import br.com.sicoob.sisbr.localidade.api.filtro.requisicao.ILocApiReqPais;

/**
 * Country search filter, obtained from {@link LocApiFabricaFiltro}.
 */
public class LocApiFiltroPais implements ILocApiReqPais {

	private Integer idPais;

	LocApiFiltroPais() {
	}

	public Integer getIdPais() {
		return idPais;
	}

	public void setIdPais(Integer idPais) {
		this.idPais = idPais;
	}
}
