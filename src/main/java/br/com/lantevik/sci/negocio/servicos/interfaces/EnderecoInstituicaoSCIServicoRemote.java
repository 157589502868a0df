/*
 * Remote EJB view of EnderecoInstituicaoSCIServico, with no methods of its own.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.EnderecoInstituicaoSCIServico;

public interface EnderecoInstituicaoSCIServicoRemote extends EnderecoInstituicaoSCIServico {
	
}
