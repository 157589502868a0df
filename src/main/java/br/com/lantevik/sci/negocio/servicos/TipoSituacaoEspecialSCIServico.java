package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoSituacaoEspecial;

import java.util.List;

/**
 * Realiza manutenção no Tipo de Situação Especial.
 *
 */
public interface TipoSituacaoEspecialSCIServico extends SCICrudServico<TipoSituacaoEspecial> {

	/**
	 * Inclui um TipoSituacaoEspecial.
	 * 
	 * @param tipoSituacaoEspecial
	 * @return
	 */
	TipoSituacaoEspecial incluir(TipoSituacaoEspecial tipoSituacaoEspecial) throws LantevikException;

	/**
	 * Retorna os tipos de situação especial de acordo com o indicador ativo.
	 * 
	 * @param ativo
	 * @return
	 * @throws LantevikException
	 */
	List<TipoSituacaoEspecial> listarTipoSituacaoEspecial(boolean ativo) throws LantevikException;

}
