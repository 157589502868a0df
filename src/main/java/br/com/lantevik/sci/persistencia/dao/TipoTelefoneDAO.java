package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;

import java.util.List;

/**
 * DAO for phone types. Unlike the other type DAOs, its listing takes no ativo filter.
 */
public interface TipoTelefoneDAO extends SciCrudDAOIF<TipoTelefone>{

	/**
	 * 
	 * Método de listagem genérica de {@link TipoTelefone}s.
	 * 
	 * @return {@link List} de {@link TipoTelefone}.
	 * @throws LantevikException
	 */	
	public List<TipoTelefone> listarTipoTelefone() throws LantevikException;
}
