/* Stand-in for the outside locality API (not served by any registry): a locality search request. */
package br.com.sicoob.sisbr.localidade.api.filtro.requisicao;

import java.util.List;

/**
 * What a locality search looks for.
 */
public interface ILocApiReqLocalidade {

	/** Ids of the localities sought. */
	List<Integer> getListaIdsLocalidade();
}
