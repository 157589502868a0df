/*
 * Maps the SCI.TipoUnidade table; TipoInstituicaoUnidade joins to its codTipoUnidade column for
 * the responsible unit type. The annotations are on the getters, so JPA uses property access and
 * each mapped getter needs its setter.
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
@Table(name="TipoUnidade", schema = "SCI")
public class TipoUnidade extends SCIEntidade{

	private static final long serialVersionUID = 164445571345409073L;

	private  Integer codTipoUnidade;
	private  String descTipoUnidade;
	private  Date dataCadastramento;
	
	private Boolean bolAtivo;
	
	@Id
	@Column(name="codTipoUnidade")
	public Integer getCodTipoUnidade() {		
		return codTipoUnidade;
	}
	
	public void setCodTipoUnidade(Integer codTipoUnidade) {
		this.codTipoUnidade = codTipoUnidade;
	}
	
	
	@Column(name="descTipoUnidade")	
	public String getDescTipoUnidade() {	
		return descTipoUnidade;
	}
	
	public void setDescTipoUnidade(String descTipoUnidade) {
		this.descTipoUnidade = descTipoUnidade;
	}	
	
	/**
	 * Only the date part is stored, since the column is mapped as TemporalType.DATE.
	 */
	@Column(name="dataCadastramento")
	@Temporal(TemporalType.DATE)
	public Date getDataCadastramento() {
		
		return dataCadastramento;
	}
	
	public void setDataCadastramento(Date dataCadastramento) {
		// Keeps its own copy of the argument, so later changes to the caller's Date do not reach
		// the entity; null passes through.
		this.dataCadastramento = dataCadastramento != null ? new Date(dataCadastramento.getTime()) : null;
	}
	
	@Type(type = "br.com.lantevik.persistencia.types.CustomBooleanType")
	@Column(name = "bolAtivo")
	public Boolean getBolAtivo()
	{
		return bolAtivo;
	}

	public void setBolAtivo(Boolean bolAtivo)
	{
		this.bolAtivo = bolAtivo;
	}
}
