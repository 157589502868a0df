package br.com.lantevik.sci.negocio.vo;

import java.util.Date;

/**
 * Value Object referente à ComposicaoConglomeradoSCI: the participation of an institution in a
 * conglomerate, as checked before an inclusion.
 */
public class ComposicaoConglomeradoSCIVO extends SCIComumVO {

    /**
     * Fixed id: serialized instances read back only into a class declaring the same value.
     */
    private static final long serialVersionUID = 1L;

    /** Identificador da instituição participante */
    private Integer idInstituicao;

    /** Identificador do conglomerado */
    private Integer idConglomerado;

    /** Data de início da participação da instituição no conglomerado */
    private Date dataInicioParticipacao;

    public Integer getIdInstituicao() {
        return idInstituicao;
    }

    /**
     * The ids are Integer, so null means not set, and callers must check before unboxing.
     */
    public void setIdInstituicao(Integer idInstituicao) {
        this.idInstituicao = idInstituicao;
    }

    public Integer getIdConglomerado() {
        return idConglomerado;
    }

    public void setIdConglomerado(Integer idConglomerado) {
        this.idConglomerado = idConglomerado;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public Date getDataInicioParticipacao() {
        return dataInicioParticipacao;
    }

    /**
     * Keeps the caller's Date itself, so later changes to it alter this start date too.
     */
    public void setDataInicioParticipacao(Date dataInicioParticipacao) {
        this.dataInicioParticipacao = dataInicioParticipacao;
    }
}
