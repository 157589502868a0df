/*
 * Agrupamento service contract. Beyond the inherited CRUD it declares incluir, which returns an
 * Agrupamento or throws LantevikException.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Agrupamento;

public interface AgrupamentoSCIServico extends SCICrudServico<Agrupamento> {

    Agrupamento incluir(Agrupamento agrupamento) throws LantevikException;

}
