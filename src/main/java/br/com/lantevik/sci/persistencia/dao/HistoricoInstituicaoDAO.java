/*
 * Adds pesquisarHistorico to SciCrudDAOIF, which takes a HistoricoInstituicao filter and,
 * separately, an institution id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.HistoricoInstituicao;

import java.util.List;

public interface HistoricoInstituicaoDAO extends SciCrudDAOIF<HistoricoInstituicao> {

	List<HistoricoInstituicao> pesquisarHistorico(HistoricoInstituicao historicoInstituicao,
			Integer idInstituicao);


}
