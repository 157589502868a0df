/*
 * Forwards field lookups by report table to the CampoSCIServico that localizarServico() obtains
 * from the SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Campo;
import br.com.lantevik.sci.negocio.servicos.CampoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class CampoDelegate extends SCICrudDelegate<Campo, CampoSCIServico> {

	@Override
	protected CampoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarCampoSCIServico();
	}

	/**
	 * Input fields and output fields of the same report table come from two separate service calls
	 * that take the same idTabelaRelatorio.
	 */
	public List<Campo> pesquisarCamposEntradaPorTabelaRelatorio(Integer idTabelaRelatorio) throws LantevikException {
		return getServico().pesquisarCamposEntradaPorTabelaRelatorio(idTabelaRelatorio);
	}

	public List<Campo> pesquisarCamposSaidaPorTabelaRelatorio(Integer idTabelaRelatorio) throws LantevikException {
		return getServico().pesquisarCamposSaidaPorTabelaRelatorio(idTabelaRelatorio);
	}
}
