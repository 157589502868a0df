/*
 * Declares lookups over institution units, searched by number, id list, institution id or a filter
 * proxy. Most of them return UnidadeInstituicaoProxy objects instead of full entities.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.proxies.FiltroUnidadeInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstituicaoProxy;

import java.util.List;

public interface UnidadeInstituicaoProxyDAO {
	
	List<UnidadeInstituicaoProxy> listarUnidInstProxyPorNumero(String numUnidadeInstituicao);

	List<UnidadeInstituicaoProxy> listarUnidInstProxyPorIds(List<Integer> idInstituicao);

	List<UnidadeInstituicaoProxy> listarUnidadeInstituicaoProxy(Integer idInstituicao);

	/**
	 * The one method here that takes and returns full UnidadeInstituicao entities, using a unit as
	 * the example filter.
	 */
	List<UnidadeInstituicao> pesquisarUnidadeInstituicaoDLO(UnidadeInstituicao aUnidadeInstituicao);

	List<UnidadeInstituicaoProxy> pesquisarUnidadeInstituicaoProxy(FiltroUnidadeInstituicaoProxy aFiltro);

	UnidadeInstituicaoProxy recuperarUnidadeInstituicao(Integer idInstituicao, Integer idUnidade)
			throws LantevikException;

}
