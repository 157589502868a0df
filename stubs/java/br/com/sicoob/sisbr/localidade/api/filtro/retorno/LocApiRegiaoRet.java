/* Stand-in for the outside locality API (not served by any registry): a region as the API returns it. */
package br.com.sicoob.sisbr.localidade.api.filtro.retorno;

import java.io.Serializable;

/**
 * Immutable region.
 */
public final class LocApiRegiaoRet implements ILocApiRegiaoRet, Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer idRegiao;

	private final String nomeRegiao;

	public LocApiRegiaoRet(Integer idRegiao, String nomeRegiao) {
		this.idRegiao = idRegiao;
		this.nomeRegiao = nomeRegiao;
	}

	public Integer getIdRegiao() {
		return idRegiao;
	}

	public String getNomeRegiao() {
		return nomeRegiao;
	}
}
