/*
 * Maps SCI.RELATORIODINAMICO, with one row per dynamic report holding a name, an optional
 * description, a user id and a registration timestamp. Its generated id is the value
 * RelatorioCampoFiltro keeps in its IDRELATORIODINAMICO column to attach fields to a report.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.persistencia.types.DateTimeDB;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "RELATORIODINAMICO", schema = "SCI")
public class RelatorioDinamico extends SCIEntidade {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Assigned by the database identity column, so it stays null on a new instance until the
	 * provider inserts the row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDRELATORIODINAMICO", nullable = false)
	private Integer idRelatorioDinamico;
	
	/**
	 * The name, idUsuario and dataCadastro columns are declared non-nullable, so all three must be
	 * set before saving.
	 */
	@Column(name = "NOMERELATORIO", nullable = false)
	private String nomeRelatorio;
	
	@Column(name = "DESCRELATORIO")
	private String descRelatorio;
	
	/**
	 * Kept as a String, unlike the Integer ids used by the other entities here.
	 */
	@Column(name = "IDUSUARIO", nullable = false)
	private String idUsuario;
	
	@Column(name = "DATACADASTRO", nullable = false)
	private DateTimeDB dataCadastro;

	
	public Integer getIdRelatorioDinamico() {
		return idRelatorioDinamico;
	}

	public void setIdRelatorioDinamico(Integer idRelatorioDinamico) {
		this.idRelatorioDinamico = idRelatorioDinamico;
	}

	public String getNomeRelatorio() {
		return nomeRelatorio;
	}

	public void setNomeRelatorio(String nomeRelatorio) {
		this.nomeRelatorio = nomeRelatorio;
	}

	public String getDescRelatorio() {
		return descRelatorio;
	}

	public void setDescRelatorio(String descRelatorio) {
		this.descRelatorio = descRelatorio;
	}

	public String getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}

	public DateTimeDB getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(DateTimeDB dataCadastro) {
		// Stores the given reference as is, so the entity shares the caller's DateTimeDB.
		// PessoaRelacionada.setDataCadastro makes a copy instead.
		this.dataCadastro = dataCadastro;
	}
	
}
