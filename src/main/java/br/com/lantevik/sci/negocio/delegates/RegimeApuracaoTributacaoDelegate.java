/*
 * Adds nothing beyond the CRUD operations of SCICrudDelegate. Its only own code wires in
 * RegimeApuracaoTributacaoServico from SCIServiceLocator and exposes a single shared instance.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.RegimeApuracaoTributacao;
import br.com.lantevik.sci.negocio.servicos.RegimeApuracaoTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public final class RegimeApuracaoTributacaoDelegate extends SCICrudDelegate<RegimeApuracaoTributacao, RegimeApuracaoTributacaoServico> {

	private static RegimeApuracaoTributacaoDelegate instance = new RegimeApuracaoTributacaoDelegate();

	/**
	 * Private, so the static instance built at class initialisation stays the only one, and
	 * getInstance is the sole way to reach it.
	 */
	private RegimeApuracaoTributacaoDelegate() {
		super();
	}

	public static RegimeApuracaoTributacaoDelegate getInstance() {
		return instance;
	}

	@Override
	protected RegimeApuracaoTributacaoServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarRegimeApuracaoTributacaoServico();
	}
}
