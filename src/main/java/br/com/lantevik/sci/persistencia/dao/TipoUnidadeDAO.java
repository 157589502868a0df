package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;

import java.util.List;

/**
 * DAO for unit types, with two listTipoUnidade overloads. One filters by the ativo flag and
 * declares LantevikException; the other filters by a segregation status string and declares
 * nothing.
 */
public interface TipoUnidadeDAO extends SciCrudDAOIF<TipoUnidade> {
	
	/**
	 * Método de inclusão de {@link TipoUnidade}.
	 * 
	 * @param tipoUnidade a ser incluido.
	 * 
	 * @return {@link TipoUnidade} incluído.
	 * @throws LantevikException
	 */
	public TipoUnidade incluir(final TipoUnidade tipoUnidade) throws LantevikException;

	/**
	 * Método de listagem genérica de {@link TipoUnidade}s.
	 * 
	 * @return {@link List} de {@link TipoUnidade}.
	 * @throws LantevikException
	 */
	public List<TipoUnidade> listarTipoUnidade(final boolean ativo) throws LantevikException;
	/**
	 * 
	 * @param statusSegregacao
	 * @return
	 */
	public List<TipoUnidade> listarTipoUnidade(String statusSegregacao);
	
	/**
	 * Método para recuperação de {@link TipoUnidade}s associados com determinado {@link TipoInstituicao}
	 *  
	 * @param interCoop
	 * @param ativo
	 * @return
	 */
	public List<TipoUnidade> listarTipoUnidadePorTipoInst(Integer interCoop, Boolean ativo);

}
