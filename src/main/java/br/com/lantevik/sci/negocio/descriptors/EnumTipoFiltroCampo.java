/*
 * Distinguishes input and output field filters by the codes 1 and 2, exposed as Integer through
 * getCodigo.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumTipoFiltroCampo {
	
	ENTRADA(1), SAIDA(2);
	
	EnumTipoFiltroCampo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    private Integer codigo;

}
