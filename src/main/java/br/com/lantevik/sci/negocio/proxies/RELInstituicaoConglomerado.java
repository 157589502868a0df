/*
 * Bundles ten entities describing an institution's place in a conglomerate into one serializable
 * holder: composition, conglomerate link, situation, institution, cooperative record, cooperative
 * degree type, institution type, unit, unit type and conglomerate type. The full constructor hands
 * each argument to its setter in declaration order, and the no-argument constructor passes ten
 * nulls. Each getter returns the stored reference and each setter replaces it with no copy or
 * check. Any field may therefore be null, and the entities stay shared with whoever supplied them.
 */
package br.com.lantevik.sci.negocio.proxies;

import br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.SituacaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;
import br.com.lantevik.sci.negocio.entidades.TipoGrauCooperativa;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;

import java.io.Serializable;

public class RELInstituicaoConglomerado implements Serializable  {

	/**
	 * The fixed value keeps Java serialization from deriving a version from the class shape, so a
	 * stream written before fields change can still be read: fields missing from the stream are
	 * left null, and fields this class no longer has are ignored.
	 */
	private static final long serialVersionUID = 1L;

	private ComposicaoConglomerado composicaoConglomerado;

	private ConglomeradoInstituicao conglomeradoInstituicao;

	private SituacaoConglomerado situacaoConglomerado;

	private Instituicao instituicao;

	private InstituicaoCooperativa instituicaoCooperativa;

	private TipoGrauCooperativa tipoGrauCooperativa;

	private TipoInstituicao tipoInstituicao;

	private UnidadeInstituicao unidadeInstituicao;

	private TipoUnidade tipoUnidade;

	private TipoConglomerado tipoConglomerado;

	public RELInstituicaoConglomerado(){
		// The ten nulls match the full constructor's parameters by position. Adding a field means
		// adding both a parameter there and a null here, or this call no longer matches.
		this(null,null,null,null,null,null,null,null,null,null);
	}

	/**
	 * Each argument is stored through its setter, with nothing checked or copied here, so any of
	 * the ten may be null and callers must pass them in the declared order.
	 */
	public RELInstituicaoConglomerado(ComposicaoConglomerado composicaoConglomerado,
			ConglomeradoInstituicao conglomeradoInstituicao,
			SituacaoConglomerado situacaoConglomerado,
			Instituicao instituicao, InstituicaoCooperativa instituicaoCooperativa,
			TipoGrauCooperativa tipoGrauCooperativa,
			TipoInstituicao tipoInstituicao, UnidadeInstituicao unidadeInstituicao,
			TipoUnidade tipoUnidade, TipoConglomerado tipoConglomerado){

		setComposicaoConglomerado(composicaoConglomerado);
		setConglomeradoInstituicao(conglomeradoInstituicao);
		setSituacaoConglomerado(situacaoConglomerado);
		setInstituicao(instituicao);
		setInstituicaoCooperativa(instituicaoCooperativa);
		setTipoGrauCooperativa(tipoGrauCooperativa);
		setTipoInstituicao(tipoInstituicao);
		setUnidadeInstituicao(unidadeInstituicao);
		setTipoUnidade(tipoUnidade);
		setTipoConglomerado(tipoConglomerado);
	}

	/**
	 * Returns the live entity, so changes made to it through this reference are visible to every
	 * other holder of the same object.
	 */
	public ComposicaoConglomerado getComposicaoConglomerado() {
		return composicaoConglomerado;
	}

	public void setComposicaoConglomerado(
			ComposicaoConglomerado composicaoConglomerado) {
		this.composicaoConglomerado = composicaoConglomerado;
	}

	public ConglomeradoInstituicao getConglomeradoInstituicao() {
		return conglomeradoInstituicao;
	}

	public void setConglomeradoInstituicao(
			ConglomeradoInstituicao conglomeradoInstituicao) {
		this.conglomeradoInstituicao = conglomeradoInstituicao;
	}

	public SituacaoConglomerado getSituacaoConglomerado() {
		return situacaoConglomerado;
	}

	public void setSituacaoConglomerado(SituacaoConglomerado situacaoConglomerado) {
		this.situacaoConglomerado = situacaoConglomerado;
	}

	public Instituicao getInstituicao() {
		return instituicao;
	}

	public void setInstituicao(Instituicao instituicao) {
		this.instituicao = instituicao;
	}

	public InstituicaoCooperativa getInstituicaoCooperativa() {
		return instituicaoCooperativa;
	}

	public void setInstituicaoCooperativa(
			InstituicaoCooperativa instituicaoCooperativa) {
		this.instituicaoCooperativa = instituicaoCooperativa;
	}

	public TipoGrauCooperativa getTipoGrauCooperativa() {
		return tipoGrauCooperativa;
	}

	public void setTipoGrauCooperativa(TipoGrauCooperativa tipoGrauCooperativa) {
		this.tipoGrauCooperativa = tipoGrauCooperativa;
	}

	public TipoInstituicao getTipoInstituicao() {
		return tipoInstituicao;
	}

	public void setTipoInstituicao(TipoInstituicao tipoInstituicao) {
		this.tipoInstituicao = tipoInstituicao;
	}

	public UnidadeInstituicao getUnidadeInstituicao() {
		return unidadeInstituicao;
	}

	public void setUnidadeInstituicao(UnidadeInstituicao unidadeInstituicao) {
		this.unidadeInstituicao = unidadeInstituicao;
	}

	public TipoUnidade getTipoUnidade() {
		return tipoUnidade;
	}

	public void setTipoUnidade(TipoUnidade tipoUnidade) {
		this.tipoUnidade = tipoUnidade;
	}

	public TipoConglomerado getTipoConglomerado() {
		return tipoConglomerado;
	}

	public void setTipoConglomerado(TipoConglomerado tipoConglomerado) {
		this.tipoConglomerado = tipoConglomerado;
	}

}
