/*
 * Empty extension of ServicoCentralizadoCooperativaSCIServico; changing that parent changes this
 * type and ServicoCentralizadoCooperativaSCIServicoLocal alike, always.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.ServicoCentralizadoCooperativaSCIServico;

public interface ServicoCentralizadoCooperativaSCIServicoRemote extends ServicoCentralizadoCooperativaSCIServico {
	
}
