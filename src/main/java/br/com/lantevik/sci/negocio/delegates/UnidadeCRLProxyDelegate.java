/*
 * Gives read-only access to UnidadeCRLProxy records. localizarServico names the service through
 * the SCIServiceLocator singleton, and the single listing call takes no filter.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.UnidadeCRLProxy;
import br.com.lantevik.sci.negocio.servicos.UnidadeCRLProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class UnidadeCRLProxyDelegate extends SCIDelegate<UnidadeCRLProxySCIServico> {

	@Override
	protected UnidadeCRLProxySCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarUnidadeCRLProxySCIServico();
	}

	public List<UnidadeCRLProxy> listarUnidadeCRLProxy() {
		return getServico().listarUnidadeCRLProxy();
	}
}
