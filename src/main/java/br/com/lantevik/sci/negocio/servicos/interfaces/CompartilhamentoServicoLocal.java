/*
 * Local EJB view of CompartilhamentoServico, with no methods of its own.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.CompartilhamentoServico;

public interface CompartilhamentoServicoLocal extends CompartilhamentoServico {

}
