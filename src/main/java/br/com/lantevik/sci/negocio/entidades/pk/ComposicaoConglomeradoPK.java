package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Composite key for an institution's membership in a conglomerate. Each pair is unique.
 */
@Embeddable
public class ComposicaoConglomeradoPK extends LantevikChavePrimaria {

	private static final long serialVersionUID = 1L;

	private ConglomeradoInstituicao conglomerado;

	private Instituicao instituicao;

	/**
	 *
	 *
	 * Recupera o atributo {@link #conglomerado}
	 * @return the conglomerado
	 */
	@ManyToOne
	@JoinColumn(name = "idConglomerado", referencedColumnName = "idConglomerado")
	public ConglomeradoInstituicao getConglomerado() {

		return this.conglomerado;
	}

	/**
	 *
	 *
	 * Alterar o atributo {@link #conglomerado}.
	 * @param conglomerado
	 *               o conglomerado para alterar
	 */
	public void setConglomerado(final ConglomeradoInstituicao conglomerado) {

		this.conglomerado = conglomerado;
	}

	/**
	 *
	 *
	 * Recupera o atributo {@link #instituicao}
	 * @return the instituicao
	 */
	@ManyToOne
	@JoinColumn(name = "idInstituicao", referencedColumnName = "idInstituicao")
	public Instituicao getInstituicao() {

		return this.instituicao;
	}

	/**
	 *
	 *
	 * Alterar o atributo {@link #instituicao}.
	 * @param instituicao
	 *               o instituicao para alterar
	 */
	public void setInstituicao(final Instituicao instituicao) {

		this.instituicao = instituicao;
	}

}
