/*
 * Lists the institution types, each pairing a primitive int code with a Portuguese label. Unlike
 * most enums here, it exposes setters as well as getters for both values.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumTipoInstituicao {

	BANCO_COMERCIAL(1,"Banco Comercial"),
	BANCO_MULTIPLO(2,"Banco Múltiplo"),
	COOPERATIVA(3,"Cooperativa"),
	ADMIN_CARTAO_CREDITO(4,"Administradora de Cartão de Crédito"),
	PREVIDENCIA_PRIVADA(5,"Previdência Privada"),
	SEGURADORA(6,"Seguradora"),
	EMPRESA_GARANTIA_FINANCEIRA(7, "Empresa de Garantia Financeira"),
	CORRETORA_VALORES(8, "Corretora de Valores"),
	EMPRESA_GEST_RESURSOS(9, "Empresa de Gestão de Recursos"),
	CORRESPONDENTE_BANCARIO(10, "Correspondente Bancário"),
	/**
	 * Codes are not contiguous: 11, 13, 14 and 15 are skipped, so FUNDO_GARANTIDOR_CREDITO is 12
	 * and ENTIDADE_PATRIOCINADORA is 16.
	 */
	FUNDO_GARANTIDOR_CREDITO(12, "Fundo Garantidor de Crédito"),
	ENTIDADE_PATRIOCINADORA(16, "Entidade Patriocinadora")
	;
	
	private int codTipoInstituicao;
	private String desTipoInstituicao;
	
	private EnumTipoInstituicao(int codTipoInstituicao, String desTipoInstituicao) {
		this.codTipoInstituicao = codTipoInstituicao;
		this.desTipoInstituicao = desTipoInstituicao;
	}

	public int getCodTipoInstituicao() {
		return codTipoInstituicao;
	}

	/**
	 * Each enum constant is a single shared instance, so this setter changes the code seen by
	 * every user of that constant in the running JVM until it is set again.
	 */
	public void setCodTipoInstituicao(int codTipoInstituicao) {
		this.codTipoInstituicao = codTipoInstituicao;
	}

	public String getDesTipoInstituicao() {
		return desTipoInstituicao;
	}

	/**
	 * Likewise replaces the label of the shared constant for every reader, not just for the
	 * caller.
	 */
	public void setDesTipoInstituicao(String desTipoInstituicao) {
		this.desTipoInstituicao = desTipoInstituicao;
	}

}
