/*
 * Maps the SCI.UnidadeAdministrativaRegional table with field access, since @Id is on a field, so
 * the JPA provider reads and writes the fields directly. The database generates
 * idUnidadeAdmRegional on insert, so a new object has a null id until it is persisted and flushed.
 * Alongside that key, each row holds a separate unit number, a description and an active flag.
 */
package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Classe que representa a UnidadeAdministrativaRegional no banco de dados.
 */
@Entity
@Table(name = "UnidadeAdministrativaRegional", schema = "SCI")
public class UnidadeAdministrativaRegional extends SCIEntidade 
{
	// ===============================================================================================================//
	// Mapeamentos ___________________________________________________________________________________________________//
	// ===============================================================================================================//
	private static final long serialVersionUID = -5211504428058202110L;
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name = "IDUNIDADEADMREGIONAL")
	private Integer           idUnidadeAdmRegional;
	@Column(name = "descUnidadeAdmRegional")
	private String            descUnidadeAdmRegional;
	/**
	 * Boolean wrapper, so null is possible besides true and false.
	 */
	@Column(name="BOLATIVO")
	private Boolean           bolAtivo;
	/**
	 * Stored in NUMUNIDADEADMINISTRATIVAREGIONAL. It is not generated and is separate from
	 * idUnidadeAdmRegional, and no uniqueness is declared for it here, so rows are told apart by
	 * the generated id rather than by this number.
	 */
	@Column(name="NUMUNIDADEADMINISTRATIVAREGIONAL")
	private Integer 		  numUnidadeAdmRegional;
	// ===============================================================================================================//
	// Acessores _____________________________________________________________________________________________________//
	// ===============================================================================================================//
	public Integer getIdUnidadeAdmRegional() {
		return idUnidadeAdmRegional;
	}

	public void setIdUnidadeAdmRegional(Integer idUnidadeAdmRegional) {
		this.idUnidadeAdmRegional = idUnidadeAdmRegional;
	}

	public String getDescUnidadeAdmRegional() {
		return descUnidadeAdmRegional;
	}

	public void setDescUnidadeAdmRegional(String descUnidadeAdmRegional) {
		this.descUnidadeAdmRegional = descUnidadeAdmRegional;
	}

	public Boolean getBolAtivo() {
		return bolAtivo;
	}

	public void setBolAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}

	public Integer getNumUnidadeAdmRegional() {
		return numUnidadeAdmRegional;
	}

	public void setNumUnidadeAdmRegional(Integer numUnidadeAdmRegional) {
		this.numUnidadeAdmRegional = numUnidadeAdmRegional;
	}

}
