/*
 * Maps one row of SCI.SERVICOCENTRALIZADOCOOPERATIVA as a JPA entity that links a cooperative
 * institution to a centralized service type, with a start date and an end date. The database
 * generates the key. The institution is loaded lazily, while the service type is loaded with the
 * row. The accessors only read and write the fields.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "SERVICOCENTRALIZADOCOOPERATIVA", schema = "SCI")
public class ServicoCentralizadoCooperativa extends SCIEntidade {

    private static final long serialVersionUID = -9117949434381806121L;

    /**
     * IDENTITY means the database assigns the value on insert, so it stays null on a new object
     * until that insert runs.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "IDSERVICOCENTRALIZADOCOOPERATIVA")
    private Integer idServicoCentralizadoCooperativa;

    /**
     * LAZY, so the institution is fetched only when first accessed, not when this row is read. The
     * join uses the idInstituicao column on both sides.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idInstituicao", referencedColumnName = "idInstituicao")
    private InstituicaoCooperativa instituicaoCooperativa;

    /**
     * No fetch type is given, so the JPA default for many-to-one applies and the service type is
     * loaded eagerly with this row.
     */
    @ManyToOne
    @JoinColumn(name = "codTipoServicoCentralizado", referencedColumnName = "codTipoServicoCentralizado")
    private TipoServicoCentralizado tipoServicoCentralizado;

    @Column(name = "DATAINICIO")
    private DateTimeDB dataInicio;

    @Column(name = "DATAFIM")
    private DateTimeDB dataFim;

    
    
    /*
     * Gets and Sets
     * -----------------------------------------------------------------------------------------------------
     */
    
    
    public Integer getIdServicoCentralizadoCooperativa() {
        return idServicoCentralizadoCooperativa;
    }

    public void setIdServicoCentralizadoCooperativa(Integer idServicoCentralizadoCooperativa) {
        this.idServicoCentralizadoCooperativa = idServicoCentralizadoCooperativa;
    }

    public InstituicaoCooperativa getInstituicaoCooperativa() {
        return instituicaoCooperativa;
    }

    public void setInstituicaoCooperativa(InstituicaoCooperativa instituicaoCooperativa) {
        this.instituicaoCooperativa = instituicaoCooperativa;
    }

    public TipoServicoCentralizado getTipoServicoCentralizado() {
        return tipoServicoCentralizado;
    }

    public void setTipoServicoCentralizado(TipoServicoCentralizado tipoServicoCentralizado) {
        this.tipoServicoCentralizado = tipoServicoCentralizado;
    }

    public DateTimeDB getDataInicio() {
	return dataInicio;
    }

    /**
     * Stores the reference as passed, without a copy, and accepts null. setDataFim below behaves
     * the same way.
     */
    public void setDataInicio(DateTimeDB dataInicio) {
	this.dataInicio = dataInicio;
    }

    public DateTimeDB getDataFim() {
	return dataFim;
    }

    public void setDataFim(DateTimeDB dataFim) {
	this.dataFim = dataFim;
    }
}
