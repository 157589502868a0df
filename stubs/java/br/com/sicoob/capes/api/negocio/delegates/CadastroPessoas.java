/* Stand-in for the outside person-registry API (CAPES, not served by any registry): the persons it holds, read from a data file. */
package br.com.sicoob.capes.api.negocio.delegates;

import br.com.sicoob.capes.api.negocio.vo.PessoaVO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry: for each institution, the persons its registry holds, by id. It starts with the
 * rows of {@value #ARQUIVO} and takes the persons added at run time.
 */
final class CadastroPessoas {

	static final String ARQUIVO = "/br/com/sicoob/capes/pessoas.csv";

	private static final String SEPARADOR = ";";

	private static final int QTD_CAMPOS = 6;

	private static final CadastroPessoas INSTANCIA = new CadastroPessoas();

	/** Institution id -> (person id -> person). */
	private final Map<Integer, Map<Integer, PessoaVO>> pessoasPorInstituicao = new HashMap<Integer, Map<Integer, PessoaVO>>();

	private CadastroPessoas() {
		carregar();
	}

	static CadastroPessoas getInstance() {
		return INSTANCIA;
	}

	/**
	 * Registers the person in the institution's registry, replacing the one with the same id.
	 */
	synchronized void incluir(PessoaVO pessoa, Integer idInstituicao) {
		if (pessoa == null || pessoa.getIdPessoa() == null || idInstituicao == null) {
			throw new IllegalArgumentException("Pessoa, id da pessoa e instituição são obrigatórios.");
		}
		Map<Integer, PessoaVO> pessoas = pessoasPorInstituicao.get(idInstituicao);
		if (pessoas == null) {
			pessoas = new LinkedHashMap<Integer, PessoaVO>();
			pessoasPorInstituicao.put(idInstituicao, pessoas);
		}
		PessoaVO copia = copiar(pessoa);
		copia.setCpfCnpj(somenteDigitos(pessoa.getCpfCnpj()));
		pessoas.put(copia.getIdPessoa(), copia);
	}

	/**
	 * A copy of the person with the id in the institution's registry, or null.
	 */
	synchronized PessoaVO obterPorId(Integer idPessoa, Integer idInstituicao) {
		Map<Integer, PessoaVO> pessoas = pessoasPorInstituicao.get(idInstituicao);
		if (pessoas == null || idPessoa == null) {
			return null;
		}
		PessoaVO pessoa = pessoas.get(idPessoa);
		return pessoa != null ? copiar(pessoa) : null;
	}

	/**
	 * A copy of the person with the CPF or CNPJ in the institution's registry, or null. Only the
	 * digits are compared, so "123.456.789-09" finds "12345678909".
	 */
	synchronized PessoaVO obterPorCpfCnpj(String cpfCnpj, Integer idInstituicao) {
		Map<Integer, PessoaVO> pessoas = pessoasPorInstituicao.get(idInstituicao);
		String digitos = somenteDigitos(cpfCnpj);
		if (pessoas == null || digitos == null) {
			return null;
		}
		for (PessoaVO pessoa : pessoas.values()) {
			if (digitos.equals(pessoa.getCpfCnpj())) {
				return copiar(pessoa);
			}
		}
		return null;
	}

	private static PessoaVO copiar(PessoaVO origem) {
		PessoaVO copia = new PessoaVO();
		copia.setIdPessoa(origem.getIdPessoa());
		copia.setCpfCnpj(origem.getCpfCnpj());
		copia.setNomePessoa(origem.getNomePessoa());
		copia.setNomeCompleto(origem.getNomeCompleto());
		copia.setNomeApelido(origem.getNomeApelido());
		return copia;
	}

	private static String somenteDigitos(String texto) {
		if (texto == null) {
			return null;
		}
		String digitos = texto.replaceAll("\\D", "");
		return digitos.isEmpty() ? null : digitos;
	}

	private void carregar() {
		InputStream entrada = CadastroPessoas.class.getResourceAsStream(ARQUIVO);
		if (entrada == null) {
			throw new IllegalStateException("Arquivo de pessoas não encontrado: " + ARQUIVO);
		}
		try (BufferedReader leitor = new BufferedReader(new InputStreamReader(entrada, StandardCharsets.UTF_8))) {
			String linha;
			int numLinha = 0;
			while ((linha = leitor.readLine()) != null) {
				numLinha++;
				if (linha.trim().isEmpty() || linha.startsWith("#")) {
					continue;
				}
				String[] campos = linha.split(SEPARADOR, -1);
				if (campos.length != QTD_CAMPOS) {
					throw new IllegalStateException(ARQUIVO + ", linha " + numLinha + ": esperados "
							+ QTD_CAMPOS + " campos, encontrados " + campos.length);
				}
				PessoaVO pessoa = new PessoaVO();
				pessoa.setIdPessoa(Integer.valueOf(campos[0].trim()));
				pessoa.setCpfCnpj(vazioComoNulo(campos[1]));
				pessoa.setNomePessoa(vazioComoNulo(campos[2]));
				pessoa.setNomeCompleto(vazioComoNulo(campos[3]));
				pessoa.setNomeApelido(vazioComoNulo(campos[4]));
				for (String idInstituicao : campos[5].split(",")) {
					incluir(pessoa, Integer.valueOf(idInstituicao.trim()));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Erro ao ler " + ARQUIVO, e);
		}
	}

	private static String vazioComoNulo(String campo) {
		String valor = campo.trim();
		return valor.isEmpty() ? null : valor;
	}
}
