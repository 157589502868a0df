/*
 * Ties the SCI CRUD contract to SituacaoConglomerado and adds no methods.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.SituacaoConglomerado;

public interface SituacaoConglomeradoDAO extends SciCrudDAOIF<SituacaoConglomerado>{

	
}
