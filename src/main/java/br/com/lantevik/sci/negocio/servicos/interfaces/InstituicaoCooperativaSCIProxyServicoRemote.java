/*
 * Remote view that only inherits the InstituicaoCooperativaSCIProxyServico methods, adding none of
 * its own.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.InstituicaoCooperativaSCIProxyServico;

public interface InstituicaoCooperativaSCIProxyServicoRemote extends InstituicaoCooperativaSCIProxyServico {
	
}
