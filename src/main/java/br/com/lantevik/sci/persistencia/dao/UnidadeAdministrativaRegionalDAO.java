/*
 * Ties the SCI CRUD contract to UnidadeAdministrativaRegional and adds no methods.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.UnidadeAdministrativaRegional;

public interface UnidadeAdministrativaRegionalDAO extends SciCrudDAOIF<UnidadeAdministrativaRegional> {
	
}
