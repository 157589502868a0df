/*
 * CRUD service for TipoServicoCentralizado, adding nothing to SCICrudServico.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.TipoServicoCentralizado;

public interface TipoServicoCentralizadoSCIServico extends SCICrudServico<TipoServicoCentralizado> {

}
