/*
 * Adds to SciCrudDAOIF a void delete, excluirOrfaos, that takes a list of ids plus an
 * idTributacao.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.DetalheTributacao;

import java.util.List;

public interface DetalheTributacaoDAO extends SciCrudDAOIF<DetalheTributacao> {

	void excluirOrfaos(List<Integer> idFormasPagamentoSelecionadas, Integer idTributacao);

}
