/*
 * Maps one row of the SCI.Cargo table to a JPA entity holding a code, a description, a
 * registration date and an active flag. Because @Id sits on a getter, the provider uses property
 * access, so loading and saving go through these getters and setters.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "Cargo", schema = "SCI")
public class Cargo extends SCIEntidade {

    private static final long serialVersionUID = 271042069008242323L;

    // Tabela: Cargo, Schema: SCI

    private Integer codCargo;
    private String descCargo;
    private Date dataCadastramento;
    private Boolean bolAtivo;

    @Id
    public Integer getCodCargo() {
        return codCargo;
    }

    public void setCodCargo(final Integer pCodCargo) {
        codCargo = pCodCargo;
    }

    @Column(name = "DESCCARGO")
    public String getDescCargo() {
        return descCargo;
    }

    public void setDescCargo(final String pDescCargo) {
        descCargo = pDescCargo;
    }

    @Column(name = "DATACADASTRAMENTO")
    @Temporal(TemporalType.DATE)
    public Date getDataCadastramento() {
        return dataCadastramento;
    }

    public void setDataCadastramento(final Date pDataCadastramento) {
        // Stores a copy of the instant, so later changes to the caller's Date leave this entity
        // unchanged; null stays null.
        dataCadastramento = pDataCadastramento != null ? new Date(pDataCadastramento.getTime()) : null;
    }

    @Column(name = "BOLATIVO")
    public Boolean getBolAtivo() {
        return bolAtivo;
    }

    public void setBolAtivo(final Boolean pBolAtivo) {
        bolAtivo = pBolAtivo;
    }
}
