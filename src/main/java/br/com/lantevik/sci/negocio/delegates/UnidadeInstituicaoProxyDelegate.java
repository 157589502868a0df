/*
 * Searches institution units through the service found by SCIServiceLocator, mostly returning
 * UnidadeInstituicaoProxy objects. Each method forwards its arguments through getServico() without
 * changing them.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.proxies.FiltroUnidadeInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstituicaoProxy;
import br.com.lantevik.sci.negocio.servicos.UnidadeInstituicaoProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class UnidadeInstituicaoProxyDelegate extends SCIDelegate<UnidadeInstituicaoProxySCIServico> {

	@Override
	protected UnidadeInstituicaoProxySCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarUnidadeInstituicaoProxySCIServico();
	}

	/**
	 * Lista as unidades de instituição pelo número informado no parâmetro.
	 * @param numero
	 * @return Unidades de instituição
	 */
	public List<UnidadeInstituicaoProxy> listarUnidInstProxyPorNumero(String numero) {
		return getServico().listarUnidInstProxyPorNumero(numero);
	}
	
	public List<UnidadeInstituicaoProxy> listarUnidadeInstituicaoProxy(Integer idInstituicaoResp) {
		return getServico().listarUnidadeInstituicaoProxy(idInstituicaoResp);
	}
	
	/**
	 * This method returns full UnidadeInstituicao entities rather than proxies, and it takes an
	 * entity as its search argument.
	 */
	public List<UnidadeInstituicao> pesquisarUnidadeInstituicaoDLO(UnidadeInstituicao unidadeInstituicao){
		return getServico().pesquisarUnidadeInstituicaoDLO(unidadeInstituicao);
	}
	
	/**
	 * The filter object is forwarded as it is, so which of its fields are applied is decided in
	 * the service.
	 */
	public List<UnidadeInstituicaoProxy> pesquisarUnidadeInstituicaoProxy(FiltroUnidadeInstituicaoProxy filtro){
		return getServico().pesquisarUnidadeInstituicaoProxy(filtro);
	}
	
	/**
	 * Only this method here declares LantevikException.
	 */
	public UnidadeInstituicaoProxy recuperarUnidadeInstituicao(Integer idInstituicao, Integer idUnidadeInstituicao) throws LantevikException{
		return getServico().recuperarUnidadeInstituicao(idInstituicao, idUnidadeInstituicao);
	}
}
