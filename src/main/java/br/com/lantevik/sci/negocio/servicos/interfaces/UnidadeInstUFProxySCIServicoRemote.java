/*
 * Remote-client view of UnidadeInstUFProxySCIServico, adding no methods.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.UnidadeInstUFProxySCIServico;

public interface UnidadeInstUFProxySCIServicoRemote extends UnidadeInstUFProxySCIServico {

}
