/*
 * Extends the CRUD contract for PeriodoCondicaoFiliacao with one bulk delete.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.PeriodoCondicaoFiliacao;

import java.util.List;

public interface PeriodoCondicaoFiliacaoDAO extends SciCrudDAOIF<PeriodoCondicaoFiliacao> {

    /**
     * Takes a list of ids and an Integer id, returns nothing and declares LantevikException.
     */
    void excluirPeriodoCondicaoFiliacaoOrfaos(List<Integer> listaIdPeriodoCondicaoFiliacao,
        Integer idEndInst) throws LantevikException;

}
