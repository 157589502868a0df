/*
 * Forwards organizational area lookups to the AreaOrganizacionalSCIServico that localizarServico()
 * obtains from the SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.AreaOrganizacional;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.AreaOrganizacionalSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class AreaOrganizacionalDelegate extends SCICrudDelegate<AreaOrganizacional, AreaOrganizacionalSCIServico> {

	@Override
	protected AreaOrganizacionalSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarAreaOrganizacionalSCIServico();
	}
	
	public List<AreaOrganizacional> listaAreaSuperior(Integer idAreaSuperior) throws SciException {
		return getServico().listaAreaSuperior(idAreaSuperior);
	}

	/**
	 * The filter entity carries the unique-key values, and the service matches on them to return a
	 * single AreaOrganizacional.
	 */
	public AreaOrganizacional obterAreaOrganizacionalPorChavesUnicas(AreaOrganizacional filtro) {
		return getServico().obterAreaOrganizacionalPorChavesUnicas(filtro);
	}
}
