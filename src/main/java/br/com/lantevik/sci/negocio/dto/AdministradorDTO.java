/*
 * Carries an administrator's data as a mutable bean: cooperative and administrator numbers, name,
 * numPac, CPF, board position, CRC number and term expiry date. Each getter returns its field and
 * each setter replaces it with no validation, so any field may be null. Only the expiry date gets
 * special handling, being copied when set.
 */
package br.com.lantevik.sci.negocio.dto;

import java.util.Date;

public class AdministradorDTO implements SCIComumDTO {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    /**
     * Wrapper types are used rather than primitives, so an unset number stays null instead of
     * defaulting to zero.
     */
    private Integer numCooperativa;
    private Integer numAdministrador;
    private String descNomeAdministrador;
    private Integer numPac;
    /**
     * Held as text, so the CPF is kept exactly as given, formatting and leading zeros included,
     * with no format check.
     */
    private String cpfAdministradorCoop;
    private String descCargoDirecao;
    private String numCRC;
    /**
     * Always a private instance or null, because the setter copies the incoming Date rather than
     * keeping it.
     */
    private Date dataValidadeMandato;

    /**
     * 
     * @return numCooperativa
     */
    public Integer getNumCooperativa() {
        return numCooperativa;
    }

    /**
     * 
     * @param numCooperativa
     */
    public void setNumCooperativa(Integer numCooperativa) {
        this.numCooperativa = numCooperativa;
    }

    /**
     * 
     * @return numAdministrador
     */
    public Integer getNumAdministrador() {
        return numAdministrador;
    }

    /**
     * 
     * @param numAdministrador
     */
    public void setNumAdministrador(Integer numAdministrador) {
        this.numAdministrador = numAdministrador;
    }

    /**
     * 
     * @return descNomeAdministrador
     */
    public String getDescNomeAdministrador() {
        return descNomeAdministrador;
    }

    /**
     * 
     * @param descNomeAdministrador
     */
    public void setDescNomeAdministrador(String descNomeAdministrador) {
        this.descNomeAdministrador = descNomeAdministrador;
    }

    /**
     * 
     * @return numPac
     */
    public Integer getNumPac() {
        return numPac;
    }

    /**
     * 
     * @param numPac
     */
    public void setNumPac(Integer numPac) {
        this.numPac = numPac;
    }

    /**
     * 
     * @return cpfAdministradorCoop
     */
    public String getCpfAdministradorCoop() {
        return cpfAdministradorCoop;
    }

    /**
     * 
     * @param cpfAdministradorCoop
     */
    public void setCpfAdministradorCoop(String cpfAdministradorCoop) {
        this.cpfAdministradorCoop = cpfAdministradorCoop;
    }

    /**
     * 
     * @return descCargoDirecao
     */
    public String getDescCargoDirecao() {
        return descCargoDirecao;
    }

    /**
     * 
     * @param descCargoDirecao
     */
    public void setDescCargoDirecao(String descCargoDirecao) {
        this.descCargoDirecao = descCargoDirecao;
    }

    public String getNumCRC() {
        return numCRC;
    }

    public void setNumCRC(String numCRC) {
        this.numCRC = numCRC;
    }

    /**
     * 
     * @return dataValidadeMandato
     */
    public Date getDataValidadeMandato() {
        // Returns the stored instance itself, so a caller that changes the returned Date also
        // changes this object's value.
        return dataValidadeMandato;
    }

    /**
     * 
     * @param dataValidadeMandato
     */
    public void setDataValidadeMandato(Date dataValidadeMandato) {
        // Guarda uma cópia para não compartilhar a referência recebida
        this.dataValidadeMandato = dataValidadeMandato != null ? new Date(dataValidadeMandato.getTime()) : null;
    }

}
