/*
 * Remote-client view of UnidadeInstituicaoProxySCIServico; every method comes from the parent.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.UnidadeInstituicaoProxySCIServico;

public interface UnidadeInstituicaoProxySCIServicoRemote extends UnidadeInstituicaoProxySCIServico {

}
