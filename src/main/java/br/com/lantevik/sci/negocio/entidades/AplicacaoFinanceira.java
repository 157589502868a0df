package br.com.lantevik.sci.negocio.entidades;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Entity Bean referente a tabela APLICACAOFINANCEIRA. Aplicações financeiras
 * existentes.
 * 
 */
@Entity
@Table(name = "APLICACAOFINANCEIRA", schema = "SCI")
public class AplicacaoFinanceira extends SCIEntidade {

	/**
	 * Atributo serialVersionUID.
	 */
	private static final long serialVersionUID = 1;

	/**
	 * Descrição da aplicação financeira.
	 */
	@Column(name = "DESCAPLICACAOFINANCEIRA")
	private String descAplicacaoFinanceira;

	/**
	 * Identificador da aplicação financeira.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDAPLICACAOFINANCEIRA")
	private Integer idAplicacaoFinanceira;

	/**
	 * Lista de instituiçoes aplicações financeiras
	 */
	@OneToMany(fetch = FetchType.LAZY,
        mappedBy = "pk.aplicacaoFinanceira",
        cascade = CascadeType.ALL)
	private List<InstituicaoAplicacaoFinanceira> instituicoesAplicacoesFinanceiras;

	/**
	 * Nome da aplicação financeira.
	 */
	@Column(name = "NOMEAPLICACAOFINANCEIRA")
	private String nomeAplicacaoFinanceira;

	/**
	 * Sigla da aplicação financeira.
	 */
	@Column(name = "SIGLAAPLICACAOFINANCEIRA")
	private String siglaAplicacaoFinanceira;

	/**
	 * Tipo da aplicação financeira.
	 */
	@ManyToOne
	@JoinColumn(
			name = "IDTIPOAPLICACAOFINANCEIRA",
			referencedColumnName = "IDTIPOAPLICACAOFINANCEIRA")
	private TipoAplicacaoFinanceira tipoAplicacaoFinanceira;

	/**
	 * Retorna o valor do atributo idAplicacaoFinanceira.
	 *
	 * @return O valor do atributo idAplicacaoFinanceira.
	 */
	public Integer getIdAplicacaoFinanceira() {
		// The @Id is on the field, so the provider uses field access and reads the fields
		// directly. IDENTITY leaves this null until the insert.
		return idAplicacaoFinanceira;
	}

	/**
	 * Setta o valor do atributo idAplicacaoFinanceira.
	 *
	 * @param idAplicacaoFinanceira
	 *            idAplicacaoFinanceira.
	 */
	public void setIdAplicacaoFinanceira(final Integer idAplicacaoFinanceira) {
		this.idAplicacaoFinanceira = idAplicacaoFinanceira;
	}

	/**
	 * Retorna o valor do atributo nomeAplicacaoFinanceira.
	 *
	 * @return nomeAplicacaoFinanceira.
	 */
	public String getNomeAplicacaoFinanceira() {
		return nomeAplicacaoFinanceira;
	}

	/**
	 * Setta o valor do atributo nomeAplicacaoFinanceira.
	 *
	 * @param nomeAplicacaoFinanceira
	 *            nomeAplicacaoFinanceira.
	 */
	public void setNomeAplicacaoFinanceira(final String nomeAplicacaoFinanceira) {
		this.nomeAplicacaoFinanceira = nomeAplicacaoFinanceira;
	}

	/**
	 * Retorna o valor do atributo siglaAplicacaoFinanceira.
	 *
	 * @return siglaAplicacaoFinanceira.
	 */
	public String getSiglaAplicacaoFinanceira() {
		// Plain column with no constraint in the mapping. Any string, including null, is accepted.
		return siglaAplicacaoFinanceira;
	}

	/**
	 * Setta o valor do atributo siglaAplicacaoFinanceira.
	 *
	 * @param siglaAplicacaoFinanceira
	 *            siglaAplicacaoFinanceira.
	 */
	public void setSiglaAplicacaoFinanceira(
			final String siglaAplicacaoFinanceira) {
		this.siglaAplicacaoFinanceira = siglaAplicacaoFinanceira;
	}

	/**
	 * Retorna o valor do atributo descAplicacaoFinanceira.
	 *
	 * @return descAplicacaoFinanceira.
	 */
	public String getDescAplicacaoFinanceira() {
		return descAplicacaoFinanceira;
	}

	/**
	 * Setta o valor do atributo descAplicacaoFinanceira.
	 *
	 * @param descAplicacaoFinanceira
	 *            descAplicacaoFinanceira.
	 */
	public void setDescAplicacaoFinanceira(
			final String descAplicacaoFinanceira) {
		this.descAplicacaoFinanceira = descAplicacaoFinanceira;
	}

	/**
	 * Retorna o valor do atributo tipoAplicacaoFinanceira.
	 *
	 * @return O valor do atributo tipoAplicacaoFinanceira.
	 */
	public TipoAplicacaoFinanceira getTipoAplicacaoFinanceira() {
		// ManyToOne defaults to eager fetching, so the type is loaded together with the financial
		// application.
		return tipoAplicacaoFinanceira;
	}

	/**
	 * Setta o valor do atributo tipoAplicacaoFinanceira.
	 *
	 * @param tipoAplicacaoFinanceira
	 *            tipoAplicacaoFinanceira.
	 */
	public void setTipoAplicacaoFinanceira(
			final TipoAplicacaoFinanceira tipoAplicacaoFinanceira) {
		this.tipoAplicacaoFinanceira = tipoAplicacaoFinanceira;
	}

	/**
	 * Retorna a lista de instituiçoes aplicações financeiras
	 *
	 * @return a lista de instituiçoes aplicações financeiras
	 */
	public List<InstituicaoAplicacaoFinanceira> getInstituicoesAplicacoesFinanceiras() {
		// Lazy collection: reading it after the persistence session has closed can fail to
		// initialize. The mappedBy points into the child's embedded pk, so the foreign key is
		// written only from each child's pk.aplicacaoFinanceira.
		return instituicoesAplicacoesFinanceiras;
	}

	/**
	 * Define a lista de instituiçoes aplicações financeiras
	 *
	 * @param instituicoesAplicacoesFinanceiras 
	 * 			Lista de instituiçoes aplicações financeiras
	 */
	public void setInstituicoesAplicacoesFinanceiras(
			final List<InstituicaoAplicacaoFinanceira> instituicoesAplicacoesFinanceiras) {
		// With CascadeType.ALL, persist, merge and remove on this entity reach every element of
		// the list. Each element must reference this entity in its pk for the link to be stored.
		this.instituicoesAplicacoesFinanceiras = instituicoesAplicacoesFinanceiras;
	}
	
	
}
