/*
 * Forwards sharing queries and updates for an institution unit to the CompartilhamentoServico that
 * localizarServico() obtains from the SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.Compartilhamento;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.CompartilhamentoServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class CompartilhamentoDelegate extends SCICrudDelegate<Compartilhamento, CompartilhamentoServico> {

	@Override
	protected CompartilhamentoServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarCompartilhamentoServico();
	}
	
	public List<Compartilhamento> listarCompartilhamentoPorUnidadeInst(Integer aIdInstituicao, Integer aIdUnidadeInst){
		return getServico().listarCompartilhamentoPorUnidadeInst(aIdInstituicao, aIdUnidadeInst);
	}
	
	/**
	 * Sends the unit together with its inclusion and exclusion lists in one call, so the service
	 * receives both sets of changes at once; a SciException from the service propagates to the
	 * caller.
	 */
	public void salvarCompartilhamento(UnidadeInstituicao aUnidade, List<Compartilhamento> aListCompartInclusao, List<Compartilhamento> aListCompartExclusao) throws SciException {
		getServico().salvarCompartilhamento(aUnidade,aListCompartInclusao,aListCompartExclusao);
	}
}
