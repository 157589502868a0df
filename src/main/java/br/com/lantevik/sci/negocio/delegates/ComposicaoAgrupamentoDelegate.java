/*
 * Forwards grouping composition lookups, by grouping id or by conglomerate id, to the
 * ComposicaoAgrupamentoSCIServico that localizarServico() obtains from the SCIServiceLocator
 * singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.ComposicaoAgrupamento;
import br.com.lantevik.sci.negocio.servicos.ComposicaoAgrupamentoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class ComposicaoAgrupamentoDelegate
		extends SCICrudDelegate<ComposicaoAgrupamento, ComposicaoAgrupamentoSCIServico> {

	@Override
	protected ComposicaoAgrupamentoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarComposicaoAgrupamentoSCIServico();
	}

	public List<ComposicaoAgrupamento> listarComposicoesAgrupamento(Integer idAgrupamento) {
		return getServico().listarComposicoesAgrupamento(idAgrupamento);
	}
	
	/**
	 * Like the lookup above, it takes a single Integer id and returns the service's list
	 * unchanged.
	 */
	public List<ComposicaoAgrupamento> listarAgrupamentoPorConglomerado(Integer idConglomerado) {
		return getServico().listarAgrupamentoPorConglomerado(idConglomerado);
	}
}
