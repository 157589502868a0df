/*
 * CRUD service for StatusInstituicao, adding nothing beyond the SCI CRUD contract.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.StatusInstituicao;

public interface StatusInstituicaoServico extends SCICrudServico<StatusInstituicao> {

}
