/*
 * Maps the SCI HistoricoInstituicao table. Each entry records, for one Instituicao, an operation
 * code, an optional registration-step code and class description, a history text, and the user and
 * timestamp of the change. The operation code, user, timestamp and text are declared non-null,
 * while the step and class may be null. Only the timestamp setter copies its argument; the others
 * store what they receive.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="HistoricoInstituicao", schema="SCI")
public class HistoricoInstituicao extends SCIEntidade {

	private static final long serialVersionUID = 8797549138062323273L;
	
	/**
	 * The database identity column assigns this on insert, so leave it null on new entries.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDHISTORICO")
	private Integer idHistorico;
	
	@Column(name = "CODETAPACADASTRO", nullable = true)
	private Integer codEtapaCadastro;
	
	@Column(name = "DESCCLASSE", nullable = true)
	private String descClasse;
	
	@Column(name = "CODOPERACAO", nullable = false)
	private Integer codOperacao;
	
	@Column(name = "IDUSUARIO", nullable = false)
	private String idUsuario;
	
	@Column(name = "DATAHORACADASTRO", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataHoraCadastro;
	
	@Column(name = "DESCHISTORICO", nullable = false)
	private String descHistorico;
	
	/**
	 * Fetched lazily, so the Instituicao is loaded on first access. With Hibernate, touching it
	 * after the persistence context has closed can fail unless it was already initialized.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="idInstituicao", referencedColumnName="idInstituicao")
	private Instituicao instituicao;
	
	

	public Integer getIdHistorico() {
		return idHistorico;
	}
	public void setIdHistorico(Integer idHistorico) {
		this.idHistorico = idHistorico;
	}
	public Integer getCodEtapaCadastro() {
		return codEtapaCadastro;
	}
	public void setCodEtapaCadastro(Integer codEtapaCadastro) {
		this.codEtapaCadastro = codEtapaCadastro;
	}
	public String getDescClasse() {
		return descClasse;
	}
	public void setDescClasse(String descClasse) {
		this.descClasse = descClasse;
	}
	public Integer getCodOperacao() {
		return codOperacao;
	}
	public void setCodOperacao(Integer codOperacao) {
		this.codOperacao = codOperacao;
	}
	public String getIdUsuario() {
		return idUsuario;
	}
	public void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}
	public Instituicao getInstituicao() {
		return instituicao;
	}
	public void setInstituicao(Instituicao instituicao) {
		this.instituicao = instituicao;
	}
	public String getDescHistorico() {
		return descHistorico;
	}
	public void setDescHistorico(String descHistorico) {
		this.descHistorico = descHistorico;
	}
	public Date getDataHoraCadastro() {
		return this.dataHoraCadastro;
	}
	public void setDataHoraCadastro(Date dataHoraCadastro) {
		// Copies the argument, so later changes to the caller's Date do not alter the stored
		// timestamp; null stays null.
		this.dataHoraCadastro = dataHoraCadastro != null ? new Date(dataHoraCadastro.getTime()) : null;
	}
}
