/*
 * Maps one row of SCI.PeriodoApuracaoTributacao: a code used as key, a description, a registration
 * date and an active flag. The key has no generation strategy, so the code must be set before the
 * entity is persisted.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/**
 * The persistent class for the PeriodoApuracaoTributacao database table.
 */
@Entity
@Table(name = "PeriodoApuracaoTributacao", schema = "SCI")
public class PeriodoApuracaoTributacao extends SCIEntidade {

    private static final long serialVersionUID = 1990083608140824126L;

    @Id
    @Column(name = "codPeriodoApuracaoTributacao")
    private Integer codPeriodoApuracaoTributacao;

    @Column(name = "descPeriodoApuracaoTributacao")
    private String descPeriodoApuracaoTributacao;
    
    /**
     * TemporalType.DATE keeps only the calendar day; any time of day set here is lost once stored.
     */
    @Column(name = "dataCadastramento")
    @Temporal(TemporalType.DATE)
    private Date dataCadastramento;

    /**
     * The flag is read and written through the named Hibernate user type instead of the default
     * boolean mapping, so the column's stored form depends on that class.
     */
    @Type(type = "br.com.lantevik.persistencia.types.CustomBooleanType") 
    @Column(name = "bolAtivo")
    private Boolean bolAtivo;

    public Integer getCodPeriodoApuracaoTributacao() {
        return this.codPeriodoApuracaoTributacao;
    }

    public void setCodPeriodoApuracaoTributacao(Integer codPeriodoApuracaoTributacao) {
        this.codPeriodoApuracaoTributacao = codPeriodoApuracaoTributacao;
    }

    public String getDescPeriodoApuracaoTributacao() {
        return this.descPeriodoApuracaoTributacao;
    }

    public void setDescPeriodoApuracaoTributacao(String descPeriodoApuracaoTributacao) {
        this.descPeriodoApuracaoTributacao = descPeriodoApuracaoTributacao;
    }

    public Date getDataCadastramento() {
        return dataCadastramento;
    }

    /**
     * Copies the Date, so the caller's later changes do not reach this entity; null stays null.
     */
    public void setDataCadastramento(Date dataCadastramento) {
        this.dataCadastramento = (dataCadastramento != null ? new Date(dataCadastramento.getTime()) : null);
    }

    public Boolean getBolAtivo() {
        return bolAtivo;
    }

    public void setBolAtivo(Boolean bolAtivo) {
        this.bolAtivo = bolAtivo;
    }

}
