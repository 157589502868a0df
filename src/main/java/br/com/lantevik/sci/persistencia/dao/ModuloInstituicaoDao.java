/*
 * Extends the CRUD contract for ModuloInstituicao with a list query, a bulk delete and a query
 * that builds the list of records to exclude. The list query and the delete declare
 * LantevikException; the exclusion query does not.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.ModuloInstituicao;

import java.util.List;

public interface ModuloInstituicaoDao extends SciCrudDAOIF<ModuloInstituicao>{

    List<ModuloInstituicao> listarPorIdInstituicao(Integer idEnderecoInstituicao) throws LantevikException;

    /**
     * Takes a list of ids next to the single id and returns nothing.
     */
    void excluirModuloInstituicaoPorIdInstituicao(Integer idEnderecoInstituicao, List<Integer> idsModOrigem)throws LantevikException;

    /**
     * Takes the ids to keep plus an id, and returns ModuloInstituicao records instead of deleting
     * them.
     */
    List<ModuloInstituicao> obterListaExclusaoModuloInst(List<Integer> idsKeep, Integer idEndInstituicao);
	
}
