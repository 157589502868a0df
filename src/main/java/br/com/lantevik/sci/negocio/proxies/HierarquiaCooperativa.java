package br.com.lantevik.sci.negocio.proxies;

import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A classe Class HierarquiaCooperativa.
 */
public class HierarquiaCooperativa implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** O atributo coopPai. */
	private InstituicaoCooperativa coopPai;

	/** O atributo cooperativa. */
	private InstituicaoCooperativa cooperativa;

	/** O atributo coopFilhos. */
	private List<InstituicaoCooperativa> coopFilhos;

	/**
	 * Get: coopPai.
	 *
	 * @return coopPai
	 */
	public InstituicaoCooperativa getCoopPai() {
		// Holds InstituicaoCooperativa entities. Serializing this object serializes them too, so
		// they must be serializable.
		return coopPai;
	}

	/**
	 * Set: coopPai.
	 *
	 * @param cooperativaPai
	 *            the coopPai
	 */
	public void setCoopPai(InstituicaoCooperativa cooperativaPai) {
		this.coopPai = cooperativaPai;
	}

	/**
	 * Get: cooperativa.
	 *
	 * @return cooperativa
	 */
	public InstituicaoCooperativa getCooperativa() {
		return cooperativa;
	}

	/**
	 * Set: cooperativa.
	 *
	 * @param cooperativa
	 *            the cooperativa
	 */
	public void setCooperativa(InstituicaoCooperativa cooperativa) {
		this.cooperativa = cooperativa;
	}

	/**
	 * Get: coopFilhos.
	 *
	 * @return coopFilhos
	 */
	public List<InstituicaoCooperativa> getCoopFilhos() {
		// Created on first read, so the getter never returns null. The live list is returned, so
		// additions through it stick.
		if (coopFilhos == null) {
			coopFilhos = new ArrayList<InstituicaoCooperativa>();
		}
		return coopFilhos;
	}

	/**
	 * Set: coopFilhos.
	 *
	 * @param coopFilhos
	 *            the coopFilhos
	 */
	public void setCoopFilhos(List<InstituicaoCooperativa> coopFilhos) {
		// Stored without copying. Null is allowed and becomes a new empty list on the next get.
		this.coopFilhos = coopFilhos;
	}
}
