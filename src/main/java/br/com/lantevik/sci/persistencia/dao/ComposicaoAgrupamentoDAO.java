/*
 * Adds two ComposicaoAgrupamento listings to SciCrudDAOIF, one keyed by an agrupamento id and one
 * by a conglomerado id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.ComposicaoAgrupamento;

import java.util.List;

public interface ComposicaoAgrupamentoDAO extends SciCrudDAOIF<ComposicaoAgrupamento> {

	List<ComposicaoAgrupamento> listarComposicoesAgrupamento(Integer idAgrupamento);

	List<ComposicaoAgrupamento> listarAgrupamentoPorConglomerado(Integer idConglomerado);

}
