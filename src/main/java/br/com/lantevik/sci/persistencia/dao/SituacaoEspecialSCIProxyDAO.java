package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.SituacaoEspecialSCIProxy;

/**
 * Read-only lookup that is not a CRUD DAO. It returns a proxy DTO instead of an entity and signals
 * business-rule failures with LantevikException.
 */
public interface SituacaoEspecialSCIProxyDAO {
	
	/**
	 * Método que recupera situação especial da {@link Instituicao} de acordo com o filtro.
	 * 
	 * @param idInstituicao {@link Integer} correspondente ao id da Instituição.
	 * 
	 * @return Dto {@link SituacaoEspecialSCIProxy} representando a situação especial da Instituição
	 * @throws LantevikException exceção lançada a ocorrer algum problema de acordo com a regra de negócio.
	 */
	public SituacaoEspecialSCIProxy recuperarSituacaoEspecial(final Integer idInstituicao) throws LantevikException;

}
