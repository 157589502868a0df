/*
 * Remote EJB view of AreaAtuacaoSCIServico; it adds no methods to it.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.AreaAtuacaoSCIServico;

public interface AreaAtuacaoSCIServicoRemote extends AreaAtuacaoSCIServico {
	
}
