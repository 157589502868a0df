/*
 * Declares read-only queries for institutions, most of them returning InstituicaoProxy projections
 * rather than Instituicao entities. It also returns HierarquiaCooperativaProxy objects, a Map
 * grouping proxies under Integer keys, and GED proxies built from a list of filter proxies. Only
 * recuperarInstituicao declares LantevikException. The other methods declare no exception.
 */
package br.com.lantevik.sci.persistencia.dao;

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
import java.util.Map;

public interface InstituicaoSCIProxyDAO {
    
    public List<InstituicaoProxy> listarCentralProxy();
    
    public List<InstituicaoProxy> listarSingularProxy(Integer idCentral);
    
    public List<InstituicaoProxy> listarLantevikCooperativas(List<EnumTipoInstituicao> tipos);
    
    public List<InstituicaoProxy> listarLantevikCooperativasPorIds(List<Integer> listaId);
    
    /**
     * Takes the same Integer argument as the method below it, but returns one
     * HierarquiaCooperativaProxy where the other returns a list.
     */
    public HierarquiaCooperativaProxy recuperarHierarquiaCooperativaProxy(Integer idSingular);
	public List<HierarquiaCooperativaProxy> recuperarListaHierarquiaCooperativaProxy(Integer idSingular);
    
    public List<Instituicao> pesquisarInstituicao(UnidadeInstituicao unidadeInstituicao);

	/**
	 * Returns lists of InstituicaoProxy grouped under Integer keys, from the same
	 * FiltroInstituicaoProxy type that listarInstituicoesSCIProxy takes.
	 */
	Map<Integer, List<InstituicaoProxy>> listarInstituicoesLocalidade(FiltroInstituicaoProxy filtro);
	
	public List<InstituicaoGEDProxy> listarInstituicoesGed(List<InstituicaoFiltroGEDProxy> lista);

	List<InstituicaoProxy> listarInstituicoesSCIProxy(FiltroInstituicaoProxy filtro);

	/**
	 * Overload that adds an EnumSistemaCooperativo to the single-result hierarchy lookup.
	 */
	HierarquiaCooperativaProxy recuperarHierarquiaCooperativaProxy(Integer idSingular, EnumSistemaCooperativo sistemaCooperativo);

	InstituicaoProxy recuperarInstituicao(Integer idInstituicao) throws LantevikException;
	
	List<InstituicaoProxy> pesquisarInstituicaoNaoCentralSingular();
	
	List<InstituicaoProxy> listarConfederacaoProxy();
}
