/*
 * Extends SCI CRUD for TipoServicoCentralizado with a count of the records that match a filter
 * entity.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.TipoServicoCentralizado;

public interface TipoServicoCentralizadoDAO extends SciCrudDAOIF<TipoServicoCentralizado>{

	Long verificarNumeroRegistros(TipoServicoCentralizado filtro);
}
