/*
 * Searches bank-cooperative institution records by passing a filter object to the service found
 * through SCIServiceLocator and returning the service's list.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.InstCoopBancoProxy;
import br.com.lantevik.sci.negocio.servicos.InstCoopBancoProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class InstCoopBancoProxyDelegate extends SCIDelegate<InstCoopBancoProxySCIServico>{

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.delegates.SCIDelegate#localizarServico()
	 */
	@Override
	protected InstCoopBancoProxySCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarInstCoopBancoProxyServico();
	}
	
	/**
	 * The filter is forwarded as received; how its fields narrow the search is decided by the
	 * service.
	 */
	public List<InstCoopBancoProxy> pesquisarInstCoopBancoProxy(InstCoopBancoProxy filtro){
		return this.getServico().pesquisarInstCoopBancoProxy(filtro);
	}
}
