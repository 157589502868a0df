/*
 * Serializable data holder for one organizational area of an institution. It records the area's
 * place in a tree through a superior-area id, its type code, abbreviation, name and mail, and its
 * active flag. It also carries who created and last changed it and when, as DateTimeDB values.
 * Setters store what they receive and getters return the same references, with no validation or
 * copying.
 */
package br.com.lantevik.sci.negocio.vo;

import br.com.lantevik.persistencia.types.DateTimeDB;

public class AreaOrganizacionalSCIVO extends SCIComumVO {
    
    private static final long serialVersionUID = 1L;

    private Integer idAreaOrganizacional;
    
    /**
     * Institution the area belongs to; the field name is spelled idInstitucao, and its accessors
     * follow that spelling.
     */
    private Integer idInstitucao;

    private Integer idUnidadeInst;
    
    /**
     * Id of the parent area; null when the area has no superior or the value was not loaded.
     */
    private Integer idAreaSuperior;
    
    /**
     * Primitive int, so an unset type code reads as 0 rather than null, unlike the Integer id
     * fields.
     */
    private int codTipoAreaOrg;
    
    private String siglaArea;
    
    private String nomeArea;
    
    private String descMailArea;
    
    /**
     * Audit fields: the creating and last-changing user ids and the matching timestamps, none
     * filled in by this class.
     */
    private String idUsuarioInclusao;
    
    private DateTimeDB dataHoraInclusao;
    
    private String idUsuarioAlteracao;
    
    private DateTimeDB dataHoraAlteracao;
    
    /**
     * Wrapper Boolean, so there are three states: true, false, or null when the flag was never
     * set.
     */
    private Boolean bolAtivo; 

    public Integer getIdAreaOrganizacional() {
        return idAreaOrganizacional;
    }

    public void setIdAreaOrganizacional(Integer idAreaOrganizacional) {
        this.idAreaOrganizacional = idAreaOrganizacional;
    }

    public Integer getIdInstitucao() {
        return idInstitucao;
    }

    public void setIdInstitucao(Integer idInstitucao) {
        this.idInstitucao = idInstitucao;
    }

    public Integer getIdUnidadeInst() {
        return idUnidadeInst;
    }

    public void setIdUnidadeInst(Integer idUnidadeInst) {
        this.idUnidadeInst = idUnidadeInst;
    }

    public Integer getIdAreaSuperior() {
        return idAreaSuperior;
    }

    public void setIdAreaSuperior(Integer idAreaSuperior) {
        this.idAreaSuperior = idAreaSuperior;
    }

    public int getCodTipoAreaOrg() {
        return codTipoAreaOrg;
    }

    public void setCodTipoAreaOrg(int codTipoAreaOrg) {
        this.codTipoAreaOrg = codTipoAreaOrg;
    }

    public String getSiglaArea() {
        return siglaArea;
    }

    public void setSiglaArea(String siglaArea) {
        this.siglaArea = siglaArea;
    }

    public String getNomeArea() {
        return nomeArea;
    }

    public void setNomeArea(String nomeArea) {
        this.nomeArea = nomeArea;
    }

    public String getDescMailArea() {
        return descMailArea;
    }

    public void setDescMailArea(String descMailArea) {
        this.descMailArea = descMailArea;
    }

    public String getIdUsuarioInclusao() {
        return idUsuarioInclusao;
    }

    public void setIdUsuarioInclusao(String idUsuarioInclusao) {
        this.idUsuarioInclusao = idUsuarioInclusao;
    }

    /**
     * Hands back the stored DateTimeDB itself, not a copy, unlike the Date getters in
     * AdministradorInstituicaoSCIVO.
     */
    public DateTimeDB getDataHoraInclusao() {
        return dataHoraInclusao;
    }

    public void setDataHoraInclusao(DateTimeDB dataHoraInclusao) {
        this.dataHoraInclusao = dataHoraInclusao;
    }

    public String getIdUsuarioAlteracao() {
        return idUsuarioAlteracao;
    }

    public void setIdUsuarioAlteracao(String idUsuarioAlteracao) {
        this.idUsuarioAlteracao = idUsuarioAlteracao;
    }

    public DateTimeDB getDataHoraAlteracao() {
        return dataHoraAlteracao;
    }

    public void setDataHoraAlteracao(DateTimeDB dataHoraAlteracao) {
        this.dataHoraAlteracao = dataHoraAlteracao;
    }

    public Boolean getBolAtivo() {
        return bolAtivo;
    }

    public void setBolAtivo(Boolean bolAtivo) {
        this.bolAtivo = bolAtivo;
    }
    
    
    
    
}
