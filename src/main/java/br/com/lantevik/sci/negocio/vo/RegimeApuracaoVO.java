/*
 * Pairs a tax assessment regime code with its description in a serializable value object extending
 * SCIComumVO. There is one plain getter and setter per field, with no checks.
 */
package br.com.lantevik.sci.negocio.vo;

public class RegimeApuracaoVO extends SCIComumVO 
{
    /**
     * Version id fixed at 1; keep it so that stored instances still deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    private Integer codRegimeApuracaoTributacao;
    private String descRegimeApuracaoTributacao;

    public Integer getCodRegimeApuracaoTributacao() {
        return codRegimeApuracaoTributacao;
    }

    public void setCodRegimeApuracaoTributacao(final Integer codRegimeApuracaoTributacao) {
        this.codRegimeApuracaoTributacao = codRegimeApuracaoTributacao;
    }

    public String getDescRegimeApuracaoTributacao() {
        return descRegimeApuracaoTributacao;
    }

    public void setDescRegimeApuracaoTributacao(final String descRegimeApuracaoTributacao) {
        this.descRegimeApuracaoTributacao = descRegimeApuracaoTributacao;
    }
}
