/*
 * Maps rows of SCI.RegimeApuracaoTributacao, each a coded entry with a description, a registration
 * date and an active flag. The key is not generated, so codRegimeApuracaoTributacao must be set on
 * each instance before it is saved. The date setter keeps its own copy of the value passed in.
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
@Table(name = "RegimeApuracaoTributacao", schema="SCI")
public class RegimeApuracaoTributacao extends SCIEntidade {

	private static final long serialVersionUID = -8146383413553098873L;
		
	@Id
	@Column(name = "codRegimeApuracaoTributacao")	
	private Integer codRegimeApuracaoTributacao;
	
	@Column(name = "descRegimeApuracaoTributacao")	
	private String descRegimeApuracaoTributacao;
	
	/**
	 * TemporalType.DATE stores only the calendar date, so any time of day in the value is dropped
	 * when saved.
	 */
	@Column(name = "dataCadastramento")
	@Temporal(TemporalType.DATE)
	private Date dataCadastramento;
	
	/**
	 * Read and written through the project's CustomBooleanType rather than the provider's default
	 * Boolean mapping.
	 */
	@Type(type = "br.com.lantevik.persistencia.types.CustomBooleanType")
	@Column(name = "bolAtivo")
	private Boolean bolAtivo;

	
	public Integer getCodRegimeApuracaoTributacao() {
		return codRegimeApuracaoTributacao;
	}

	public void setCodRegimeApuracaoTributacao(Integer codRegimeApuracaoTributacao) {
		this.codRegimeApuracaoTributacao = codRegimeApuracaoTributacao;
	}

	
	public String getDescRegimeApuracaoTributacao() {
		return descRegimeApuracaoTributacao;
	}

	public void setDescRegimeApuracaoTributacao(String descRegimeApuracaoTributacao) {
		this.descRegimeApuracaoTributacao = descRegimeApuracaoTributacao;
	}

	
	public Date getDataCadastramento() {
		return dataCadastramento;
	}

	public void setDataCadastramento(Date dataCadastramento) {
		// Stores a new Date with the same millisecond value, so later changes to the caller's Date
		// do not reach this field, and null clears it. The getter returns the stored instance
		// itself.
		this.dataCadastramento = dataCadastramento != null? new Date(dataCadastramento.getTime()): null;	
	}

	public Boolean getBolAtivo() {
		return bolAtivo;
	}

	public void setBolAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}
	
}
