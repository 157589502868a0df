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
	 * Tax lookup for one cooperative and tax type within the given calendar start and end dates.
	 */
	TributacaoSCIProxy pesquisarTributacaoPorTipo(Integer codigoCooperativa, EnumTipoTributacaoFederal tipoTributacaoFederal, Date dataInicioCalendario, Date dataFinalCalendario) throws LantevikException;

}
