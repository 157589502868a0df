/*
 * Maps a row of SCI.CondicaoFiliacao, with an integer code as key, a description, a registration
 * date and an active flag, all with explicit column names. Because the annotations are on the
 * getters, JPA uses property access.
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
@Table(name="CondicaoFiliacao", schema="SCI")
public class CondicaoFiliacao extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	private Integer codCondicaoFiliacao;
	private String descCondicaoFiliacao;
	private Date dataCadastramento;
	private Boolean bolAtivo;
	
	/**
	 * The caller assigns the code: no generation strategy is declared, so it must be set before
	 * persisting.
	 */
	@Id
	@Column(name="codCondicaoFiliacao")
	public Integer getCodCondicaoFiliacao() {
		return codCondicaoFiliacao;
	}
	
	public void setCodCondicaoFiliacao(final Integer pCodCondicaoFiliacao) {
		codCondicaoFiliacao = pCodCondicaoFiliacao;
	}
	
	@Column(name="descCondicaoFiliacao")
	public String getDescCondicaoFiliacao() {
		return descCondicaoFiliacao;
	}
	
	public void setDescCondicaoFiliacao(final String pDescCondicaoFiliacao) {
		descCondicaoFiliacao = pDescCondicaoFiliacao;
	}

	@Column(name="dataCadastramento")
	@Temporal(TemporalType.DATE)	
	public Date getDataCadastramento() {
		return dataCadastramento;
	}
	
	/**
	 * Stores a copy of the given Date, so changing the caller's object afterwards leaves this
	 * entity untouched; null is kept as null.
	 */
	public void setDataCadastramento(final Date pDataCadastramento) {
		dataCadastramento = pDataCadastramento != null ? new Date(pDataCadastramento.getTime()) : null;
	}
	
	@Column(name="bolAtivo")
	public Boolean getBolAtivo() {
		return bolAtivo;
	}

	public void setBolAtivo(final Boolean pBolAtivo) {
		bolAtivo = pBolAtivo;
	}

}
