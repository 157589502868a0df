/*
 * Adds no methods; it only binds SCICrudServico to PeriodoApuracaoTributacao.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.PeriodoApuracaoTributacao;

public interface PeriodoApuracaoTributacaoServico extends SCICrudServico<PeriodoApuracaoTributacao> {

}
