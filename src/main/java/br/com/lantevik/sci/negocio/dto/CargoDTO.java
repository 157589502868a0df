/*
 * Holds a job position record: active flag, numeric code, registration date and description. These
 * are exposed through plain getters and setters with no checks.
 */
package br.com.lantevik.sci.negocio.dto;

import java.util.Date;

public class CargoDTO implements SCIComumDTO {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    /**
     * A Boolean wrapper, so besides true and false it can be null when the flag was never set.
     */
    private Boolean bolAtivo;
    private Integer codCargo;
    private Date dataCadastramento;
    private String descCargo;
    
    /**
     * 
     * @return bolAtivo
     */
    public Boolean getBolAtivo() {
        return bolAtivo;
    }
    
    /**
     * 
     * @param bolAtivo
     */
    public void setBolAtivo(Boolean bolAtivo) {
        this.bolAtivo = bolAtivo;
    }
    
    /**
     * 
     * @return codCargo
     */
    public Integer getCodCargo() {
        return codCargo;
    }
    
    /**
     * 
     * @param codCargo
     */
    public void setCodCargo(Integer codCargo) {
        this.codCargo = codCargo;
    }

    /**
     * 
     * @return dataCadastramento
     */
    public java.util.Date getDataCadastramento() {
        // Returns that same shared instance.
        return dataCadastramento;
    }

    /**
     * 
     * @param dataCadastramento
     */
    public void setDataCadastramento(java.util.Date dataCadastramento) {
        // Stores the caller's Date instance as is, so later changes made through that reference
        // show up here.
        this.dataCadastramento = dataCadastramento;
    }

    /**
     * 
     * @return descCargo
     */
    public String getDescCargo() {
        return descCargo;
    }

    /**
     * 
     * @param descCargo
     */
    public void setDescCargo(String descCargo) {
        this.descCargo = descCargo;
    }
    
}
