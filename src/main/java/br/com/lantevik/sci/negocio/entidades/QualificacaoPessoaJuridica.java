/*
 * Maps SCI.QUALIFICACAOPESSOAJURIDICA rows, each with a name, acronym and description. Each row is
 * linked to a set of TipoInstituicao through the join table SCI.QUALIFICACAOTIPOINSTITUICAO. That
 * set loads eagerly with the entity, and its setter refills the existing set in place rather than
 * replacing it.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * Classe responsável pelo mapeamento para a tabela de Qualificação Pessoa
 * Jurídica
 * 
 */

@Entity
@Table(schema = "SCI", name = "QUALIFICACAOPESSOAJURIDICA")
public class QualificacaoPessoaJuridica extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	@Column(name = "DESCQUALIFICACAOPESSOAJURIDICA")
	private String descQualificacaoPessoaJuridica;

	/**
	 * Generated by the database identity column, so it is null on a new instance until the
	 * provider inserts the row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDQUALIFICACAOPESSOAJURIDICA")
	private Integer idQualificacaoPessoaJuridica;

	@Column(name = "NOMEQUALIFICACAOPESSOAJURIDICA")
	private String nomeQualificacaoPessoaJuridica;

	@Column(name = "SIGLAQUALIFICACAOPESSOAJURIDICA")
	private String siglaQualificacaoPessoaJuridica;
	
	/**
	 * Each join-table row pairs IDQUALIFICACAOPESSOAJURIDICA with one CODTIPOINSTITUICAO. Because
	 * this is a HashSet, a TipoInstituicao that equals one already present is not added a second
	 * time. The field starts as an empty set, so a new instance has no links rather than a null
	 * collection.
	 */
	@ManyToMany(fetch = FetchType.EAGER) 
	@JoinTable(name = "QUALIFICACAOTIPOINSTITUICAO",schema = "SCI",
			   joinColumns = { @JoinColumn(name = "IDQUALIFICACAOPESSOAJURIDICA") }, 
			   inverseJoinColumns = {@JoinColumn(name = "CODTIPOINSTITUICAO") })
	private Set<TipoInstituicao> listTipoInstituicao = new HashSet<>();
		

	/**
	 * @return the idQualificacaoPessoaJuridica
	 */
	public Integer getIdQualificacaoPessoaJuridica() {
		return idQualificacaoPessoaJuridica;
	}

	/**
	 * @param idQualificacaoPessoaJuridica
	 *            the idQualificacaoPessoaJuridica to set
	 */
	public void setIdQualificacaoPessoaJuridica(
			Integer idQualificacaoPessoaJuridica) {
		this.idQualificacaoPessoaJuridica = idQualificacaoPessoaJuridica;
	}

	/**
	 * @return the siglaQualificacaoPessoaJuridica
	 */
	public String getSiglaQualificacaoPessoaJuridica() {
		return siglaQualificacaoPessoaJuridica;
	}

	/**
	 * @param siglaQualificacaoPessoaJuridica
	 *            the siglaQualificacaoPessoaJuridica to set
	 */
	public void setSiglaQualificacaoPessoaJuridica(
			String siglaQualificacaoPessoaJuridica) {
		this.siglaQualificacaoPessoaJuridica = siglaQualificacaoPessoaJuridica;
	}

	/**
	 * @return the nomeQualificacaoPessoaJuridica
	 */
	public String getNomeQualificacaoPessoaJuridica() {
		return nomeQualificacaoPessoaJuridica;
	}

	/**
	 * @param nomeQualificacaoPessoaJuridica
	 *            the nomeQualificacaoPessoaJuridica to set
	 */
	public void setNomeQualificacaoPessoaJuridica(
			String nomeQualificacaoPessoaJuridica) {
		this.nomeQualificacaoPessoaJuridica = nomeQualificacaoPessoaJuridica;
	}

	/**
	 * @return the descQualificacaoPessoaJuridica
	 */
	public String getDescQualificacaoPessoaJuridica() {
		return descQualificacaoPessoaJuridica;
	}

	/**
	 * @param descQualificacaoPessoaJuridica
	 *            the descQualificacaoPessoaJuridica to set
	 */
	public void setDescQualificacaoPessoaJuridica(
			String descQualificacaoPessoaJuridica) {
		this.descQualificacaoPessoaJuridica = descQualificacaoPessoaJuridica;
	}

	/**
	 * Returns the live set, not a copy, so adding or removing elements here changes the links the
	 * provider saves for this entity.
	 */
	public Set<TipoInstituicao> getListTipoInstituicao() {
		return listTipoInstituicao;
	}

	public void setListTipoInstituicao(Set<TipoInstituicao> listTipoInstituicao) {
		// Clears the set and then copies into the same instance, so the collection the provider
		// tracks is kept. For example, a current set of {A, B} given the argument {C} becomes {C},
		// and a null argument just leaves the set empty.
		this.listTipoInstituicao.clear();
		
		if (listTipoInstituicao != null) {
			this.listTipoInstituicao.addAll(listTipoInstituicao);
		}
	}

	
}
