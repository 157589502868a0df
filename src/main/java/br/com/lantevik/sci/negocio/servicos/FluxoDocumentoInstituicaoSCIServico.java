/*
 * Binds FluxoDocumentoInstituicao to the generic SCICrudServico contract without adding
 * operations.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.FluxoDocumentoInstituicao;

public interface FluxoDocumentoInstituicaoSCIServico extends SCICrudServico<FluxoDocumentoInstituicao> {

}
