/*
 * Serializable record of a sharing entry, with its id, when it happened, the institution and unit
 * ids involved, and the full VO of the sharing institution. Fields are stored as given, with no
 * checks and no defaults.
 */
package br.com.lantevik.sci.negocio.vo;

import br.com.lantevik.persistencia.types.DateTimeDB;

public class CompartilhamentoSCIVO extends SCIComumVO {
    
    private static final long serialVersionUID = 1L;
    
    private Integer idCompartilhamento;
    
    /**
     * DateTimeDB held by reference; the getter returns the same object the setter received.
     */
    private DateTimeDB dataCompartilhamento;
    
    /**
     * Plain id, kept apart from instituicaoCompartilhadora below; the class does not check that
     * the two refer to the same institution.
     */
    private Integer idInstituicao;

    private Integer idUnidadeInst;
    
    /**
     * Whole institution object, so its details serialize together with this entry; null when not
     * loaded.
     */
    private InstituicaoSCIVO instituicaoCompartilhadora;

    public Integer getIdCompartilhamento() {
        return idCompartilhamento;
    }

    public void setIdCompartilhamento(Integer idCompartilhamento) {
        this.idCompartilhamento = idCompartilhamento;
    }

    public DateTimeDB getDataCompartilhamento() {
        return dataCompartilhamento;
    }

    public void setDataCompartilhamento(DateTimeDB dataCompartilhamento) {
        this.dataCompartilhamento = dataCompartilhamento;
    }

    public Integer getIdInstituicao() {
        return idInstituicao;
    }

    public void setIdInstituicao(Integer idInstituicao) {
        this.idInstituicao = idInstituicao;
    }

    public Integer getIdUnidadeInst() {
        return idUnidadeInst;
    }

    public void setIdUnidadeInst(Integer idUnidadeInst) {
        this.idUnidadeInst = idUnidadeInst;
    }

    /**
     * Returns the stored reference, so changes made through it also show up in this record.
     */
    public InstituicaoSCIVO getInstituicaoCompartilhadora() {
        return instituicaoCompartilhadora;
    }

    public void setInstituicaoCompartilhadora(InstituicaoSCIVO instituicaoCompartilhadora) {
        this.instituicaoCompartilhadora = instituicaoCompartilhadora;
    }

}
