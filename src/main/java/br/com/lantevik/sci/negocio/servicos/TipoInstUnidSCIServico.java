package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;

import java.util.List;

/**
 * Service for links between institution types and unit types.
 */
public interface TipoInstUnidSCIServico extends SCICrudServico<TipoInstituicaoUnidade> {

	/**
	 * Recupera os relaciomentos existentes para os tipos de instituição e unidades,
	 * mediante filtros.
	 * 
	 * @param codigoTipoInstituicao
	 * @param codigoTipoUnidade
	 * @param ativo
	 * @return
	 */
	List<TipoInstituicaoUnidade> recuperarRelacionamentos(Integer codigoTipoInstituicao, Integer codigoTipoUnidade, boolean ativo);

}
