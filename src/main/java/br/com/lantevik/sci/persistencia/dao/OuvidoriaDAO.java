/*
 * Inherits only the CRUD members of SciCrudDAOIF, typed to Ouvidoria.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.Ouvidoria;

public interface OuvidoriaDAO extends SciCrudDAOIF<Ouvidoria> {


}
