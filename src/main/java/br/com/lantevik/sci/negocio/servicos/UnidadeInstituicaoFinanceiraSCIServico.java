/*
 * CRUD service over UnidadeInstFinanceira entities that adds one query returning
 * UnidadeInstituicaoFinanceiraDTO results instead of entities.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.dto.UnidadeInstituicaoFinanceiraDTO;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;

import java.util.List;

public interface UnidadeInstituicaoFinanceiraSCIServico extends
		SCICrudServico<UnidadeInstFinanceira> {
	/**
	 * Takes no filter arguments and may throw LantevikException.
	 */
	List<UnidadeInstituicaoFinanceiraDTO> pesquisaCooperativasPacs() throws LantevikException;

}
