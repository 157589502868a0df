/*
 * Local EJB view of ContatoSCIServico; its methods are all inherited.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.ContatoSCIServico;

public interface ContatoSCIServicoLocal extends ContatoSCIServico {
	
}
