/*
 * Binds SCICrudServico to PeriodoCondicaoFiliacao and declares nothing else.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.PeriodoCondicaoFiliacao;

public interface PeriodoCondicaoFiliacaoSCIServico
	extends SCICrudServico<PeriodoCondicaoFiliacao> {

}
