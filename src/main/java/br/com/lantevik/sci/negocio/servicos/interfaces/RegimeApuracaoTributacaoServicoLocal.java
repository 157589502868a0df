/*
 * Adds nothing to RegimeApuracaoTributacaoServico, so its methods are exactly those the parent
 * declares.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.RegimeApuracaoTributacaoServico;

public interface RegimeApuracaoTributacaoServicoLocal extends RegimeApuracaoTributacaoServico {
	
}
