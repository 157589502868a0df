/*
 * Extends the SCI CRUD contract for SituacaoEspecialInstituicao with two lookups by institution
 * id: a list for incorporated institutions and a single record.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;

import java.util.List;

public interface SituacaoEspecialInstituicaoDAO extends SciCrudDAOIF<SituacaoEspecialInstituicao> {

	/**
	 * @param idInstituicao
	 * 
	 * @return List<SituacaoEspecialInstituicao>
	 */
	public List<SituacaoEspecialInstituicao> recuperarSitEspecialInstIncorporada(Integer idInstituicao);

	/**
	 * @param idInstituicao
	 * 
	 * @return SituacaoEspecialInstituicao
	 */
	public SituacaoEspecialInstituicao obterSituacaoEspecialPorInstituicao(Integer idInstituicao);
	
}
