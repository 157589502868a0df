/*
 * Extends SCI CRUD for TipoGrauCooperativa with a single-entity incluir that returns the record
 * and a listing filtered by the ativo flag. Both declare LantevikException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoGrauCooperativa;

import java.util.List;

public interface TipoGrauCooperativaDAO extends SciCrudDAOIF<TipoGrauCooperativa> {

	public TipoGrauCooperativa incluir(final TipoGrauCooperativa tipoGrauCoop) throws LantevikException;

	public List<TipoGrauCooperativa> listarTipoGrauCooperativa(final boolean ativo) throws LantevikException;

}
