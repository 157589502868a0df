/*
 * Connects the organization-area-type service to the inherited CRUD delegate and adds a query for
 * the latest area type.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.TipoAreaOrganizacao;
import br.com.lantevik.sci.negocio.servicos.TipoAreaOrganizacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

/**
 *
 * @see TipoAreaOrganizacao
 * @see TipoAreaOrganizacaoSCIServico
 *
 */
public class TipoAreaOrganizacaoDelegate
		extends SCICrudDelegate<TipoAreaOrganizacao, TipoAreaOrganizacaoSCIServico> {

	@Override
	protected TipoAreaOrganizacaoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarTipoAreaOrganizacaoSCIServico();
	}

	public TipoAreaOrganizacao obterUltimoTipoAreaOrganizacao() {
		// Calls localizarServico instead of the inherited getServico, so this path does a fresh
		// SCIServiceLocator lookup on every call.
		return this.localizarServico().obterUltimoTipoAreaOrganizacao();
	}


}
