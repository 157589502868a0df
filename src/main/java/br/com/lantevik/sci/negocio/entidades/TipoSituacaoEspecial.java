/*
 * Maps the SCI.TipoSituacaoEspecial table as a code, a description, a registration date and an
 * active flag. Because @Id is on getCodSitEspecial, JPA uses property access: the mapping is read
 * from the annotated getters, and the provider loads and saves values through the getter and
 * setter pairs. Renaming a getter or removing its setter therefore changes or breaks the mapping.
 * The key is not generated and has to be set by the caller.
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
@Table(name="TipoSituacaoEspecial", schema="SCI")
public class TipoSituacaoEspecial extends SCIEntidade
{

	private static final long serialVersionUID = -7976871573488469877L;

	// =================================================================================================================
	// MAPEAMENTO ______________________________________________________________________________________________________
	// =================================================================================================================
	private Integer codSitEspecial;
	private String  descSitEspecial;
	
	private Date    dataCadastramento;

	private Boolean bolAtivo;

	@Column(name = "bolAtivo")
	public Boolean getBolAtivo()
	{
		return bolAtivo;
	}

	public void setBolAtivo(Boolean bolAtivo)
	{
		this.bolAtivo = bolAtivo;
	}

	// =================================================================================================================
	// ACESSORES ĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬĬ
	// =================================================================================================================

	@Id
	@Column(name = "codSitEspecial")
	public Integer getCodSitEspecial()
	{
		return codSitEspecial;
	}

	public void setCodSitEspecial(Integer codSitEspecial)
	{
		this.codSitEspecial = codSitEspecial;
	}

	@Column(name = "descSitEspecial")
	public String getDescSitEspecial()
	{
		return descSitEspecial;
	}

	public void setDescSitEspecial(String descSitEspecial)
	{
		this.descSitEspecial = descSitEspecial;
	}

	/**
	 * Mapped as TemporalType.DATE, so only the date part is kept in the column and the time of day
	 * is not stored.
	 */
	@Column(name = "dataCadastramento")
	@Temporal(TemporalType.DATE)
	public Date getDataCadastramento()
	{
		return dataCadastramento;
	}

	public void setDataCadastramento(Date dataCadastramento)
	{
		// Keeps a copy of the argument rather than the caller's object; null stays null.
		this.dataCadastramento = dataCadastramento != null ? new Date(dataCadastramento.getTime()) : null;
	}
}
