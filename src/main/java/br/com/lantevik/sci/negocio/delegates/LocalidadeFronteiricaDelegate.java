/*
 * Forwards border-locality operations to LocalidadeFronteiricaServico, which SCIServiceLocator
 * supplies through the localizarServico override, while generic CRUD comes from SCICrudDelegate.
 * Each method passes its arguments unchanged to the same-named service method and returns its
 * result. The ILocApiLocalidadeRet and ILocApiPaisRet lists are the service's own return types.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.LocalidadeFronteirica;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.LocalidadeFronteiricaServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiPaisRet;

import java.util.List;

public class LocalidadeFronteiricaDelegate extends
		SCICrudDelegate<LocalidadeFronteirica, LocalidadeFronteiricaServico> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected LocalidadeFronteiricaServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarLocalidadeFronteiricaServico();
	}

	public List<LocalidadeFronteirica> listarLocalidadesFronteiraPorEnderecoInst(
			final Integer aIdEnderecoInst) {
		return this.getServico().listarLocalidadesFronteiraPorEnderecoInst(aIdEnderecoInst);
	}

	public List<ILocApiLocalidadeRet> listarLocalidadesPorLocalidadeFronteirica(
			final List<LocalidadeFronteirica> aListLocalidadeFronteria) {
		return this.getServico().listarLocalidadesPorLocalidadeFronteirica(aListLocalidadeFronteria);
	}

	/**
	 * Takes the localities to keep and those removed together, so both reach the service in a
	 * single call. SciException from the service propagates to the caller.
	 */
	public void salvarEnderecoFronteira(
			final List<LocalidadeFronteirica> aListLocalidadeFronteiricas,
			final List<LocalidadeFronteirica> aListLocalidadeFronteiricasRemovidas)
			throws SciException {
		this.getServico().salvarEnderecoFronteira(aListLocalidadeFronteiricas,
				aListLocalidadeFronteiricasRemovidas);
	}

	/**
	 * Needs no input, and a LantevikException from the service is not caught here.
	 */
	public List<ILocApiPaisRet> listarPaisesFronteira() throws LantevikException {
		return this.getServico().listarPaisesFronteira();
	}
	
	public List<ILocApiPaisRet> listarPaisesPorLocalidadeFronteirica(
			final List<LocalidadeFronteirica> listLocalidadeFronteira
			) throws LantevikException {
		return this.getServico().listarPaisesPorLocalidadeFronteirica(listLocalidadeFronteira);
	}
}
