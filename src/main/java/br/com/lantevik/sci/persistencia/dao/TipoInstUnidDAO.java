/*
 * Extends SCI CRUD for TipoInstituicaoUnidade with a relationship lookup filtered by institution
 * type id, unit type id and active status. It also adds a single-entity alterar that declares
 * LantevikException, unlike the inherited list form.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;

import java.util.List;

public interface TipoInstUnidDAO extends SciCrudDAOIF<TipoInstituicaoUnidade> {
	
	/**
	 * 
	 * @param idTipoInstituicao
	 * @param idTipoUnidade 
	 * @param statusAtivo
	 * @return
	 */
	public List<TipoInstituicaoUnidade> recuperarRelacionamentos(final Integer idTipoInstituicao, final Integer idTipoUnidade, final boolean statusAtivo);
	
	/**
	 * 
	 * @param tipoPostoAtendimento
	 * @throws LantevikException
	 */
	public void alterar(final TipoInstituicaoUnidade tipoPostoAtendimento) throws LantevikException;

}
