package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.SistemaCooperativo;

/**
 * DAO for SistemaCooperativo. Searches take a filter entity and return their results in a
 * ConsultaDto.
 */
public interface SistemaCooperativoDAO extends SciCrudDAOIF<SistemaCooperativo> {

	/**
	 * Método de  consulta genérica de {@link SistemaCooperativo}.
	 *
	 * @param sistema {@link SistemaCooperativo} a ser utilizado como filtro na pesquisa.
	 * @return {@link ConsultaDto} que representa o resultado da consulta.
	 */
	public ConsultaDto<SistemaCooperativo> pesquisarSistemaCooperativo(final SistemaCooperativo sistema);
	 
}
