/*
 * Ties the SCI CRUD contract to StatusInstituicao and adds no methods.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.StatusInstituicao;

public interface StatusInstituicaoDAO extends SciCrudDAOIF<StatusInstituicao> {
	
}
