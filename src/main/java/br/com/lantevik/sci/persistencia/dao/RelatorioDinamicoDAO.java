/*
 * Extends the CRUD contract for RelatorioDinamico with one paged search that declares
 * LantevikException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.RelatorioDinamico;

public interface RelatorioDinamicoDAO extends SciCrudDAOIF<RelatorioDinamico> {

    
    /**
     * Takes and returns ConsultaDto<RelatorioDinamico>, with an extra Integer type id.
     */
    ConsultaDto<RelatorioDinamico> pesquisarPorPermissao(ConsultaDto<RelatorioDinamico> consulta,Integer idTipo) throws LantevikException;
}
