/*
 * Maps the SCI FormaPagamentoTributacao lookup table: a code key, a description, a registration
 * date and an active flag. DetalheTributacao refers to it through codFormaPagamentoTributacao.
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
 * Entidade FormaPagamentoTributacao - SCI
 */
@Entity
@Table(name = "FormaPagamentoTributacao", schema = "SCI")
public class FormaPagamentoTributacao extends SCIEntidade {

    private static final long serialVersionUID = 2051290938095827890L;

    /**
     * Not generated, so the code must be assigned before persisting.
     */
    @Id
    @Column(name = "codFormaPagamentoTributacao")
    private Integer codFormaPagamentoTributacao;

    @Column(name = "descFormaPagamentoTributacao")
    private String descFormaPagamentoTributacao;

    /**
     * DATE keeps only the calendar day; the setter stores a copy of the given Date.
     */
    @Column(name = "dataCadastramento")
    @Temporal(TemporalType.DATE)
    private Date dataCadastramento;

    /**
     * Read and written through the Hibernate user type named in the annotation instead of the
     * default boolean mapping, so the stored column format is whatever that type defines.
     */
    @Type(type = "br.com.lantevik.persistencia.types.CustomBooleanType")
    @Column(name = "bolAtivo")
    private Boolean bolAtivo;

    /**
     * No-argument constructor that JPA needs.
     */
    public FormaPagamentoTributacao() {
    }

    public Integer getCodFormaPagamentoTributacao() {
        return this.codFormaPagamentoTributacao;
    }

    public void setCodFormaPagamentoTributacao(Integer codFormaPagamentoTributacao) {
        this.codFormaPagamentoTributacao = codFormaPagamentoTributacao;
    }
    public String getDescFormaPagamentoTributacao() {
        return this.descFormaPagamentoTributacao;
    }

    public void setDescFormaPagamentoTributacao(String descFormaPagamentoTributacao) {
        this.descFormaPagamentoTributacao = descFormaPagamentoTributacao;
    }
    public Date getDataCadastramento() {
        return this.dataCadastramento;
    }

    public void setDataCadastramento(Date dataCadastramento) {
        this.dataCadastramento = dataCadastramento != null ? new Date(dataCadastramento.getTime()) : null;

    }
    public Boolean getBolAtivo() {
        return this.bolAtivo;
    }

    public void setBolAtivo(Boolean bolAtivo) {
        this.bolAtivo = bolAtivo;
    }

}
