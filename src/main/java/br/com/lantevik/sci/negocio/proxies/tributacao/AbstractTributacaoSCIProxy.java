/*
 * Base for the dated tax-setting proxies, adding a validity window and an attribute code to
 * SCIComumProxy. The dates are copied both when stored and when returned, so no outside Date
 * object shares state with the proxy.
 */
package br.com.lantevik.sci.negocio.proxies.tributacao;

import br.com.lantevik.sci.negocio.proxies.SCIComumProxy;

import java.util.Date;

public abstract class AbstractTributacaoSCIProxy extends SCIComumProxy implements ITributacao {

	private static final long serialVersionUID = 1L;
	
	private Date dataInicioVigencia;
	private Date dataFimVigencia;
	private Integer codAtributoTributacao;

	public Date getDataInicioVigencia() {
		// Returns a new Date so that changing the result leaves the stored start date intact; null
		// stays null.
		return dataInicioVigencia != null ? new Date(dataInicioVigencia.getTime()) : null;
	}

	public void setDataInicioVigencia(Date dataInicioVigencia) {
		// Copies the argument so that later changes to the caller's Date do not alter this proxy.
		this.dataInicioVigencia = dataInicioVigencia != null ? new Date(dataInicioVigencia.getTime()) : null;
	}

	public Date getDataFimVigencia() {
		return dataFimVigencia != null ? new Date(dataFimVigencia.getTime()) : null;
	}

	public void setDataFimVigencia(Date dataFimVigencia) {
		this.dataFimVigencia = dataFimVigencia != null ? new Date(dataFimVigencia.getTime()) : null;
	}

	public Integer getCodAtributoTributacao() {
		return codAtributoTributacao;
	}

	public void setCodAtributoTributacao(Integer codAtributoTributacao) {
		this.codAtributoTributacao = codAtributoTributacao;
	}

}
