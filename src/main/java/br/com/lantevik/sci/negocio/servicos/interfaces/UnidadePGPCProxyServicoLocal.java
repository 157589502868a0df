/*
 * Local-client view of UnidadePGPCProxyServico, adding no methods.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.UnidadePGPCProxyServico;

public interface UnidadePGPCProxyServicoLocal extends UnidadePGPCProxyServico {

}
