/*
 * Mutable carrier with no constructor or logic, so each field starts null. Of its seven fields,
 * idInstituicao, numCooperativa, nomeCooperativa and idLocalidade come from the first filling
 * step, and the three place fields stay null until the second.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * Additional data of an active cooperative. The DAO fills the identification and the locality id;
 * the service then fills the city and state from the locality API.
 */
public class InfCooperativaCOBProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;

	private Integer numCooperativa;

	private String nomeCooperativa;

	/**
	 * Locality key by which the place fields are looked up; when it is null there is nothing to
	 * look them up with.
	 */
	private Integer idLocalidade;

	private String nomeCidadeCooperativa;

	/**
	 * The state is kept both as its abbreviation and as its full name, for example SP and São
	 * Paulo, each in its own field.
	 */
	private String siglaUfCooperativa;

	private String nomeUfCooperativa;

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

	public String getNomeCooperativa() {
		return nomeCooperativa;
	}

	public void setNomeCooperativa(String nomeCooperativa) {
		this.nomeCooperativa = nomeCooperativa;
	}

	public Integer getIdLocalidade() {
		return idLocalidade;
	}

	public void setIdLocalidade(Integer idLocalidade) {
		this.idLocalidade = idLocalidade;
	}

	public String getNomeCidadeCooperativa() {
		return nomeCidadeCooperativa;
	}

	public void setNomeCidadeCooperativa(String nomeCidadeCooperativa) {
		this.nomeCidadeCooperativa = nomeCidadeCooperativa;
	}

	public String getSiglaUfCooperativa() {
		return siglaUfCooperativa;
	}

	public void setSiglaUfCooperativa(String siglaUfCooperativa) {
		this.siglaUfCooperativa = siglaUfCooperativa;
	}

	public String getNomeUfCooperativa() {
		return nomeUfCooperativa;
	}

	public void setNomeUfCooperativa(String nomeUfCooperativa) {
		this.nomeUfCooperativa = nomeUfCooperativa;
	}
}
