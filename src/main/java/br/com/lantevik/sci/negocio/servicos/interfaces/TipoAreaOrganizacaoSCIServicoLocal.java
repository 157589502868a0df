/*
 * Adds nothing to TipoAreaOrganizacaoSCIServico, so its methods are exactly those the parent
 * declares.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TipoAreaOrganizacaoSCIServico;

public interface TipoAreaOrganizacaoSCIServicoLocal extends TipoAreaOrganizacaoSCIServico {
	
}
