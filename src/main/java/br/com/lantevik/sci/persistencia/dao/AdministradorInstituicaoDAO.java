/*
 * Declares lookups of institution administrators on top of the inherited SciCrudDAOIF operations,
 * and each lookup returns a List.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.AdministradorInstituicao;

import java.util.List;

public interface AdministradorInstituicaoDAO extends SciCrudDAOIF<AdministradorInstituicao> {

	List<AdministradorInstituicao> listarPorIdInstituicao(Integer idInstituicao);

	List<AdministradorInstituicao> listarAdministradorPorCargo(Integer idCargo);

	List<AdministradorInstituicao> listarAdministradorPorCpfInstituicao(String cpf, Integer idInstituicao,
			Integer idAdministrador);

	/**
	 * Query by example: the filter is a whole AdministradorInstituicao instance rather than
	 * separate ids.
	 */
	List<AdministradorInstituicao> listarPorFiltro(AdministradorInstituicao administradorInstituicao);

}
