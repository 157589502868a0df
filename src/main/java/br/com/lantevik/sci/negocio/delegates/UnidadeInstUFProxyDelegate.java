/*
 * Lists the UF proxies of one institution unit by forwarding both ids to the service found through
 * SCIServiceLocator.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstUFProxy;
import br.com.lantevik.sci.negocio.servicos.UnidadeInstUFProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class UnidadeInstUFProxyDelegate extends SCIDelegate<UnidadeInstUFProxySCIServico>{

	@Override
	protected UnidadeInstUFProxySCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarUnidadeInstUFProxyServico();
	}
	
	/**
	 * The institution id is passed first and the unit id second. Both are Integer, so a swapped
	 * pair compiles and only goes wrong at the service.
	 */
	public List<UnidadeInstUFProxy> listarUnidadeInstUFProxy(Integer idInstituicao, Integer idUnidadeInstituicao) throws LantevikException {
		return getServico().listarUnidadeInstUFProxy(idInstituicao, idUnidadeInstituicao);
	}

}
