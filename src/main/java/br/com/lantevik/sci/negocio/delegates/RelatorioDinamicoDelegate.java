/*
 * Covers dynamic reports: saving a report together with its fields and permissions, searching by
 * permission with a ConsultaDto that is passed in and returned, and deleting by id. Every call
 * goes unchanged to the RelatorioDinamicoSCIServico from SCIServiceLocator. The delegate keeps no
 * state and adds no logic, so behaviour and validation are wholly the service's.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.Campo;
import br.com.lantevik.sci.negocio.entidades.PermissaoRelatorioDinamico;
import br.com.lantevik.sci.negocio.entidades.RelatorioDinamico;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.RelatorioDinamicoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

/**
 * Has no getInstance, so each caller creates its own delegate. CRUD list operations come from
 * SCICrudDelegate.
 */
public class RelatorioDinamicoDelegate extends SCICrudDelegate<RelatorioDinamico, RelatorioDinamicoSCIServico> {

	/* (non-Javadoc)
	 * @see br.com.lantevik.negocio.delegates.LantevikCrudDelegate#localizarServico()
	 */
	@Override
	protected RelatorioDinamicoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarRelatorioDinamicoSCIServico();
	}

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.RelatorioDinamicoSCIServico#persistirRelatorioDinamico(br.com.lantevik.sci.negocio.entidades.RelatorioDinamico, java.util.List, java.util.List)
	 */
	public void persistirRelatorioDinamico(RelatorioDinamico relatorio, List<Campo> campos, List<PermissaoRelatorioDinamico> permissoes) throws SciException {
		// Report, fields and permissions reach the service in one call. Because it returns void,
		// failure is reported only through SciException.
		getServico().persistirRelatorioDinamico(relatorio, campos, permissoes);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.RelatorioDinamicoSCIServico#pesquisarPorPermissao(br.com.lantevik.negocio.dto.ConsultaDto)
	 */
	public ConsultaDto<RelatorioDinamico> pesquisarPorPermissao(
			ConsultaDto<RelatorioDinamico> criterios) throws LantevikException {
		// Declares LantevikException, unlike its neighbours, because the service signature does;
		// callers catching only SciException must widen the catch.
		return getServico().pesquisarPorPermissao(criterios);
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.negocio.servicos.RelatorioDinamicoSCIServico#excluirRelatorio(java.lang.Integer)
	 */
	public void excluirRelatorio(Integer idRelatorio) throws SciException {
		// Deletes by id alone. The delegate does no lookup first, so how an unknown or null id is
		// treated is up to the service.
		getServico().excluirRelatorio(idRelatorio);
	}
}
