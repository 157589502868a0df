package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.SituacaoConglomerado;

/**
 * Realiza manutenção na entidade situação conglomerado.
 *
 */
public interface SituacaoConglomeradoSCIServico extends SCICrudServico<SituacaoConglomerado> {

}
