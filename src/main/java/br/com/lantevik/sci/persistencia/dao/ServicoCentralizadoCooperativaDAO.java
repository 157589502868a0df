package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.ServicoCentralizadoCooperativa;

import java.util.List;

/**
 * DAO for centralized services linked to a cooperative.
 */
public interface ServicoCentralizadoCooperativaDAO extends SciCrudDAOIF<ServicoCentralizadoCooperativa> {

	/**
	 * Método de listagem genérica de {@link ServicoCentralizadoCooperativa}s.
	 *
	 * @param idInstituicao the id instituicao
	 * @return the list
	 */

	public List<ServicoCentralizadoCooperativa> listarServicoCentralizadoPorInstituicao(Integer idInstituicao);
	
}
