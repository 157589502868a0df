/* Stand-in for the outside locality API (not served by any registry): a country search request. */
package br.com.sicoob.sisbr.localidade.api.filtro.requisicao;

/**
 * What a country search looks for.
 */
public interface ILocApiReqPais {

	/** Id of the country sought. */
	Integer getIdPais();
}
