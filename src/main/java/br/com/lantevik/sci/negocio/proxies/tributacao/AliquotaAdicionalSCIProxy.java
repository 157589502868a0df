package br.com.lantevik.sci.negocio.proxies.tributacao;

/**
 * Tributação entry that carries an additional rate, as text, on top of the shared validity dates.
 */
public class AliquotaAdicionalSCIProxy extends AbstractTributacaoSCIProxy implements IAliquota {

	private static final long serialVersionUID = 1L;

	/**
	 * The rate is kept as text; nothing here parses it or checks its range.
	 */
	private String valor;

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

}
