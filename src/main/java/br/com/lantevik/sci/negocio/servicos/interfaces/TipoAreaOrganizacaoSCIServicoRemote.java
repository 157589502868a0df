/*
 * Empty extension of TipoAreaOrganizacaoSCIServico; changing that parent changes this type and
 * TipoAreaOrganizacaoSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TipoAreaOrganizacaoSCIServico;

public interface TipoAreaOrganizacaoSCIServicoRemote extends TipoAreaOrganizacaoSCIServico {
	
}
