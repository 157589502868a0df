/*
 * Remote view that only inherits the InstituicaoCooperativaSCIServico methods, adding none.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.InstituicaoCooperativaSCIServico;

public interface InstituicaoCooperativaSCIServicoRemote extends InstituicaoCooperativaSCIServico {
	
}
