/*
 * Adds two AreaOrganizacional lookups to SciCrudDAOIF, and only listaAreaSuperior declares
 * SciException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.AreaOrganizacional;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface AreaOrganizacionalDAO extends SciCrudDAOIF<AreaOrganizacional> {

	List<AreaOrganizacional> listaAreaSuperior(Integer idArea) throws SciException;

	/**
	 * Returns one instance, not a list, looked up from the fields of the argument.
	 */
	AreaOrganizacional obterAreaOrganizacionalPorChavesUnicas(AreaOrganizacional original);
}
