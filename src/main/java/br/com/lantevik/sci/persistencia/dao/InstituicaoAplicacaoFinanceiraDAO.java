/*
 * Adds to SciCrudDAOIF a listing by institution id plus a String filter, which declares
 * SciException, and a void delete keyed by institution id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.InstituicaoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface InstituicaoAplicacaoFinanceiraDAO extends SciCrudDAOIF<InstituicaoAplicacaoFinanceira> {

	List<InstituicaoAplicacaoFinanceira> listarInstituicaoAplicacaoFinanceira(Integer idInstituicao,
			String filtro) throws SciException;

	void excluirPorInstituicao(Integer idInstituicao);

}
