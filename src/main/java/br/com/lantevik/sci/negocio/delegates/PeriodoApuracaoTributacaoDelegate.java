/*
 * Binds PeriodoApuracaoTributacao to its service from SCIServiceLocator. It is exposed only
 * through one eagerly created instance, since the class is final and its constructor private. All
 * operations are the CRUD inherited from SCICrudDelegate.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.PeriodoApuracaoTributacao;
import br.com.lantevik.sci.negocio.servicos.PeriodoApuracaoTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public final class PeriodoApuracaoTributacaoDelegate
		extends
		SCICrudDelegate<PeriodoApuracaoTributacao, PeriodoApuracaoTributacaoServico> {

	private static PeriodoApuracaoTributacaoDelegate instance = new PeriodoApuracaoTributacaoDelegate();

	private PeriodoApuracaoTributacaoDelegate() {
	}

	public static PeriodoApuracaoTributacaoDelegate getInstance() {
		return instance;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected PeriodoApuracaoTributacaoServico localizarServico() {
		return SCIServiceLocator.getInstance()
				.localizarPeriodoApuracaoTributacaoServico();
	}

}
