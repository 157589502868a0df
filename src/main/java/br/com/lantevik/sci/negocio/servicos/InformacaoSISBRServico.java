/*
 * Binds InformacaoSISBR to the generic SCICrudServico contract without adding operations.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.InformacaoSISBR;

public interface InformacaoSISBRServico extends SCICrudServico<InformacaoSISBR> {

}
