package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Classe de persistência SituacaoConglomerado
 * 
 * @see SCIEntidade
 */
@Entity
@Table(name = "SituacaoConglomerado", schema = "SCI")
public class SituacaoConglomerado extends SCIEntidade {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -1869359157023142745L;

    /**
     * Atributos
     */
    private Integer codSitConglomerado;
    private String descSitConglomerado;
    private Date dataCadastramento;
    private Boolean bolAtivo;

    /**
     * Annotations sit on getters, so JPA uses property access and reads and writes state through
     * these getters and setters. Renaming one changes the mapping. The key is assigned by the
     * caller, not generated.
     */
    public SituacaoConglomerado() {
	super();
    }

    /*
     * Gets and Sets -----------------------------------------------------------------------------------------------------
     */

    /**
     * @return the codSitConglomerado
     */
    @Id
    @Column(name = "codSitConglomerado")
    public Integer getCodSitConglomerado() {
	return codSitConglomerado;
    }

    /**
     * @param codSitConglomerado the codSitConglomerado to set
     */
    public void setCodSitConglomerado(Integer codSitConglomerado) {
	this.codSitConglomerado = codSitConglomerado;
    }

    /**
     * @return the descSitConglomerado
     */
    @Column(name = "descSitConglomerado")
    public String getDescSitConglomerado() {
	return descSitConglomerado;
    }

    /**
     * @param descSitConglomerado the descSitConglomerado to set
     */
    public void setDescSitConglomerado(String descSitConglomerado) {
	this.descSitConglomerado = descSitConglomerado;
    }

    /**
     * @return the dataCadastramento
     */
    @Column(name = "dataCadastramento")
    @Temporal(TemporalType.DATE)
    public Date getDataCadastramento() {
	return dataCadastramento;
    }

    /**
     * @param dataCadastramento the dataCadastramento to set
     */
    public void setDataCadastramento(Date dataCadastramento) {
	// Stores a copy, and null stays null. The getter returns the stored instance. With
	// TemporalType.DATE, only the date part is persisted.
	this.dataCadastramento = (dataCadastramento == null) ? null : new Date(dataCadastramento.getTime());
    }

    /**
     * @return the bolAtivo
     */
    @Column(name = "bolAtivo")
    public Boolean getBolAtivo() {
	return bolAtivo;
    }

    /**
     * @param bolAtivo the bolAtivo to set
     */
    public void setBolAtivo(Boolean bolAtivo) {
	this.bolAtivo = bolAtivo;
    }
}
