/*
 * Provides a shared CRUD delegate for InformacaoBACEN whose operations come from SCICrudDelegate;
 * this class adds only the lazily built instance and names the service to locate.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.InformacaoBACEN;
import br.com.lantevik.sci.negocio.servicos.InformacaoBACENServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class InformacaoBACENDelegate extends SCICrudDelegate<InformacaoBACEN, InformacaoBACENServico>{

	private static InformacaoBACENDelegate informacaoBACENDelegate;

	public static InformacaoBACENDelegate getInstance() {
		// Built on the first call and the same object returned afterwards.
		if (informacaoBACENDelegate == null) {
			informacaoBACENDelegate = new InformacaoBACENDelegate();
		}
		return informacaoBACENDelegate;
	}
	
	@Override
	protected InformacaoBACENServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarInformacaoBACENServico();
	}

}
