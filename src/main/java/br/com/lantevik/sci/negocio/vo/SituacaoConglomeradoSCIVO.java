/*
 * Holds a conglomerate situation: code, description, active flag and registration date. It
 * implements Serializable directly rather than through SCIComumVO. The date is copied in the
 * setter and getter, so a Date passed in or handed out can be changed without affecting the stored
 * value. A null date stays null.
 */
package br.com.lantevik.sci.negocio.vo;

import java.io.Serializable;
import java.util.Date;

public class SituacaoConglomeradoSCIVO implements Serializable 
{
    private static final long serialVersionUID = 8475063447618896969L;
    
    /**
     * Nullable Boolean, so callers testing it as a primitive boolean must handle null first.
     */
    private Boolean bolAtivo;
    private Integer codSitConglomerado;
    private Date dataCadastramento;
    private String descSitConglomerado;

    public Boolean getBolAtivo() {
        return bolAtivo;
    }

    public void setBolAtivo(final Boolean bolAtivo) {
        this.bolAtivo = bolAtivo;
    }

    public Integer getCodSitConglomerado() {
        return codSitConglomerado;
    }

    public void setCodSitConglomerado(final Integer codSitConglomerado) {
        this.codSitConglomerado = codSitConglomerado;
    }

    public Date getDataCadastramento() {
        return dataCadastramento != null ? new Date(this.dataCadastramento.getTime()) : null;
    }

    public void setDataCadastramento(final Date dataCadastramento) {
        this.dataCadastramento = dataCadastramento != null ? new Date(dataCadastramento.getTime()) : null;
    }

    public String getDescSitConglomerado() {
        return descSitConglomerado;
    }

    public void setDescSitConglomerado(final String descSitConglomerado) {
        this.descSitConglomerado = descSitConglomerado;
    }
}
