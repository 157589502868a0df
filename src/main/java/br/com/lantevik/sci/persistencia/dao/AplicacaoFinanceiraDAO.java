/*
 * Adds pesquisar to SciCrudDAOIF, where an AplicacaoFinanceira instance serves as the filter and
 * failures surface as the checked SciException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

public interface AplicacaoFinanceiraDAO extends SciCrudDAOIF<AplicacaoFinanceira> {

	List<AplicacaoFinanceira> pesquisar(AplicacaoFinanceira aplicacaoFinanceira) throws SciException;

}
