/*
 * Extends the CRUD contract for LocalidadeFronteirica with one list query that takes an Integer
 * id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.LocalidadeFronteirica;

import java.util.List;

public interface LocalidadeFronteiricaDAO extends SciCrudDAOIF<LocalidadeFronteirica> {

    List<LocalidadeFronteirica> listarLocalidadesFronteiraPorEnderecoInst(Integer idEnderecoInstituicao);


}
