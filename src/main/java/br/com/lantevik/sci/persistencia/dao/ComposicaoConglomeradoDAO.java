/*
 * Extends SciCrudDAOIF with ComposicaoConglomerado queries keyed by conglomerado, institution or
 * cooperative. One of them returns ComposicaoConglomeradoDTO objects instead of entities.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.dto.ComposicaoConglomeradoDTO;
import br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.Instituicao;

import java.util.Date;
import java.util.List;

public interface ComposicaoConglomeradoDAO extends SciCrudDAOIF<ComposicaoConglomerado> {

	/**
	 * This method is overloaded: this form keys on a conglomerado id, and the next one keys on an
	 * Instituicao object.
	 */
	List<ComposicaoConglomerado> listarComposicaoConglomerado(Integer idConglomerado);

	List<ComposicaoConglomerado> listarComposicaoConglomerado(Instituicao instituicao);

	/**
	 * Filters by a conglomerado id, an institution id and a java.util.Date together.
	 */
	List<ComposicaoConglomerado> listarComposicaoConglomeradoPorDataFimParticip(Integer idConglomerado,
			Integer idInstituicao, Date dataFimParticip);

	List<ComposicaoConglomerado> listarComposicaoConglomeradoPorDataParticipacao(Integer idConglomerado);

	/**
	 * Returns DTOs rather than entities, unlike the other listings here.
	 */
	List<ComposicaoConglomeradoDTO> pesquisarComposicaoConglomerado(Integer idConglomerado);

	List<ComposicaoConglomerado> listarPorCooperativa(Integer idCooperativa);

	/**
	 * Returns a single composition for the institution and may throw LantevikException.
	 */
	ComposicaoConglomerado recuperarComposicaoConglomeradoPorInstituicao(Integer idInstituicao) throws LantevikException;

}
