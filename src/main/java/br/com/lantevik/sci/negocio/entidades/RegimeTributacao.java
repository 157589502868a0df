/*
 * Maps rows of SCI.RegimeTributacao: a code, a description, a registration date and an active
 * flag. The key must be set by the caller before saving, because nothing generates it. The date
 * setter copies its argument instead of keeping the caller's object.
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
@Table(name = "RegimeTributacao", schema="SCI")
public class RegimeTributacao extends SCIEntidade {

	private static final long serialVersionUID = -5965762120935511885L;
		
	/**
	 * Assigned by the caller, not by the database, so saving with a code already in the table
	 * clashes with the existing row.
	 */
	@Id
	@Column(name = "codRegimeTributacao")	
	private Integer codRegimeTributacao;
	
	@Column(name = "descRegimeTributacao")	
	private String descRegimeTributacao;
	
	/**
	 * Only the calendar date is stored (TemporalType.DATE), and the time of day is discarded.
	 */
	@Column(name = "dataCadastramento")
	@Temporal(TemporalType.DATE)
	private Date dataCadastramento;
	
	/**
	 * Mapped through the project's CustomBooleanType instead of the default Boolean handling.
	 */
	@Type(type = "br.com.lantevik.persistencia.types.CustomBooleanType")
	@Column(name = "bolAtivo")
	private Boolean bolAtivo;

	
	public Integer getCodRegimeTributacao() {
		return codRegimeTributacao;
	}

	public void setCodRegimeTributacao(Integer codRegimeTributacao) {
		this.codRegimeTributacao = codRegimeTributacao;
	}

	
	public String getDescRegimeTributacao() {
		return descRegimeTributacao;
	}

	public void setDescRegimeTributacao(String descRegimeTributacao) {
		this.descRegimeTributacao = descRegimeTributacao;
	}

	
	public Date getDataCadastramento() {
		return dataCadastramento;
	}

	public void setDataCadastramento(Date dataCadastramento) {
		// Copies the argument into a new Date built from getTime(), and a null argument sets the
		// field to null.
		this.dataCadastramento = dataCadastramento != null? new Date(dataCadastramento.getTime()): null;	
	}

	public Boolean getBolAtivo() {
		return bolAtivo;
	}

	public void setBolAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}
	
}
