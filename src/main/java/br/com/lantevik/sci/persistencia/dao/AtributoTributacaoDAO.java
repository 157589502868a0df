/*
 * Binds SciCrudDAOIF to AtributoTributacao and declares nothing further.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.AtributoTributacao;

public interface AtributoTributacaoDAO extends SciCrudDAOIF<AtributoTributacao> {

}
