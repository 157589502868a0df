package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;
import br.com.lantevik.sci.negocio.entidades.Instituicao;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * A classe Class UnidadeInstituicaoPK.
 */
@Embeddable
public class UnidadeInstituicaoPK extends LantevikChavePrimaria {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -731538447751550697L;

	/** O atributo idUnidadeInst. */
	private Integer idUnidadeInst;

	/** O atributo instituicao. */
	private Instituicao instituicao;

	/**
	 * Get: idUnidadeInst.
	 *
	 * @return idUnidadeInst
	 */
	@Column(name = "IdUnidadeInst")
	public Integer getIdUnidadeInst() {
		// Mappings are on the getters, so the column for this part of the key is named here as
		// IdUnidadeInst.
		return idUnidadeInst;
	}

	/**
	 * Set: idUnidadeInst.
	 *
	 * @param idUnidade
	 *            the idUnidadeInst
	 */
	public void setIdUnidadeInst(Integer idUnidade) {
		this.idUnidadeInst = idUnidade;
	}

	/**
	 * Get: instituicao.
	 *
	 * @return instituicao
	 */
	@ManyToOne
	@JoinColumn(name = "idInstituicao", referencedColumnName = "idInstituicao")
	public Instituicao getInstituicao() {
		// The other part of the key is a whole Instituicao joined by idInstituicao, not a bare id.
		// Building a key therefore needs an Instituicao instance.
		return instituicao;
	}

	/**
	 * Set: instituicao.
	 *
	 * @param instituicao
	 *            the instituicao
	 */
	public void setInstituicao(Instituicao instituicao) {
		this.instituicao = instituicao;
	}
}
