/*
 * Remote EJB view of FluxoDocumentoInstituicaoSCIServico; all of its methods are inherited.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.FluxoDocumentoInstituicaoSCIServico;

public interface FluxoDocumentoInstituicaoSCIServicoRemote extends FluxoDocumentoInstituicaoSCIServico {
	
}
