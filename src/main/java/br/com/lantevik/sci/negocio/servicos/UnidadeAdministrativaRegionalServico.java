/*
 * CRUD service for UnidadeAdministrativaRegional, declaring no members beyond SCICrudServico.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.UnidadeAdministrativaRegional;

public interface UnidadeAdministrativaRegionalServico extends SCICrudServico<UnidadeAdministrativaRegional> {

}
