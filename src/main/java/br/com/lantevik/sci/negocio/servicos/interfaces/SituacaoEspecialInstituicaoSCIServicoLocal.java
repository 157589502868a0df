/*
 * Adds nothing to SituacaoEspecialInstituicaoSCIServico, so its methods are exactly those the
 * parent declares.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.SituacaoEspecialInstituicaoSCIServico;

public interface SituacaoEspecialInstituicaoSCIServicoLocal extends SituacaoEspecialInstituicaoSCIServico {
	
}
