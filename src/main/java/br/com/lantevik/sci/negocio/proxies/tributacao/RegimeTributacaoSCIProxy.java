package br.com.lantevik.sci.negocio.proxies.tributacao;

/**
 * Adds an integer regime code to the inherited dated fields. Through IRegimeTributacao it fits
 * into TributacaoSCIProxy's regimeTributacaoProxy list.
 */
public class RegimeTributacaoSCIProxy extends AbstractTributacaoSCIProxy implements IRegimeTributacao {
	
	private static final long serialVersionUID = 1L;
	
	private Integer codRegimeTributacao;

	public Integer getCodRegimeTributacao() {
		return codRegimeTributacao;
	}

	public void setCodRegimeTributacao(Integer codRegimeTributacao) {
		this.codRegimeTributacao = codRegimeTributacao;
	}

}
