/*
 * Binds InformacaoBACEN to the generic SCICrudServico contract without adding operations.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.InformacaoBACEN;

public interface InformacaoBACENServico extends SCICrudServico<InformacaoBACEN> {

}
