/*
 * Maps each kind of street-address type to a full uppercase name and a short abbreviation. Both
 * are fixed when the constant is built and read back through the two getters. The description
 * repeats the constant name, accents included. OUTRO covers types not listed. Nothing here
 * converts text back to a constant.
 */
package br.com.lantevik.sci.negocio.descriptors;

/**
 * Utilizado para definir as descrições e abreviações dos tipos de logradouro.
 * 
 */
public enum EnumTipoLogradouroAbreviacao  {
    AEROPORTO("AEROPORTO", "AER"),
    ALAMEDA("ALAMEDA", "ALM"),
    ÁREA("ÁREA", "A"),
    AVENIDA("AVENIDA", "AV"),
    CAMPO("CAMPO", "CMP"),
    CHÁCARA("CHÁCARA", "CHA"),
    COLÔNIA("COLÔNIA", "COL"),
    CONDOMÍNIO("CONDOMÍNIO", "CON"),
    CONJUNTO("CONJUNTO", "CNJ"),
    DISTRITO("DISTRITO", "DT"),
    ESPLANADA("ESPLANADA", "ESP"),
    ESTAÇÃO("ESTAÇÃO", "EST"),
    /**
     * ESTRADA shares the abbreviation EST with ESTAÇÃO, so an abbreviation alone does not single
     * out one constant.
     */
    ESTRADA("ESTRADA", "EST"),
    FAVELA("FAVELA", "FAV"),
    FAZENDA("FAZENDA", "FAZ"),
    FEIRA("FEIRA", "FRA"),
    JARDIM("JARDIM", "JD"),
    LADEIRA("LADEIRA", "LAD"),
    LAGO("LAGO", "LG"),
    LAGOA("LAGOA", "LGA"),
    LARGO("LARGO", "LRG"),
    LOTEAMENTO("LOTEAMENTO", "LOT"),
    MORRO("MORRO", "MRO"),
    NÚCLEO("NÚCLEO", "NUC"),
    PARQUE("PARQUE", "PRQ"),
    PASSARELA("PASSARELA", "PSA"),
    PÁTIO("PÁTIO", "PAT"),
    PRAÇA("PRAÇA", "PRC"),
    QUADRA("QUADRA", "QD"),
    RECANTO("RECANTO", "REC"),
    RESIDENCIAL("RESIDENCIAL", "RES"),
    RODOVIA("RODOVIA", "ROD"),
    RUA("RUA", "R"),
    SETOR("SETOR", "ST"),
    SÍTIO("SÍTIO", "SIT"),
    TRAVESSA("TRAVESSA", "TV"),
    TRECHO("TRECHO", "TRC"),
    TREVO("TREVO", "TRV"),
    VALE("VALE", "VLE"),
    VEREDA("VEREDA", "VER"),
    VIA("VIA", "VIA"),
    /**
     * This abbreviation and VILA's end in a space, which makes them three characters long.
     */
    VIADUTO("VIADUTO", "VD "),
    VIELA("VIELA", "VLA"),
    VILA("VILA", "VL "),
    OUTRO("OUTRO", "OTR");
    
    private String descricao;
    private String abreviacao;

    EnumTipoLogradouroAbreviacao(String descricao, String abreviacao) {
        this.abreviacao = abreviacao;
        this.descricao = descricao;
    }

    public String getAbreviacao() {
        return abreviacao;
    }
    
    public String getDescricao() {
        return descricao;
    }
}
