/*
 * Local EJB view of InfCooperativaSPBProxySCIServico; it declares no methods of its own.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.InfCooperativaSPBProxySCIServico;

public interface InfCooperativaSPBProxySCIServicoLocal extends InfCooperativaSPBProxySCIServico {

}
