/*
 * Forwards financial application queries to the AplicacaoFinanceiraSCIServico that
 * localizarServico() obtains from the SCIServiceLocator singleton. These sit on top of the
 * operations inherited from SCICrudDelegate.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.servicos.AplicacaoFinanceiraSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class AplicacaoFinanceiraDelegate extends SCICrudDelegate<AplicacaoFinanceira, AplicacaoFinanceiraSCIServico>{
	
	@Override
	protected AplicacaoFinanceiraSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarAplicacaoFinanceiraSCIServico();
	}
	
	/**
	 * aFiltro is passed through unchanged; the service applies its fields as the search filter,
	 * and any LantevikException it throws propagates to the caller.
	 */
	public List<AplicacaoFinanceira> pesquisar(AplicacaoFinanceira aFiltro) throws LantevikException {
        return getServico().pesquisar(aFiltro);
    }
	
	/**
	 * The second argument is an AplicacaoFinanceira entity used as a filter, not an id.
	 */
	public List<AplicacaoFinanceira> listarAplicacaoFinanceiraPorInsti(Integer idInstituicao, AplicacaoFinanceira filtro) throws LantevikException {
        return getServico().listarAplicacaoFinanceiraPorInsti(idInstituicao, filtro);
    }
}
