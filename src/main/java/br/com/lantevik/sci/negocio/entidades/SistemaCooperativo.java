/*
 * Maps a row of SCI.SistemaCooperativo as a JPA entity: a code, a name, an active flag, a
 * registration date and a managing institution. The mapping annotations sit on fields, so JPA
 * reads and writes the fields directly. For the same reason, the extra getIdInstituicaoGestora
 * method is not a persisted property.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Classe de persistência SistemaCooperativo
 * 
 * @see SCIEntidade
 */
@Entity
@Table(name = "SistemaCooperativo", schema = "SCI")
public class SistemaCooperativo extends SCIEntidade {

    private static final long serialVersionUID = 1L;

    /**
     * Not generated, so the caller must set the code before persisting a new row.
     */
    @Id
    @Column(name = "CODSISTEMACOOPERATIVO")
    private Integer codSistemaCooperativo;

    @Column(name = "NOMESISTEMACOOPERATIVO")
    private String nomeSistemaCooperativo;

    @Column(name = "BOLATIVO")
    private Boolean bolAtivo;

    @Column(name = "DATACADASTRO")
    private Date dataCadastro;
    
    /**
     * The local column IDINSTITUICAOGESTORA refers to IDINSTITUICAO in the institution table. It
     * uses the default eager fetch.
     */
    @ManyToOne
    @JoinColumn(name = "IDINSTITUICAOGESTORA", referencedColumnName = "IDINSTITUICAO")
    private Instituicao instGestora;   

    /*
     * Gets and Sets
     * -----------------------------------------------------------------------------------------------------
     */
    
    public Integer getCodSistemaCooperativo() {
        return codSistemaCooperativo;
    }

    public void setCodSistemaCooperativo(Integer codSistemaCooperativo) {
        this.codSistemaCooperativo = codSistemaCooperativo;
    }

    public String getNomeSistemaCooperativo() {
        return nomeSistemaCooperativo;
    }

    public void setNomeSistemaCooperativo(String nomeSistemaCooperativo) {
        this.nomeSistemaCooperativo = nomeSistemaCooperativo;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    /**
     * Stores a copy, so later changes to the caller's Date do not alter this entity. The getter,
     * by contrast, returns the stored object itself.
     */
    public void setDataCadastro(Date dataCadastro) {
	this.dataCadastro = dataCadastro == null ? null : new Date(dataCadastro
		.getTime());
    }

    public Boolean getBolAtivo() {
        return bolAtivo;
    }

    public void setBolAtivo(Boolean bolAtivo) {
        this.bolAtivo = bolAtivo;
    }
    
    public Instituicao getInstGestora() {
        return instGestora;
    }

    public void setInstGestora(Instituicao instGestora) {
        this.instGestora = instGestora;
    }
    
    /**
     * Returns null when no managing institution is set, otherwise that institution's id. For
     * example, an institution with idInstituicao 42 gives 42.
     */
    public Integer getIdInstituicaoGestora(){
        return (getInstGestora() != null) ? getInstGestora().getIdInstituicao() : null;
    }
}
