/* Stand-in for the outside person-registry API (CAPES, not served by any registry): a person with its names. */
package br.com.sicoob.capes.api.negocio.vo;

import br.com.sicoob.capes.comum.negocio.vo.PessoaBasicaVO;

/**
 * A person of the registry with, besides the basic data, its full name and nickname.
 */
public class PessoaVO extends PessoaBasicaVO {

	private static final long serialVersionUID = 1L;

	private String nomeCompleto;

	private String nomeApelido;

	public String getNomeCompleto() {
		return nomeCompleto;
	}

	public void setNomeCompleto(String nomeCompleto) {
		this.nomeCompleto = nomeCompleto;
	}

	public String getNomeApelido() {
		return nomeApelido;
	}

	public void setNomeApelido(String nomeApelido) {
		this.nomeApelido = nomeApelido;
	}
}
