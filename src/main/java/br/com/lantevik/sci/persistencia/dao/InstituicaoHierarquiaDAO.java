/*
 * Declares the read contract for institution hierarchy data. It returns InstituicaoDTO objects,
 * except one method that returns an Integer-to-Integer map. Every method declares
 * PersistenciaException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.dto.InstituicaoDTO;

import java.util.List;
import java.util.Map;

public interface InstituicaoHierarquiaDAO {
    
    Map<Integer, Integer> recuperarMapaInstituicaoFiliacao() throws PersistenciaException;
    
    List<InstituicaoDTO> recuperarHierarquiaCompleta() throws PersistenciaException;
    
    InstituicaoDTO recuperarInstituicao(Integer idInstituicao, Integer idTipoInstituicao) throws PersistenciaException;

    /**
     * The confederation, central and singular variants share one signature: an institution id, a
     * type id and a list of origin ids, returning a single InstituicaoDTO.
     */
    InstituicaoDTO recuperarHierarquiaConfederacao(Integer idInstituicao, Integer idTipoInstituicao, List<Integer> listaIdOrigens) throws PersistenciaException;
    
    InstituicaoDTO recuperarHierarquiaCentral(Integer idInstituicao, Integer idTipoInstituicao, List<Integer> listaIdOrigens) throws PersistenciaException;
    
    InstituicaoDTO recuperarHierarquiaSingular(Integer idInstituicao, Integer idTipoInstituicao, List<Integer> listaIdOrigens) throws PersistenciaException;

}
