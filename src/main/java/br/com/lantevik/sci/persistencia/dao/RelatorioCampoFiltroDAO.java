/*
 * Extends the CRUD contract for RelatorioCampoFiltro with a delete and two queries, each by report
 * id. Only the queries declare SciException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.RelatorioCampoFiltro;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface RelatorioCampoFiltroDAO extends SciCrudDAOIF<RelatorioCampoFiltro> {

   
    void removerPorRelatorio(Integer idRelatorio);

    List<RelatorioCampoFiltro> pesquisarPorRelatorio(Integer idRelatorio) throws SciException;

    /**
     * Narrows the report-id query with a Boolean tipoFiltro.
     */
    List<RelatorioCampoFiltro> pesquisarPorRelatorioETipoFiltro(Integer idRelatorio,
            Boolean tipoFiltro) throws SciException;

}
