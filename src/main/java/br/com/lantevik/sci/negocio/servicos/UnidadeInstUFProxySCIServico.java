/*
 * Service contract with one query, which lists UnidadeInstUFProxy objects for an institution id
 * and a unit id.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstUFProxy;

import java.util.List;

public interface UnidadeInstUFProxySCIServico extends SCIServico {

	List<UnidadeInstUFProxy> listarUnidadeInstUFProxy(Integer idInstituicao, Integer idUnidade) throws LantevikException;

}
