/*
 * Exposes area-of-operation operations through one instance, created when the class loads and
 * reached with getInstance(). The private constructor and the final class keep other code from
 * creating more. Each method forwards to the AreaAtuacaoSCIServico from getServico(), which
 * localizarServico() supplies via the SCIServiceLocator singleton. Exceptions such as SciException
 * therefore come straight from the service.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.AreaAtuacao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.AreaAtuacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;

import java.util.List;

public final class AreaAtuacaoDelegate extends SCICrudDelegate<AreaAtuacao, AreaAtuacaoSCIServico> {

	private static AreaAtuacaoDelegate areaAtuacaoDelegate = new AreaAtuacaoDelegate();
	
	private AreaAtuacaoDelegate() {
		
	}

	public static AreaAtuacaoDelegate getInstance() {
		return areaAtuacaoDelegate;
	}
	
	@Override
	protected AreaAtuacaoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarAreaAtuacaoSCIServico();
	}

	public void persistirListaAreaAtuacao(List<AreaAtuacao> aListAreaAtuacao) throws SciException {
		getServico().persistirListaAreaAtuacao(aListAreaAtuacao);
	}
	
	/**
	 * Paged variant that returns a ConsultaDto; the overload below takes only the institution id
	 * and returns a plain list.
	 */
	public ConsultaDto<AreaAtuacao> listarAreaAtuacaoPorInstituicao(Integer aIdInstituicao, Integer pagina,
			Integer tamPagina) throws LantevikException {
		return getServico().listarAreaAtuacaoPorInstituicao(aIdInstituicao, pagina, tamPagina);
	}

	public List<AreaAtuacao> listarAreaAtuacaoPorInstituicao(Integer idInstituicao) {
		return getServico().listarAreaAtuacaoPorInstituicao(idInstituicao);
	}


	/**
	 * Accepts the same ConsultaDto type that the paged listarAreaAtuacaoPorInstituicao returns, so
	 * that result can be passed straight in.
	 */
	public List<ILocApiLocalidadeRet> listarLocalidadesAreaAtuacao(ConsultaDto<AreaAtuacao> listAreaAtuacao) {
		return getServico().listarLocalidadesAreaAtuacao(listAreaAtuacao);
	}

	public void excluirAreasAtuacao(List<AreaAtuacao> aListAreaAtuacaoRemovidos) throws SciException {
		getServico().excluirAreasAtuacao(aListAreaAtuacaoRemovidos);
	}

	public void excluirAreaAtuacaoPorInstituicao(Integer idInstituicao) throws LantevikException {
		getServico().excluirAreaAtuacaoPorInstituicao(idInstituicao);
	}
	
}
