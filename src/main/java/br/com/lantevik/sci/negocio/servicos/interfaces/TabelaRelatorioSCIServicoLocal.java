/*
 * Adds nothing to TabelaRelatorioSCIServico, so its methods are exactly those the parent declares.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TabelaRelatorioSCIServico;

public interface TabelaRelatorioSCIServicoLocal extends TabelaRelatorioSCIServico {
	
}
