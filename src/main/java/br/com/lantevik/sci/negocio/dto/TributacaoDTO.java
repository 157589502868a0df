/*
 * Carries a validity period, six integer tax codes and a detail description as a serializable
 * bean. Only the two Date fields get special handling: their setters store a copy, so later
 * changes to the caller's Date do not reach this object. All other setters assign their argument
 * directly.
 */
package br.com.lantevik.sci.negocio.dto;

import java.util.Date;

public class TributacaoDTO implements SCIComumDTO {
	
	private static final long serialVersionUID = 1L;
	
	// ATRIBUTOS
	private Date dataInicioVigencia;
	/**
	 * Nothing checks that dataFimVigencia falls after dataInicioVigencia, so an end before the
	 * start, or a null end, is stored as given.
	 */
	private Date dataFimVigencia;
	
	/**
	 * The six codes are boxed Integers with no range check, and each starts as null.
	 */
	private Integer codTipoTributacaoFederal;
	private Integer codAtributoTributacao;
	private Integer codFormaPagamentoTributacao;
	private Integer codRegimeTributacao;
	private Integer codRegimeApuracaoTributacao;
	private Integer codPeriodoApuracaoTributacao;
		
	private String descPreenchimentoDetalhe;
	// FIM DOS ATRIBUTOS
	
	public Date getDataInicioVigencia() {
		// Returns the stored Date itself rather than a copy, so a caller who calls setTime on the
		// result changes this object's value.
		return dataInicioVigencia;
	}
	public void setDataInicioVigencia(Date dataInicioVigencia) {
		// Copying through getTime keeps the same millisecond instant, and a null argument clears
		// the field instead of throwing. For example, passing a Date and then calling setTime on
		// it leaves dataInicioVigencia at the earlier instant.
		this.dataInicioVigencia = (dataInicioVigencia != null) ? new Date(dataInicioVigencia.getTime()) : null;
	}
	public Date getDataFimVigencia() {
		return dataFimVigencia;
	}
	public void setDataFimVigencia(Date dataFimVigencia) {
		this.dataFimVigencia = (dataFimVigencia != null) ? new Date(dataFimVigencia.getTime()) : null;
	}
	
	public Integer getCodTipoTributacaoFederal() {
		return codTipoTributacaoFederal;
	}
	public void setCodTipoTributacaoFederal(Integer codTipoTributacaoFederal) {
		this.codTipoTributacaoFederal = codTipoTributacaoFederal;
	}
	public Integer getCodAtributoTributacao() {
		return codAtributoTributacao;
	}
	public void setCodAtributoTributacao(Integer codAtributoTributacao) {
		this.codAtributoTributacao = codAtributoTributacao;
	}
	public Integer getCodFormaPagamentoTributacao() {
		return codFormaPagamentoTributacao;
	}
	public void setCodFormaPagamentoTributacao(Integer codFormaPagamentoTributacao) {
		this.codFormaPagamentoTributacao = codFormaPagamentoTributacao;
	}
	public Integer getCodRegimeTributacao() {
		return codRegimeTributacao;
	}
	public void setCodRegimeTributacao(Integer codRegimeTributacao) {
		this.codRegimeTributacao = codRegimeTributacao;
	}
	public Integer getCodRegimeApuracaoTributacao() {
		return codRegimeApuracaoTributacao;
	}
	public void setCodRegimeApuracaoTributacao(Integer codRegimeApuracaoTributacao) {
		this.codRegimeApuracaoTributacao = codRegimeApuracaoTributacao;
	}
	public Integer getCodPeriodoApuracaoTributacao() {
		return codPeriodoApuracaoTributacao;
	}
	public void setCodPeriodoApuracaoTributacao(Integer codPeriodoApuracaoTributacao) {
		this.codPeriodoApuracaoTributacao = codPeriodoApuracaoTributacao;
	}
	public String getDescPreenchimentoDetalhe() {
		return descPreenchimentoDetalhe;
	}
	public void setDescPreenchimentoDetalhe(String descPreenchimentoDetalhe) {
		this.descPreenchimentoDetalhe = descPreenchimentoDetalhe;
	}

}
