/*
 * Manages the filter fields of a report by report id: querying them, persisting them from Campo
 * entities, and deleting them, with every method declaring SciException.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.Campo;
import br.com.lantevik.sci.negocio.entidades.RelatorioCampoFiltro;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface RelatorioCampoFiltroSCIServico extends SCICrudServico<RelatorioCampoFiltro> {

    List<RelatorioCampoFiltro> pesquisarPorRelatorio(Integer idRelatorio) throws SciException;

    /**
     * Narrows pesquisarPorRelatorio by the isParametrizavel Boolean.
     */
    List<RelatorioCampoFiltro> pesquisarPorRelatorioETipoFiltro(Integer idRelatorio, Boolean isParametrizavel)
            throws SciException;

    /**
     * Takes Campo entities and returns the resulting RelatorioCampoFiltro list.
     */
    List<RelatorioCampoFiltro> persistirRelatorioCampoFiltro(Integer idRelatorio, List<Campo> campos)
            throws SciException;

    void excluirPorRelatorio(Integer idRelatorio) throws SciException;
}
