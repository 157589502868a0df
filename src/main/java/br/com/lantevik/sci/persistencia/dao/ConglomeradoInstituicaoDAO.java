/*
 * Extends SciCrudDAOIF with creation, listings and single lookups of ConglomeradoInstituicao,
 * keyed by institution, name, code or conglomerado id. Only incluir declares LantevikException.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;

import java.util.List;

public interface ConglomeradoInstituicaoDAO extends SciCrudDAOIF<ConglomeradoInstituicao> {

	ConglomeradoInstituicao incluir(ConglomeradoInstituicao conglomeradoInstituicao) throws LantevikException;

	List<ConglomeradoInstituicao> listaConglomeradoInstituicao(Integer idInstituicao);

	/**
	 * Takes a whole ConglomeradoInstituicao as the filter instead of an id.
	 */
	List<ConglomeradoInstituicao> listarConglomeradoResp(ConglomeradoInstituicao conglomerado);

	List<ConglomeradoInstituicao> pesquisarConglomerado(String nomeConglomerado);
	
	/**
	 * Returns a list rather than a flag, so callers decide what a non-empty result means.
	 */
	List<ConglomeradoInstituicao> verificaDuplicidade(String codig, String nome);
	
	List<ConglomeradoInstituicao> listarConglomeradosSCI();
	
	ConglomeradoInstituicao listaConglomeradoInstituicaoPorIdConglomerado(Integer idConglomerado);
}
