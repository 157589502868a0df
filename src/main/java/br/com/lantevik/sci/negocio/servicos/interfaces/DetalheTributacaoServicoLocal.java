/*
 * Local EJB view of DetalheTributacaoServico; it adds no methods to it.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.DetalheTributacaoServico;

public interface DetalheTributacaoServicoLocal extends DetalheTributacaoServico {
	
}
