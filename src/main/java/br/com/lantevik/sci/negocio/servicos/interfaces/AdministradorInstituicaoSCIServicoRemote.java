/*
 * Remote EJB view of AdministradorInstituicaoSCIServico; it declares no methods of its own.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.AdministradorInstituicaoSCIServico;

public interface AdministradorInstituicaoSCIServicoRemote extends AdministradorInstituicaoSCIServico {
	
}
