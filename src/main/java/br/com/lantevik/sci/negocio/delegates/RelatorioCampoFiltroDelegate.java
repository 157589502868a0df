/*
 * Handles the filter fields attached to a dynamic report, addressed by report id. Each method
 * forwards to RelatorioCampoFiltroSCIServico from SCIServiceLocator and returns its result, with
 * SciException coming from the service. Besides listing a report's rows, it can narrow the list by
 * filter type, persist a field list for a report, and delete every row of a report. There is no
 * getInstance, so callers construct the delegate.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.Campo;
import br.com.lantevik.sci.negocio.entidades.RelatorioCampoFiltro;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.RelatorioCampoFiltroSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class RelatorioCampoFiltroDelegate extends SCICrudDelegate<RelatorioCampoFiltro, RelatorioCampoFiltroSCIServico> {

	/* (non-Javadoc)
	 * @see br.com.lantevik.negocio.delegates.LantevikCrudDelegate#localizarServico()
	 */
	@Override
	protected RelatorioCampoFiltroSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarRelatorioCampoFiltroSCIServico();
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.RelatorioCampoFiltroSCIServico#pesquisarPorRelatorio(java.lang.Integer)
	 */
	public List<RelatorioCampoFiltro> pesquisarPorRelatorio(Integer idRelatorio)throws SciException {
		return getServico().pesquisarPorRelatorio(idRelatorio);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.RelatorioCampoFiltroSCIServico#pesquisarPorRelatorioETipoFiltro(java.lang.Integer, java.lang.Boolean)
	 */
	public List<RelatorioCampoFiltro> pesquisarPorRelatorioETipoFiltro(
			Integer idRelatorio, Boolean bolTipoFiltro) throws SciException {
		// bolTipoFiltro is a Boolean object, so null can be passed. What null selects is left
		// entirely to the service.
		return getServico().pesquisarPorRelatorioETipoFiltro(idRelatorio, bolTipoFiltro);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.RelatorioCampoFiltroSCIServico#persistirRelatorioCampoFiltro(java.lang.Integer, java.util.List)
	 */
	public List<RelatorioCampoFiltro> persistirRelatorioCampoFiltro(
			Integer idRelatorio, List<Campo> campos) throws SciException {
		// Takes Campo entities and returns RelatorioCampoFiltro rows. The delegate does no
		// conversion, so turning fields into filter rows happens in the service.
		return getServico().persistirRelatorioCampoFiltro(idRelatorio, campos);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.RelatorioCampoFiltroSCIServico#excluirPorRelatorio(java.lang.Integer)
	 */
	public void excluirPorRelatorio(Integer idRelatorio) throws SciException {
		getServico().excluirPorRelatorio(idRelatorio);
	}


	
}
