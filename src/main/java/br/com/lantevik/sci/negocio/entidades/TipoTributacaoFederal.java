/*
 * Maps the SCI.TipoTributacaoFederal table with field access, since @Id is on a field, so the
 * provider works on the fields and not through the accessors. TributacaoInstituicao refers to this
 * entity through the codTipoTributacaoFederal column. That column is the key here and is assigned
 * by the caller rather than generated.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "TipoTributacaoFederal", schema = "SCI")
public class TipoTributacaoFederal extends SCIEntidade {

	private static final long serialVersionUID = 8058810821652813385L;

	@Id	
	@Column(name = "codTipoTributacaoFederal")
	private Integer codTipoTributacaoFederal;
	
	@Column(name = "descTipoTributacaoFederal")
	private String descTipoTributacaoFederal;
	
	@Column(name = "dataCadastramento")
	@Temporal(TemporalType.DATE)
	private Date dataCadastramento;
	
	/**
	 * Converted through the named CustomBooleanType instead of the default Boolean mapping, so
	 * that type decides the form in which the column stores the flag.
	 */
	@Type(type = "br.com.lantevik.persistencia.types.CustomBooleanType")
	@Column(name = "bolAtivo")	
	private Boolean bolAtivo;

	public Integer getCodTipoTributacaoFederal() {
		return codTipoTributacaoFederal;
	}

	public void setCodTipoTributacaoFederal(Integer codTipoTributacaoFederal) {
		this.codTipoTributacaoFederal = codTipoTributacaoFederal;
	}

	public String getDescTipoTributacaoFederal() {
		return descTipoTributacaoFederal;
	}

	public void setDescTipoTributacaoFederal(String descTipoTributacaoFederal) {
		this.descTipoTributacaoFederal = descTipoTributacaoFederal;
	}
	
	public Date getDataCadastramento() {
		return dataCadastramento;
	}

	public void setDataCadastramento(Date dataCadastramento) {
		// Stores a copy of the given date, so later changes to the caller's object do not reach
		// the entity; null is kept.
		this.dataCadastramento = dataCadastramento != null ? new Date(dataCadastramento.getTime()) : null;
	}

	public Boolean getBolAtivo() {
		return bolAtivo;
	}

	public void setBolAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}

}
