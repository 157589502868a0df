package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entidade da tabela Ouvidoria.
 * 
 *
 */
@Entity
@Table(name = "Ouvidoria", schema = "SCI")
public class Ouvidoria extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	/**
	 * Identificador da ouvidoria.
	 */
	private Integer idOuvidoria;

	/**
	 * Ouvidoria
	 */
	private String descOuvidoria;
	
	/**
	 * NumTelOuvidoria
	 */
	private String numTelOuvidoria;
	
	/**
	 * Recupera o Identificador da ouvidoria.
	 * @return idOuvidoria - Identificador da ouvidoria.
	 */
	@Id
	@Column(name="IdOuvidoria")
	public Integer getIdOuvidoria() {
		return idOuvidoria;
	}

	/**
	 * Define o Identificador da ouvidoria.
	 * @param idOuvidoria - Identificador da ouvidoria.
	 */
	public void setIdOuvidoria(Integer idOuvidoria) {
		this.idOuvidoria = idOuvidoria;
	}
	 
	/**
	 * Recupera a Ouvidoria.
	 * @return descOuvidoria - Ouvidoria.
	 */
	@Column(name="DescOuvidoria")
	public String getDescOuvidoria() {
		return descOuvidoria;
	}

	/**
	 * Define a Ouvidoria.
	 * @param ouvidoria - Ouvidoria.
	 */
	public void setDescOuvidoria(String ouvidoria) {
		this.descOuvidoria = ouvidoria;
	}
	
	/**
	 * Kept as text, so any formatting in the phone number is stored as given.
	 */
	@Column(name="NumTelOuvidoria")
	public String getNumTelOuvidoria() {
		return numTelOuvidoria;
	}

	public void setNumTelOuvidoria(String numTelOuvidoria) {
		this.numTelOuvidoria = numTelOuvidoria;
	}
	


}
