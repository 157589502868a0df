package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * A cooperative or a bank, as one list item. It is both the search filter (numero, nome and sigla,
 * each applied only when not null) and the row type built by the LISTAR_INST_COOP_PROXY and
 * LISTAR_INST_BANCO_PROXY queries through the four-argument constructor. numero is the
 * cooperative number for a cooperative and the agency number for a bank.
 */
public class InstCoopBancoProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idInstituicao;

	/**
	 * Read this together with the row kind: the same field holds a cooperative number or an agency
	 * number.
	 */
	private Integer numero;

	private String nomeInstituicao;

	private String siglaInstituicao;

	/**
	 * Builds an empty filter: with every field null, no criterion applies.
	 */
	public InstCoopBancoProxy() {
	}

	/**
	 * The queries build rows through this constructor by position, so reordering its parameters
	 * changes what lands in each field.
	 */
	public InstCoopBancoProxy(Integer idInstituicao, Integer numero, String nomeInstituicao, String siglaInstituicao) {
		setIdInstituicao(idInstituicao);
		setNumero(numero);
		setNomeInstituicao(nomeInstituicao);
		setSiglaInstituicao(siglaInstituicao);
	}

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public String getSiglaInstituicao() {
		return siglaInstituicao;
	}

	public void setSiglaInstituicao(String siglaInstituicao) {
		this.siglaInstituicao = siglaInstituicao;
	}
}
