/*
 * Adds nothing to the inherited SCICrudDelegate operations except localizarServico(), which
 * obtains the AgrupamentoSCIServico from the SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.Agrupamento;
import br.com.lantevik.sci.negocio.servicos.AgrupamentoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class AgrupamentoDelegate extends SCICrudDelegate<Agrupamento, AgrupamentoSCIServico> {

	@Override
	protected AgrupamentoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarAgrupamentoSCIServico();
	}
}
