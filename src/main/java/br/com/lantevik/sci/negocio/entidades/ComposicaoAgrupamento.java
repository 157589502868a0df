/*
 * Maps a row of SCI.ComposicaoAgrupamento, keyed by an embedded composite key, with the start, end
 * and last-change dates of a participation. Annotations sit on getters, so JPA uses property
 * access and every load or save passes through these accessors. All three date setters store a
 * copy, so a caller that later mutates its own Date object does not change the entity.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.sci.negocio.entidades.pk.ComposicaoAgrupamentoPK;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ComposicaoAgrupamento", schema = "SCI")
public class ComposicaoAgrupamento extends SCIEntidade {

	private static final long serialVersionUID = -8380346765783331807L;

	private ComposicaoAgrupamentoPK composicaoAgrupamentoPK;

	private Date dataInicioParticipacao;
	private Date dataFimParticipacao;
	private Date dataUltimaAlteracao;

	/**
	 * The key columns come from the fields of ComposicaoAgrupamentoPK, not from a single column of
	 * this class.
	 */
	@EmbeddedId
	public ComposicaoAgrupamentoPK getComposicaoAgrupamentoPK() {
		return composicaoAgrupamentoPK;
	}

	public void setComposicaoAgrupamentoPK(final ComposicaoAgrupamentoPK pComposicaoAgrupamentoPK) {
		composicaoAgrupamentoPK = pComposicaoAgrupamentoPK;
	}

	@Column(name = "dataInicioParticipacao")
	@Temporal(TemporalType.DATE)
	public Date getDataInicioParticipacao() {
		return dataInicioParticipacao;
	}

	public void setDataInicioParticipacao(final Date pDataInicioParticipacao) {
		dataInicioParticipacao = pDataInicioParticipacao != null ? new Date(pDataInicioParticipacao.getTime()) : null;
	}

	@Column(name = "dataFimParticipacao")
	@Temporal(TemporalType.DATE)
	public Date getDataFimParticipacao() {
		return dataFimParticipacao;
	}

	public void setDataFimParticipacao(final Date pDataFimParticipacao) {
		dataFimParticipacao = pDataFimParticipacao != null ? new Date(pDataFimParticipacao.getTime()) : null;
	}

	@Column(name = "dataUltimaAlteracao")
	@Temporal(TemporalType.DATE)
	public Date getDataUltimaAlteracao() {
		return dataUltimaAlteracao;
	}

	public void setDataUltimaAlteracao(final Date pDataUltimaAlteracao) {
		dataUltimaAlteracao = pDataUltimaAlteracao != null ? new Date(pDataUltimaAlteracao.getTime()) : null;
	}

}
