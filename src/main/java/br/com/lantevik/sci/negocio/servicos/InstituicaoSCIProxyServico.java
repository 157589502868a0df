/*
 * Service contract for reading cooperative institutions, mostly as proxy objects: centrals,
 * singulars, confederations, GED listings and cooperative hierarchies, plus a few lookups that
 * return Instituicao entities. Callers select by an institution id, an id list, a type list or a
 * filter proxy.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumSistemaCooperativo;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;

import java.util.List;

public interface InstituicaoSCIProxyServico extends SCIServico {
	List<InstituicaoProxy> listarCentralProxy();

	List<InstituicaoProxy> listarSingularProxy(Integer idInstituicao);

	/**
	 * Selects by EnumTipoInstituicao values, while the PorIds variant below selects by a list of
	 * institution ids.
	 */
	List<InstituicaoProxy> listarLantevikCooperativas(List<EnumTipoInstituicao> tipos);

	List<InstituicaoProxy> listarLantevikCooperativasPorIds(List<Integer> idInstituicao);

	HierarquiaCooperativaProxy recuperarHierarquiaCooperativaProxy(Integer idInstituicao);

	/**
	 * List counterpart of recuperarHierarquiaCooperativaProxy, taking the same single institution
	 * id.
	 */
	List<HierarquiaCooperativaProxy> recuperarListaHierarquiaCooperativaProxy(Integer idInstituicao);
	
	List<Instituicao> pesquisarInstituicao(UnidadeInstituicao unidade);
	
	List<InstituicaoProxy> listarSingularesProxy(FiltroInstituicaoProxy param);
	
	/**
	 * Takes GED filter proxies and returns GED institution proxies; InstituicaoSCIServico declares
	 * the same method.
	 */
	public List<InstituicaoGEDProxy> listarInstituicoesGed(List<InstituicaoFiltroGEDProxy> filtrosInstituicaoGED);
    
    public List<InstituicaoProxy> listarInstituicoesSCIProxy(FiltroInstituicaoProxy param);
    
    /**
     * Only the legacy lookup and a few others here declare LantevikException; the rest throw
     * nothing checked.
     */
    Instituicao recuperaInstituicaoLegado(Integer numCooperativa) throws LantevikException;
    
    /**
     * Overload of the hierarchy lookup that also takes an EnumSistemaCooperativo descriptor.
     */
    HierarquiaCooperativaProxy recuperarHierarquiaCooperativaProxy(Integer idInstituicao,EnumSistemaCooperativo descriptor);
    
	InstituicaoProxy recuperarInstituicao(Integer idInstSingular) throws LantevikException;
	
	public List<InstituicaoProxy> pesquisarInstituicaoNaoCentralSingular() throws LantevikException;
	
	List<InstituicaoProxy> listarConfederacaoProxy();
	
}
