/*
 * Extends SCI CRUD for TipoAreaOrganizacao with a lookup that takes no arguments and returns a
 * single record.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.TipoAreaOrganizacao;

public interface TipoAreaOrganizacaoDAO extends SciCrudDAOIF<TipoAreaOrganizacao> {

	public TipoAreaOrganizacao obterUltimoTipoAreaOrganizacao();
}
