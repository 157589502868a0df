/*
 * Exposes the PAD institution listing: localizarServico looks the service up through the SCI
 * service locator singleton, and listarInstituicaoPAD forwards to the inherited getServico()
 * result.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.InstituicaoPADProxy;
import br.com.lantevik.sci.negocio.servicos.InstituicaoPADProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class InstituicaoPADProxyDelegate extends SCIDelegate<InstituicaoPADProxySCIServico>{

	@Override
	protected InstituicaoPADProxySCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarInstituicaoPADProxySCIServico();
	}

	/**
	 * Returns the service's list unchanged, adding no filtering of its own.
	 */
	public List<InstituicaoPADProxy> listarInstituicaoPAD() {
		return getServico().listarInstituicaoPAD();
	}
	
}
