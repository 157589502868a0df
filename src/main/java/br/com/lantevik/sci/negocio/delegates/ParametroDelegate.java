/*
 * Gives a single shared access point to SCI parameters. The eagerly created instance is the only
 * one, because the class is final and its constructor private. buscarParametroPorEnum forwards the
 * enum key to the ParametroSCIServico found through SCIServiceLocator.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.servicos.ParametroSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public final class ParametroDelegate extends SCICrudDelegate<Parametro, ParametroSCIServico> {

	private static ParametroDelegate parametroDelegate = new ParametroDelegate();

	private ParametroDelegate() {

	}

	public static ParametroDelegate getInstance() {
		return parametroDelegate;
	}

	@Override
	protected ParametroSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarParametroSCIServico();
	}

	/**
	 * The enum is passed as is, and any LantevikException from the service propagates to the
	 * caller.
	 */
	public Parametro buscarParametroPorEnum(final EnumParametroSCI enumParametroSci)
			throws LantevikException {
		return this.getServico().buscarParametroPorEnum(enumParametroSci);
	}

}
