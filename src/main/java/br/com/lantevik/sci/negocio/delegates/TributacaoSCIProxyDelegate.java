/*
 * Looks up one federal tax treatment for an institution. It uses a service found through
 * SCIServiceLocatorProxy, unlike the other delegates here, which use SCIServiceLocator.
 * localizarServico names that service, and the search method calls getServico() and passes its
 * four arguments straight through.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoTributacaoFederal;
import br.com.lantevik.sci.negocio.proxies.tributacao.TributacaoSCIProxy;
import br.com.lantevik.sci.negocio.servicos.TributacaoSCIProxyServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocatorProxy;

import java.util.Date;

public class TributacaoSCIProxyDelegate extends SCIDelegate<TributacaoSCIProxyServico> {

	@Override
	protected TributacaoSCIProxyServico localizarServico() {
			return SCIServiceLocatorProxy.getInstance().localizarTributacaoSCIProxyServico();
	}


	/**
	 * The institution id, tax type and both vigency dates reach the service untouched, and any
	 * LantevikException it throws goes to the caller.
	 */
	public TributacaoSCIProxy pesquisarTributacaoPorTipo(Integer idInstituicao, EnumTipoTributacaoFederal aTipoTributacao, Date dataInicioVigencia, Date dataFimVigencia)
			throws LantevikException {
		return getServico().pesquisarTributacaoPorTipo(idInstituicao, aTipoTributacao, dataInicioVigencia, dataFimVigencia);
	}

}
