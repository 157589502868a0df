/*
 * Local EJB view of AplicacaoFinanceiraSCIServico, with no methods of its own.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.AplicacaoFinanceiraSCIServico;

public interface AplicacaoFinanceiraSCIServicoLocal extends AplicacaoFinanceiraSCIServico {

}
