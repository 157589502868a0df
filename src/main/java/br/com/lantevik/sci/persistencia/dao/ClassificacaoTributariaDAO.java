/*
 * Adds a void delete by institution and two existence checks, one by code and one by description,
 * each scoped to an institution id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.ClassificacaoTributaria;

public interface ClassificacaoTributariaDAO extends SciCrudDAOIF<ClassificacaoTributaria> {

	void excluirClassificacaoTributaria(Integer idInstituicao);

	/**
	 * Both checks return an Integer rather than a boolean.
	 */
	Integer verificaExisteClassificacaoPorCodigo(Integer codigo, Integer idInstituicao);

	Integer verificaExisteClassificacaoPorDescricao(String descricao, Integer idInstituicao);

}
