/*
 * CRUD service for TipoAcao that also maps an EnumOperacao to its matching TipoAcao record.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.TipoAcao;

/**
 * Intefacede serviços para Ação de Auditoria
 *
 */
public interface TipoAcaoSCIServico extends SCICrudServico<TipoAcao> {

	TipoAcao recuperarCodAcao(EnumOperacao operacao);

}
