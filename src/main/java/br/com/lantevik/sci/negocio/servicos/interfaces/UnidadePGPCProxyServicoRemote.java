/*
 * Remote-client view of UnidadePGPCProxyServico, adding no methods.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.UnidadePGPCProxyServico;

public interface UnidadePGPCProxyServicoRemote extends UnidadePGPCProxyServico {

}
