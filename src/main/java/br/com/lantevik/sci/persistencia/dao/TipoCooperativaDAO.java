package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoCooperativa;

import java.util.List;

/**
 * DAO for cooperative types. It adds a single incluir that returns the stored entity and a listing
 * filtered by the ativo flag.
 */
public interface TipoCooperativaDAO extends SciCrudDAOIF<TipoCooperativa> {
	
	/**
	 * Método de inclusão de {@link TipoCooperativa}.
	 * 
	 * @param tipoCooperativa a ser incluido.
	 * 
	 * @return {@link TipoCooperativa} incluído.
	 * @throws LantevikException
	 */
	public TipoCooperativa incluir(final TipoCooperativa tipoCooperativa) throws LantevikException;
	
	/**
	 * Método de listagem genérica de {@link TipoCooperativa}s.
	 *
	 * @return {@link List} de {@link TipoCooperativa}.
	 * @throws LantevikException
	 */	
	public List<TipoCooperativa> listarTipoCooperativa(final boolean ativo) throws LantevikException;
}
