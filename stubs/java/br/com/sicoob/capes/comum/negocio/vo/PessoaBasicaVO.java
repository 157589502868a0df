/* Stand-in for the outside person-registry API (CAPES, not served by any registry): the basic data of a person. */
package br.com.sicoob.capes.comum.negocio.vo;

import java.io.Serializable;

/**
 * Basic data of a person in the registry: its id, CPF or CNPJ and name.
 */
public class PessoaBasicaVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer idPessoa;

	/** CPF (11 digits) or CNPJ (14 digits), digits only. */
	private String cpfCnpj;

	private String nomePessoa;

	public Integer getIdPessoa() {
		return idPessoa;
	}

	public void setIdPessoa(Integer idPessoa) {
		this.idPessoa = idPessoa;
	}

	public String getCpfCnpj() {
		return cpfCnpj;
	}

	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public String getNomePessoa() {
		return nomePessoa;
	}

	public void setNomePessoa(String nomePessoa) {
		this.nomePessoa = nomePessoa;
	}
}
