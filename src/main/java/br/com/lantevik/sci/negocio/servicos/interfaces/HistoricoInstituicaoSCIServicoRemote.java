/*
 * Remote EJB view of HistoricoInstituicaoSCIServico; all of its methods are inherited.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.HistoricoInstituicaoSCIServico;

public interface HistoricoInstituicaoSCIServicoRemote extends HistoricoInstituicaoSCIServico {
	
}
