/*
 * Local-client view of UnidadeInstituicaoSCIServico, adding no methods.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.UnidadeInstituicaoSCIServico;

public interface UnidadeInstituicaoSCIServicoLocal extends UnidadeInstituicaoSCIServico {

}
