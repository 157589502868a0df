/*
 * Serializable description of one field usable in a report. It records the field's id, the id of
 * its report table, the alias, the column and table names, descriptive texts and type, and whether
 * it serves as a filter. Each accessor only stores or returns its field, so any combination,
 * including all nulls, is accepted.
 */
package br.com.lantevik.sci.negocio.vo;

public class CampoSCIVO extends SCIComumVO {
    
    private static final long serialVersionUID = 1L;
    
    private Integer idCampo;
    
    /**
     * Id of the report table this field belongs to, kept as an id rather than an object reference.
     */
    private Integer idTabelaRelatorio;
    
    /**
     * Stored separately from nomeCampo and nomeTabela; nothing here derives one from the others.
     */
    private String alias;
    
    private String nomeCampo;
    
    private String nomeTabela;
    
    private String descCampo;
    
    private String descTipoCampo;
    
    /**
     * Wrapper Boolean, so besides true and false it can be null when the filter flag was never
     * given.
     */
    private Boolean bolTipoFiltro;
    
    private String descComplemento;

    public Integer getIdCampo() {
        return idCampo;
    }

    public void setIdCampo(Integer idCampo) {
        this.idCampo = idCampo;
    }

    public Integer getIdTabelaRelatorio() {
        return idTabelaRelatorio;
    }

    public void setIdTabelaRelatorio(Integer idTabelaRelatorio) {
        this.idTabelaRelatorio = idTabelaRelatorio;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getNomeCampo() {
        return nomeCampo;
    }

    public void setNomeCampo(String nomeCampo) {
        this.nomeCampo = nomeCampo;
    }

    public String getNomeTabela() {
        return nomeTabela;
    }

    public void setNomeTabela(String nomeTabela) {
        this.nomeTabela = nomeTabela;
    }

    public String getDescCampo() {
        return descCampo;
    }

    public void setDescCampo(String descCampo) {
        this.descCampo = descCampo;
    }
    
    /**
     * Its setter is at the end of the class, apart from this getter; both act on descComplemento.
     */
    public String getDescComplemento() {
        return descComplemento;
    }

    public String getDescTipoCampo() {
        return descTipoCampo;
    }

    public void setDescTipoCampo(String descTipoCampo) {
        this.descTipoCampo = descTipoCampo;
    }

    public Boolean getBolTipoFiltro() {
        return bolTipoFiltro;
    }

    public void setBolTipoFiltro(Boolean bolTipoFiltro) {
        this.bolTipoFiltro = bolTipoFiltro;
    }
    
    public void setDescComplemento(String descComplemento) {
        this.descComplemento = descComplemento;
    }
}
