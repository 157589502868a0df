/*
 * Ties the SCI CRUD contract to TributacaoInstituicao and adds no methods.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.TributacaoInstituicao;

public interface TributacaoInstituicaoDAO extends SciCrudDAOIF<TributacaoInstituicao>{

}
