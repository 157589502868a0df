package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;
import br.com.lantevik.sci.negocio.entidades.Agrupamento;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Composite key linking a grouping to a conglomerate. A pair can occur only once.
 */
@Embeddable
public class ComposicaoAgrupamentoPK extends LantevikChavePrimaria {

	private static final long serialVersionUID = 1L;

	private Agrupamento agrupamento;

	private ConglomeradoInstituicao conglomeradoInstituicao;

	/**
	 *
	 *
	 * Recupera o atributo {@link #agrupamento}
	 * @return the agrupamento
	 */
	@ManyToOne
	@JoinColumn(name = "idAgrupamento", referencedColumnName = "idAgrupamento")
	public Agrupamento getAgrupamento() {

		return this.agrupamento;
	}

	/**
	 *
	 *
	 * Alterar o atributo {@link #agrupamento}.
	 * @param agrupamento
	 *               o agrupamento para alterar
	 */
	public void setAgrupamento(final Agrupamento agrupamento) {

		this.agrupamento = agrupamento;
	}

	/**
	 *
	 *
	 * Recupera o atributo {@link #conglomeradoInstituicao}
	 * @return the conglomeradoInstituicao
	 */
	@ManyToOne
	@JoinColumn(name = "idConglomerado", referencedColumnName = "idConglomerado")
	public ConglomeradoInstituicao getConglomeradoInstituicao() {

		return this.conglomeradoInstituicao;
	}

	/**
	 *
	 *
	 * Alterar o atributo {@link #conglomeradoInstituicao}.
	 * @param conglomeradoInstituicao
	 *               o conglomeradoInstituicao para alterar
	 */
	public void setConglomeradoInstituicao(final ConglomeradoInstituicao conglomeradoInstituicao) {

		this.conglomeradoInstituicao = conglomeradoInstituicao;
	}

}
