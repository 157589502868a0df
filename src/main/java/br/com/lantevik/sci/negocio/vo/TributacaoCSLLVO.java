package br.com.lantevik.sci.negocio.vo;

import java.util.List;

/**
 * The CSLL taxation of an institution as edited on screen: its institution and the validity
 * periods of each of its attributes. Every list may be null until set.
 */
public class TributacaoCSLLVO extends SCIComumVO
{
    /**
     * Fixed id: changing it breaks reading back instances already serialized.
     */
    private static final long serialVersionUID = 1L;

    /** Instituição tributada */
    private InstituicaoSCIVO instituicao;

    /** Vigências dos regimes de tributação */
    private List<VigenciaAtributoVO> regimesTributacao;

    /** Vigências dos períodos de apuração */
    private List<VigenciaAtributoVO> periodosApuracao;

    /** Vigências das formas de pagamento */
    private List<VigenciaAtributoVO> formasPagamento;

    public InstituicaoSCIVO getInstituicao() {
        return instituicao;
    }

    public void setInstituicao(final InstituicaoSCIVO instituicao) {
        this.instituicao = instituicao;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<VigenciaAtributoVO> getRegimesTributacao() {
        return regimesTributacao;
    }

    /**
     * This and the other list setters keep the caller's list itself, so later edits to it show
     * through this VO.
     */
    public void setRegimesTributacao(final List<VigenciaAtributoVO> regimesTributacao) {
        this.regimesTributacao = regimesTributacao;
    }

    /**
     * Returns the stored list itself, not a copy; null until set.
     */
    public List<VigenciaAtributoVO> getPeriodosApuracao() {
        return periodosApuracao;
    }

    public void setPeriodosApuracao(final List<VigenciaAtributoVO> periodosApuracao) {
        this.periodosApuracao = periodosApuracao;
    }

    /**
     * Like the periods, returns the stored list itself and may be null.
     */
    public List<VigenciaAtributoVO> getFormasPagamento() {
        return formasPagamento;
    }

    public void setFormasPagamento(final List<VigenciaAtributoVO> formasPagamento) {
        this.formasPagamento = formasPagamento;
    }
}
