/*
 * Maps SCI.RELATORIOCAMPOFILTRO, where each row ties a dynamic report, held only by its numeric
 * id, to one Campo.
 */
package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table (name ="RELATORIOCAMPOFILTRO", schema = "SCI")
public class RelatorioCampoFiltro extends SCIEntidade {

	private static final long serialVersionUID = 1L;
	
	// Generated by the database identity column when the row is inserted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDRELATORIOCAMPOFILTRO", nullable = false)
	private Integer idRelatorioCampoFiltro;
	
	// Holds the IDRELATORIODINAMICO value as a plain Integer rather than a mapped relationship, so
	// reaching the RelatorioDinamico takes a separate lookup by this id.
	@Column(name = "IDRELATORIODINAMICO")
	private Integer idRelatorio;
	
	// No fetch type is given, so the JPA default for @ManyToOne applies (EAGER), and the Campo
	// loads with each row.
	@ManyToOne
	@JoinColumn(name = "IDCAMPO", referencedColumnName = "IDCAMPO")
	private Campo campo;

	
	
	public Integer getIdRelatorioCampoFiltro() {
		return idRelatorioCampoFiltro;
	}

	public void setIdRelatorioCampoFiltro(Integer idRelatorioCampoFiltro) {
		this.idRelatorioCampoFiltro = idRelatorioCampoFiltro;
	}

	public Integer getIdRelatorio() {
		return idRelatorio;
	}

	public void setIdRelatorio(Integer idRelatorio) {
		this.idRelatorio = idRelatorio;
	}

	public Campo getCampo() {
		return campo;
	}

	public void setCampo(Campo campo) {
		this.campo = campo;
	}
	
}
