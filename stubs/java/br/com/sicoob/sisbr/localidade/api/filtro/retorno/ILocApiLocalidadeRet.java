/* Stand-in for the outside locality API (not served by any registry): a locality as the API returns it. */
package br.com.sicoob.sisbr.localidade.api.filtro.retorno;

/**
 * A locality (municipality) with its state (UF) and the region of that state.
 */
public interface ILocApiLocalidadeRet {

	Integer getIdLocalidade();

	String getNomeLocalidade();

	Integer getIdUF();

	/** Two-letter abbreviation of the state, e.g. "DF". */
	String getSiglaUF();

	String getNomeUF();

	ILocApiRegiaoRet getRegiao();
}
