/*
 * Forwards BACEN stoppage records to ParalizacaoBACENServico, obtained from SCIServiceLocator. It
 * adds one lookup by BACEN information id to the inherited CRUD.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.ParalizacaoBACEN;
import br.com.lantevik.sci.negocio.servicos.ParalizacaoBACENServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class ParalizacaoBACENDelegate extends
		SCICrudDelegate<ParalizacaoBACEN, ParalizacaoBACENServico> {

	/**
	 * Created on the first getInstance call and reused afterwards. The implicit public constructor
	 * still allows other instances to be made directly.
	 */
	private static ParalizacaoBACENDelegate paralizacaoBACENDelegate;

	public static ParalizacaoBACENDelegate getInstance() {
		if (paralizacaoBACENDelegate == null) {
			paralizacaoBACENDelegate = new ParalizacaoBACENDelegate();
		}

		return paralizacaoBACENDelegate;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ParalizacaoBACENServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarParalizacaoBACENServico();
	}

	public List<ParalizacaoBACEN> listarParalizacoesPorInformacaoBACEN(final Integer aIdInformacaoBacen) {
		return this.getServico().listarParalizacoesPorInformacaoBACEN(aIdInformacaoBacen);
	}

}
