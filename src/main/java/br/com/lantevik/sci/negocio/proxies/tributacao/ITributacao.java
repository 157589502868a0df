package br.com.lantevik.sci.negocio.proxies.tributacao;

import java.util.Date;

/**
 * Interface com atributos comuns a classes de Tributação
 */
public interface ITributacao {

	/**
	 * AbstractTributacaoSCIProxy returns a copy of this date, or null.
	 */
	Date getDataInicioVigencia();

	Date getDataFimVigencia();
}
