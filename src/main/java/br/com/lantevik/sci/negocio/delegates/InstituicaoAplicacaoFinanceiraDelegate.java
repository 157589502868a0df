/*
 * Adds two operations to the inherited CRUD delegate for InstituicaoAplicacaoFinanceira: listing
 * an institution's financial applications filtered by type acronym, and persisting a list of them
 * for an institution. Both forward their arguments unchanged to the service from SCIServiceLocator
 * and let its SciException or LantevikException propagate to the caller.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.InstituicaoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.InstituicaoAplicacaoFinanceiraSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class InstituicaoAplicacaoFinanceiraDelegate extends
		SCICrudDelegate<InstituicaoAplicacaoFinanceira, InstituicaoAplicacaoFinanceiraSCIServico> {

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.delegates.SCIDelegate#localizarServico()
	 */
	@Override
	protected InstituicaoAplicacaoFinanceiraSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarInstituicaoAplicacaoFinanceiraSCIServico();
	}
	
	public List<InstituicaoAplicacaoFinanceira> listarInstituicaoAplicacaoFinanceira(final Integer idInstituicao,
			final String siglaTipoAplicacaoFinanceira) throws SciException {
		
		return this.getServico().listarInstituicaoAplicacaoFinanceira(idInstituicao, siglaTipoAplicacaoFinanceira);
	}
	
	/**
	 * Receives the whole list along with the institution id and its InstituicaoCooperativa,
	 * leaving it to the service how the entries are saved for that institution.
	 */
	public void persistirInstituicaoAplicacaoFinanceira(
			List<InstituicaoAplicacaoFinanceira> instAplicacaoFinanceiraList,
			Integer idInstituicao, InstituicaoCooperativa instCoop) throws SciException, LantevikException {
		
		this.getServico().persistirInstituicaoAplicacaoFinanceira(instAplicacaoFinanceiraList, idInstituicao, instCoop);
		
	}
}
