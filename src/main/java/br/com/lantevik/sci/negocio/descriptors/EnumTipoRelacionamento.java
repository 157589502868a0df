/*
 * Lists the relationship kinds, each with a numeric code and a display label that carries accents
 * and gender markers.
 */
package br.com.lantevik.sci.negocio.descriptors;

/**
 * Tipos de relacionamento com seus códigos e descrições.
 */
public enum EnumTipoRelacionamento {
    CONJUGE(2, "Cônjuge"), 
    COMPANHEIRO(11, "Companheiro(a)"), 
    FILHO(12, "Filho(a)"), 
    FILHO_COMPANHEIRO(13, "Filho(a) Companheiro(a)"), 
    FILHO_CONJUGE(14, "Filho(a) Cônjuge"), 
    DEPENDENTES(15, "Dependentes"), 
    DEPENDENTE_CONJUGE(16, "Dependentes Cônjuge"),
    DEPENDENTE_COMPANHEIRO(17, "Dependente Companheiro(a)"),
    OUTROS(18, "Outros");
   
    /**
     * Independent of declaration order: CONJUGE is 2 and the rest run 11 to 18, so the ordinal
     * cannot stand in for it.
     */
    private Integer codigo;
    private String label;
    
    EnumTipoRelacionamento(Integer codigo, String label) {
        this.codigo = codigo;
        this.label = label;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getLabel() {
        return label;
    }

}
