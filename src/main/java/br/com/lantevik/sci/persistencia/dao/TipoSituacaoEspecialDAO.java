package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoSituacaoEspecial;

import java.util.List;

/**
 * DAO for special situation types, with a single-entity incluir and a listing filtered by the
 * ativo flag; both declare LantevikException.
 */
public interface TipoSituacaoEspecialDAO extends SciCrudDAOIF<TipoSituacaoEspecial> {

	/**
	 * Método de inclusão de {@link TipoSituacaoEspecial}.
	 * 
	 * @param tipo a ser incluido.
	 * 
	 * @return {@link TipoSituacaoEspecial} incluído.
	 * @throws LantevikException
	 */
	public TipoSituacaoEspecial incluir(final TipoSituacaoEspecial tipo) throws LantevikException;

	/**
	 * Método de listagem genérica de {@link TipoSituacaoEspecial}s.
	 * 
	 * @return {@link List} de {@link TipoSituacaoEspecial}.
	 * @throws LantevikException
	 */	
	public List<TipoSituacaoEspecial> listarTipoSituacaoEspecial(final boolean ativo) throws LantevikException;
}
