package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A classe HierarquiaCooperativaProxy.
 */
public class HierarquiaCooperativaProxy implements Serializable {

	/**
	 * O atributo serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * O atributo idInstituicao.
	 */
	private Integer idInstituicao;

	/**
	 * O atributo nomeInstituicao.
	 */
	private String nomeInstituicao;

	/**
	 * O atributo siglaInstituicao.
	 */
	private String siglaInstituicao;

	/**
	 * O atributo descInstituicao.
	 */
	private String descInstituicao;

	/**
	 * O atributo codTipoInstituicao.
	 */
	private Integer codTipoInstituicao;

	/**
	 * O atributo numCooperativa.
	 */
	private Integer numCooperativa;

	/**
	 * O atributo codTipoGrauCoop.
	 */
	private Integer codTipoGrauCoop;

	/**
	 * O atributo idInstituicaoResp.
	 */
	private Integer idInstituicaoResp;

	/**
	 * O atributo central.
	 */
	private Boolean central;

	/**
	 * O atributo singular.
	 */
	private Boolean singular;

	/**
	 * O atributo filhas.
	 */
	private List<HierarquiaCooperativaProxy> filhas;

	/**
	 * O atributo instituicaoPai.
	 */
	private HierarquiaCooperativaProxy instituicaoPai;

	/**
	 * Obtém o valor da propriedade idInstituicao.
	 * 
	 * @return o valor da propriedade idInstituicao
	 */
	public Integer getIdInstituicao() {
		// One node of an institution tree: instituicaoPai links up and filhas links down, both to
		// the same type.
		return idInstituicao;
	}

