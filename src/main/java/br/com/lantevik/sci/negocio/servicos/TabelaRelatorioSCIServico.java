/*
 * CRUD service for TabelaRelatorio entities, declaring nothing beyond SCICrudServico.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.TabelaRelatorio;

public interface TabelaRelatorioSCIServico extends SCICrudServico<TabelaRelatorio> {

}
