/*
 * Maps the SCI.UnidadeInstFinanceira table, whose rows are keyed by the embedded
 * UnidadeInstituicaoFinanceiraPK and carry three numeric columns. Each row also points, through
 * its idUnidadeInst and idInstituicao columns, to a UnidadeInstituicao that is read together with
 * it. Since @EmbeddedId is on a field, JPA uses field access for this class.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.sci.negocio.entidades.pk.UnidadeInstituicaoFinanceiraPK;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "UnidadeInstFinanceira", schema = "SCI")
public class UnidadeInstFinanceira extends SCIEntidade {

	private static final long serialVersionUID = 6223491263852210280L;
	// ===============================================================================================================//
	// Atributos _____________________________________________________________________________________________________//
	// ===============================================================================================================//
	@EmbeddedId
	private UnidadeInstituicaoFinanceiraPK unidadeInstituicaoFinanceiraPK;
 	
	/**
	 * Mapped as a Double, so it is read and written as a floating-point value, unlike the two
	 * Integer numbers below.
	 */
	@Column(name="NUMCAMARACOMP")
	private Double numCamaraComp;

	@Column(name="NUMAGENCIAFINANCEIRA")
	private Integer numAgenciaFinanceira;

	@Column(name="NUMAGENCIACONTABIL")
	private Integer numAgenciaContabil;
	
	/**
	 * Fetched eagerly, so every load of this entity also loads the related UnidadeInstituicao,
	 * either by a join or by an extra query.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumns({
	  // Both join columns are marked neither insertable nor updatable for this relation, so
	  // setUnidadeInstituicao changes only the object in memory and never the stored idUnidadeInst
	  // or idInstituicao values. The referenced unit is found by matching both columns together.
	  @JoinColumn(name="idUnidadeInst", referencedColumnName="idUnidadeInst", insertable = false, updatable = false),
	  @JoinColumn(name="idInstituicao", referencedColumnName="idInstituicao", insertable = false, updatable = false) })
	private UnidadeInstituicao unidadeInstituicao;
	
	// ===============================================================================================================//
	// Acessores _____________________________________________________________________________________________________//
	// ===============================================================================================================//

	public Double getNumCamaraComp() {
		return numCamaraComp;
	}

	public void setNumCamaraComp(Double numCamaraComp) {
		this.numCamaraComp = numCamaraComp;
	}
	
	public UnidadeInstituicao getUnidadeInstituicao() {
		return unidadeInstituicao;
	}

	/**
	 * After a reload, the reference again follows the stored column values, not the object set
	 * here.
	 */
	public void setUnidadeInstituicao(UnidadeInstituicao unidadeInstituicao) {
		this.unidadeInstituicao = unidadeInstituicao;
	}

	public UnidadeInstituicaoFinanceiraPK getUnidadeInstituicaoFinanceiraPK() {
		return unidadeInstituicaoFinanceiraPK;
	}

	public void setUnidadeInstituicaoFinanceiraPK(UnidadeInstituicaoFinanceiraPK unidadeInstituicaoFinanceiraPK) {
		this.unidadeInstituicaoFinanceiraPK = unidadeInstituicaoFinanceiraPK;
	}
	
	public Integer getNumAgenciaFinanceira() {
		return numAgenciaFinanceira;
	}

	public void setNumAgenciaFinanceira(Integer numAgenciaFinanceira) {
		this.numAgenciaFinanceira = numAgenciaFinanceira;
	}

	public Integer getNumAgenciaContabil() {
		return numAgenciaContabil;
	}

	public void setNumAgenciaContabil(Integer numAgenciaContabil) {
		this.numAgenciaContabil = numAgenciaContabil;
	}
}
