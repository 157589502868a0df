/*
 * Extends SCI CRUD for TipoAplicacaoFinanceira with a query that returns the AplicacaoFinanceira
 * records, not types, linked to one type id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.TipoAplicacaoFinanceira;

import java.util.List;

public interface TipoAplicacaoFinanceiraDAO extends SciCrudDAOIF<TipoAplicacaoFinanceira> {
	
	/**
	 * 
	 * @param idTipoAplicacaoFinanceira
	 * @return
	 */
	public List<AplicacaoFinanceira> recuperarRelacionamentos(final Integer idTipoAplicacaoFinanceira);

}
