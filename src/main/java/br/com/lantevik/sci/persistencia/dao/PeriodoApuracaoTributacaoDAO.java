/*
 * Inherits only the CRUD members of SciCrudDAOIF, typed to PeriodoApuracaoTributacao.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.PeriodoApuracaoTributacao;

public interface PeriodoApuracaoTributacaoDAO extends SciCrudDAOIF<PeriodoApuracaoTributacao> {

    
}
