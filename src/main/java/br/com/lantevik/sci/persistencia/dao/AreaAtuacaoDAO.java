package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.AreaAtuacao;

import java.util.List;

/**
 * Persistence for areas of operation, keyed by institution.
 */
public interface AreaAtuacaoDAO extends SciCrudDAOIF<AreaAtuacao> {

	List<AreaAtuacao> listarAreaAtuacaoPorInstituicao(Integer idInstituicao);

	/**
	 * Takes a list of locality ids rather than one id, and may throw LantevikException.
	 */
	List<AreaAtuacao> pesquisarAreaAtuacaoPorInstituicaoELocalidade(Integer idInstituicao,
			List<Integer> listaIdsLocalidade) throws LantevikException;

	/**
	 * Deletes in bulk by institution rather than by a single area.
	 */
	void excluirAreaAtuacaoPorInstituicao(Integer idInstituicao) throws LantevikException;

}
