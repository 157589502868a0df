/*
 * Pairs a tax assessment period code with its description in a serializable value object extending
 * SCIComumVO. Each field has a plain getter and setter, with no checks.
 */
package br.com.lantevik.sci.negocio.vo;

public class PeriodoApuracaoVO extends SCIComumVO
{
    /**
     * Stream version id fixed at 1; keep it unchanged so that stored instances still deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    private Integer codPeriodoApuracaoTributacao;
    private String descPeriodoApuracaoTributacao;

    public Integer getCodPeriodoApuracaoTributacao() {
        return codPeriodoApuracaoTributacao;
    }

    public void setCodPeriodoApuracaoTributacao(final Integer codPeriodoApuracaoTributacao) {
        this.codPeriodoApuracaoTributacao = codPeriodoApuracaoTributacao;
    }

    public String getDescPeriodoApuracaoTributacao() {
        return descPeriodoApuracaoTributacao;
    }

    public void setDescPeriodoApuracaoTributacao(final String descPeriodoApuracaoTributacao) {
        this.descPeriodoApuracaoTributacao = descPeriodoApuracaoTributacao;
    }
}
