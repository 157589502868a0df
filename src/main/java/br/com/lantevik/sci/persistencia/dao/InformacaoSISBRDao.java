/*
 * Adds to SciCrudDAOIF a void delete of InformacaoSISBR records by institution id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.InformacaoSISBR;

public interface InformacaoSISBRDao extends SciCrudDAOIF<InformacaoSISBR> {

	void excluirInformacaoSISBRNativo(Integer idInstituicao);

}
