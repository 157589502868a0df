/*
 * Inherits only the CRUD members of SciCrudDAOIF, typed to RegimeTributacao.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.RegimeTributacao;

public interface RegimeTributacaoDAO extends SciCrudDAOIF<RegimeTributacao> {

    
}
