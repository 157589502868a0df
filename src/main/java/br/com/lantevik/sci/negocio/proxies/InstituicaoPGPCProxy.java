package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Institution as PGPC reads it, with its units and, when the query gives one, its responsible
 * institution (itself an InstituicaoPGPCProxy, one level deep).
 */
public class InstituicaoPGPCProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;

	private Integer numCooperativa;

	private Integer codTipoInstituicao;

	private String descTipoInstituicao;

	private String nomeInstituicao;

	private String siglaInstituicao;

	private Integer codSituacaoInst;

	private String descSituacaoInst;

	/**
	 * Named codTipoGrauCooperativa here, while the PAD and SCI proxies use codTipoGrauCoop;
	 * mapping code must use each class's own name.
	 */
	private Integer codTipoGrauCooperativa;

	private String descTipoGrauCooperativa;

	/**
	 * Nothing here stops a longer chain or an institution set as its own responsible; code that
	 * walks instituicaoResp has to stop on its own.
	 */
	private InstituicaoPGPCProxy instituicaoResp;

	private List<UnidadePGPCProxy> unidade;

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	public void setNumCooperativa(Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	public Integer getCodTipoInstituicao() {
		return codTipoInstituicao;
	}

	public void setCodTipoInstituicao(Integer codTipoInstituicao) {
		this.codTipoInstituicao = codTipoInstituicao;
	}

	public String getDescTipoInstituicao() {
		return descTipoInstituicao;
	}

	public void setDescTipoInstituicao(String descTipoInstituicao) {
		this.descTipoInstituicao = descTipoInstituicao;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}

	public Integer getCodSituacaoInst() {
		return codSituacaoInst;
	}

	public void setCodSituacaoInst(Integer codSituacaoInst) {
		this.codSituacaoInst = codSituacaoInst;
	}

	public String getDescSituacaoInst() {
		return descSituacaoInst;
	}

	public void setDescSituacaoInst(String descSituacaoInst) {
		this.descSituacaoInst = descSituacaoInst;
	}

	public Integer getCodTipoGrauCooperativa() {
		return codTipoGrauCooperativa;
	}

	public void setCodTipoGrauCooperativa(Integer codTipoGrauCooperativa) {
		this.codTipoGrauCooperativa = codTipoGrauCooperativa;
	}

	public String getDescTipoGrauCooperativa() {
		return descTipoGrauCooperativa;
	}

	public void setDescTipoGrauCooperativa(String descTipoGrauCooperativa) {
		this.descTipoGrauCooperativa = descTipoGrauCooperativa;
	}

	public InstituicaoPGPCProxy getInstituicaoResp() {
		return instituicaoResp;
	}

	public void setInstituicaoResp(InstituicaoPGPCProxy instituicaoResp) {
		this.instituicaoResp = instituicaoResp;
	}

	/**
	 * May be null until setUnidade runs.
	 */
	public List<UnidadePGPCProxy> getUnidade() {
		// Returns the stored list, not a copy: adding or removing through it changes this
		// instance, unlike setUnidade.
		return unidade;
	}

	/**
	 * Stores a copy of the list, so a caller that later clears or reuses its own list (as the
	 * PGPC service does between institutions) leaves these units in place. Null stays null.
	 */
	public void setUnidade(List<UnidadePGPCProxy> unidade) {
		// The copy is shallow: the UnidadePGPCProxy objects are shared, so changing a unit's
		// fields through the caller's list still shows here.
		this.unidade = unidade != null ? new ArrayList<UnidadePGPCProxy>(unidade) : null;
	}
}
