package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Classe referente a tabela de agrupamento de entidades, estas entidades tem
 * propriedades afins.
 */
@Entity
@Table(name = "Agrupamento", schema = "SCI")
public class Agrupamento extends SCIEntidade {

	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = -8574617413738747425L;

	/**
	 * Identificador do agrupamento.
	 */
	private Integer idAgrupamento;

	/**
	 * Nome do agrupamento.
	 */
	private String nomeAgrupamento;

	/**
	 * Descrição do agrupamento.
	 */
	private String descAgrupamento;

	/**
	 * Data em que houve a última alteração no registro.
	 */
	private Date dataUltimaAlteracao;

	/**
	 * Data em que houve a criação do registro.
	 */
	private Date dataCriacao;

	/**
	 * Retorna o identificador do agrupamento.
	 * 
	 * @return idAgrupamento identificador do agrupamento.
	 */
	@Id
	@Column(name = "idAgrupamento")
	public Integer getIdAgrupamento() {
		// No @GeneratedValue here, so the id must be assigned before persisting. The @Id on this
		// getter makes the entity use property access.
		return idAgrupamento;
	}

	/**
	 * Define o identificador do agrupamento.
	 * 
	 * @param idAgrupamento
	 *            identificador do agrupamento.
	 */
	public void setIdAgrupamento(final Integer idAgrupamento) {
		this.idAgrupamento = idAgrupamento;
	}

	/**
	 * Retorna o nome do agrupamento.
	 * 
	 * @return nomeAgrupamento nome do agrupamento.
	 */
	@Column(name = "nomeAgrupamento")
	public String getNomeAgrupamento() {
		return nomeAgrupamento;
	}

	/**
	 * Define o nome do agrupamento.
	 * 
	 * @param nomeAgrupamento
	 *            nome do agrupamento.
	 */
	public void setNomeAgrupamento(final String nomeAgrupamento) {
		this.nomeAgrupamento = nomeAgrupamento;
	}

	/**
	 * Retorna a descrição do agrupamento.
	 * 
	 * @return descAgrupamento descrição do agrupamento.
	 */
	@Column(name = "descAgrupamento")
	public String getDescAgrupamento() {
		return descAgrupamento;
	}

	/**
	 * Define a descrição do agrupamento.
	 * 
	 * @param descAgrupamento
	 *            descrição do agrupamento.
	 */
	public void setDescAgrupamento(final String descAgrupamento) {
		this.descAgrupamento = descAgrupamento;
	}

	/**
	 * Retorna a data da última alteração do registro.
	 * 
	 * @return dataUltimaAlteracao data da última alteração do registro.
	 */
	@Column(name = "dataUltimaAlteracao")
	@Temporal(TemporalType.DATE)
	public Date getDataUltimaAlteracao() {
		// Mapped as DATE, so only the calendar day is kept. A value of 10:30 on some day comes
		// back as midnight of that day.
		return dataUltimaAlteracao;
	}

	/**
	 * Define a data da última alteração do registro.
	 * 
	 * @param dataUltimaAlteracao
	 *            Data da última alteração do registro.
	 */
	public void setDataUltimaAlteracao(final Date dataUltimaAlteracao) {
		// The Date is copied, so the caller mutating its own instance afterwards does not change
		// the entity. Null is kept as null.
		this.dataUltimaAlteracao = (dataUltimaAlteracao != null) ? new Date(
				dataUltimaAlteracao.getTime()) : null;
	}

	/**
	 * Retorna a data de criação no registro.
	 * 
	 * @return dataCriacao data de criação no registro.
	 */
	@Column(name = "dataCriacao")
	@Temporal(TemporalType.DATE)
	public Date getDataCriacao() {
		return dataCriacao;
	}

	/**
	 * Define a data de criação no registro.
	 * 
	 * @param dataCriacao
	 *            Data de criação no registro.
	 */
	public void setDataCriacao(final Date dataCriacao) {
		// The Date is copied in the same way as dataUltimaAlteracao. Null is kept as null.
		this.dataCriacao = (dataCriacao != null) ? new Date(dataCriacao
				.getTime()) : null;
	}

}
