/*
 * Remote-client view of UnidadeInstituicaoSCIServico, adding no methods.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.UnidadeInstituicaoSCIServico;

public interface UnidadeInstituicaoSCIServicoRemote extends UnidadeInstituicaoSCIServico {

}
