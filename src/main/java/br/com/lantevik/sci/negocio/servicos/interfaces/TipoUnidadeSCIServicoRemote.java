/*
 * Empty extension of TipoUnidadeSCIServico; changing that parent changes this type and
 * TipoUnidadeSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.TipoUnidadeSCIServico;

public interface TipoUnidadeSCIServicoRemote extends TipoUnidadeSCIServico {
	
}
