package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.InstituicaoPGPCProxy;
import br.com.lantevik.sci.negocio.servicos.InstituicaoPGPCProxyServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

/**
 * 
 * Delegate de acesso ao serviço de instituições PGPC.
 *
 */
public class InstituicaoPGPCProxyDelegate extends SCIDelegate<InstituicaoPGPCProxyServico>{

	@Override
	protected InstituicaoPGPCProxyServico localizarServico() {
		// Every call in this delegate goes through the service returned here.
		return SCIServiceLocator.getInstance().localizarInstituicaoPGPCProxyServico();
	}

	/**
	 * Método responsável por listar todas as instituições hierarquicamente superiores à instituição logada.
	 * @param aIdInstituicaoLogada
	 * @param aCodUnidadeInstituicaoLogada
	 * @return List<InstituicaoPGPCProxy>
	 */
	public List<InstituicaoPGPCProxy> listarInstResponsavelPGPC(Integer aIdInstituicaoLogada, Integer aCodUnidadeInstituicaoLogada) {
		// Overload without the two flags; their default values are decided by the service.
		return getServico().listarInstResponsavelPGPC(aIdInstituicaoLogada, aCodUnidadeInstituicaoLogada);
	}

	/**
	 * Método responsável por listar todas as instituições hierarquicamente superiores à instituição logada.
	 * @param aIdInstituicaoLogada
	 * @param aCodUnidadeInstituicaoLogada
	 * @param instCooperativasAmbasAss
	 * @param instituicoesAmbasAss
	 * @return List<InstituicaoPGPCProxy>
	 */
	public List<InstituicaoPGPCProxy> listarInstResponsavelPGPC(Integer aIdInstituicaoLogada,Integer aCodUnidadeInstituicaoLogada, Boolean instCooperativasAmbasAss, Boolean instituicoesAmbasAss) {
		// The two Boolean flags go through unchecked, so a null reaches the service as-is.
		return getServico().listarInstResponsavelPGPC(aIdInstituicaoLogada, aCodUnidadeInstituicaoLogada, instCooperativasAmbasAss, instituicoesAmbasAss);
	}

	
	/**
	 * Método responsável por listar as instituições dependentes da instituição informada.
	 * @param idInstituicaoResp
	 * @return List<InstituicaoPGPCProxy>
	 */
	public List<InstituicaoPGPCProxy> listarInstDependentePGPC(Integer idInstituicaoResp) {
		// Takes the responsible institution's id, and the service lists the institutions under it.
		return getServico().listarInstDependentePGPC(idInstituicaoResp);
	}
}
