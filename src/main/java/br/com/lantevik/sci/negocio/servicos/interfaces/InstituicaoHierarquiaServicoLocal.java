/*
 * Local view that only inherits the InstituicaoHierarquiaServico methods, adding none.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.InstituicaoHierarquiaServico;

public interface InstituicaoHierarquiaServicoLocal extends InstituicaoHierarquiaServico {
	
}
