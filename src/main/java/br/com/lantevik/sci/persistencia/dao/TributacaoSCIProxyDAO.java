package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.descriptors.EnumTipoTributacaoFederal;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.tributacao.TributacaoSCIProxy;

import java.util.Date;

/**
 * Read-only lookup of the taxation of an institution for one federal taxation type within a date
 * period. It returns a proxy DTO and reports business-rule failures as SciException, which differs
 * from the LantevikException used by the other proxy DAOs.
 */
public interface TributacaoSCIProxyDAO {
	
	/**
	 * Método que recupera tributação de acordo com o período.
	 * 
	 * @param idInstituicao identificador em {@link Integer} da Instituicao.
	 * @param tipo tipo da tributação por {@link EnumTipoTributacaoFederal}.
	 * @param dataInicio data para inicio do período a ser consultado {@link Date}.
	 * @param dataFim data para fim do período a ser consultado {@link Date}.
	 * 
	 * @return tributação representado pelo DTO {@link TributacaoSCIProxy}.
	 * @throws SciException excessão a ser lançada quando ocorrer algum problema de regra de negocio.
	 */
	public TributacaoSCIProxy pesquisarTributacaoPorTipo(final Integer idInstituicao, 
			final EnumTipoTributacaoFederal tipo, final Date dataInicio, final Date dataFim) throws SciException;

}
