/*
 * Empty extension of TipoTelefoneSCIServico; changing that parent changes this type and
 * TipoTelefoneSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TipoTelefoneSCIServico;

public interface TipoTelefoneSCIServicoRemote extends TipoTelefoneSCIServico {
	
}
