/*
 * Empty extension of SistemaCooperativoSCIServico; changing that parent changes this type and
 * SistemaCooperativoSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.SistemaCooperativoSCIServico;

public interface SistemaCooperativoSCIServicoRemote extends SistemaCooperativoSCIServico {
	
}
