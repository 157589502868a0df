/*
 * Field value kinds coded 1 to 6 in declaration order; the field is declared after the
 * constructor, which Java permits.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumTipoCampo {
	
	TEXTO(1), INTEIRO(2), NUMERICO(3), DATA(4), BOOLEANO(5), LISTA(6);
	
	EnumTipoCampo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    private Integer codigo;

}
