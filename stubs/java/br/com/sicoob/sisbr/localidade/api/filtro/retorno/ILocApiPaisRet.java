/* Stand-in for the outside locality API (not served by any registry): a country as the API returns it. */
package br.com.sicoob.sisbr.localidade.api.filtro.retorno;

/**
 * A country.
 */
public interface ILocApiPaisRet {

	Integer getIdPais();

	String getNomePais();
}
