/*
 * Holds one module-to-institution record as a serializable value object built on SCIComumVO. It
 * carries institution, module, application and module-institution identifiers, three description
 * texts and a migration date. Every accessor reads or writes its field directly, except the date,
 * which is copied both when stored and when returned so callers never share the held Date
 * instance.
 */
package br.com.lantevik.sci.negocio.vo;

import java.util.Date;

public class ModuloInstituicaoSCIVO extends SCIComumVO {
    
    private static final long serialVersionUID = 1L;
    
    private Integer idInstituicao;
    
    private Integer idModulo;
    
    private Integer idAplicativo;
    
    private Integer idModuloInstituicao;
    
    /**
     * Reached only through copying accessors, so changing a Date passed to the setter or returned
     * by the getter leaves this field unchanged.
     */
    private Date dataMigracao;
    
    private String descricaoModulo;
    
    private String descricaoAplicativo;
    
    private String descricaoSistema;
    
    public ModuloInstituicaoSCIVO() {
        super();
    }
    
    public Integer getIdModuloInstituicao() {
        return idModuloInstituicao;
    }
    
    public void setIdModuloInstituicao(Integer idModuloInstituicao) {
        this.idModuloInstituicao = idModuloInstituicao;
    }
    
    public Integer getIdInstituicao() {
        return idInstituicao;
    }
    
    public void setIdInstituicao(Integer idInstituicao) {
        this.idInstituicao = idInstituicao;
    }
    
    public Integer getIdModulo() {
        return idModulo;
    }
    
    public void setIdModulo(Integer idModulo) {
        this.idModulo = idModulo;
    }
    
    public Integer getIdAplicativo() {
        return idAplicativo;
    }
    
    public void setIdAplicativo(Integer idAplicativo) {
        this.idAplicativo = idAplicativo;
    }
    
    public Date getDataMigracao() {
        // A null field gives null instead of throwing; otherwise a new Date with the same
        // millisecond value is returned on each call.
        return this.dataMigracao != null ? new Date(this.dataMigracao.getTime()) : null;
    }
    
    public void setDataMigracao(Date dataMigracao) {
        // The argument is copied before it is stored, so a caller's later setTime on its own Date
        // does not change this object; null is stored as null.
        this.dataMigracao = dataMigracao != null ? new Date(dataMigracao.getTime()) : null;
    }
    
    public String getDescricaoAplicativo() {
        return descricaoAplicativo;
    }
    
    public void setDescricaoAplicativo(String descricaoAplicativo) {
        this.descricaoAplicativo = descricaoAplicativo;
    }
    
    public String getDescricaoModulo() {
        return descricaoModulo;
    }
    
    public void setDescricaoModulo(String descricaoModulo) {
        this.descricaoModulo = descricaoModulo;
    }
    
    public String getDescricaoSistema() {
        return descricaoSistema;
    }
    
    public void setDescricaoSistema(String descricaoSistema) {
        this.descricaoSistema = descricaoSistema;
    }
    
}
