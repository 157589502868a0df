/*
 * Ties the SCI CRUD contract to SituacaoUnidade and adds no methods.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.SituacaoUnidade;

public interface SituacaoUnidadeDAO extends SciCrudDAOIF<SituacaoUnidade> {
	
}
