/*
 * Maps one row of the SCI DetalheTributacao table as a JPA entity. Each row holds a
 * database-generated key, a validity period stored as two calendar dates, a free-text description
 * and six many-to-one references. One reference goes to TributacaoInstituicao by its id, and five
 * go to lookup entities by their code columns. The two date setters store copies of the given
 * Date, while every other setter stores the reference passed in. Nothing here checks that the
 * start date comes before the end date or that any reference is set.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entidade DetalheTributacao  - SCI
 */
@Entity
@Table(name = "DetalheTributacao", schema = "SCI")
public class DetalheTributacao extends SCIEntidade {

    private static final long serialVersionUID = 387352948706724890L;

    /**
     * The database identity column fills this on insert, so a new detail should be persisted with
     * it left null. The value becomes available once the provider has run the insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "idDetalheTributacao")
    private Integer idDetalheTributacao;

    /**
     * TemporalType.DATE keeps only the calendar day, so any time of day set here is lost on a
     * round trip to the database; the same holds for dataFimVigencia.
     */
    @Column(name = "dataInicioVigencia")
    @Temporal(TemporalType.DATE)
    private Date dataInicioVigencia;

    @Column(name = "dataFimVigencia")
    @Temporal(TemporalType.DATE)
    private Date dataFimVigencia;

    @Column(name = "descPreenchimentoDetalhe")
    private String descPreenchimentoDetalhe;

    /**
     * Joined on idTributacaoInstituicao. With no fetch attribute, JPA's default for many-to-one is
     * eager, so loading a detail also loads the referenced row; the same applies to the five
     * code-keyed references below.
     */
    @ManyToOne
    @JoinColumn(name = "idTributacaoInstituicao", referencedColumnName = "idTributacaoInstituicao")
    private TributacaoInstituicao tributacaoInstituicao;

    @ManyToOne
    @JoinColumn(name = "codAtributoTributacao", referencedColumnName = "codAtributoTributacao")
    private AtributoTributacao atributoTributacao;

    @ManyToOne
    @JoinColumn(name = "codFormaPagamentoTributacao", referencedColumnName = "codFormaPagamentoTributacao")
    private FormaPagamentoTributacao formaPagamentoTributacao;

    @ManyToOne
    @JoinColumn(name = "codRegimeTributacao", referencedColumnName = "codRegimeTributacao")
    private RegimeTributacao regimeTributacao;

    @ManyToOne
    @JoinColumn(name = "codRegimeApuracaoTributacao", referencedColumnName = "codRegimeApuracaoTributacao")
    private RegimeApuracaoTributacao regimeApuracaoTributacao;

    @ManyToOne
    @JoinColumn(name = "codPeriodoApuracaoTributacao", referencedColumnName = "codPeriodoApuracaoTributacao")
    private PeriodoApuracaoTributacao periodoApuracaoTributacao;

    /**
     * No-argument constructor that JPA needs to build loaded rows; all fields start null.
     */
    public DetalheTributacao() {
    }

    public Integer getIdDetalheTributacao() {
        return this.idDetalheTributacao;
    }

    public void setIdDetalheTributacao(Integer idDetalheTributacao) {
        this.idDetalheTributacao = idDetalheTributacao;
    }
    public Date getDataInicioVigencia() {
        return this.dataInicioVigencia;
    }

    public void setDataInicioVigencia(Date dataInicioVigencia) {
        // Copies the argument, so later changes to the caller's Date object do not alter this
        // entity's start date; null is kept as null.
        this.dataInicioVigencia = dataInicioVigencia != null ? new Date(dataInicioVigencia.getTime()) : null;

    }
    public Date getDataFimVigencia() {
        return this.dataFimVigencia;
    }

    public void setDataFimVigencia(Date dataFimVigencia) {
        // Same copy as for the start date: the stored end date does not depend on the caller's
        // object, and null stays null.
        this.dataFimVigencia = dataFimVigencia != null ? new Date(dataFimVigencia.getTime()) : null;

    }
    public String getDescPreenchimentoDetalhe() {
        return this.descPreenchimentoDetalhe;
    }

    public void setDescPreenchimentoDetalhe(String descPreenchimentoDetalhe) {
        this.descPreenchimentoDetalhe = descPreenchimentoDetalhe;

    }
    public TributacaoInstituicao getTributacaoInstituicao() {
        return this.tributacaoInstituicao;
    }

    public void setTributacaoInstituicao(TributacaoInstituicao tributacaoInstituicao) {
        this.tributacaoInstituicao = tributacaoInstituicao;
    }

    public AtributoTributacao getAtributoTributacao() {
        return this.atributoTributacao;
    }

    public void setAtributoTributacao(AtributoTributacao atributoTributacao) {
        this.atributoTributacao = atributoTributacao;
    }

    public FormaPagamentoTributacao getFormaPagamentoTributacao() {
        return this.formaPagamentoTributacao;
    }

    public void setFormaPagamentoTributacao(FormaPagamentoTributacao formaPagamentoTributacao) {
        this.formaPagamentoTributacao = formaPagamentoTributacao;
    }

    public RegimeTributacao getRegimeTributacao() {
        return this.regimeTributacao;
    }

    public void setRegimeTributacao(RegimeTributacao regimeTributacao) {
        this.regimeTributacao = regimeTributacao;
    }

    public RegimeApuracaoTributacao getRegimeApuracaoTributacao() {
        return this.regimeApuracaoTributacao;
    }

    public void setRegimeApuracaoTributacao(RegimeApuracaoTributacao regimeApuracaoTributacao) {
        this.regimeApuracaoTributacao = regimeApuracaoTributacao;
    }

    public PeriodoApuracaoTributacao getPeriodoApuracaoTributacao() {
        return this.periodoApuracaoTributacao;
    }

    public void setPeriodoApuracaoTributacao(PeriodoApuracaoTributacao periodoApuracaoTributacao) {
        this.periodoApuracaoTributacao = periodoApuracaoTributacao;
    }

}
