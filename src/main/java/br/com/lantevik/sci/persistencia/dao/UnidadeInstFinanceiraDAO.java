package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;

import java.util.List;

/**
 * DAO for financial-institution units. Only recuperarInstituicoesPorBanco declares
 * LantevikException. The clearing-chamber lookup takes the bank and branch codes as strings, so any
 * leading zeros are kept as given.
 */
public interface UnidadeInstFinanceiraDAO extends SciCrudDAOIF<UnidadeInstFinanceira> {

	/**
	 * @param idUnidade
	 * 
	 * @return List<Integer>
	 */
	public List<Integer> recuperarInstituicoesPorBanco(final Integer idUnidade) throws LantevikException;
	
	/**
	 * Método de pesquisa por {@link UnidadeInstFinanceira}.
	 * @param uniInstIdUnicoInst {@link Instituicao} a ser utiliza como filtro.
	 * @return {@link List} de {@link UnidadeInstFinanceira} identificados.
	 */
	public List<UnidadeInstFinanceira> listarUnidadeInstFinanceira(final Integer uniInstIdUnicoInst);
	
    /**
     * Metodo para encontrar o numero da camara a partir do código do banco e código da agencia
     * @param codigoBanco
     * @param codigoAgencia
     * @return Integer
     */
	public Integer recuperarNumCamaraComp(final String codigoBanco, final String codigoAgencia);
	
    /**
     * Metodo para obter {@link UnidadeInstFinanceira} por idInstituicao e idUnidade
     * @param idInstituicao
     * @param idUnidade
     * @return UnidadeInstFinanceira
     */
	public UnidadeInstFinanceira obterInstFinanceiraPorIdsInstEUnidade(final Integer idInstituicao,	final Integer idUnidade);	 
}
