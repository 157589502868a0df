/*
 * Serializable data holder linking an area of operation to a locality id and an institution id,
 * with a text description. Each field is a nullable wrapper type with no validation.
 */
package br.com.lantevik.sci.negocio.vo;

public class AreaAtuacaoSCIVO extends SCIComumVO {
    
    private static final long serialVersionUID = 4613090931189978612L;

    private Integer idAreaAtuacao;

    private Integer idLocalidade;

    /**
     * Numeric institution id here, while AdministradorInstituicaoSCIVO holds its institution id as
     * a String.
     */
    private Integer idInstituicao;

    private String descAreaAtuacao;
    
    public Integer getIdAreaAtuacao() {
       return idAreaAtuacao;
    }
    
    public void setIdAreaAtuacao(Integer idAreaAtuacao) {
        this.idAreaAtuacao = idAreaAtuacao;
    }
    
    public Integer getIdLocalidade() {
        return idLocalidade;
    }
    
    public void setIdLocalidade(Integer idLocalidade) {
        this.idLocalidade = idLocalidade;
    }
    
    public Integer getIdInstituicao() {
        return idInstituicao;
    }
    
    public void setIdInstituicao(Integer idInstituicao){
        this.idInstituicao = idInstituicao;
    }
    
    public String getDescAreaAtuacao() {
        return descAreaAtuacao;
    }
    
    public void setDescAreaAtuacao(String descAreaAtuacao) {
        this.descAreaAtuacao = descAreaAtuacao;
    }
}
