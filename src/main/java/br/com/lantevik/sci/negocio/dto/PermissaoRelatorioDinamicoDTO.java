/*
 * Carries one institution entry for dynamic report permissions: its id, the idCentral value, and
 * its acronym, name and number as text. Each value is reached through plain accessors.
 */
package br.com.lantevik.sci.negocio.dto;

public class PermissaoRelatorioDinamicoDTO implements SCIComumDTO {

	private static final long serialVersionUID = 1L;

	private Integer 	idInstituicao;
	private Integer 	idCentral;
	private String		siglaInstituicao;
	private String 		nomeInstituicao;
	/**
	 * The number is a String, so it is kept exactly as given, with no numeric parsing.
	 */
	private String 		numero;
	
	
	/**
	 * This explicit no-argument constructor only calls Object's constructor, so every field starts
	 * as null.
	 */
	public PermissaoRelatorioDinamicoDTO() {
		super();
	}
	public Integer getIdInstituicao() {
		return idInstituicao;
	}
	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}
	public Integer getIdCentral() {
		return idCentral;
	}
	public void setIdCentral(Integer idCentral) {
		this.idCentral = idCentral;
	}
	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}
	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}
	public String getNomeInstituicao() {
		return nomeInstituicao;
	}
	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}
	public String getNumero() {
		return numero;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}

	
}
