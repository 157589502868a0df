/*
 * listarInstituicaoConglomerado forwards idInstituicaoResp to the service obtained from
 * SCIServiceLocator and returns that service's list as is. There is no getInstance here, unlike
 * the singleton delegates, so callers construct this delegate themselves.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.RELInstituicaoConglomerado;
import br.com.lantevik.sci.negocio.servicos.RELInstituicaoConglomeradoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class RELInstituicaoConglomeradoDelegate extends SCIDelegate<RELInstituicaoConglomeradoSCIServico> {

	@Override
	protected RELInstituicaoConglomeradoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarRELInstituicaoConglomeradoServico();
	}
	
	public List<RELInstituicaoConglomerado> listarInstituicaoConglomerado(Integer idInstituicaoResp){
		return getServico().listarInstituicaoConglomerado(idInstituicaoResp);
	}
	
}
