/*
 * Empty extension of SituacaoInstituicaoSCIServico; changing that parent changes this type and
 * SituacaoInstituicaoSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.SituacaoInstituicaoSCIServico;

public interface SituacaoInstituicaoSCIServicoRemote extends SituacaoInstituicaoSCIServico {
	
}
