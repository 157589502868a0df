/*
 * Adds nothing to SCIServico, so its methods are exactly those the parent declares.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.SCIServico;

public interface SCIServicoLocal extends SCIServico {
	
}
