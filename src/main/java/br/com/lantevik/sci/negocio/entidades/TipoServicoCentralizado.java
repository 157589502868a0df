/*
 * Maps SCI.TIPOSERVICOCENTRALIZADO with field access, since @Id is on a field. The database
 * generates the key on insert, so it is null until the row is saved. The description is checked
 * both by column constraints and by Hibernate Validator annotations.
 */
package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.NotEmpty;
import org.hibernate.validator.NotNull;

@Entity
@Table(name = "TIPOSERVICOCENTRALIZADO", schema = "SCI")
public class TipoServicoCentralizado extends SCIEntidade {

	private static final long serialVersionUID = -864298691630135629L;

	// ATRIBUTOS DA CLASSE ==============================================
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "CODTIPOSERVICOCENTRALIZADO")
	private Integer codTipoServicoCentralizado;
	/**
	 * Validation passes only when this is neither null nor an empty string; it must also be unique
	 * across the table, so a duplicate description fails in the database at insert or update, not
	 * in the validator.
	 */
	@Column(name = "DESCTIPOSERVICOCENTRALIZADO", unique = true, nullable = false)
	@NotNull
	@NotEmpty
	private String descTipoServicoCentralizado;
	/**
	 * Boolean wrapper, so the column may hold null as well as true or false.
	 */
	@Column(name = "BOLATIVO")
	private Boolean bolAtivo;

	// ACESSOS DA CLASSE ================================================

	public Integer getCodTipoServicoCentralizado() {
		return codTipoServicoCentralizado;
	}

	public void setCodTipoServicoCentralizado(Integer codTipoServicoCentralizado) {
		this.codTipoServicoCentralizado = codTipoServicoCentralizado;
	}

	public String getDescTipoServicoCentralizado() {
		return descTipoServicoCentralizado;
	}

	public void setDescTipoServicoCentralizado(String descTipoServicoCentralizado) {
		this.descTipoServicoCentralizado = descTipoServicoCentralizado;
	}

	public Boolean getBolAtivo() {
		return bolAtivo;
	}

	public void setBolAtivo(Boolean bolAtivo) {
		this.bolAtivo = bolAtivo;
	}
	
}
