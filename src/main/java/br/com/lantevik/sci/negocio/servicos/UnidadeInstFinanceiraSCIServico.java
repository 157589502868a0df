package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;

import java.util.List;

/**
 * Service for financial institution units.
 */
public interface UnidadeInstFinanceiraSCIServico extends
		SCICrudServico<UnidadeInstFinanceira> {

	/**
	 * Returns only institution ids for the given bank number, not entities.
	 */
	List<Integer> recuperarInstituicoesPorBanco(Integer numBanco) throws LantevikException;

	/**
	 * Lists the units of one institution.
	 */
	List<UnidadeInstFinanceira> listarUnidadeInstFinanceira(Integer idInstituicao);
	
	/**
	 * M&eacute;todo que recupera o campo NUN_CAMARACOMPENS da entidade UnidadeInstFinanceira.
	 * 
	 * @param banco
	 * @param agencia
	 * @return
	 */
	Integer recuperarNumCamaraComp(String banco, String agencia);

	/**
	 * Fetches one unit by both institution id and unit id.
	 */
	UnidadeInstFinanceira obterInstFinanceiraPorIdsInstEUnidade(Integer idInst,	Integer idUnidade);
	
	/**
	 * Replicates an alteration of one financial institution unit.
	 */
	public void replicarAlteracao(UnidadeInstFinanceira unidade) throws LantevikException;

}
