/*
 * Adds nothing to SistemaCooperativoSCIServico, so its methods are exactly those the parent
 * declares.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.SistemaCooperativoSCIServico;

public interface SistemaCooperativoSCIServicoLocal extends SistemaCooperativoSCIServico {
	
}
