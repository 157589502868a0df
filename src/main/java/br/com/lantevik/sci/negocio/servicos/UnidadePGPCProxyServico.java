/*
 * Declares one lookup returning the PGPC unit proxies for an institution and unit id pair.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.proxies.UnidadePGPCProxy;

import java.util.List;

public interface UnidadePGPCProxyServico extends SCIServico {
    
	public List<UnidadePGPCProxy> recuperarUnidadePGPC(Integer idInstituicao, Integer idUnidade);
}
