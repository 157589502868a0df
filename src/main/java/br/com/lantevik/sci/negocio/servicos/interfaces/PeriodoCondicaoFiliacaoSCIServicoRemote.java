/*
 * Empty extension of PeriodoCondicaoFiliacaoSCIServico; changing that parent changes this type and
 * PeriodoCondicaoFiliacaoSCIServicoLocal alike.
 */
package br.com.lantevik.sci.negocio.servicos.interfaces;

import br.com.lantevik.sci.negocio.servicos.PeriodoCondicaoFiliacaoSCIServico;

public interface PeriodoCondicaoFiliacaoSCIServicoRemote extends PeriodoCondicaoFiliacaoSCIServico {
	
}
