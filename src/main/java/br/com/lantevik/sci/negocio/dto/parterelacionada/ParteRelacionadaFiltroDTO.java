package br.com.lantevik.sci.negocio.dto.parterelacionada;

import br.com.lantevik.sci.negocio.dto.SCIComumDTO;

/**
 * Filter of the related-party search. A CNPJ that is not blank selects the search by CNPJ;
 * otherwise the search is by institution, over its hierarchy when bolSingulares is true.
 */
public class ParteRelacionadaFiltroDTO implements SCIComumDTO
{

	private static final long serialVersionUID = 1L;

	/**
	 * A non-blank CNPJ takes precedence. When both fields are set, idInstituicao does not decide
	 * the search.
	 */
	private String cnpj;
	private Integer idInstituicao;
	/**
	 * Only Boolean.TRUE includes the institution's singular cooperatives; null reads as false.
	 */
	private Boolean bolSingulares;

	public String getCnpj() {
		return cnpj;
	}
	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}
	public Integer getIdInstituicao() {
		return idInstituicao;
	}
	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}
	/**
	 * Test this with Boolean.TRUE.equals so that null keeps meaning false.
	 */
	public Boolean getBolSingulares() {
		return bolSingulares;
	}
	public void setBolSingulares(Boolean bolSingulares) {
		this.bolSingulares = bolSingulares;
	}

}
