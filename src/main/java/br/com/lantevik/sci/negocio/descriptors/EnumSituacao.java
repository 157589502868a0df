/*
 * Two situations, active and inactive, each pairing a primitive int code, 1 or 2, with an
 * uppercase label equal to its constant name.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumSituacao {
	ATIVA(1, "ATIVA"), INATIVA(2, "INATIVA"); 
	
	private int codSituacao;
	private String descSituacao;
	
	EnumSituacao(int codSituacao, String descSituacao){
		this.codSituacao = codSituacao;
		this.descSituacao = descSituacao;
	}

	public int getCodSituacao() {
		return codSituacao;
	}

	public String getDescSituacao() {
		return descSituacao;
	}
}
