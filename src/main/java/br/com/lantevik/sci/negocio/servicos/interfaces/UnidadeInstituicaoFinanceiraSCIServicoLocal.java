/*
 * Local-client view of UnidadeInstituicaoFinanceiraSCIServico; it declares nothing of its own.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.UnidadeInstituicaoFinanceiraSCIServico;

public interface UnidadeInstituicaoFinanceiraSCIServicoLocal extends UnidadeInstituicaoFinanceiraSCIServico {

}
