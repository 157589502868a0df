/*
 * Adds to SciCrudDAOIF one listing of Compartilhamento records filtered by both an institution id
 * and a unit id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.Compartilhamento;

import java.util.List;

public interface CompartilhamentoDAO extends SciCrudDAOIF<Compartilhamento> {

	List<Compartilhamento> listarCompartilhamentoPorUnidadeInst(Integer idInstituicao, Integer idUnidade);
}
