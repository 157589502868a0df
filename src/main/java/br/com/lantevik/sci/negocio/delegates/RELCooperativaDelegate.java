/*
 * recuperaCooperativa passes the institution id to the RELCooperativaSCIServico located through
 * SCIServiceLocator and returns its RELCooperativa unchanged.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.RELCooperativa;
import br.com.lantevik.sci.negocio.servicos.RELCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class RELCooperativaDelegate extends SCIDelegate<RELCooperativaSCIServico> {

	@Override
	protected RELCooperativaSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarRELCooperativaSCIServico();
	}
	
	/**
	 * Declares no checked exception and has no getInstance, so callers construct the delegate
	 * themselves.
	 */
	public RELCooperativa recuperaCooperativa(Integer idInstituicao) {
		return getServico().recuperaCooperativa(idInstituicao);
	}
}
