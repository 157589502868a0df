/*
 * Lists MDB institution information by forwarding a parameterless call to the service that
 * SCIServiceLocator supplies and returning the service's list as received.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.InfInstituicaoMDBProxy;
import br.com.lantevik.sci.negocio.servicos.InfInstituicaoMDBProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class InfInstituicaoMDBProxyDelegate extends SCIDelegate<InfInstituicaoMDBProxySCIServico>{

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.delegates.SCIDelegate#localizarServico()
	 */
	@Override
	protected InfInstituicaoMDBProxySCIServico localizarServico() {	
		return SCIServiceLocator.getInstance().localizarInfInstituicaoMDBProxySCIServico();
	}
	
	/**
	 * Takes no filter, so any narrowing is up to the service.
	 */
	public List<InfInstituicaoMDBProxy> listarInfInstituicaoMDB()
	{
		return this.getServico().listarInfInstituicaoMDB();
	}

}
