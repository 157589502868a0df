/*
 * Serializable data holder for one activity: its id, an occurrence id, a name, and the list of
 * ProcedimentoGFTVO entries that belong to it. Fields are plain references with no checks.
 */
package br.com.lantevik.sci.negocio.vo;

import java.util.List;

public class AtividadeGFTVO extends SCIComumVO {

    private static final long serialVersionUID = -7536891274350775065L;

    private Integer idAtividade;
    
    /**
     * Name kept as spelled (Ocoorencia), and its getter and setter match it, so any rename must
     * change all three.
     */
    private Integer idOcoorenciaAtividade;
    
    private String nome;
    
    /**
     * Null until set; the class neither creates nor copies the list.
     */
    private List<ProcedimentoGFTVO> procedimentos;

    public Integer getIdAtividade() {
        return idAtividade;
    }

    public Integer getIdOcoorenciaAtividade() {
        return idOcoorenciaAtividade;
    }

    public String getNome() {
        return nome;
    }

    /**
     * Returns the same list instance, so adding or removing items through it changes this
     * activity's procedures directly.
     */
    public List<ProcedimentoGFTVO> getProcedimentos() {
        return procedimentos;
    }

    public void setIdAtividade(Integer idAtividade) {
        this.idAtividade = idAtividade;
    }

    public void setIdOcoorenciaAtividade(Integer idOcoorenciaAtividade) {
        this.idOcoorenciaAtividade = idOcoorenciaAtividade;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setProcedimentos(List<ProcedimentoGFTVO> procedimentos) {
        this.procedimentos = procedimentos;
    }
    
}
