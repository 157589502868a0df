/*
 * Forwards institution-module lookups and saves to ModuloInstituicaoSCIServico, located through
 * SCIServiceLocator, on top of the generic CRUD inherited from SCICrudDelegate. Arguments and
 * results pass through unchanged.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.ModuloInstituicao;
import br.com.lantevik.sci.negocio.servicos.ModuloInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class ModuloInstituicaoDelegate extends
		SCICrudDelegate<ModuloInstituicao, ModuloInstituicaoSCIServico> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ModuloInstituicaoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarModuloInstituicaoSCIServico();
	}

	public List<ModuloInstituicao> listarPorIdInstituicao(final Integer idInstituicao)
			throws LantevikException {
		return this.getServico().listarPorIdInstituicao(idInstituicao);
	}

	/**
	 * The module list and the institution id go to the service together in one call, and
	 * LantevikException propagates unchanged.
	 */
	public void persistirModuloInstituicao(
			final List<ModuloInstituicao> moduloInstituicaoInclusaoList, final Integer idInstituicao)
			throws LantevikException {
		this.getServico().persistirModuloInstituicao(moduloInstituicaoInclusaoList, idInstituicao);
	}

}
