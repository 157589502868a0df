package br.com.lantevik.sci.negocio.proxies.tributacao;

/**
 * Tributação entry that carries a rate, as text, on top of the shared validity dates.
 */
public class AliquotaSCIProxy extends AbstractTributacaoSCIProxy implements IAliquota {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as given, as text; nothing here parses or checks its format.
	 */
	private String valor;

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

}
