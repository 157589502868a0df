/*
 * Ties the SCI CRUD contract to TipoTributacaoFederal and adds no methods.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.TipoTributacaoFederal;

public interface TipoTributacaoFederalDAO extends SciCrudDAOIF<TipoTributacaoFederal>{

}
