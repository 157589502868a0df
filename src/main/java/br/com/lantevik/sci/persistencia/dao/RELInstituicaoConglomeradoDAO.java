/*
 * Declares one query returning RELInstituicaoConglomerado rows for an Integer type id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.RELInstituicaoConglomerado;

import java.util.List;

public interface RELInstituicaoConglomeradoDAO {
    
    List<RELInstituicaoConglomerado> listarInstituicaoConglomerado(Integer idTipoInstituicao);

}
