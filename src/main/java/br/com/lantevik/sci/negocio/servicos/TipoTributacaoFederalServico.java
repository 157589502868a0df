/*
 * CRUD service for TipoTributacaoFederal, adding nothing to SCICrudServico.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.TipoTributacaoFederal;

public interface TipoTributacaoFederalServico extends SCICrudServico<TipoTributacaoFederal> {

}
