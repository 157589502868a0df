package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

/**
 * Serviço de manutenção do Tipo de Instituição.
 *
 */
public interface TipoInstituicaoSCIServico extends SCICrudServico<TipoInstituicao> {
	
	/**
	 * Inclui um TipoInstituicao
	 * 
	 * @param tipoInstituicao
	 * @return TipoInstituicao
	 */
	TipoInstituicao incluir(TipoInstituicao tipoInstituicao) throws LantevikException;

	/**
	 * Recupera a lista de todas instituições seguindo o filtro de indicador de ativação.
	 * 
	 * @param ativo
	 * @return
	 * @throws LantevikException
	 */
	List<TipoInstituicao> listarTipoInstituicao(boolean ativo) throws LantevikException;
	
	/**
	 * Retorna se um determinado tipo de instituição é de instituição financeira.
	 * @param codTipoInstituicao
	 * @return
	 */
	Boolean isInstituicaoFinanceira(Integer codTipoInstituicao) throws LantevikException;

	/**
	 * Recuperar TipoInstituicao de acordo com as constantes do TipoInstituicao.
	 * @param tipoInstituicao
	 * @return
	 */
	TipoInstituicao recuperarTipoInstituicao(EnumTipoInstituicao tipoInstituicao) throws SciException;
	
}
