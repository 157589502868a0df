/*
 * A final class with a private constructor and one instance built when the class is initialised.
 * Callers reach it through getInstance and fetch PGPC unit proxies by institution and unit id.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.UnidadePGPCProxy;
import br.com.lantevik.sci.negocio.servicos.UnidadePGPCProxyServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public final class UnidadePGPCProxyDelegate extends SCIDelegate<UnidadePGPCProxyServico> {

	/**
	 * The field is set during class initialisation, so getInstance returns it without locking or a
	 * null check.
	 */
	private static UnidadePGPCProxyDelegate instance = new UnidadePGPCProxyDelegate();

	public static UnidadePGPCProxyDelegate getInstance() {
		return instance;
	}

	private UnidadePGPCProxyDelegate() {

	}

	@Override
	protected UnidadePGPCProxyServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarUnidadePGPCProxyServico();
	}

	public List<UnidadePGPCProxy> recuperarUnidadePGPC(Integer idInstituicao, Integer idUnidadeInst) {
		return getServico().recuperarUnidadePGPC(idInstituicao, idUnidadeInst);
	}

}
