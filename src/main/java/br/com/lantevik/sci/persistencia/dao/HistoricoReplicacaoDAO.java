/*
 * Declares only a void insert of HistoricoReplicacao, with no SciCrudDAOIF base.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.HistoricoReplicacao;

public interface HistoricoReplicacaoDAO {

	void incluirHistoricoReplicacao(HistoricoReplicacao historico);

}
