/*
 * Maps one row of SCI.ParalizacaoBACEN: a database-generated key, a free-text description, a start
 * and an end moment held as DateTimeDB, and an optional many-to-one link to the InformacaoBACEN
 * row named by IDINFORMACAOBACEN. The annotations sit on the fields, so the persistence provider
 * reads and writes them directly, and the accessors only pass values through. The date setters
 * keep the caller's object itself, so later changes to that object show up in this entity.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the ParalizacaoBACEN database table.
 */
@Entity
@Table(name = "ParalizacaoBACEN", schema = "SCI")
public class ParalizacaoBACEN extends SCIEntidade {

    private static final long serialVersionUID = 6406469919214377034L;

    /**
     * Filled by the database identity column on insert, so a new instance carries null here until
     * it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "IDPARALIZACAOBACEN")
    private Integer idParalizacaoBACEN;

    @Column(name = "DESCPARALIZACAOBACEN")
    private String descParalizacaoBACEN;

    @Column(name = "DATAINICIOPARALIZACAOBACEN")
    private DateTimeDB dataInicioParalizacaoBACEN;

    @Column(name = "DATAFIMPARALIZACAOBACEN")
    private DateTimeDB dataFimParalizacaoBACEN;

    /**
     * No fetch type is given, so the JPA default for to-one links applies and the InformacaoBACEN
     * is loaded eagerly with this row.
     */
    @ManyToOne
    @JoinColumn(name = "IDINFORMACAOBACEN", referencedColumnName = "IDINFORMACAOBACEN")
    private InformacaoBACEN informacaoBACEN;

    public Integer getIdParalizacaoBACEN() {
        return this.idParalizacaoBACEN;
    }

    public void setIdParalizacaoBACEN(Integer idParalizacaoBACEN) {
        this.idParalizacaoBACEN = idParalizacaoBACEN;
    }

    public String getDescParalizacaoBACEN() {
        return this.descParalizacaoBACEN;
    }

    public void setDescParalizacaoBACEN(String descParalizacaoBACEN) {
        this.descParalizacaoBACEN = descParalizacaoBACEN;
    }

    public DateTimeDB getDataInicioParalizacaoBACEN() {
        return this.dataInicioParalizacaoBACEN;
    }

    public void setDataInicioParalizacaoBACEN(DateTimeDB dataInicioParalizacaoBACEN) {
        this.dataInicioParalizacaoBACEN = dataInicioParalizacaoBACEN;
    }

    public DateTimeDB getDataFimParalizacaoBACEN() {
        return this.dataFimParalizacaoBACEN;
    }

    public void setDataFimParalizacaoBACEN(DateTimeDB dataFimParalizacaoBACEN) {
        this.dataFimParalizacaoBACEN = dataFimParalizacaoBACEN;
    }

    public InformacaoBACEN getInformacaoBACEN() {
        return informacaoBACEN;
    }

    public void setInformacaoBACEN(InformacaoBACEN informacaoBACEN) {
        this.informacaoBACEN = informacaoBACEN;
    }
}
