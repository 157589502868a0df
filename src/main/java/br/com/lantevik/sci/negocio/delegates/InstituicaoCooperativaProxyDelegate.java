/*
 * Retrieves InstituicaoCooperativaSCIProxy lists either by a list of institution ids or by a
 * filter object. Both methods call localizarServico directly rather than the inherited getServico,
 * so each request asks SCIServiceLocator for the service again.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoCooperativaSCIProxy;
import br.com.lantevik.sci.negocio.servicos.InstituicaoCooperativaSCIProxyServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class InstituicaoCooperativaProxyDelegate extends SCIDelegate<InstituicaoCooperativaSCIProxyServico> {

	/**
	 * Retorna uma lista de instituicões cooperativas.
	 * 
	 * @param aListIdInstituicao
	 *            Código das instituições.
	 * @return List<InstituicaoCooperativaSCIProxy>
	 */
	public List<InstituicaoCooperativaSCIProxy> listarInstituicaoCooperativaProxyPorIds(List<Integer> aListIdInstituicao) {
		// Ids are passed as given; no check for an empty or null list happens here.
		return this.localizarServico().listarInstituicaoCooperativaProxyPorIds(aListIdInstituicao);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.lantevik.sci.negocio.delegates.SCIDelegate#localizarServico()
	 */
	@Override
	protected InstituicaoCooperativaSCIProxyServico localizarServico() {

		return SCIServiceLocator.getInstance().localizarInstituicaoCooperativaSCIProxyServico();
	}

	/**
	 * Forwards the filter as received; which fields narrow the result is decided by the service.
	 */
	public List<InstituicaoCooperativaSCIProxy> listarInstituicaoCooperativaProxy(FiltroInstituicaoCooperativaProxy filtroInstituicaoCooperativaProxy) {
		return this.localizarServico().listarInstituicaoCooperativaProxy(filtroInstituicaoCooperativaProxy);
	}
}
