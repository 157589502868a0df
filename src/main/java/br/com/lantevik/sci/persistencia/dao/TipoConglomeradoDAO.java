package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;

import java.util.List;

/**
 * DAO for conglomerate types. The listing filters by the ativo flag and both methods declare
 * LantevikException.
 */
public interface TipoConglomeradoDAO extends SciCrudDAOIF<TipoConglomerado> {
	
	/**
	 * Método de inclusão de {@link TipoConglomerado}.
	 * 
	 * @param tipoConglomerado a ser incluido.
	 * 
	 * @return {@link TipoConglomerado} incluído.
	 */
	public TipoConglomerado incluir(final TipoConglomerado tipoConglomerado) throws LantevikException;

	/**
	 * Método de listagem genérica de {@link TipoConglomerado}s.
	 *
	 * @return {@link List} de {@link TipoConglomerado}.
	 */	
	public List<TipoConglomerado> listarTipoConglomerado(boolean ativo) throws LantevikException;	

}
