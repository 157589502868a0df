/*
 * Carries an institution's id, cooperative number, cooperative name and acronym together with its
 * centralised-accounting flag. There is only the implicit no-argument constructor, so every field
 * starts null and is filled through the setters one by one; none of them validates or converts its
 * value.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * Institution with a flag telling whether its accounting is centralised.
 */
public class InstituicaoContabilProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;

	private Integer numCooperativa;

	private String nomeCooperativa;

	private String siglaInstituicao;

	/**
	 * A Boolean rather than a boolean, so it has three states; null means it was never set, and
	 * unboxing it into a boolean then throws a NullPointerException.
	 */
	private Boolean contabilidadeCentralizada;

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

	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	public Boolean getContabilidadeCentralizada() {
		return contabilidadeCentralizada;
	}

	public void setContabilidadeCentralizada(Boolean contabilidadeCentralizada) {
		this.contabilidadeCentralizada = contabilidadeCentralizada;
	}
}
