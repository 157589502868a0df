/*
 * Ties each tax kind to a numeric code and a label, with lookup by code.
 */
package br.com.lantevik.sci.negocio.descriptors;

public enum EnumTipoTributacao {
    
    IRPJ(1, "IRPJ"),
    CSLL(2, "CSLL"),
    PIS_PASEP(3, "PIS/PASEP"),
    COFINS(4, "COFINS");
    
    private Integer codigo;
    private String descricao;
    
    
  private EnumTipoTributacao(Integer codigo, String descricao) {
    this.codigo = codigo;
    this.descricao = descricao;
    
  }


  public Integer getCodigo() {
    return codigo;
  }



  public String getDescricao() {
    return descricao;
  }

  /**
   * Scans values() in declaration order and returns the first constant whose code equals the
   * argument, so 3 gives PIS_PASEP. An unknown code or null returns null.
   */
  public static EnumTipoTributacao obterPorCodigo(Integer idTipoTributacao) {
    for (EnumTipoTributacao it : EnumTipoTributacao.values()) {
      if (it.getCodigo().equals(idTipoTributacao)) {
        return it;
      }
    }

    return null;
  }
    
    
}
