/*
 * Inherits only the CRUD members of SciCrudDAOIF, typed to RegimeApuracaoTributacao.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.RegimeApuracaoTributacao;

public interface RegimeApuracaoTributacaoDAO extends SciCrudDAOIF<RegimeApuracaoTributacao> {

    
}
