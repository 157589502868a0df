package br.com.lantevik.sci.negocio.dto.parterelacionada;

import br.com.lantevik.sci.negocio.dto.SCIComumDTO;

/**
 * A person's id, CPF/CNPJ and name, as read from the person registry. Filled once through the
 * constructor.
 */
public class PessoaBasicaDTO implements SCIComumDTO
{

	private static final long serialVersionUID = 1L;

	private Integer idPessoa;
	private String numCpfCnpj;
	private String nomePessoa;

	/**
	 * Stores the arguments as given, with no null checks.
	 */
	public PessoaBasicaDTO(Integer idPessoa, String numCpfCnpj, String nomePessoa) {
		// There are no setters, so these values are fixed once built. A null read from the
		// registry stays null.
		this.idPessoa = idPessoa;
		this.numCpfCnpj = numCpfCnpj;
		this.nomePessoa = nomePessoa;
	}

	public Integer getIdPessoa() {
		return idPessoa;
	}
	public String getNumCpfCnpj() {
		return numCpfCnpj;
	}
	public String getNomePessoa() {
		return nomePessoa;
	}

}
