/*
 * Adds nothing to TipoCooperativaSCIServico, so its methods are exactly those the parent declares.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TipoCooperativaSCIServico;

public interface TipoCooperativaSCIServicoLocal extends TipoCooperativaSCIServico {
	
}
