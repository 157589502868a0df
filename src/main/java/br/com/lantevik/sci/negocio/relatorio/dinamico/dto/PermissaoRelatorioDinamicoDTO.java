package br.com.lantevik.sci.negocio.relatorio.dinamico.dto;

import br.com.lantevik.sci.negocio.dto.SCIComumDTO;

/**
 * Carries one institution's permission data for the dynamic report: ids, acronym, name and number,
 * all nullable.
 */
public class PermissaoRelatorioDinamicoDTO implements SCIComumDTO {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;
	private Integer idCentral;
	private String siglaInstituicao;
	private String nomeInstituicao;
	private String numero;

	/**
	 * @return the idInstituicao
	 */
	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	/**
	 * @param idInstituicao
	 *     the idInstituicao to set
	 */
	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	/**
	 * @return the idCentral
	 */
	public Integer getIdCentral() {
		return idCentral;
	}

	/**
	 * @param idCentral
	 *     the idCentral to set
	 */
	public void setIdCentral(Integer idCentral) {
		this.idCentral = idCentral;
	}

	/**
	 * @return the siglaInstituicao
	 */
	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	/**
	 * @param siglaInstituicao
	 *     the siglaInstituicao to set
	 */
	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	/**
	 * @return the nomeInstituicao
	 */
	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	/**
	 * @param nomeInstituicao
	 *     the nomeInstituicao to set
	 */
	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	/**
	 * @return the numero
	 */
	public String getNumero() {
		return numero;
	}

	/**
	 * @param numero
	 *     the numero to set
	 */
	public void setNumero(String numero) {
		this.numero = numero;
	}
}
