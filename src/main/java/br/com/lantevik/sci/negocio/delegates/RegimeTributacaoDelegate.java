/*
 * A final singleton whose CRUD calls all come from SCICrudDelegate. Its own code only supplies
 * RegimeTributacaoServico from SCIServiceLocator.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.RegimeTributacao;
import br.com.lantevik.sci.negocio.servicos.RegimeTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public final class RegimeTributacaoDelegate extends SCICrudDelegate<RegimeTributacao, RegimeTributacaoServico> {

	private static RegimeTributacaoDelegate instance = new RegimeTributacaoDelegate();

	/**
	 * Private constructor keeps the eagerly built instance returned by getInstance unique.
	 */
	private RegimeTributacaoDelegate() {
		super();
	}

	public static RegimeTributacaoDelegate getInstance() {
		return instance;
	}

	@Override
	protected RegimeTributacaoServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarRegimeTributacaoServico();
	}
}
