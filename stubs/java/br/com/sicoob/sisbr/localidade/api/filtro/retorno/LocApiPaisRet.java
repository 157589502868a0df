/* Stand-in for the outside locality API (not served by any registry): a country as the API returns it. */
package br.com.sicoob.sisbr.localidade.api.filtro.retorno;

import java.io.Serializable;

/**
 * Immutable country.
 */
public final class LocApiPaisRet implements ILocApiPaisRet, Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer idPais;

	private final String nomePais;

	public LocApiPaisRet(Integer idPais, String nomePais) {
		this.idPais = idPais;
		this.nomePais = nomePais;
	}

	public Integer getIdPais() {
		return idPais;
	}

	public String getNomePais() {
		return nomePais;
	}
}
