/*
 * Forwards replication history records to the service obtained from SCIServiceLocator, through one
 * instance created up front. Callers use getInstance and then incluirHistoricoReplicacao, which
 * hands its four arguments unchanged to the service.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao;
import br.com.lantevik.sci.negocio.servicos.HistoricoReplicacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public final class HistoricoReplicacaoDelegate extends SCIDelegate<HistoricoReplicacaoSCIServico> {
	/**
	 * Created when the class is initialized, so getInstance never returns null.
	 */
	private static HistoricoReplicacaoDelegate instance = new HistoricoReplicacaoDelegate();
	
	/**
	 * Private, so getInstance is the only way to obtain the delegate.
	 */
	private HistoricoReplicacaoDelegate(){
		
	}
	
	public static HistoricoReplicacaoDelegate getInstance(){
		return HistoricoReplicacaoDelegate.instance;
	}

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.delegates.SCIDelegate#localizarServico()
	 */
	@Override
	protected HistoricoReplicacaoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarHistoricoReplicacaoSCIServico();
	}

	public void incluirHistoricoReplicacao(final Integer numCooperativa,
			final Integer numPac, final String descSql,
			final EnumBaseReplicacao enumBaseReplicacao)
	{
		this.getServico().incluirHistoricoReplicacao(numCooperativa, numPac, descSql, enumBaseReplicacao);		
	}
}
