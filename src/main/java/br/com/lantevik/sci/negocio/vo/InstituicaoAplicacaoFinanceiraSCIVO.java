/*
 * Carries one link between an institution and an application to the client: the composite key in
 * pk, plus the application's id, name, description and acronym as plain fields beside it. Every
 * accessor only stores or returns its field, with no validation. Nothing here keeps these flat
 * fields in step with the application object nested inside pk.
 */
package br.com.lantevik.sci.negocio.vo;

/**
 * VO usado na comunicacao do servico com o cliente.
 */
@SuppressWarnings({"serial"})
public class InstituicaoAplicacaoFinanceiraSCIVO extends SCIComumVO {
    private static final long serialVersionUID = 1L;
    
    // May be null, so callers reading getPk().getIdInstituicaoPK() must check it first.
    private InstituicaoAplicacaoFinanceiraPKSCIVO pk;
    
    // Boxed Integer, so null stands for not set.
    private Integer idAplicacaoFinanceira;
    
    private String nomeAplicacaoFinanceira;
    
    private String descAplicacaoFinanceira;
    
    private String siglaAplicacaoFinanceira;

    public InstituicaoAplicacaoFinanceiraPKSCIVO getPk() {
        return pk;
    }

    public void setPk(InstituicaoAplicacaoFinanceiraPKSCIVO pk) {
        this.pk = pk;
    }
    
    public Integer getIdAplicacaoFinanceira() {
        return idAplicacaoFinanceira;
    }
    public void setIdAplicacaoFinanceira(Integer idAplicacaoFinanceira) {
        this.idAplicacaoFinanceira = idAplicacaoFinanceira;
    }
    public String getNomeAplicacaoFinanceira() {
        return nomeAplicacaoFinanceira;
    }
    public void setNomeAplicacaoFinanceira(String nomeAplicacaoFinanceira) {
        this.nomeAplicacaoFinanceira = nomeAplicacaoFinanceira;
    }
    public String getDescAplicacaoFinanceira() {
        return descAplicacaoFinanceira;
    }
    public void setDescAplicacaoFinanceira(String descAplicacaoFinanceira) {
        this.descAplicacaoFinanceira = descAplicacaoFinanceira;
    }
    public String getSiglaAplicacaoFinanceira() {
        return siglaAplicacaoFinanceira;
    }
    public void setSiglaAplicacaoFinanceira(String siglaAplicacaoFinanceira) {
        this.siglaAplicacaoFinanceira = siglaAplicacaoFinanceira;
    }
}
