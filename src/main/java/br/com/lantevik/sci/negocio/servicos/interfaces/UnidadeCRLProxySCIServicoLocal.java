/*
 * Adds nothing to UnidadeCRLProxySCIServico, so its methods are exactly those the parent declares.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.UnidadeCRLProxySCIServico;

public interface UnidadeCRLProxySCIServicoLocal extends UnidadeCRLProxySCIServico {
	
}
