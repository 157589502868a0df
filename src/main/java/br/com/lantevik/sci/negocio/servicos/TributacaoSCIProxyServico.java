package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoTributacaoFederal;
import br.com.lantevik.sci.negocio.proxies.tributacao.TributacaoSCIProxy;

import java.util.Date;

/**
 * Read-only proxy service for tax data.
 */
public interface TributacaoSCIProxyServico extends SCIServico {

	/**
	 * Tax lookup for one institution and tax type within the given validity start and end dates.
	 */
	TributacaoSCIProxy pesquisarTributacaoPorTipo(Integer idInstituicao, EnumTipoTributacaoFederal tipoTributacaoFederal, Date dataInicioVigencia, Date dataFimVigencia) throws LantevikException;

}
