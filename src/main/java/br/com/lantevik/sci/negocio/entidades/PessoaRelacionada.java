/*
 * Maps one row of SCI.PESSOARELACIONADA, which links a person id and a relationship-type code to
 * an eagerly loaded ParteRelacionada. Beside the persisted columns are three @Transient fields
 * (nome, cpfCnpj, descGrauRelacionamentoHistorico) that are never written to the table and live
 * only in memory. clonar merges another instance's values into this one. setDataCadastro stores
 * its own copy of the date, so the entity does not hold the caller's object.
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
import javax.persistence.Transient;

/**
 * Entidade responsável pelo mapeamento para a tabela de pessoas relacionadas.
 * 
 */
@Entity
@Table(schema = "SCI", name = "PESSOARELACIONADA")
public class PessoaRelacionada extends SCIEntidade {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the database identity column, so it is null on a new instance until the
	 * provider inserts the row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDPESSOARELACIONADA")
	private Integer id;

	@Column(name = "IDPESSOA", nullable = false)
	private Integer idPessoa;

	@Column(name = "CODTIPORELACIONAMENTO", nullable = false)
	private Integer codigoDeGrauDeRelacionamento;

	/**
	 * Loaded together with this entity on every fetch (EAGER). The join column is declared
	 * non-nullable, so each saved row is expected to reference a ParteRelacionada.
	 */
	@JoinColumn(name = "IDPARTERELACIONADA", referencedColumnName = "IDPARTERELACIONADA", nullable = false)
	@ManyToOne(fetch = FetchType.EAGER)
	private ParteRelacionada parteRelacionada;

	@Column(name = "DESCRELACIONAMENTO", length = 100)
	private String descricaoDeGrauDeRelacionamento;

	@Column(name = "DATACADASTROPESSOA", nullable = false)
	private DateTimeDB dataCadastro;

	@Column(name = "BOLATIVO", nullable = false)
	private Boolean ativa;

	/**
	 * This and the next two fields map to no column, so their values are lost whenever the entity
	 * is reloaded from the database.
	 */
	@Transient
	private String nome;

	@Transient
	private String cpfCnpj;

	@Transient
	private String descGrauRelacionamentoHistorico;

	/**
	 * Merges pessoa into this instance and returns this, so calls can be chained. If pessoa is
	 * null, nothing changes. The id is never copied. Every other field except ativa is taken only
	 * when pessoa's value is non-null. For example, if this.nome is "X" and pessoa.getNome() is
	 * null, nome stays "X". dataCadastro and parteRelacionada are assigned by reference, not
	 * through setDataCadastro, so both instances share those objects afterwards.
	 */
	public PessoaRelacionada clonar(final PessoaRelacionada pessoa) {
		if (pessoa != null) {
			// Unlike the lines below, this has no null check, so a null ativa in pessoa overwrites
			// the value held here.
			this.ativa = pessoa.getAtiva();
			this.codigoDeGrauDeRelacionamento = pessoa.getCodigoDeGrauDeRelacionamento() != null ? pessoa.getCodigoDeGrauDeRelacionamento() : this.codigoDeGrauDeRelacionamento;
			this.cpfCnpj = pessoa.getCpfCnpj() != null ? pessoa.getCpfCnpj() : this.cpfCnpj;
			this.dataCadastro = pessoa.getDataCadastro() != null ? pessoa.getDataCadastro() : this.dataCadastro;
			this.descGrauRelacionamentoHistorico = pessoa.getDescGrauRelacionamentoHistorico() != null ? pessoa.getDescGrauRelacionamentoHistorico() : this.descGrauRelacionamentoHistorico;
			this.descricaoDeGrauDeRelacionamento = pessoa.getDescricaoDeGrauDeRelacionamento() != null ? pessoa.getDescricaoDeGrauDeRelacionamento() : this.descricaoDeGrauDeRelacionamento;
			this.idPessoa = pessoa.getIdPessoa() != null ? pessoa.getIdPessoa() : this.idPessoa;
			this.nome = pessoa.getNome() != null ? pessoa.getNome() : this.nome;
			this.parteRelacionada = pessoa.getParteRelacionada() != null ? pessoa.getParteRelacionada() : this.parteRelacionada;
		}
		
		// Returning this lets a caller write new PessoaRelacionada().clonar(other) to get a merged
		// instance in one expression.
		return this;
	}
	
	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(final Integer id) {
		this.id = id;
	}

	/**
	 * @return the idPessoa
	 */
	public Integer getIdPessoa() {
		return idPessoa;
	}

	/**
	 * @param idPessoa
	 *            the idPessoa to set
	 */
	public void setIdPessoa(final Integer idPessoa) {
		this.idPessoa = idPessoa;
	}

	/**
	 * @return the codigoDeGrauDeRelacionamento
	 */
	public Integer getCodigoDeGrauDeRelacionamento() {
		return codigoDeGrauDeRelacionamento;
	}

	/**
	 * @param codigoDeGrauDeRelacionamento
	 *            the codigoDeGrauDeRelacionamento to set
	 */
	public void setCodigoDeGrauDeRelacionamento(final Integer codigoDeGrauDeRelacionamento) {
		this.codigoDeGrauDeRelacionamento = codigoDeGrauDeRelacionamento;
	}

	/**
	 * @return the parteRelacionada
	 */
	public ParteRelacionada getParteRelacionada() {
		return parteRelacionada;
	}

	/**
	 * @param parteRelacionada
	 *            the parteRelacionada to set
	 */
	public void setParteRelacionada(final ParteRelacionada parteRelacionada) {
		this.parteRelacionada = parteRelacionada;
	}

	/**
	 * @return the ativa
	 */
	public Boolean isAtiva() {
		// Returns the same field as getAtiva. It is a Boolean wrapper and may be null, so unboxing
		// it directly in a condition would throw NullPointerException.
		return ativa;
	}

	/**
	 * @param ativa
	 *            the ativa to set
	 */
	public void setAtiva(final Boolean ativa) {
		this.ativa = ativa;
	}

	/**
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * @param nome
	 *            the nome to set
	 */
	public void setNome(final String nome) {
		this.nome = nome;
	}
	
	/**
	 * @return the descGrauRelacionamentoHistorico
	 */
	public String getDescGrauRelacionamentoHistorico() {
		return descGrauRelacionamentoHistorico;
	}

	/**
	 * @param descGrauRelacionamentoHistorico the descGrauRelacionamentoHistorico to set
	 */
	public void setDescGrauRelacionamentoHistorico(final String descGrauRelacionamentoHistorico) {
		this.descGrauRelacionamentoHistorico = descGrauRelacionamentoHistorico;
	}
	
	public Boolean getAtiva() {
		return ativa;
	}

	public String getDescricaoDeGrauDeRelacionamento() {
		return descricaoDeGrauDeRelacionamento;
	}

	public void setDescricaoDeGrauDeRelacionamento(final String descricaoDeGrauDeRelacionamento) {
		this.descricaoDeGrauDeRelacionamento = descricaoDeGrauDeRelacionamento;
	}

	public String getCpfCnpj() {
		return cpfCnpj;
	}

	public void setCpfCnpj(final String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public DateTimeDB getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(final DateTimeDB dataCadastro) {
		// Stores a new DateTimeDB built from the argument's time value, so the entity does not
		// share the caller's instance, and null clears the field. getDataCadastro still hands out
		// the stored instance itself.
		this.dataCadastro = dataCadastro != null ? new DateTimeDB(dataCadastro.getTime()) : null;
	}

}
