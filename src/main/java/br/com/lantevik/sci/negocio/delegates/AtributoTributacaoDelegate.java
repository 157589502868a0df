/*
 * Provides one instance, created when the class loads, through getInstance(); the private
 * constructor keeps other code from creating more. localizarServico() obtains the
 * AtributoTributacaoServico from the SCIServiceLocator singleton for the inherited SCICrudDelegate
 * operations.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.AtributoTributacao;
import br.com.lantevik.sci.negocio.servicos.AtributoTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public final class AtributoTributacaoDelegate extends SCICrudDelegate<AtributoTributacao, AtributoTributacaoServico> {

	private static AtributoTributacaoDelegate instance = new AtributoTributacaoDelegate();

	private AtributoTributacaoDelegate() {
	}

	public static AtributoTributacaoDelegate getInstance() {
		return instance;
	}

	@Override
	protected AtributoTributacaoServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarAtributoTributacaoServico();
	}
}
