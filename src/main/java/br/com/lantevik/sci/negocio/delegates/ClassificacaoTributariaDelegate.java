/*
 * Exposes a shared instance, created when the class loads, through getInstance(). Deletions of
 * ClassificacaoTributaria are forwarded to the ClassificacaoTributariaSCIServico that
 * localizarServico() obtains from the SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.ClassificacaoTributaria;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.ClassificacaoTributariaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class ClassificacaoTributariaDelegate
		extends SCICrudDelegate<ClassificacaoTributaria, ClassificacaoTributariaSCIServico> {

	private static ClassificacaoTributariaDelegate classificacaoTributariaDelegate = new ClassificacaoTributariaDelegate();

	public static ClassificacaoTributariaDelegate getInstance() {
		return classificacaoTributariaDelegate;
	}

	@Override
	protected ClassificacaoTributariaSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarClassificacaoTributariaSCIServico();
	}

	/**
	 * Returns, without a cast, the Object that the service's excluirClassificacaoTributaria gives
	 * back; failures arrive as SciException.
	 */
	public Object excluirClassificacaoTributaria(ClassificacaoTributaria classificacaoTributaria) throws SciException {
		return getServico().excluirClassificacaoTributaria(classificacaoTributaria);
	}
}
