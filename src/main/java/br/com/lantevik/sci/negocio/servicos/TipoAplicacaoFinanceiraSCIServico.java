package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.TipoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

/**
 * Service for financial application types.
 */
public interface TipoAplicacaoFinanceiraSCIServico extends SCICrudServico<TipoAplicacaoFinanceira> {

	/**
	 * Incluí um TipoAplicacaoFinanceira.
	 * 
	 * @param tipoAplicacaoFinanceira
	 * @return
	 */
	TipoAplicacaoFinanceira incluir(TipoAplicacaoFinanceira tipoAplicacaoFinanceira) throws LantevikException;

	/**
	 * Recupera os Relacionamentos de AplicacaoFinanceira.
	 * 
	 * @param codigoTipoAplicacao
	 * @return
	 */
	List<AplicacaoFinanceira> recuperarRelacionamentos(Integer codigoTipoAplicacao);

	/**
	 * Retorna todos os elementos da entidade TipoAplicacaoFinanceira ordenados por descrição.
	 * 
	 * @return
	 */
	List<TipoAplicacaoFinanceira> listarTipoAplicacaoFinanceira() throws SciException, LantevikException;

}