	/**
	 * Seleciona o valor da propriedade idInstituicao.
	 * 
	 * @param idInstituicao
	 *            o novo valor da propriedade idInstituicao
	 */
	public void setIdInstituicao(final Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	/**
	 * Obtém o valor da propriedade nomeInstituicao.
	 * 
	 * @return o valor da propriedade nomeInstituicao
	 */
	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	/**
	 * Seleciona o valor da propriedade nomeInstituicao.
	 * 
	 * @param nomeInstituicao
	 *            o novo valor da propriedade nomeInstituicao
	 */
	public void setNomeInstituicao(final String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	/**
	 * Obtém o valor da propriedade siglaInstituicao.
	 * 
	 * @return o valor da propriedade siglaInstituicao
	 */
	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	/**
	 * Seleciona o valor da propriedade siglaInstituicao.
	 * 
	 * @param siglaInstituicao
	 *            o novo valor da propriedade siglaInstituicao
	 */
	public void setSiglaInstituicao(final String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	/**
	 * Obtém o valor da propriedade descInstituicao.
	 * 
	 * @return o valor da propriedade descInstituicao
	 */
	public String getDescInstituicao() {
		return descInstituicao;
	}

	/**
	 * Seleciona o valor da propriedade descInstituicao.
	 * 
	 * @param descInstituicao
	 *            o novo valor da propriedade descInstituicao
	 */
	public void setDescInstituicao(final String descInstituicao) {
		this.descInstituicao = descInstituicao;
	}

	/**
	 * Obtém o valor da propriedade codTipoInstituicao.
	 * 
	 * @return o valor da propriedade codTipoInstituicao
	 */
	public Integer getCodTipoInstituicao() {
		return codTipoInstituicao;
	}

	/**
	 * Seleciona o valor da propriedade codTipoInstituicao.
	 * 
	 * @param codTipoInstituicao
	 *            o novo valor da propriedade codTipoInstituicao
	 */
	public void setCodTipoInstituicao(final Integer codTipoInstituicao) {
		this.codTipoInstituicao = codTipoInstituicao;
	}

	/**
	 * Obtém o valor da propriedade numCooperativa.
	 * 
	 * @return o valor da propriedade numCooperativa
	 */
	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	public void setNumCooperativa(final Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	/**
	 * Obtém o valor da propriedade codTipoGrauCoop.
	 * 
	 * @return o valor da propriedade codTipoGrauCoop
	 */
	public Integer getCodTipoGrauCoop() {
		return codTipoGrauCoop;
	}

	/**
	 * Seleciona o valor da propriedade codTipoGrauCoop.
	 * 
	 * @param codTipoGrauCoop
	 *            o novo valor da propriedade codTipoGrauCoop
	 */
	public void setCodTipoGrauCoop(final Integer codTipoGrauCoop) {
		// Named codTipoGrauCoop here but codTipoGrauCooperativa in ConglomeradoProxy, so copying
		// by property name will skip it.
		this.codTipoGrauCoop = codTipoGrauCoop;
	}

	/**
	 * Obtém o valor da propriedade idInstituicaoResp.
	 * 
	 * @return o valor da propriedade idInstituicaoResp
	 */
	public Integer getIdInstituicaoResp() {
		return idInstituicaoResp;
	}

	/**
	 * Seleciona o valor da propriedade idInstituicaoResp.
	 * 
	 * @param instituicaoResponsavel
	 *            o novo valor da propriedade idInstituicaoResp
	 */
	public void setIdInstituicaoResp(final Integer instituicaoResponsavel) {
		// Holds an id, not the parent node. It is kept apart from instituicaoPai, and nothing here
		// makes the two agree.
		this.idInstituicaoResp = instituicaoResponsavel;
	}

	/**
	 * Obtém o valor da propriedade central.
	 * 
	 * @return o valor da propriedade central
	 */
	public Boolean getCentral() {
		// Boolean, so null is a third state. Unboxing a null into boolean throws
		// NullPointerException.
		return central;
	}

	/**
	 * Seleciona o valor da propriedade central.
	 * 
	 * @param central
	 *            o novo valor da propriedade central
	 */
	public void setCentral(final Boolean central) {
		this.central = central;
	}

	/**
	 * Obtém o valor da propriedade singular.
	 * 
	 * @return o valor da propriedade singular
	 */
	public Boolean getSingular() {
		// Set independently of central; nothing here stops both being true or both false.
		return singular;
	}

	/**
	 * Seleciona o valor da propriedade singular.
	 * 
	 * @param singular
	 *            o novo valor da propriedade singular
	 */
	public void setSingular(final Boolean singular) {
		this.singular = singular;
	}

	/**
	 * Obtém o valor da propriedade filhas.
	 * 
	 * @return o valor da propriedade filhas
	 */
	public List<HierarquiaCooperativaProxy> getFilhas() {
		// Created on first read, so the getter never returns null. Adding a child here does not
		// set that child's instituicaoPai, so callers must keep both links in step.
		if (filhas == null) {
			filhas = new ArrayList<HierarquiaCooperativaProxy>();
		}
		return filhas;
	}

	/**
	 * Seleciona o valor da propriedade filhas.
	 * 
	 * @param filhas
	 *            o novo valor da propriedade filhas
	 */
	public void setFilhas(final List<HierarquiaCooperativaProxy> filhas) {
		// Stored without copying. Null is allowed and becomes an empty list on the next get.
		this.filhas = filhas;
	}

	/**
	 * Obtém o valor da propriedade instituicaoPai.
	 * 
	 * @return o valor da propriedade instituicaoPai
	 */
	public HierarquiaCooperativaProxy getInstituicaoPai() {
		return instituicaoPai;
	}

	/**
	 * Seleciona o valor da propriedade instituicaoPai.
	 * 
	 * @param instituicaoPai
	 *            o novo valor da propriedade instituicaoPai
	 */
	public void setInstituicaoPai(final HierarquiaCooperativaProxy instituicaoPai) {
		// Setting the parent does not add this node to the parent's filhas. With both links set
		// the graph has cycles: Java serialization copes, but a recursive walk following both
		// links must not revisit nodes.
		this.instituicaoPai = instituicaoPai;
	}
}
