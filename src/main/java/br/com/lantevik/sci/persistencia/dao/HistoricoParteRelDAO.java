/*
 * Adds to SciCrudDAOIF a single-record lookup by idHistorico, a listing by parteRelId, and a void
 * delete by idParte.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.HistoricoParteRelacionada;

import java.util.List;

public interface HistoricoParteRelDAO extends SciCrudDAOIF<HistoricoParteRelacionada> {

	HistoricoParteRelacionada recuperarDetalheHistorico(Integer idHistorico);

	List<HistoricoParteRelacionada> recuperarListaHistorico(Integer parteRelId);

	void excluirPorIdParte(Integer idParte);

}
