/*
 * Remote view that declares no methods beyond those of PeriodoApuracaoTributacaoServico.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.PeriodoApuracaoTributacaoServico;

public interface PeriodoApuracaoTributacaoServicoRemote extends PeriodoApuracaoTributacaoServico {
	
}
