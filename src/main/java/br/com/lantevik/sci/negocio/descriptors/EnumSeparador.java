/*
 * Names three separator characters, colon, semicolon and equals sign, each returned as a String by
 * getCodigo.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumSeparador {
	DOIS_PONTOS(":") 
   ,PONTO_E_VIRGULA(";")
   ,IGUAL("=");
	
	private String codigo;

	private EnumSeparador(String codigo){
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}
}
