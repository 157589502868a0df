/*
 * Maps one row of the SCI.TIPOINSTITUICAO table to an object through JPA. Because @Id is on a
 * field, the provider reads and writes the fields directly, and the getters and setters serve only
 * application code. The key codTipoInstituicao is not generated, so it must be set before the
 * entity is persisted.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "TIPOINSTITUICAO", schema = "SCI")
public class TipoInstituicao extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	// ATRIBUTOS DA CLASSE ==============================================
	@Column(name="BOLATIVO")
	private Boolean bolAtivo;
	@Id
	@Column(name="CODTIPOINSTITUICAO")
	private Integer codTipoInstituicao;
	@Column(name="DATACADASTRAMENTO")
	@Temporal(TemporalType.DATE)
	private Date dataCadastramento;
	@Column(name="DESCTIPOINSTITUICAO")
	private String descTipoInstituicao;

	// ACESSOS DA CLASSE ================================================

	public Integer getCodTipoInstituicao() {
		return codTipoInstituicao;
	}

	public void setCodTipoInstituicao(Integer codTipoInstituicao) {
		this.codTipoInstituicao = codTipoInstituicao;
	}

	public String getDescTipoInstituicao() {
		return descTipoInstituicao;
	}

	public void setDescTipoInstituicao(String descTipoInstituicao) {
		this.descTipoInstituicao = descTipoInstituicao;
	}

	public Date getDataCadastramento() {
		return dataCadastramento;
	}

	public void setDataCadastramento(Date dataCadastramento) {
		// Stores a copy of the given Date, so later changes to the caller's object do not alter
		// this entity; null is kept as null.
		this.dataCadastramento = dataCadastramento != null ? new Date(dataCadastramento.getTime()) : null;
	}

	public Boolean getBolAtivo() {
		return bolAtivo;
	}

	public void setBolAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}

}
