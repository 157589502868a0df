/*
 * Empty extension of SCIServico; changing that parent changes this type and SCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.SCIServico;

public interface SCIServicoRemote extends SCIServico {
	
}
