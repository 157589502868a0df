/*
 * Holds one cooperative's institution name, agreement account, administrator CPF, commercial email
 * and phone as a serializable value object. The six-argument constructor is the only constructor,
 * so every instance starts with all six values given in one call. Each value passes through its
 * public setter, which only assigns it, and any field may still be changed later. Account, CPF and
 * phone are kept as text, so leading zeros or formatting in them come back unchanged.
 */
package br.com.lantevik.sci.negocio.proxies;

import java.io.Serializable;

/**
 * SPB data of a cooperative: its agreement account, administrator CPF and commercial contacts.
 */
public class InfCooperativaSPBProxy implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private Integer numCooperativa;

	private String nomeInstituicao;

	private String numContaConvenio;

	private String numCpfAdministrador;

	private String descEmailComercial;

	private String numTelefone;

	/**
	 * Arguments are positional and five of them are Strings, so swapping two compiles without
	 * error; null is accepted for every argument because the setters do no checks.
	 */
	public InfCooperativaSPBProxy(Integer numCooperativa, String nomeInstituicao, String numContaConvenio,
			String numCpfAdministrador, String descEmailComercial, String numTelefone) {
		setNumCooperativa(numCooperativa);
		setNomeInstituicao(nomeInstituicao);
		setNumContaConvenio(numContaConvenio);
		setNumCpfAdministrador(numCpfAdministrador);
		setDescEmailComercial(descEmailComercial);
		setNumTelefone(numTelefone);
	}

	public Integer getNumCooperativa() {
		return numCooperativa;
	}

	public void setNumCooperativa(Integer numCooperativa) {
		this.numCooperativa = numCooperativa;
	}

	public String getNomeInstituicao() {
		return nomeInstituicao;
	}

	public void setNomeInstituicao(String nomeInstituicao) {
		this.nomeInstituicao = nomeInstituicao;
	}

	public String getNumContaConvenio() {
		return numContaConvenio;
	}

	public void setNumContaConvenio(String numContaConvenio) {
		this.numContaConvenio = numContaConvenio;
	}

	public String getNumCpfAdministrador() {
		return numCpfAdministrador;
	}

	public void setNumCpfAdministrador(String numCpfAdministrador) {
		this.numCpfAdministrador = numCpfAdministrador;
	}

	public String getDescEmailComercial() {
		return descEmailComercial;
	}

	public void setDescEmailComercial(String descEmailComercial) {
		this.descEmailComercial = descEmailComercial;
	}

	public String getNumTelefone() {
		return numTelefone;
	}

	public void setNumTelefone(String numTelefone) {
		this.numTelefone = numTelefone;
	}
}
