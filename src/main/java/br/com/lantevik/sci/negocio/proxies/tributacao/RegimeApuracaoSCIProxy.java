package br.com.lantevik.sci.negocio.proxies.tributacao;

/**
 * Adds an integer regime code to the inherited validity dates. Through IRegimeApuracao it can
 * populate TributacaoSCIProxy's regimeApuracaoProxy list.
 */
public class RegimeApuracaoSCIProxy extends AbstractTributacaoSCIProxy implements IRegimeApuracao {

	private static final long serialVersionUID = 1L;

	private Integer codRegimeApuracao;

	public Integer getCodRegimeApuracao() {
		return codRegimeApuracao;
	}

	public void setCodRegimeApuracao(Integer codRegimeApuracao) {
		this.codRegimeApuracao = codRegimeApuracao;
	}
	
}
