/*
 * Carries an institution id, the id of its responsible institution, a special-situation date and
 * its description, and inherits Serializable through SCIComumProxy. Because no constructor is
 * declared, every field starts null.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.util.Date;

public class SituacaoEspecialSCIProxy extends SCIComumProxy {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;
	
	private Integer idInstituicaoResponsavel;
	
	private Date dataSitEspecial;
	
	private String descSitEspecial;

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getIdInstituicaoResponsavel() {
		return idInstituicaoResponsavel;
	}

	public void setIdInstituicaoResponsavel(Integer idInstituicaoResponsavel) {
		this.idInstituicaoResponsavel = idInstituicaoResponsavel;
	}

	public Date getDataSitEspecial() {
		
		// Returns a fresh Date, so a caller calling setTime on the result cannot alter the stored
		// value. A null date is returned as null.
		return dataSitEspecial != null ? new Date(dataSitEspecial.getTime()) : null;
	}

	public void setDataSitEspecial(Date dataSitEspecial) {
		
		// Copies the caller's Date, so later changes to the argument do not reach this object.
		// Null is stored as null.
		this.dataSitEspecial = dataSitEspecial != null ? new Date(dataSitEspecial.getTime()) : null;
	}

	public String getDescSitEspecial() {
		return descSitEspecial;
	}

	public void setDescSitEspecial(String descSitEspecial) {
		this.descSitEspecial = descSitEspecial;
	}
}
