/*
 * Holds two numeric ids and three text values for an institution and one of its units. Values are
 * filled either all at once by the five-argument constructor or one at a time through the setters.
 */
package br.com.lantevik.sci.negocio.proxies;

/**
 * Plain holder of an institution's and unit's identifiers and display data. Like the other
 * proxies, it implements Serializable.
 */
public class UnidadeCRLProxy implements java.io.Serializable {

	private Integer idInstituicao;

	private Integer idUnidade;

	private String nomeInstituicao;

	private String numeroInstituicao;

	/**
	 * Kept as a String, so the value is stored exactly as the caller formatted it, with no parsing
	 * or validation.
	 */
	private String cnpjInstituicao;

	public UnidadeCRLProxy(Integer idInstituicao, Integer idUnidade, String nomeInstituicao, String numeroInstituicao, String cnpjInstituicao) {
		// Fields are assigned directly rather than through the setters, so the constructor stores
		// each value exactly as passed, nulls included.
		this.idInstituicao = idInstituicao;
		this.idUnidade = idUnidade;
		this.nomeInstituicao = nomeInstituicao;
		this.numeroInstituicao = numeroInstituicao;
		this.cnpjInstituicao = cnpjInstituicao;
	}

	public UnidadeCRLProxy() {
		// Delegates with five nulls, leaving every field unset until the setters are called.
		this(null, null, null, null, null);
	}

	public Integer getIdInstituicao() {
		return idInstituicao;
	}

	public void setIdInstituicao(Integer idInstituicao) {
		this.idInstituicao = idInstituicao;
	}

	public Integer getIdUnidade() {
		return idUnidade;
	}

	public void setIdUnidade(Integer idUnidade) {
		this.idUnidade = idUnidade;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public String getNumeroInstituicao() {
		return numeroInstituicao;
	}

	public void setNumeroInstituicao(String numeroInstituicao) {
		this.numeroInstituicao = numeroInstituicao;
	}

	public String getCnpjInstituicao() {
		return cnpjInstituicao;
	}

	public void setCnpjInstituicao(String cnpjInstituicao) {
		this.cnpjInstituicao = cnpjInstituicao;
	}
}
