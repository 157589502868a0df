package br.com.lantevik.sci.negocio.descriptors;

/**
 * Descreve os tipos de tributação federal e seus códigos.
 */
public enum EnumTipoTributacaoFederal {
  
    /**
     * Codes 1 to 4 match EnumTipoTributacao constant for constant. This enum offers no lookup by
     * code.
     */
    IRPJ(1),
    CSLL(2),
    PIS_PASEP(3),
    COFINS(4);
    
    private Integer codTributacaoFederal;
    
  private EnumTipoTributacaoFederal(Integer codTributacaoFederal) {
    this.codTributacaoFederal = codTributacaoFederal;
    
  }


  public Integer getCodTributacaoFederal() {
    return codTributacaoFederal;
  }
    
}
