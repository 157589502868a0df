/*
 * Empty extension of TipoInstituicaoSCIServico; changing that parent changes this type and
 * TipoInstituicaoSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TipoInstituicaoSCIServico;

public interface TipoInstituicaoSCIServicoRemote extends TipoInstituicaoSCIServico {
	
}
