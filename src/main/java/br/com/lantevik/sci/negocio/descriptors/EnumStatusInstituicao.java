/*
 * Lists the institution statuses, each pairing an Integer code with a display label read through
 * getCodSituacao and getDescSituacao.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumStatusInstituicao {

	FILIADA(1,"Filiada"),
	DESCREDENCIADA(2,"Descredenciada"),
	EM_FUNCIONAMENTO(3,"Em Funcionamento"),
	DEMITIDA(4,"Demitida"),
	ELIMINADA(5,"Eliminada"),
	EXCLUIDA(6,"Excluida"),
	READMITIDA(7,"Readmitida"),
	FUSAO(8,"Fusao"),
	DESMEMBRAMENTO(9,"Desmembramento"),
	/**
	 * Codes jump from 9 to 21 and 41, so code is not ordinal() plus one here; CONVENIADA has
	 * ordinal 9 but code 21.
	 */
	CONVENIADA(21,"Conveniada"),
	INCORPORADA(41,"Incorporada"),
	;
	private Integer codSituacao;
	private String descSituacao;
	
	EnumStatusInstituicao(Integer codSituacao, String descSituacao) {
		this.codSituacao= codSituacao;
		this.descSituacao= descSituacao;
	}

	/**
	 * @return the codSituacao
	 */
	public Integer getCodSituacao() {
		return codSituacao;
	}

	/**
	 * @return the descSituacao
	 */
	public String getDescSituacao() {
		return descSituacao;
	}
	
	
	
	
}
