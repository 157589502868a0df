/*
 * Binds PeriodoCondicaoFiliacao to its service from SCIServiceLocator. Because the class is final
 * and its constructor private, getInstance returns the only instance. All operations come from
 * SCICrudDelegate.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.PeriodoCondicaoFiliacao;
import br.com.lantevik.sci.negocio.servicos.PeriodoCondicaoFiliacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public final class PeriodoCondicaoFiliacaoDelegate
		extends SCICrudDelegate<PeriodoCondicaoFiliacao, PeriodoCondicaoFiliacaoSCIServico> {

	private static PeriodoCondicaoFiliacaoDelegate instance = new PeriodoCondicaoFiliacaoDelegate();

	private PeriodoCondicaoFiliacaoDelegate() {
	}

	public static PeriodoCondicaoFiliacaoDelegate getInstance() {
		return instance;
	}

	@Override
	protected PeriodoCondicaoFiliacaoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarPeriodoCondicaoFiliacaoSCIServico();
	}

}
