/*
 * Carries one institution's identification as an id, a cooperative number, an acronym and a name.
 * The constructor fills all four at once, though public setters still allow each one to be changed
 * afterwards.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * One institution of the CRE hierarchy (a central or a singular) with its number, acronym and
 * name.
 */
public class HierarquiaCREProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;

	/**
	 * Cooperative number, separate from the id above.
	 */
	private Integer numCooperativa;

	private String siglaInstituicao;

	private String nomeInstituicao;

	/**
	 * Stores each argument through its setter as given, nulls included, with no validation or
	 * trimming; the argument order is id, number, acronym, name.
	 */
	public HierarquiaCREProxy(Integer idInstituicao, Integer numCooperativa, String siglaInstituicao, String nomeInstituicao) {
		setIdInstituicao(idInstituicao);
		setNumCooperativa(numCooperativa);
		setSiglaInstituicao(siglaInstituicao);
		setNomeInstituicao(nomeInstituicao);
	}

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	public void setNumCooperativa(Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}
}
