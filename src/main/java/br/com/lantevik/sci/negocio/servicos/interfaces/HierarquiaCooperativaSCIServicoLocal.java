/*
 * Local EJB view of HierarquiaCooperativaSCIServico; it declares no methods of its own.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.HierarquiaCooperativaSCIServico;

public interface HierarquiaCooperativaSCIServicoLocal extends HierarquiaCooperativaSCIServico {

}
