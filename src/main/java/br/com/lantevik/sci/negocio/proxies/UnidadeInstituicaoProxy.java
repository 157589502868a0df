/*
 * Holds the identifying data of an institution unit as a serializable value object. Both argument
 * constructors turn the integer numeroPac into text and leave idUnidadeInstituicao and
 * codSituacaoUnidade null, so those two are filled only through their setters.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

public class UnidadeInstituicaoProxy implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as text even though the constructors receive it as an Integer.
	 */
	private String numeroPac;
	private String nomeUnidade;
	private String siglaUnidade;

	private Integer idInstituicao;

	private String numeroCnpj;

	private Integer idUnidadeInstituicao;

	private Integer codSituacaoUnidade;

	public UnidadeInstituicaoProxy() {
	}

	/**
	 * Calls toString on numeroPac, so a null numeroPac throws NullPointerException; for example 42
	 * is stored as "42".
	 */
	public UnidadeInstituicaoProxy(Integer numeroPac, String nomeUnidade, String siglaUnidade) {
		this.setNumeroPac(numeroPac.toString());
		this.setNomeUnidade(nomeUnidade);
		this.setSiglaUnidade(siglaUnidade);

	}

	/**
	 * Like the three-argument form but also records the institution id and CNPJ, which stay null
	 * in the shorter constructor.
	 */
	public UnidadeInstituicaoProxy(Integer numeroPac, Integer idInstituicao, String numeroCnpj, String nomeUnidade, String siglaUnidade) {
		this.setNumeroPac(numeroPac.toString());
		this.setIdInstituicao(idInstituicao);
		this.setNumeroCnpj(numeroCnpj);
		this.setNomeUnidade(nomeUnidade);
		this.setSiglaUnidade(siglaUnidade);
	}

	public String getNumeroPac() {
		return numeroPac;
	}

	public void setNumeroPac(String numeroPac) {
		this.numeroPac = numeroPac;
	}

	public String getNomeUnidade() {
		return nomeUnidade;
	}

	public void setNomeUnidade(String nomeUnidade) {
		this.nomeUnidade = nomeUnidade;
	}

	public String getSiglaUnidade() {
		return siglaUnidade;
	}

	public void setSiglaUnidade(String siglaUnidade) {
		this.siglaUnidade = siglaUnidade;
	}

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public String getNumeroCnpj() {
		return numeroCnpj;
	}

	public void setNumeroCnpj(String numeroCnpj) {
		this.numeroCnpj = numeroCnpj;
	}

	public Integer getIdUnidadeInstituicao() {
		return idUnidadeInstituicao;
	}

	public void setIdUnidadeInstituicao(Integer idUnidadeInstituicao) {
		this.idUnidadeInstituicao = idUnidadeInstituicao;
	}

	public Integer getCodSituacaoUnidade() {
		return codSituacaoUnidade;
	}

	public void setCodSituacaoUnidade(Integer codSituacaoUnidade) {
		this.codSituacaoUnidade = codSituacaoUnidade;
	}

}
