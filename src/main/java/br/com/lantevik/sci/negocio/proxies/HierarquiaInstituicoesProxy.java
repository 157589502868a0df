package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HierarquiaInstituicoesProxy
    implements Serializable {

	private static final long serialVersionUID = 1L;

	private InstituicaoCooperativaProxy instituicaoCooperativa;

	private List<HierarquiaInstituicoesProxy> hierarquiasInstituicoesFilhas;

	public void adicionarHierarquiaInstituicaoFilha(
			final HierarquiaInstituicoesProxy hierarquiaInstituicaoFilha) {
		// Created only when the first child is added, so getHierarquiasInstituicoesFilhas returns
		// null until then.
		if (this.hierarquiasInstituicoesFilhas == null) {
			this.hierarquiasInstituicoesFilhas = new ArrayList<HierarquiaInstituicoesProxy>();
		}
		// No null or duplicate check. If the list came from the setter, the child goes into the
		// caller's list, and an unmodifiable one throws here.
		this.hierarquiasInstituicoesFilhas.add(hierarquiaInstituicaoFilha);
	}

	/**
	 * Obtém o valor da propriedade hierarquiasInstituicoesFilhas.
	 * 
	 * @return o valor da propriedade hierarquiasInstituicoesFilhas
	 */
	public List<HierarquiaInstituicoesProxy> getHierarquiasInstituicoesFilhas() {
		// May return null, unlike the child-list getters of the other hierarchy proxies.
		return hierarquiasInstituicoesFilhas;
	}

	/**
	 * Obtém o valor da propriedade instituicaoCooperativa.
	 * 
	 * @return o valor da propriedade instituicaoCooperativa
	 */
	public InstituicaoCooperativaProxy getInstituicaoCooperativa() {
		return instituicaoCooperativa;
	}

	/**
	 * Seleciona o valor da propriedade hierarquiasInstituicoesFilhas.
	 * 
	 * @param hierarquiasInstituicoesFilhas
	 *            o novo valor da propriedade hierarquiasInstituicoesFilhas
	 */
	public void setHierarquiasInstituicoesFilhas(
			final List<HierarquiaInstituicoesProxy> hierarquiasInstituicoesFilhas) {
		this.hierarquiasInstituicoesFilhas = hierarquiasInstituicoesFilhas;
	}

	/**
	 * Seleciona o valor da propriedade instituicaoCooperativa.
	 * 
	 * @param instituicao
	 *            o novo valor da propriedade instituicaoCooperativa
	 */
	public void setInstituicaoCooperativa(
			final InstituicaoCooperativaProxy instituicao) {
		this.instituicaoCooperativa = instituicao;
	}
}
