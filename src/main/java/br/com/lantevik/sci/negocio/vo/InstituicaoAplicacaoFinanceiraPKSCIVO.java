/*
 * Pairs an Integer institution id with an AplicacaoFinanceiraSCIVO object as a composite key. Both
 * fields start null, and the accessors store and return the same references with no checks.
 */
package br.com.lantevik.sci.negocio.vo;

@SuppressWarnings({"serial"})
public class InstituicaoAplicacaoFinanceiraPKSCIVO extends SCIComumVO {
    private static final long serialVersionUID = 1L;
    // Boxed, so null means the id has not been set.
    private Integer idInstituicaoPK;
    private AplicacaoFinanceiraSCIVO aplicacaoFinanceira;

    public AplicacaoFinanceiraSCIVO getAplicacaoFinanceira() {
        return aplicacaoFinanceira;
    }
    public void setAplicacaoFinanceira(AplicacaoFinanceiraSCIVO aplicacaoFinanceira) {
        this.aplicacaoFinanceira = aplicacaoFinanceira;
    }
    public Integer getIdInstituicaoPK() {
        return idInstituicaoPK;
    }
    public void setIdInstituicaoPK(Integer idInstituicaoPK) {
        this.idInstituicaoPK = idInstituicaoPK;
    }    

}
