/*
 * Declares one lookup returning UnidadePGPCProxy objects for an institution id and unit id pair.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.UnidadePGPCProxy;

import java.util.List;

public interface UnidadePGPCProxyDAO {

	List<UnidadePGPCProxy> recuperarUnidadePGPC(Integer idInstituicao, Integer idUnidade);
}
