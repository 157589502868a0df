package br.com.lantevik.sci.negocio.proxies;

import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;

import java.io.Serializable;
import java.util.List;

public class InstituicaoCooperativaProxy
    implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds entity objects. Serializing this proxy also serializes instituicao and each
	 * UnidadeInstituicao, so they must be serializable.
	 */
	private Instituicao instituicao;

	private Integer numCooperativa;

	private List<UnidadeInstituicao> unidadesInstituicao;

	private String grauCooperativa;

	/**
	 * Only constructors with arguments exist. The list is stored by reference, so later changes by
	 * the caller show here. grauCooperativa stays null with this constructor.
	 */
	public InstituicaoCooperativaProxy(final Instituicao instituicao,
			final Integer numCooperativa,
			final List<UnidadeInstituicao> unidadesInstituicao) {
		this.instituicao = instituicao;
		this.numCooperativa = numCooperativa;
		this.unidadesInstituicao = unidadesInstituicao;
	}

	public InstituicaoCooperativaProxy(final Instituicao instituicao,
			final Integer numCooperativa, final String grauCooperativa,
			final List<UnidadeInstituicao> unidadesInstituicao) {
		// The grade comes third, before the list. It is set after delegating, so the
		// three-argument constructor stays the single place for the shared fields.
		this(instituicao, numCooperativa, unidadesInstituicao);
		this.setGrauCooperativa(grauCooperativa);
	}

	/**
	 * Obtém o valor da propriedade instituicao.
	 * 
	 * @return o valor da propriedade instituicao
	 */
	public Instituicao getInstituicao() {
		return instituicao;
	}

	/**
	 * Obtém o valor da propriedade numCooperativa.
	 * 
	 * @return o valor da propriedade numCooperativa
	 */
	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	/**
	 * Obtém o valor da propriedade unidadesInstituicao.
	 * 
	 * @return o valor da propriedade unidadesInstituicao
	 */
	public List<UnidadeInstituicao> getUnidadesInstituicao() {
		// Returns the stored list itself, possibly null; there is no lazy creation here.
		return unidadesInstituicao;
	}

	/**
	 * Seleciona o valor da propriedade instituicao.
	 * 
	 * @param instituicao
	 *            o novo valor da propriedade instituicao
	 */
	public void setInstituicao(final Instituicao instituicao) {
		this.instituicao = instituicao;
	}

	/**
	 * Seleciona o valor da propriedade numCooperativa.
	 * 
	 * @param numCooperativa
	 *            o novo valor da propriedade numCooperativa
	 */
	public void setNumCooperativa(final Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	/**
	 * Seleciona o valor da propriedade unidadesInstituicao.
	 * 
	 * @param unidadesInstituicaoFilhas
	 *            o novo valor da propriedade unidadesInstituicao
	 */
	public void setUnidadesInstituicao(
			final List<UnidadeInstituicao> unidadesInstituicaoFilhas) {
		this.unidadesInstituicao = unidadesInstituicaoFilhas;
	}

	/**
	 * Obtém o valor da propriedade grauCooperativa.
	 * 
	 * @return o valor da propriedade grauCooperativa
	 */
	public String getGrauCooperativa() {
		return grauCooperativa;
	}

	/**
	 * Seleciona o valor da propriedade grauCooperativa.
	 * 
	 * @param grauCooperativa
	 *            o novo valor da propriedade grauCooperativa
	 */
	public void setGrauCooperativa(final String grauCooperativa) {
		this.grauCooperativa = grauCooperativa;
	}
}
