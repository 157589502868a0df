package br.com.lantevik.sci.negocio.proxies.tributacao;

/**
 * Adds an integer period code to the inherited validity dates and attribute code. Through
 * IPeriodoApuracao it fits into TributacaoSCIProxy's period list.
 */
public class PeriodoApuracaoSCIProxy extends AbstractTributacaoSCIProxy implements IPeriodoApuracao {
	
	private static final long serialVersionUID = 1L;

	private Integer codPeriodoApuracao;

	public Integer getCodPeriodoApuracao() {
		return codPeriodoApuracao;
	}

	public void setCodPeriodoApuracao(Integer codPeriodoApuracao) {
		this.codPeriodoApuracao = codPeriodoApuracao;
	}

}
