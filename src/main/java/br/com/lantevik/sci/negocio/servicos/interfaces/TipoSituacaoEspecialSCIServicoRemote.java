/*
 * Empty extension of TipoSituacaoEspecialSCIServico; changing that parent changes this type and
 * TipoSituacaoEspecialSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TipoSituacaoEspecialSCIServico;

public interface TipoSituacaoEspecialSCIServicoRemote extends TipoSituacaoEspecialSCIServico {
	
}
