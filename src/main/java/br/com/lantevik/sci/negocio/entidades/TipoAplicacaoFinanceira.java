package br.com.lantevik.sci.negocio.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity Bean referente a tabela TIPOAPLICACAOFINANCEIRA. Tipos das aplicações
 * financeiras existentes.
 * 
 */
@Entity
@Table(name = "TIPOAPLICACAOFINANCEIRA", schema = "SCI")
public class TipoAplicacaoFinanceira extends SCIEntidade {

	/**
	 * Atributo serialVersionUID.
	 */
	private static final long serialVersionUID = 1;

	/**
	 * Identificador do tipo de aplicação financeira.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDTIPOAPLICACAOFINANCEIRA")
	private Integer idTipoAplicacaoFinanceira;

	/**
	 * Nome do tipo de aplicação financeira.
	 */
	@Column(name = "NOMETIPOAPLICACAOFINANCEIRA")
	private String nomeTipoAplicacaoFinanceira;

	/**
	 * Sigla do tipo de aplicação financeira.
	 */
	@Column(name = "SIGLATIPOAPLICACAOFINANCEIRA")
	private String siglaTipoAplicacaoFinanceira;

	/**
	 * Retorna o valor do atributo idTipoAplicacaoFinanceira.
	 *
	 * @return O valor do atributo idTipoAplicacaoFinanceira.
	 */
	public Integer getIdTipoAplicacaoFinanceira() {
		// IDENTITY leaves this null until the insert; the service treats a null id as a new type.
		return idTipoAplicacaoFinanceira;
	}

	/**
	 * Setta o valor do atributo idTipoAplicacaoFinanceira.
	 *
	 * @param idTipoAplicacaoFinanceira
	 *            idTipoAplicacaoFinanceira.
	 */
	public void setIdTipoAplicacaoFinanceira(final Integer idTipoAplicacaoFinanceira) {
		// Leave this null for a new type. A non-null id makes the service treat the object as an
		// existing type.
		this.idTipoAplicacaoFinanceira = idTipoAplicacaoFinanceira;
	}

	/**
	 * Retorna o valor do atributo nomeTipoAplicacaoFinanceira.
	 *
	 * @return nomeTipoAplicacaoFinanceira.
	 */
	public String getNomeTipoAplicacaoFinanceira() {
		return nomeTipoAplicacaoFinanceira;
	}

	/**
	 * Setta o valor do atributo nomeTipoAplicacaoFinanceira.
	 *
	 * @param nomeTipoAplicacaoFinanceira
	 *            nomeTipoAplicacaoFinanceira.
	 */
	public void setNomeTipoAplicacaoFinanceira(final String nomeTipoAplicacaoFinanceira) {
		// No blank or length check happens here. A null or empty name is stored as given.
		this.nomeTipoAplicacaoFinanceira = nomeTipoAplicacaoFinanceira;
	}

	/**
	 * Retorna o valor do atributo siglaTipoAplicacaoFinanceira.
	 *
	 * @return siglaTipoAplicacaoFinanceira.
	 */
	public String getSiglaTipoAplicacaoFinanceira() {
		return siglaTipoAplicacaoFinanceira;
	}

	/**
	 * Setta o valor do atributo siglaTipoAplicacaoFinanceira.
	 *
	 * @param siglaTipoAplicacaoFinanceira
	 *            siglaTipoAplicacaoFinanceira.
	 */
	public void setSiglaTipoAplicacaoFinanceira(final String siglaTipoAplicacaoFinanceira) {
		// The acronym gets no check or normalisation here. Case and spaces are kept as set.
		this.siglaTipoAplicacaoFinanceira = siglaTipoAplicacaoFinanceira;
	}
}
