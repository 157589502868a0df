/*
 * Maps one period in which an InstituicaoCooperativa holds a CondicaoFiliacao, bounded by a start
 * day and an end day, in table PERIODOCONDICAOFILIACAO. Because Id sits on a getter, the
 * persistence provider uses property access: it reads through the annotated getters and writes
 * through the matching setters. For that reason the fields themselves carry no mapping.
 */
package br.com.lantevik.sci.negocio.entidades;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(schema = "sci", name = "PERIODOCONDICAOFILIACAO")
public class PeriodoCondicaoFiliacao extends SCIEntidade {

	private static final long serialVersionUID = 1L;

	/**
	 * Plain backing fields; renaming a getter or setter changes the mapped property, since
	 * persistence access goes through them.
	 */
	private Integer idPeriodoCondicaoFiliacao;

	private Date dataInicioCondicaoFiliacao;

	private Date dataFimCondicaoFilicacao;

	private InstituicaoCooperativa instituicaoCooperativa;

	private CondicaoFiliacao condicaoFiliacao;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "IDPERIODOCONDICAOFILIACAO")
	public Integer getIdPeriodoCondicaoFiliacao() {
		return idPeriodoCondicaoFiliacao;
	}

	public void setIdPeriodoCondicaoFiliacao(final Integer idPeriodoCondicaoFiliacao) {
		this.idPeriodoCondicaoFiliacao = idPeriodoCondicaoFiliacao;
	}

	@Column(name = "DATAINICIOCONDICAOFILIACAO")
	@Temporal(TemporalType.DATE)
	public Date getDataInicioCondicaoFiliacao() {
		return dataInicioCondicaoFiliacao;
	}

	/**
	 * Under property access the provider also calls this setter when loading, so loaded dates are
	 * copied like caller-supplied ones; null stays null.
	 */
	public void setDataInicioCondicaoFiliacao(final Date dataInicioCondicaoFiliacao) {
		this.dataInicioCondicaoFiliacao = (dataInicioCondicaoFiliacao
				!= null ? new Date(dataInicioCondicaoFiliacao.getTime()) : null);
	}

	@Column(name = "DATAFIMCONDICAOFILIACAO")
	@Temporal(TemporalType.DATE)
	public Date getDataFimCondicaoFilicacao() {
		return dataFimCondicaoFilicacao;
	}

	public void setDataFimCondicaoFilicacao(final Date dataFimCondicaoFilicacao) {
		this.dataFimCondicaoFilicacao = (dataFimCondicaoFilicacao
				!= null ? new Date(dataFimCondicaoFilicacao.getTime()) : null);
	}

	/**
	 * Joins through codCondicaoFiliacao with no fetch type, so the JPA eager default for to-one
	 * links applies.
	 */
	@ManyToOne
	@JoinColumn(name = "codCondicaoFiliacao", referencedColumnName = "codCondicaoFiliacao")
	public CondicaoFiliacao getCondicaoFiliacao() {
		return condicaoFiliacao;
	}

	public void setCondicaoFiliacao(final CondicaoFiliacao condicaoFiliacao) {
		this.condicaoFiliacao = condicaoFiliacao;
	}

	/**
	 * The institution is found through the idInstituicao column and, like the condition, is
	 * fetched eagerly by default.
	 */
	@ManyToOne
	@JoinColumn(name = "idInstituicao", referencedColumnName = "idInstituicao")
	public InstituicaoCooperativa getInstituicaoCooperativa() {
		return instituicaoCooperativa;
	}

	public void setInstituicaoCooperativa(final InstituicaoCooperativa instituicaoCooperativa) {
		this.instituicaoCooperativa = instituicaoCooperativa;
	}

}
