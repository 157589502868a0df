/*
 * Empty extension of TabelaRelatorioSCIServico; changing that parent changes this type and
 * TabelaRelatorioSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TabelaRelatorioSCIServico;

public interface TabelaRelatorioSCIServicoRemote extends TabelaRelatorioSCIServico {
	
}
