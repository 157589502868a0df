/*
 * Serializable data holder for one person acting as an administrator of an institution. It keeps
 * identifiers, role code and description, status, email, CPF and CRC numbers, name, and a start
 * and end date. The Date fields are copied on the way in and on the way out, so the object never
 * shares a mutable Date with callers. Every other field is stored and returned as given.
 */
package br.com.lantevik.sci.negocio.vo;

import java.util.Date;

public class AdministradorInstituicaoSCIVO extends SCIComumVO {
   
    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 231927221404111879L;

    private Integer idAdministradorInstituicao;
    
    private Integer idPessoa;
    
    /**
     * Held as a String here, unlike the numeric idPessoa, so callers must pass the institution
     * identifier in text form.
     */
    private String idInstituicao;
    
    private String codCargo;
    
    /**
     * Status is kept as a String rather than a boolean; the class applies no format, so callers
     * must agree on the values.
     */
    private String bolAtivo;
    
    private String descEmail;
    
    private Date dataInicio;
    
    private Date dataFim;
    
    private String descCargo;
    
    private String numCPF;
    
    private String numCRC;
    
    private String nomeAdministrador;

    public Integer getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(Integer idPessoa) {
        this.idPessoa = idPessoa;
    }
    
    public String getBolAtivo() {
        return bolAtivo;
    }

    public void setBolAtivo(String bolAtivo) {
        this.bolAtivo = bolAtivo;
    }

    public String getCodCargo() {
        return codCargo;
    }

    public void setCodCargo(String codCargo) {
        this.codCargo = codCargo;
    }

    /**
     * Returns a fresh Date with the same millisecond value, so a caller changing it leaves the
     * stored end date intact; null stays null.
     */
    public Date getDataFim() {
        return (dataFim != null ? new Date(dataFim.getTime()) : null);
    }

    /**
     * Stores a copy of the given Date, so later changes to the caller's object do not reach this
     * field; null clears it.
     */
    public void setDataFim(Date dataFim) {
        this.dataFim = (dataFim != null ? new Date(dataFim.getTime()) : null);
    }

    /**
     * Same copy-on-read as getDataFim: the caller gets a new Date, or null when none is set.
     */
    public Date getDataInicio() {
        return (dataInicio != null ? new Date(dataInicio.getTime()) : null);
    }

    /**
     * Copies the incoming start date so the caller keeps no handle on the stored value; null is
     * allowed.
     */
    public void setDataInicio(Date dataInicio) {
        this.dataInicio = (dataInicio != null ? new Date(dataInicio.getTime()) : null);
    }

    public String getDescEmail() {
        return descEmail;
    }

    public void setDescEmail(String descEmail) {
        this.descEmail = descEmail;
    }

    public Integer getIdAdministradorInstituicao() {
        return idAdministradorInstituicao;
    }

    public void setIdAdministradorInstituicao(Integer idAdministradorInstituicao) {
        this.idAdministradorInstituicao = idAdministradorInstituicao;
    }

    public String getIdInstituicao() {
        return idInstituicao;
    }

    public void setIdInstituicao(String idInstituicao) {
        this.idInstituicao = idInstituicao;
    }

    public String getNomeAdministrador() {
        return nomeAdministrador;
    }

    public void setNomeAdministrador(String nomeAdministrador) {
        this.nomeAdministrador = nomeAdministrador;
    }

    public String getNumCPF() {
        return numCPF;
    }

    public void setNumCPF(String numCPF) {
        this.numCPF = numCPF;
    }
    
    public String getDescCargo() {
        return descCargo;
    }

    public void setDescCargo(String descCargo) {
        this.descCargo = descCargo;
    }

    public String getNumCRC() {
        return numCRC;
    }

    public void setNumCRC(String numCRC) {
        this.numCRC = numCRC;
    }
}
