/*
 * Ties the SCI CRUD contract to SituacaoInstituicao and adds a lookup by string code.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.SituacaoInstituicao;

public interface SituacaoInstituicaoDAO extends SciCrudDAOIF<SituacaoInstituicao> {

	public SituacaoInstituicao obterSituacaoInstituicao(String codSitInst);

}
