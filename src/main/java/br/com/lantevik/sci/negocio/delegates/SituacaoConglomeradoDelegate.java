/*
 * Delegate for SituacaoConglomerado that adds no operations of its own: it inherits CRUD from
 * SCICrudDelegate and only supplies the service, looked up through the SCIServiceLocator
 * singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.SituacaoConglomerado;
import br.com.lantevik.sci.negocio.servicos.SituacaoConglomeradoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

/**
 * Delegate para o serviço de SituacaoConglomerado.
 */
public class SituacaoConglomeradoDelegate extends
		SCICrudDelegate<SituacaoConglomerado, SituacaoConglomeradoSCIServico> {

	@Override
	protected SituacaoConglomeradoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance()
				.localizarSituacaoConglomeradoServico();
	}

}
