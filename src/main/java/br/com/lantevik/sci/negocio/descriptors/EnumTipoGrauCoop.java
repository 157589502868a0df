/*
 * Three cooperative degrees, central, singular and confederation, coded 1, 2 and 3 and read
 * through getCodTipoGrauCoop.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumTipoGrauCoop {

	CENTRAL(1), SINGULAR(2), CONFEDERACAO(3);
	
	private EnumTipoGrauCoop(Integer codTipoGrauCoop) { 
		this.codTipoGrauCoop = codTipoGrauCoop; 
	}
	
	private Integer codTipoGrauCoop;

	public Integer getCodTipoGrauCoop() {

		return this.codTipoGrauCoop;
	}

}
