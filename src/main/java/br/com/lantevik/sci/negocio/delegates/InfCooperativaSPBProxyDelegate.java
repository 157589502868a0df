/*
 * Lists SPB information for a cooperative by passing the cooperative number, given as a String, to
 * the service found through SCIServiceLocator, returning the service's list as received.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.InfCooperativaSPBProxy;
import br.com.lantevik.sci.negocio.servicos.InfCooperativaSPBProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class InfCooperativaSPBProxyDelegate extends SCIDelegate<InfCooperativaSPBProxySCIServico>{

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.delegates.SCIDelegate#localizarServico()
	 */
	@Override
	protected InfCooperativaSPBProxySCIServico localizarServico() {
		// Asks the locator singleton each time this method is called.
		return SCIServiceLocator.getInstance().localizarInfCooperativaSPBProxySCIServico();
	}
	
	public List<InfCooperativaSPBProxy> listarInfCooperativaSPB(final String numCooperativa)
	{
		return this.getServico().listarInfCooperativaSPB(numCooperativa);
	}

}
