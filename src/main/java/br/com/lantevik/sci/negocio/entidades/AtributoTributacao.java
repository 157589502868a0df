package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/**
 * Classe referente a tabela de atributo de tributação.
 */
@Entity
@Table(name = "AtributoTributacao", schema = "SCI")
public class AtributoTributacao extends SCIEntidade {

	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 1258158938106640686L;

	/**
	 * Código identificador do atributo de tributacao.
	 */
	@Id
	@Column(name = "codAtributoTributacao")
	private Integer codAtributoTributacao;

	/**
	 * Descrição do atributo de tributacao.
	 */
	@Column(name = "descAtributoTributacao")
	private String descAtributoTributacao;

	/**
	 * Data de Cadastramento do Atributo Tributação.
	 */
	@Column(name = "dataCadastramento")
	@Temporal(TemporalType.DATE)
	private Date dataCadastramento;

	/**
	 * Definição do atributo Tributação: Ativo / Não Ativo.
	 */
	@Type(
			type = "br.com.lantevik.persistencia.types.CustomBooleanType")
	@Column(name = "bolAtivo")
	private Boolean bolAtivo;

	/**
	 * Retorna o codAtributoTributacao do atributo de tributacao.
	 * 
	 * @return codAtributoTributacao codigo do atributo de tributacao.
	 */
	public Integer getCodAtributoTributacao() {
		// No @GeneratedValue, so the code must be assigned before persisting. Two rows with the
		// same code conflict on the key.
		return codAtributoTributacao;
	}

	/**
	 * Define o cod do atributo de tributacao.
	 * 
	 * @param codAtributoTrib
	 *            cod do atributo de tributacao.
	 */
	public void setCodAtributoTributacao(final Integer codAtributoTrib) {
		this.codAtributoTributacao = codAtributoTrib;
	}

	/**
	 * Retorna a descrição do Atributo de tributacao.
	 * 
	 * @return descricao descrição do atributo de tributacao.
	 */
	public String getDescAtributoTributacao() {
		return descAtributoTributacao;
	}

	/**
	 * Define a descrição do atributo de tributacao.
	 * 
	 * @param descAtributoTrib
	 *            descrição do atributo de tributacao.
	 */
	public void setDescAtributoTributacao(final String descAtributoTrib) {
		this.descAtributoTributacao = descAtributoTrib;
	}

	/**
	 * Retorna a data de Cadastramento do Atributo Tributação.
	 * 
	 * @return the dataCadastramento
	 */
	public Date getDataCadastramento() {
		// Mapped as DATE, so a time of day set here is dropped when stored.
		return dataCadastramento;
	}

	/**
	 * Define a data de Cadastramento do Atributo Tributação.
	 * 
	 * @param dataCadastramento
	 *            the dataCadastramento to set
	 */
	public void setDataCadastramento(final Date dataCadastramento) {
		// The Date is copied so the caller's instance stays detached from the entity. Null is kept
		// as null.
		this.dataCadastramento = (dataCadastramento != null) ? new Date(
				dataCadastramento.getTime()) : null;
	}

	/**
	 * Retorna se o atributo de tributação está ativo ou não.
	 * 
	 * @return the bolAtivo
	 */
	public Boolean getBolAtivo() {
		// Read and written through CustomBooleanType. The column format follows that type, not the
		// default Boolean mapping.
		return bolAtivo;
	}

	/**
	 * Define se o atributo de tributação será ativo ou não.
	 * 
	 * @param bolAtivo
	 *            the bolAtivo to set
	 */
	public void setBolAtivo(final Boolean bolAtivo) {
		// Null is accepted here. How it is stored is decided by CustomBooleanType.
		this.bolAtivo = bolAtivo;
	}

}
