/* Stand-in for the outside locality API (not served by any registry): the countries, regions, states and localities it holds, read from a data file. */
package br.com.sicoob.sisbr.localidade.api.negocio.delegates;

import br.com.sicoob.sisbr.localidade.api.filtro.retorno.LocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.LocApiPaisRet;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.LocApiRegiaoRet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data of the locality API, read once from {@value #ARQUIVO}: countries and localities by
 * id. Each locality carries the state (UF) and region its record points to. The records are
 * immutable, so the same instances are handed to every caller.
 */
final class BaseLocalidades {

	static final String ARQUIVO = "/br/com/sicoob/sisbr/localidade/localidades.csv";

	private static final String SEPARADOR = ";";

	private static final BaseLocalidades INSTANCIA = new BaseLocalidades();

	private final Map<Integer, LocApiPaisRet> paises = new LinkedHashMap<Integer, LocApiPaisRet>();

	private final Map<Integer, LocApiLocalidadeRet> localidades = new LinkedHashMap<Integer, LocApiLocalidadeRet>();

	/** A state (UF) record, kept only while reading the file. */
	private static final class Uf {
		private final Integer id;
		private final String sigla;
		private final String nome;
		private final LocApiRegiaoRet regiao;

		Uf(Integer id, String sigla, String nome, LocApiRegiaoRet regiao) {
			this.id = id;
			this.sigla = sigla;
			this.nome = nome;
			this.regiao = regiao;
		}
	}

	private BaseLocalidades() {
		carregar();
	}

	static BaseLocalidades getInstance() {
		return INSTANCIA;
	}

	LocApiPaisRet obterPais(Integer idPais) {
		return paises.get(idPais);
	}

	LocApiLocalidadeRet obterLocalidade(Integer idLocalidade) {
		return localidades.get(idLocalidade);
	}

	/**
	 * Reads the records in file order; a state must come after its region and a locality after
	 * its state.
	 */
	private void carregar() {
		Map<Integer, LocApiRegiaoRet> regioes = new HashMap<Integer, LocApiRegiaoRet>();
		Map<Integer, Uf> ufs = new HashMap<Integer, Uf>();
		InputStream entrada = BaseLocalidades.class.getResourceAsStream(ARQUIVO);
		if (entrada == null) {
			throw new IllegalStateException("Arquivo de localidades não encontrado: " + ARQUIVO);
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
				String tipo = campos[0].trim();
				if ("PAIS".equals(tipo) && campos.length == 3) {
					Integer id = inteiro(campos[1]);
					paises.put(id, new LocApiPaisRet(id, campos[2].trim()));
				} else if ("REGIAO".equals(tipo) && campos.length == 3) {
					Integer id = inteiro(campos[1]);
					regioes.put(id, new LocApiRegiaoRet(id, campos[2].trim()));
				} else if ("UF".equals(tipo) && campos.length == 5) {
					Integer id = inteiro(campos[1]);
					LocApiRegiaoRet regiao = regioes.get(inteiro(campos[4]));
					if (regiao == null) {
						throw erro(numLinha, "região " + campos[4] + " não declarada antes");
					}
					ufs.put(id, new Uf(id, campos[2].trim(), campos[3].trim(), regiao));
				} else if ("LOCALIDADE".equals(tipo) && campos.length == 4) {
					Integer id = inteiro(campos[1]);
					Uf uf = ufs.get(inteiro(campos[3]));
					if (uf == null) {
						throw erro(numLinha, "UF " + campos[3] + " não declarada antes");
					}
					localidades.put(id, new LocApiLocalidadeRet(id, campos[2].trim(), uf.id, uf.sigla, uf.nome, uf.regiao));
				} else {
					throw erro(numLinha, "registro não reconhecido: " + linha);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Erro ao ler " + ARQUIVO, e);
		}
	}

	private static Integer inteiro(String campo) {
		return Integer.valueOf(campo.trim());
	}

	private static IllegalStateException erro(int numLinha, String mensagem) {
		return new IllegalStateException(ARQUIVO + ", linha " + numLinha + ": " + mensagem);
	}
}
