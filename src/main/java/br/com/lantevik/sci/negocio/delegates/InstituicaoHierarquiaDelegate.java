package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.dto.InstituicaoDTO;
import br.com.lantevik.sci.negocio.servicos.InstituicaoHierarquiaServico;
import br.com.lantevik.sci.negocio.servicos.locator.InstituicaoHierarquiaServiceLocator;

import java.util.List;
import java.util.Map;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Classe com responsabilidade de fazer o acesso a camada de serviços relacionado à Hierarquia de
 * Instituições.
 * 
 *
 */
public class InstituicaoHierarquiaDelegate extends SCIDelegate<InstituicaoHierarquiaServico>{
	/**
	 * Recuperar a hierarquia completa das instituições
	 * @return List<InstituicaoDTO> - Lista de instituição e seus compartilhamentos
	 * @throws LantevikException caso haja erro de aplicação.
	 */
	public List<InstituicaoDTO> recuperarHierarquiaCompleta() throws LantevikException {		
		// Each call asks the service for the full hierarchy; no caching is done at this level.
		return getServico().recuperarHierarquiaCompleta();
	}
	
	/**
	 * Recuperar mapa que contém por instituicao, o número da instituicao que faz parte da sua filiação.
	 * 
	 * Chave => Número da instituicao <br>
	 * Valor => Número da instituicao filializada. <br>
	 * 
	 * @return Map<Integer, Integer>
	 * @throws LantevikException
	 * 
	 */
	public Map<Integer, Integer> recuperarMapaInstituicaoFiliacao() throws LantevikException{
		// The key and the value are both institution numbers, not database ids.
		return getServico().recuperarMapaInstituicaoFiliacao();
	}
	
	/**
	 * Resolves the service through the hierarchy-specific locator rather than SCIServiceLocator,
	 * so it can be deployed separately from the other institution services.
	 */
	@Override
	protected InstituicaoHierarquiaServico localizarServico() {
		return InstituicaoHierarquiaServiceLocator.getInstance().localizarHierarquiaServico();
	}

	/**
	 * Método responsável por recuperar a hierarquia da instituição informada 
	 * @param codigoInstituicao
	 * @param codigoUnidadeInstituicao
	 * @return InstituicaoDTO
	 * @throws LantevikException
	 */
	public InstituicaoDTO recuperarHierarquiaInstituicao(Integer codigoInstituicao, Integer codigoUnidadeInstituicao) throws LantevikException {
		return getServico().recuperarHierarquiaInstituicao(codigoInstituicao, codigoUnidadeInstituicao);
	}
	
	/**
	 * Método responsável por recuperar a hierarquia da instituição informada
	 * @param codigoInstituicao
	 * @param codigoUnidadeInstituicao
	 * @param listSituacaoInstituicao
	 * @return InstituicaoDTO
	 * @throws LantevikException
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public InstituicaoDTO recuperarHierarquiaInstituicao(Integer codigoInstituicao, 
			Integer codigoUnidadeInstituicao, List<Integer> listSituacaoInstituicao) throws LantevikException {
		// The situation list narrows which institutions appear in the returned hierarchy; the
		// two-argument overload applies no such filter.
		return getServico().recuperarHierarquiaInstituicao(codigoInstituicao, codigoUnidadeInstituicao, listSituacaoInstituicao);
	}
}
