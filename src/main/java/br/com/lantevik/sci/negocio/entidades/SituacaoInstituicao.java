/*
 * Maps a row of SCI.SituacaoInstituicao as a JPA entity holding an institution situation code with
 * its description, registration date and active flag. The annotations sit on fields, which gives
 * field access, so accessor names such as getDescricaoSituacaoInst and getAtivo need not match the
 * field names.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Classe de persistência SituacaoInstituicao
 * 
 * @see SCIEntidade
 */
@Entity
@Table(name = "SituacaoInstituicao", schema = "SCI")
public class SituacaoInstituicao extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	@Column(name = "BolAtivo")
	private Boolean bolAtivo;

	@Id
	private Integer codSituacaoInst;

	/**
	 * DATE drops any time of day on save.
	 */
	@Column(name = "DataCadastramento")
	@Temporal(TemporalType.DATE)
	private Date dataCadastramento;

	@Column(name = "DescSituacaoInst")
	private String descSituacaoInst;

	/*
	 * Gets and Sets
	 * -------------------------------------------------
	 * ----------------------------------
	 */

	public Integer getCodSituacaoInst() {
		return codSituacaoInst;
	}

	public void setCodSituacaoInst(Integer codSituacaoInst) {
		this.codSituacaoInst = codSituacaoInst;
	}

	public String getDescricaoSituacaoInst() {
		return descSituacaoInst;
	}

	public void setDescricaoSituacaoInst(String descSituacaoInst) {
		this.descSituacaoInst = descSituacaoInst;
	}

	public Date getDataCadastramento() {
		return dataCadastramento;
	}

	/**
	 * Copies the date so the caller's object stays separate. The getter still returns the stored
	 * instance.
	 */
	public void setDataCadastramento(Date dataCadastramento) {
		this.dataCadastramento = dataCadastramento == null ? null : new Date(dataCadastramento.getTime());
	}

	public Boolean getAtivo() {
		return bolAtivo;
	}

	public void setAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}
}
