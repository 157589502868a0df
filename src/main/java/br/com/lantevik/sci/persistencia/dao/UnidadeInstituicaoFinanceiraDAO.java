/*
 * Adds one query to the generic CRUD contract for UnidadeInstFinanceira; it returns DTOs instead
 * of entities and may fail with LantevikException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.dto.UnidadeInstituicaoFinanceiraDTO;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;

import java.util.List;

public interface UnidadeInstituicaoFinanceiraDAO extends SciCrudDAOIF<UnidadeInstFinanceira> {
    
	List<UnidadeInstituicaoFinanceiraDTO> pesquisaCooperativasPacs() throws LantevikException;
}
