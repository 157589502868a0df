/*
 * Gives CRUD access for UnidadeAdministrativaRegional without adding any methods, so its
 * operations come from SCICrudDelegate. The only code here picks the service from the
 * SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.UnidadeAdministrativaRegional;
import br.com.lantevik.sci.negocio.servicos.UnidadeAdministrativaRegionalServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class UnidadeAdministrativaRegionalDelegate extends SCICrudDelegate<UnidadeAdministrativaRegional, UnidadeAdministrativaRegionalServico> {

	@Override
	protected UnidadeAdministrativaRegionalServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarUnidadeAdministrativaRegionalServico();
	}

}
