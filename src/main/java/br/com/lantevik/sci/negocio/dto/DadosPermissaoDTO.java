/*
 * Holds the values a permission check works from: the logged-in institution id, a cooperative
 * number kept as text, a user login and two further institution ids. Each is set and read by plain
 * accessors with no validation.
 */
package br.com.lantevik.sci.negocio.dto;

public class DadosPermissaoDTO implements SCIComumDTO {

	private static final long serialVersionUID = -1024522055827592194L;
	
	private Integer 	idInstituicaoLogada;
	/**
	 * The cooperative number is a String here, whereas CooperativaDTO keeps numCooperativa as an
	 * Integer, so moving a value between them needs a conversion.
	 */
	private String 		numeroCooperativa;
	private String 		loginUsuario;
	private Integer 	idInstituicaoSicoob;
	private Integer 	idInstituicaoLantevik;
	
	public Integer getIdInstituicaoLogada() {
		return idInstituicaoLogada;
	}
	/**
	 * The parameter is named idInstituicao but it fills idInstituicaoLogada; this class has no
	 * field called idInstituicao.
	 */
	public void setIdInstituicaoLogada(Integer idInstituicao) {
		this.idInstituicaoLogada = idInstituicao;
	}
	public String getNumeroCooperativa() {
		return numeroCooperativa;
	}
	public void setNumeroCooperativa(String numeroCooperativa) {
		this.numeroCooperativa = numeroCooperativa;
	}
	public String getLoginUsuario() {
		return loginUsuario;
	}
	public void setLoginUsuario(String loginUsuario) {
		this.loginUsuario = loginUsuario;
	}
	public Integer getIdInstituicaoSicoob() {
		return idInstituicaoSicoob;
	}
	public void setIdInstituicaoSicoob(Integer idInstituicaoSicoob) {
		this.idInstituicaoSicoob = idInstituicaoSicoob;
	}
	public Integer getIdInstituicaoLantevik() {
		return idInstituicaoLantevik;
	}
	public void setIdInstituicaoLantevik(Integer idInstituicaoLantevik) {
		this.idInstituicaoLantevik = idInstituicaoLantevik;
	}
	
	
}
