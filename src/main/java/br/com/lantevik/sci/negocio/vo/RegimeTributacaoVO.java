/*
 * Holds a taxation regime code and its description as a serializable value object extending
 * SCIComumVO. Both fields start null and pass unchecked through their setters.
 */
package br.com.lantevik.sci.negocio.vo;

public class RegimeTributacaoVO extends SCIComumVO 
{   
    /**
     * Fixed at 1, so serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = 1L;

    private Integer codRegimeTributacao;
    private String descRegimeTributacao;
    
    public Integer getCodRegimeTributacao()
    {
        return this.codRegimeTributacao;
    }
    
    public String getDescRegimeTributacao()
    {
        return this.descRegimeTributacao;
    }
    
    public void setDescRegimeTributacao(final String descRegimeTributacao)
    {
        this.descRegimeTributacao = descRegimeTributacao;
    }
    
    public void setCodRegimeTributacao(final Integer codRegimeTributacao)
    {
        this.codRegimeTributacao = codRegimeTributacao;
    }
}
