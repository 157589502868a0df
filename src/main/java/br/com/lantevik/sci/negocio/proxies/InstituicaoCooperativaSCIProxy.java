/*
 * Pairs a cooperative's id, number and name with the code and description of its grade and with
 * its agreement account number. Instances are built empty through the implicit constructor and
 * filled field by field through setters that only assign.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * Lightweight view of a cooperative institution with its grade, filled from JDBC rows by
 * InstituicaoCooperativaProxyDaoImpl.
 */
public class InstituicaoCooperativaSCIProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;

	private Integer numCooperativa;

	private String nomeInstituicao;

	/**
	 * The grade comes as a code and a matching description; nothing here keeps the two in step, so
	 * whoever fills one must fill the other.
	 */
	private Integer codTipoGrauCoop;

	private String descTipoGrauCoop;

	/**
	 * A Long, unlike the String of the same name in InfCooperativaSPBProxy, so an account number
	 * wider than an int fits but leading zeros are not kept.
	 */
	private Long numContaConvenio;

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

	public Integer getCodTipoGrauCoop() {
		return codTipoGrauCoop;
	}

	public void setCodTipoGrauCoop(Integer codTipoGrauCoop) {
		this.codTipoGrauCoop = codTipoGrauCoop;
	}

	public String getDescTipoGrauCoop() {
		return descTipoGrauCoop;
	}

	public void setDescTipoGrauCoop(String descTipoGrauCoop) {
		this.descTipoGrauCoop = descTipoGrauCoop;
	}

	public Long getNumContaConvenio() {
		return numContaConvenio;
	}

	public void setNumContaConvenio(Long numContaConvenio) {
		this.numContaConvenio = numContaConvenio;
	}
}
