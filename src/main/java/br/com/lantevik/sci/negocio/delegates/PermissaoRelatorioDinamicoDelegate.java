/*
 * Forwards dynamic-report permission operations to PermissaoRelatorioDinamicoSCIServico, obtained
 * from SCIServiceLocator. It adds permission listings, a per-report search, a save and a delete to
 * the inherited CRUD. The listings return PermissaoRelatorioDinamicoDTO while the save returns
 * entities, and each method passes its arguments through unchanged.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.dto.PermissaoRelatorioDinamicoDTO;
import br.com.lantevik.sci.negocio.entidades.PermissaoRelatorioDinamico;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.PermissaoRelatorioDinamicoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class PermissaoRelatorioDinamicoDelegate extends
		SCICrudDelegate<PermissaoRelatorioDinamico, PermissaoRelatorioDinamicoSCIServico> {

	/**
	 * Package-private, so only classes in this package can create the delegate. This class offers
	 * no getInstance.
	 */
	PermissaoRelatorioDinamicoDelegate() {

	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected PermissaoRelatorioDinamicoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarPermissaoRelatorioDinamicoSCIServico();
	}
	
	/**
	 * @see PermissaoRelatorioDinamicoSCIServico#listarInstituicaoResponsavelPermissao()
	 */
	public List<PermissaoRelatorioDinamicoDTO> listarInstituicaoResponsavelPermissao() {
		return getServico().listarInstituicaoResponsavelPermissao();
	}
	
	/**
	 * @see PermissaoRelatorioDinamicoSCIServico#listarInstituicaoSingularPermissao()
	 */
	public List<PermissaoRelatorioDinamicoDTO> listarInstituicaoSingularPermissao() {
		return getServico().listarInstituicaoSingularPermissao();
	}
	
	/**
	 * @see PermissaoRelatorioDinamicoSCIServico#
	 * persistirPermissaoRelDinamico(java.lang.Integer, java.util.List)
	 */
	public List<PermissaoRelatorioDinamico> persistirPermissaoRelDinamico(final Integer idRelatorio,
			final List<PermissaoRelatorioDinamico> permissoes) throws SciException{
		// The whole permission list goes to the service with the report id in one call. The
		// returned list is the service's result, and SciException propagates.
		return getServico().persistirPermissaoRelDinamico(idRelatorio, permissoes);
	}
	
	/**
	 * @see PermissaoRelatorioDinamicoSCIServico#pesquisarPermissaoPorRelatorio(java.lang.Integer)
	 */
	public List<PermissaoRelatorioDinamicoDTO> pesquisarPermissaoPorRelatorio(final Integer idRelatorio) {
		return getServico().pesquisarPermissaoPorRelatorio(idRelatorio);
	}
	
	/**
	 * @see PermissaoRelatorioDinamicoSCIServico#excluirPermissoaoPorRelatorio(java.lang.Integer)
	 */
	public void excluirPermissoaoPorRelatorio(final Integer idRelatorio) throws SciException {
		// Deletion is keyed by report id alone, and a SciException from the service reaches the
		// caller.
		getServico().excluirPermissoaoPorRelatorio(idRelatorio);
	}

}
