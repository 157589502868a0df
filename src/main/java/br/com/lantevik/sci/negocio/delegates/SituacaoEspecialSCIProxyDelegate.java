package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.SituacaoEspecialSCIProxy;
import br.com.lantevik.sci.negocio.servicos.SituacaoEspecialSCIProxyServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocatorProxy;

/**
 * Delegate para o serviço de {@link SituacaoEspecialSCIProxy}.
 */
public class SituacaoEspecialSCIProxyDelegate extends
		SCIDelegate<SituacaoEspecialSCIProxyServico> {

	/**
	 * This delegate uses SCIServiceLocatorProxy rather than SCIServiceLocator, and it extends
	 * SCIDelegate, so it has no CRUD methods.
	 */
	@Override
	protected SituacaoEspecialSCIProxyServico localizarServico() {
		return SCIServiceLocatorProxy.getInstance()
				.localizarSituacaoEspecialSCIProxyServico();
	}

	/**
	 * Operação de delegate para recuperação de uma situação especial.
	 * 
	 * @param idInstituicao
	 *            Instituição.
	 * @return SituacaoEspecialSCIProxy.
	 * @throws LantevikException 
	 */
	public SituacaoEspecialSCIProxy recuperarSituacaoEspecial(Integer idInstituicao) throws LantevikException {
		// The id is passed to the service unchanged, and any LantevikException from the service
		// reaches the caller.
		return this.getServico().recuperarSituacaoEspecial(idInstituicao);
	}

}
