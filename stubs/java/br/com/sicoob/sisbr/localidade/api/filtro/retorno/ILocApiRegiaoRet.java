/* Stand-in for the outside locality API (not served by any registry): a region as the API returns it. */
package br.com.sicoob.sisbr.localidade.api.filtro.retorno;

/**
 * A region of the country (Norte, Nordeste, ...).
 */
public interface ILocApiRegiaoRet {

	Integer getIdRegiao();

	String getNomeRegiao();
}
