package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.SituacaoUnidade;

/**
 * Realiza manutenção na entidade Situação Unidade.
 *
 */
public interface SituacaoUnidadeSCIServico extends SCICrudServico<SituacaoUnidade> {
}
