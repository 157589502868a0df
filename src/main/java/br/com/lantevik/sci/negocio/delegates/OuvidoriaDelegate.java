/*
 * Binds the Ouvidoria entity to the OuvidoriaSCIServico obtained from SCIServiceLocator. Every
 * operation is the generic CRUD inherited from SCICrudDelegate, with nothing added here.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.Ouvidoria;
import br.com.lantevik.sci.negocio.servicos.OuvidoriaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

/**
 * Classe utilizada para acessar o servico {@link OuvidoriaSCIServico}
 */
public class OuvidoriaDelegate extends SCICrudDelegate<Ouvidoria, OuvidoriaSCIServico> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected OuvidoriaSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarOuvidoriaSCIServico();
	}

}
