/* Stand-in for the outside person-registry API (CAPES, not served by any registry): looks persons up in the registry it holds. */
package br.com.sicoob.capes.api.negocio.delegates;

import br.com.sicoob.capes.api.negocio.vo.PessoaVO;
import br.com.sicoob.capes.comum.negocio.vo.PessoaBasicaVO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Looks persons up in an institution's registry. Every person returned is a copy: changing it
 * does not change the registry.
 */
public class PessoaDelegate {

	PessoaDelegate() {
	}

	/**
	 * The person with the id in the institution's registry, or null when it holds none.
	 */
	public PessoaVO obterPorPessoaInstituicao(Integer idPessoa, Integer idInstituicao) {
		return CadastroPessoas.getInstance().obterPorId(idPessoa, idInstituicao);
	}

	/**
	 * The person with the CPF or CNPJ (digits, with or without punctuation) in the institution's
	 * registry, or null when it holds none.
	 */
	public PessoaVO obterPorCpfCnpjInstituicao(String cpfCnpj, Integer idInstituicao) {
		return CadastroPessoas.getInstance().obterPorCpfCnpj(cpfCnpj, idInstituicao);
	}

	/**
	 * The basic data of the persons of the list found in the institution's registry, once each, in
	 * the order of the list. Ids it does not hold are left out, so the result may be shorter than
	 * the list or empty; a null list gives an empty result.
	 */
	public List<PessoaBasicaVO> obterPorListaPessoaInstituicao(List<Integer> idsPessoa, Integer idInstituicao) {
		List<PessoaBasicaVO> encontradas = new ArrayList<PessoaBasicaVO>();
		if (idsPessoa == null) {
			return encontradas;
		}
		for (Integer idPessoa : new LinkedHashSet<Integer>(idsPessoa)) {
			PessoaVO pessoa = CadastroPessoas.getInstance().obterPorId(idPessoa, idInstituicao);
			if (pessoa != null) {
				PessoaBasicaVO basica = new PessoaBasicaVO();
				basica.setIdPessoa(pessoa.getIdPessoa());
				basica.setCpfCnpj(pessoa.getCpfCnpj());
				basica.setNomePessoa(pessoa.getNomePessoa());
				encontradas.add(basica);
			}
		}
		return encontradas;
	}

	/**
	 * Registers a person in the institution's registry (for a test that needs a person the data
	 * file lacks). A person with the same id there is replaced. The person, its id and the
	 * institution are required.
	 */
	public void incluir(PessoaVO pessoa, Integer idInstituicao) {
		CadastroPessoas.getInstance().incluir(pessoa, idInstituicao);
	}
}
