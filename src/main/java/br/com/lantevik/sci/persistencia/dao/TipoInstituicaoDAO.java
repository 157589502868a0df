package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;

import java.util.List;

/**
 * DAO for institution types, with a single-entity incluir and a listing filtered by the ativo
 * flag.
 */
public interface TipoInstituicaoDAO extends SciCrudDAOIF<TipoInstituicao> {
	
	/**
	 * Método de inclusão de {@link TipoInstituicao}.
	 * 
	 * @param tipoInstituicao a ser incluido.
	 * 
	 * @return {@link TipoInstituicao} incluído.
	 */
	public TipoInstituicao incluir(final TipoInstituicao tipoInstituicao) throws LantevikException ;

	/**
	 * Método de listagem genérica de {@link TipoInstituicao}s.
	 * 
	 * @return {@link List} de {@link TipoInstituicao}.
	 */
	public List<TipoInstituicao> listarTipoInstituicao(final boolean ativo) throws LantevikException;	
}
