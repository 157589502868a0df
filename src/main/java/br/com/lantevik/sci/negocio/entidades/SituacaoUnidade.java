/*
 * Maps a row of SCI.SituacaoUnidade as a JPA entity holding a unit situation code, description,
 * registration date and active flag, with plain accessors over field-mapped attributes.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Classe de persistência SituacaoUnidade
 * 
 * @see SCIEntidade
 */
@Entity
@Table(name = "SituacaoUnidade", schema = "SCI")
public class SituacaoUnidade extends SCIEntidade {

    private static final long serialVersionUID = 1L;

    @Id
    private Integer codSituacaoUnid;

    @Column(name = "DescSituacaoUnid")
    private String descSituacaoUnid;

    /**
     * Stored as a calendar date only, so any time of day is dropped.
     */
    @Column(name = "DataCadastramento")
    @Temporal(TemporalType.DATE)
    private Date dataCadastramento;

    @Column(name = "BolAtivo")
    private Boolean bolAtivo;

    public Integer getCodSituacaoUnid() {
        return this.codSituacaoUnid;
    }

    public void setCodSituacaoUnid(Integer codSituacaoUnid) {
        this.codSituacaoUnid = codSituacaoUnid;
    }

    public String getDescSituacaoUnid() {
        return this.descSituacaoUnid;
    }

    public void setDescSituacaoUnid(String descSituacaoUnid) {
        this.descSituacaoUnid = descSituacaoUnid;
    }

    public Date getDataCadastramento() {
        return this.dataCadastramento;
    }

    /**
     * Stores a copy, so later edits to the passed Date do not reach this entity. The getter
     * returns the stored object, not a copy.
     */
    public void setDataCadastramento(Date dataCadastramento) {
	this.dataCadastramento = dataCadastramento == null ? null : new Date(dataCadastramento
		.getTime());
    }

    public Boolean getBolAtivo() {
        return this.bolAtivo;
    }

    public void setBolAtivo(Boolean bolAtivo) {
        this.bolAtivo = bolAtivo;
    }
}
