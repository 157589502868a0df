/*
 * Records one period of an institution's affiliation condition: an id, the condition code, the
 * institution id, and start and end dates. Both dates are copied on the way in and on the way out.
 * A caller who changes a Date after setting it, or changes one it got back, leaves the stored
 * value untouched.
 */
package br.com.lantevik.sci.negocio.vo;

import java.util.Date;

public class PeriodoCondicaoFiliacaoSCIVO extends SCIComumVO 
{   
    private static final long serialVersionUID = 1L;
    
    private Integer idPeriodoCondicaoFiliacao;
    private Date dataInicioCondicaoFiliacao;
    private Date dataFimCondicaoFilicacao;
    private Integer idInstituicao;
    private Integer codCondicaoFiliacao;

    public Integer getIdPeriodoCondicaoFiliacao() {
        return idPeriodoCondicaoFiliacao;
    }

    public void setIdPeriodoCondicaoFiliacao(final Integer idPeriodoCondicaoFiliacao) {
        this.idPeriodoCondicaoFiliacao = idPeriodoCondicaoFiliacao;
    }

    /**
     * Returns a fresh copy on each call; a null field gives null rather than throwing.
     */
    public Date getDataInicioCondicaoFiliacao() {
        return dataInicioCondicaoFiliacao != null ? 
                new Date(this.dataInicioCondicaoFiliacao.getTime()) : null;
    }

    /**
     * Stores a copy: set a Date, then call setTime on that same object, and the getter still
     * returns the original instant.
     */
    public void setDataInicioCondicaoFiliacao(final Date dataInicioCondicaoFiliacao) {
        this.dataInicioCondicaoFiliacao = dataInicioCondicaoFiliacao != null ? 
                new Date(dataInicioCondicaoFiliacao.getTime()) : null;
    }

    public Date getDataFimCondicaoFilicacao() {
        return dataFimCondicaoFilicacao != null ? 
                new Date(this.dataFimCondicaoFilicacao.getTime()) : null;
    }

    /**
     * Copies the end date the same way as the start date; the two dates are never compared with
     * each other.
     */
    public void setDataFimCondicaoFilicacao(final Date dataFimCondicaoFilicacao) {
        this.dataFimCondicaoFilicacao = dataFimCondicaoFilicacao != null ? 
                new Date(dataFimCondicaoFilicacao.getTime()) : null;
    }

    public Integer getIdInstituicao() {
        return idInstituicao;
    }

    public void setIdInstituicao(final Integer idInstituicao) {
        this.idInstituicao = idInstituicao;
    }

    public Integer getCodCondicaoFiliacao() {
        return codCondicaoFiliacao;
    }

    public void setCodCondicaoFiliacao(final Integer codCondicaoFiliacao) {
        this.codCondicaoFiliacao = codCondicaoFiliacao;
    }
}
