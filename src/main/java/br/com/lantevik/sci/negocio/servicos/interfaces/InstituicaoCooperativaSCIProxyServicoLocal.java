/*
 * Local view that only inherits the InstituicaoCooperativaSCIProxyServico methods, adding none.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.InstituicaoCooperativaSCIProxyServico;

public interface InstituicaoCooperativaSCIProxyServicoLocal extends InstituicaoCooperativaSCIProxyServico {
	
}
