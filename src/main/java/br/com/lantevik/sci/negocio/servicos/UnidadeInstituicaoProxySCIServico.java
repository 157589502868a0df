/*
 * Declares lookups for institution-unit proxies by number, by institution id, by a filter proxy
 * and by an institution and unit id pair, plus one query that returns full UnidadeInstituicao
 * entities.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.proxies.FiltroUnidadeInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstituicaoProxy;

import java.util.List;

public interface UnidadeInstituicaoProxySCIServico extends SCIServico {

    public List<UnidadeInstituicaoProxy> listarUnidInstProxyPorNumero(String numero);
    
    public List<UnidadeInstituicaoProxy> listarUnidadeInstituicaoProxy(Integer idInstituicao);

    /**
     * Unlike the other lookups, this one returns UnidadeInstituicao entities rather than proxies,
     * filtered by an entity instance.
     */
    public List<UnidadeInstituicao> pesquisarUnidadeInstituicaoDLO(UnidadeInstituicao filtro);

    public List<UnidadeInstituicaoProxy> pesquisarUnidadeInstituicaoProxy(FiltroUnidadeInstituicaoProxy aFiltro);

    /**
     * Looks up one unit of one institution by the pair of ids, and may throw LantevikException.
     */
    public UnidadeInstituicaoProxy recuperarUnidadeInstituicao(Integer idInstituicao, Integer idUnidade) throws LantevikException;

}
