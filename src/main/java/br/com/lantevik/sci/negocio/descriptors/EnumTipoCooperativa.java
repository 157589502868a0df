/*
 * Cooperative types coded 1 to 10, each code equal to ordinal() plus one, and exposed through
 * getCodTipoCooperativa.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumTipoCooperativa {
	
	CREDITO_RURAL(1),
	CREDITO_MUTUO(2),
	LIVRE_ADMISSAO(3),
	LUZZATTI(4), 
	EMPREGADOS_PRIVADA(5), 
	EMPREGADOS_PUBLICOS(6),
	PEQUENOS_EMPRESARIOS(7),
	EMPRESARIOS(8),
	PROFISSIONAIS_LIBERAIS(9),
	SESSAO_MISTA(10);
	
	/**
	 * The Integer parameter autoboxes each int literal; the field it sets is declared just below.
	 */
	private EnumTipoCooperativa(Integer codTipoCoop) { 
		this.codigoTipoCooperativa = codTipoCoop; 
	}
	
	private Integer codigoTipoCooperativa;
	
	public Integer getCodTipoCooperativa() { 
		return this.codigoTipoCooperativa;
	}

}
