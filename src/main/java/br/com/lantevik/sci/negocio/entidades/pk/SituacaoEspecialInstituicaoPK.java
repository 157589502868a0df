/*
 * Embeddable composite key made of two Instituicao references, each mapped as a many-to-one join
 * column on its getter. The key extends LantevikChavePrimaria and adds no logic beyond plain
 * accessors.
 */
package br.com.lantevik.sci.negocio.entidades.pk;

import br.com.lantevik.negocio.entidades.LantevikChavePrimaria;
import br.com.lantevik.sci.negocio.entidades.Instituicao;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class SituacaoEspecialInstituicaoPK extends LantevikChavePrimaria {

	private static final long serialVersionUID = -411885087592208788L;

	/**
	 * Joins through column idInstituicaoResp but points at the idInstituicao column of the target,
	 * so both fields reference the same kind of row.
	 */
	private Instituicao idInstituicaoResp;

	/**
	 * Maps column idInstituicao, which names the same column on both sides of the join.
	 */
	private Instituicao idInstituicao;

	/**
	 * @return the idInstituicaoResp
	 */
	@ManyToOne
	@JoinColumn(name = "idInstituicaoResp", referencedColumnName = "idInstituicao")
	public Instituicao getIdInstituicaoResp() {

		return this.idInstituicaoResp;
	}

	public void setIdInstituicaoResp(final Instituicao idInstituicaoResp) {

		this.idInstituicaoResp = idInstituicaoResp;
	}

	/**
	 * @return the idInstituicao
	 */
	@ManyToOne
	@JoinColumn(name = "idInstituicao", referencedColumnName = "idInstituicao")
	public Instituicao getIdInstituicao() {

		return this.idInstituicao;
	}

	public void setIdInstituicao(final Instituicao idInstituicao) {

		this.idInstituicao = idInstituicao;
	}

}
