/*
 * Gives each phone type a numeric code. The codes are 1 and 3 through 8, with no constant for 2,
 * so they differ from the ordinals.
 */
package br.com.lantevik.sci.negocio.descriptors;

/**
 * Descreve os tipos de telefone e seus códigos.
 */
public enum EnumTipoTelefone {
    FIXO(1),
    CELULAR(3),
    FAX(4),
    PABX_VIRTUAL_RAMAL(5),
    PABX_VIRTUAL_0300(6),
    PABX_VIRTUAL_0800(7),
    PABX_VIRTUAL_0900(8);
    
    private Integer codTipoTelefone;
    
    EnumTipoTelefone(Integer codTipoTelefone) {
        this.codTipoTelefone = codTipoTelefone;
    }
    
    public Integer getCodTipoTelefone() {
        return codTipoTelefone;
    }
}
