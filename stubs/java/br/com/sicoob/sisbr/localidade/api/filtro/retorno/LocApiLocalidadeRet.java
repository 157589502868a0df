/* Stand-in for the outside locality API (not served by any registry): a locality as the API returns it. */
package br.com.sicoob.sisbr.localidade.api.filtro.retorno;

import java.io.Serializable;

/**
 * Immutable locality, carrying the data of its state (UF) and region.
 */
public final class LocApiLocalidadeRet implements ILocApiLocalidadeRet, Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer idLocalidade;

	private final String nomeLocalidade;

	private final Integer idUF;

	private final String siglaUF;

	private final String nomeUF;

	private final LocApiRegiaoRet regiao;

	public LocApiLocalidadeRet(Integer idLocalidade, String nomeLocalidade, Integer idUF, String siglaUF,
			String nomeUF, LocApiRegiaoRet regiao) {
		this.idLocalidade = idLocalidade;
		this.nomeLocalidade = nomeLocalidade;
		this.idUF = idUF;
		this.siglaUF = siglaUF;
		this.nomeUF = nomeUF;
		this.regiao = regiao;
	}

	public Integer getIdLocalidade() {
		return idLocalidade;
	}

	public String getNomeLocalidade() {
		return nomeLocalidade;
	}

	public Integer getIdUF() {
		return idUF;
	}

	public String getSiglaUF() {
		return siglaUF;
	}

	public String getNomeUF() {
		return nomeUF;
	}

	public ILocApiRegiaoRet getRegiao() {
		return regiao;
	}
}
