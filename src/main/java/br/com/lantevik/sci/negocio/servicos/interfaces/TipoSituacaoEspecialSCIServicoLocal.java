/*
 * Adds nothing to TipoSituacaoEspecialSCIServico, so its methods are exactly those the parent
 * declares.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TipoSituacaoEspecialSCIServico;

public interface TipoSituacaoEspecialSCIServicoLocal extends TipoSituacaoEspecialSCIServico {
	
}
