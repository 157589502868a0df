/*
 * Provides a shared CRUD delegate for InformacaoSISBR, inheriting its operations from
 * SCICrudDelegate and adding only a lazily built instance and the service lookup.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.InformacaoSISBR;
import br.com.lantevik.sci.negocio.servicos.InformacaoSISBRServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class InformacaoSISBRDelegate extends SCICrudDelegate<InformacaoSISBR, InformacaoSISBRServico>{

	private static InformacaoSISBRDelegate informacaoSISBRDelegate;

	public static InformacaoSISBRDelegate getInstance() {
		// Built on the first call and the same object returned on later calls.
		if (informacaoSISBRDelegate == null) {
			informacaoSISBRDelegate = new InformacaoSISBRDelegate();
		}
		return informacaoSISBRDelegate;
	}
	
	@Override
	protected InformacaoSISBRServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarInformacaoSISBRServico();
	}

}
