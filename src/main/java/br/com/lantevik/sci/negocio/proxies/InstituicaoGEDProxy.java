/*
 * Holds one institution together with one of its units, each with its id, name and acronym, plus
 * the institution's number. Instances start empty through the implicit constructor and are filled
 * through setters that only assign, so any field not set stays null.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * Institution and unit data for GED. numCooperativa holds the bank number for a bank.
 */
public class InstituicaoGEDProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * idInstituicao and idUnidadeInstituicao are the same two ids that InstituicaoFiltroGEDProxy
	 * carries as a filter pair, which lets a result be matched against the pair asked for.
	 */
	private Integer idInstituicao;

	private Integer numCooperativa;

	private String nomeInstituicao;

	private String siglaInstituicao;

	/**
	 * The unit's own id, name and acronym; keep them apart from nomeInstituicao and
	 * siglaInstituicao when mapping, since both sides are plain Strings and Integers and a swap
	 * compiles.
	 */
	private Integer idUnidadeInstituicao;

	private String nomeUnidadeInstituicao;

	private String siglaUnidadeInstituicao;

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

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	public Integer getIdUnidadeInstituicao() {
		return idUnidadeInstituicao;
	}

	public void setIdUnidadeInstituicao(Integer idUnidadeInstituicao) {
		this.idUnidadeInstituicao = idUnidadeInstituicao;
	}

	public String getNomeUnidadeInstituicao() {
		return nomeUnidadeInstituicao;
	}

	public void setNomeUnidadeInstituicao(String nomeUnidadeInstituicao) {
		this.nomeUnidadeInstituicao = nomeUnidadeInstituicao;
	}

	public String getSiglaUnidadeInstituicao() {
		return siglaUnidadeInstituicao;
	}

	public void setSiglaUnidadeInstituicao(String siglaUnidadeInstituicao) {
		this.siglaUnidadeInstituicao = siglaUnidadeInstituicao;
	}
}
