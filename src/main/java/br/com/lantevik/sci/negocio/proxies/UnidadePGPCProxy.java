/*
 * Holds one unit of an institution: the owning institution's id, the unit's own id, name and
 * acronym, and code and description pairs for the unit's type and situation. Instances start empty
 * and are filled through plain setters. Lists of these are what InstituicaoPGPCProxy.setUnidade
 * copies; that copy is of the list only, so each unit object is still shared between the copied
 * list and the caller's.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * One unit of an institution as PGPC reads it.
 */
public class UnidadePGPCProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Repeats the owner's id inside each unit; nothing here ties it to the InstituicaoPGPCProxy
	 * whose list holds the unit.
	 */
	private Integer idInstituicao;

	private Integer idUnidadeInst;

	private String nomeUnidade;

	private String siglaUnidade;

	private Integer codTipoUnidade;

	private String descTipoUnidade;

	/**
	 * The unit's situation code and description, separate from the institution's own
	 * codSituacaoInst in InstituicaoPGPCProxy.
	 */
	private Integer codSituacaoUnidade;

	private String descSituacaoUnidade;

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getIdUnidadeInst() {
		return idUnidadeInst;
	}

	public void setIdUnidadeInst(Integer idUnidadeInst) {
		this.idUnidadeInst = idUnidadeInst;
	}

	public String getNomeUnidade() {
		return nomeUnidade;
	}

	public void setNomeUnidade(String nomeUnidade) {
		this.nomeUnidade = nomeUnidade;
	}

	public String getSiglaUnidade() {
		return siglaUnidade;
	}

	public void setSiglaUnidade(String siglaUnidade) {
		this.siglaUnidade = siglaUnidade;
	}

	public Integer getCodTipoUnidade() {
		return codTipoUnidade;
	}

	public void setCodTipoUnidade(Integer codTipoUnidade) {
		this.codTipoUnidade = codTipoUnidade;
	}

	public String getDescTipoUnidade() {
		return descTipoUnidade;
	}

	public void setDescTipoUnidade(String descTipoUnidade) {
		this.descTipoUnidade = descTipoUnidade;
	}

	public Integer getCodSituacaoUnidade() {
		return codSituacaoUnidade;
	}

	public void setCodSituacaoUnidade(Integer codSituacaoUnidade) {
		this.codSituacaoUnidade = codSituacaoUnidade;
	}

	public String getDescSituacaoUnidade() {
		return descSituacaoUnidade;
	}

	public void setDescSituacaoUnidade(String descSituacaoUnidade) {
		this.descSituacaoUnidade = descSituacaoUnidade;
	}
}
