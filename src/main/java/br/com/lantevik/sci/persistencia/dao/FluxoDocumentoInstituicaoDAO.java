/*
 * Binds SciCrudDAOIF to FluxoDocumentoInstituicao and adds no operations of its own.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.FluxoDocumentoInstituicao;

public interface FluxoDocumentoInstituicaoDAO extends SciCrudDAOIF<FluxoDocumentoInstituicao> {

}
