/*
 * Holds numeroCamaraComp, the institution and unit ids, a bank number and an agency number as a
 * serializable bean. Each getter and setter reads or writes its one field directly.
 */
package br.com.lantevik.sci.negocio.dto;

/**
 * Classe DTO para Unidade de Instituicao Financeira.
 */
public class UnidadeInstituicaoFinanceiraDTO implements SCIComumDTO {

	/**
	 * numeroCamaraComp is a Double, unlike the Integer numCamaraComp in RelCooperativaDTO, so
	 * moving a value between the two needs a conversion, and intValue drops any fractional part.
	 */
	private Double numeroCamaraComp;
	
	private Integer idInstituicao;
	
	private Integer idUnidadeInstituicao;
	
	private Integer numeroBanco;
	
	private Integer numeroAgencia;
	
	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public Integer getIdUnidadeInstituicao() {
		return idUnidadeInstituicao;
	}

	public Integer getNumeroAgencia() {
		return numeroAgencia;
	}

	public Integer getNumeroBanco() {
		return numeroBanco;
	}

	public Double getNumeroCamaraComp() {
		return numeroCamaraComp;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public void setIdUnidadeInstituicao(Integer idUnidadeInstituicao) {
		this.idUnidadeInstituicao = idUnidadeInstituicao;
	}

	public void setNumeroAgencia(Integer numeroAgencia) {
		this.numeroAgencia = numeroAgencia;
	}

	public void setNumeroBanco(Integer numeroBanco) {
		this.numeroBanco = numeroBanco;
	}

	public void setNumeroCamaraComp(Double numeroCamaraComp) {
		this.numeroCamaraComp = numeroCamaraComp;
	}

}
