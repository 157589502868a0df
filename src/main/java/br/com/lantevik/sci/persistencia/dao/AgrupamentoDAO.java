/*
 * Adds to the SciCrudDAOIF operations an incluir that returns an Agrupamento and may throw
 * LantevikException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Agrupamento;

public interface AgrupamentoDAO extends SciCrudDAOIF<Agrupamento> {

	Agrupamento incluir(Agrupamento agrupamento) throws LantevikException;

}
