/*
 * Gives each of the two institutions a primitive int id, 1 and 2, read through getIdInstituicao.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumInstituicao {

	ID_LANTEVIK(1), ID_SICOOB(2);

	private int idIntituicao;
	
	private EnumInstituicao(int idIntituicao) {
		this.idIntituicao = idIntituicao;
	}
	
	public int getIdInstituicao() {
		return this.idIntituicao;
	}
}
