/*
 * Tests the related-part delegate end to end against the test database. Each test works in its own
 * institution (banks 1901 to 1909, cooperatives 1904 and 1905) created through DadosDeTeste, so
 * counts in one test are not changed by another. Parts are built in memory with
 * DadosDeTeste.parte, saved with incluir and read back through the delegate's listing and search
 * methods, whose results are compared as ordered id lists. Validation is checked through
 * verificarDuplicidade and through list inclusion by matching a fragment of the SciException
 * message. The last two tests use people from the people registry and administrators saved through
 * the administrator delegate.
 */
package br.com.lantevik.sci.parterelacionada;

import static br.com.lantevik.sci.parterelacionada.DadosDeTeste.anoAtual;
import static br.com.lantevik.sci.parterelacionada.DadosDeTeste.data;
import static br.com.lantevik.sci.parterelacionada.DadosDeTeste.parte;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.AdministradorInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ParteRelacionadaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaFiltroDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.PessoaBasicaDTO;
import br.com.lantevik.sci.negocio.entidades.AdministradorInstituicao;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Partes relacionadas das instituições: cadastro e suas regras, listagens de mandatos, pesquisas e
 * os dados das pessoas no cadastro de pessoas.
 */
public class ParteRelacionadaTest {

	private static Cargo diretor;

	private static Cargo conselheiro;

	/**
	 * JUnit builds a new test instance for each method, so each test gets a fresh delegate from
	 * the factory.
	 */
	private final ParteRelacionadaDelegate delegate = SCIFabricaDelegates.getInstance().criarParteRelacionadaDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		diretor = DadosDeTeste.cargo(1901, "Diretor");
		conselheiro = DadosDeTeste.cargo(1902, "Conselheiro");
	}

	@Test
	public void cadastraAlteraEExcluiPartes() throws Exception {
		Integer banco = DadosDeTeste.banco(1901);
		List<ParteRelacionada> incluidas = delegate.incluir(Arrays.asList(parte(190101, banco, diretor, 2024, 2027),
				parte(190102, banco, conselheiro, 2024, 2026)));
		// Only the director is changed and excluded below; the counselor stays as the
		// institution's single active part.
		Integer id = incluidas.get(0).getId();

		ParteRelacionada parte = delegate.obter(id);
		assertEquals(Integer.valueOf(190101), parte.getIdPessoa());
		// a alteração leva as pessoas relacionadas da parte, como a edição da parte as mostra
		parte.setPessoasRelacionadas(SCIFabricaDelegates.getInstance().criarPessoaRelacionadaDelegate().listarPessoasDaParte(parte));
		parte.setFimPrazoMandato(2028);
		// Saves the new end year on the same id, which the reread checks.
		delegate.alterar(parte);
		assertEquals(Integer.valueOf(2028), delegate.obter(id).getFimPrazoMandato());

		delegate.excluir(delegate.obter(id));
		// The exclusion is logical: obter still finds the part, now with ativa false.
		assertFalse(delegate.obter(id).getAtiva());
		// Institution ids are passed as strings. The excluded part is left out, so only the
		// counselor remains.
		List<ParteRelacionada> daInstituicao = delegate.pesquisarMandatosPorInstituicoes(new String[] { banco.toString() });
		assertEquals(1, daInstituicao.size());
		assertEquals(incluidas.get(1).getId(), daInstituicao.get(0).getId());
	}

	@Test
	public void regrasDoCadastro() throws Exception {
		Integer banco = DadosDeTeste.banco(1902);
		// The saved part is reused by the renewal and exclusion checks further down.
		ParteRelacionada parte = delegate.incluir(parte(190201, banco, diretor, 2024, 2027));

		// erro calls verificarDuplicidade, which also applies the field rules; a part with no
		// person gets the Relacionamentos message.
		erro(parte(null, banco, diretor, 2024, 2027), "o CPF deverá ter registro na opção Relacionamentos");
		erro(parte(190202, banco, null, 2024, 2027), "Campo de preenchimento obrigatório.");
		// A two-digit start year such as 24 is reported as a required field left blank.
		erro(parte(190202, banco, diretor, 24, 2027), "Campo de preenchimento obrigatório.");
		erro(parte(190202, banco, diretor, 2027, 2024), "O Fim do Prazo Mandato deverá ser maior ou igual");
		ParteRelacionada possePrevia = parte(190202, banco, diretor, 2024, 2027);
		// Posse on 1 December 2023 falls before the mandate's start year of 2024.
		possePrevia.setDataInicioPosse(data(2023, Calendar.DECEMBER, 1));
		erro(possePrevia, "Data início Posse deve ser maior");
		ParteRelacionada fimAntesDaPosse = parte(190202, banco, diretor, 2024, 2027);
		// The end date, 1 February 2024, falls before the posse of 1 March 2024 set by parte.
		fimAntesDaPosse.setDataFimMandato(data(2024, Calendar.FEBRUARY, 1));
		erro(fimAntesDaPosse, "A Data Fim Mandato não deve ser menor");
		try {
			// Same person and institution with a different cargo is still refused when saved.
			delegate.incluir(parte(190201, banco, conselheiro, 2024, 2027));
			fail("parte repetida na instituição");
		} catch (SciException e) {
			assertEquals("Parte Relacionada já cadastrada para esta instituição!", e.getMessage());
		}
		// The saved part passes its own check, so the duplicate rule does not count a part against
		// itself.
		delegate.verificarDuplicidade(parte);

		try {
			// A renewal without the end date of the previous mandate is refused.
			delegate.renovar(parte, null);
			fail("renovação sem o fim do mandato anterior");
		} catch (SciException e) {
			assertEquals("Renovação não permitida!", e.getMessage());
		}
		parte.setInicioPrazoMandato(2028);
		parte.setFimPrazoMandato(2031);
		parte.setDataInicioPosse(data(2028, Calendar.MARCH, 1));
		// The previous mandate ends on 31 December 2027 and the new one runs from 2028 to 2031.
		// The reread on the same id shows 2031, so the renewal keeps the part's id.
		delegate.renovar(parte, data(2027, Calendar.DECEMBER, 31));
		assertEquals(Integer.valueOf(2031), delegate.obter(parte.getId()).getFimPrazoMandato());

		// a exclusão é lógica: a pessoa pode voltar a ser parte da instituição
		delegate.excluir(parte);
		// After the logical exclusion, the same person can be added again to the institution.
		delegate.incluir(parte(190201, banco, conselheiro, 2028, 2031));
		ConsultaDto<ParteRelacionada> consulta = new ConsultaDto<ParteRelacionada>();
		ParteRelacionada filtro = new ParteRelacionada();
		filtro.setIdPessoa(190201);
		// Searching for inactive parts of person 190201 returns only the excluded original, not
		// the part just added.
		filtro.setAtiva(false);
		consulta.setFiltro(filtro);
		assertEquals(Arrays.asList(parte.getId()), ids(delegate.pesquisar(consulta).getResultado()));
	}

	@Test
	public void listaIncluidaComAsRegrasDaParte() throws Exception {
		Integer banco = DadosDeTeste.banco(1909);
		// The list form returns one saved part for each part given.
		assertEquals(2, delegate.incluir(Arrays.asList(parte(190901, banco, diretor, 2024, 2027), parte(190902, banco, conselheiro, 2024, 2026))).size());
		erroNaLista(parte(190901, banco, conselheiro, 2024, 2027), "Parte Relacionada já cadastrada para esta instituição!");
		erroNaLista(parte(190904, banco, conselheiro, 2027, 2024), "O Fim do Prazo Mandato deverá ser maior ou igual");
		// Both refused lists included a valid first part (190903), yet only the two original parts
		// exist. A list that fails validation saves none of its parts.
		assertEquals(2, delegate.pesquisarMandatosPorInstituicoes(new String[] { banco.toString() }).size());
	}

	private void erroNaLista(ParteRelacionada recusada, String trecho) throws Exception {
		try {
			// Pairs a valid part with the refused one, so a refusal cannot be blamed on the list
			// being all invalid.
			delegate.incluir(Arrays.asList(parte(190903, recusada.getInstituicao().getIdInstituicao(), diretor, 2024, 2027), recusada));
			fail("lista aceita: " + trecho);
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(trecho));
		}
	}

	private void erro(ParteRelacionada parte, String trecho) throws Exception {
		try {
			delegate.verificarDuplicidade(parte);
			fail("aceita: " + trecho);
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(trecho));
		}
	}

	@Test
	public void listagensDeMandatos() throws Exception {
		String banco = DadosDeTeste.banco(1903).toString();
		Integer id = Integer.valueOf(banco);
		// Current year minus one to plus two; a run in 2025 gives a 2024 to 2027 mandate.
		ParteRelacionada vigente = parte(190301, id, diretor, anoAtual() - 1, anoAtual() + 2);
		// Its term ended in 2020 with no end date set, unlike the finalized part, which has an
		// explicit dataFimMandato.
		ParteRelacionada vencido = parte(190302, id, conselheiro, 2018, 2020);
		ParteRelacionada finalizado = parte(190303, id, diretor, 2019, 2022);
		finalizado.setDataFimMandato(data(2022, Calendar.DECEMBER, 31));
		ParteRelacionada excluida = parte(190304, id, conselheiro, 2018, 2020);
		List<ParteRelacionada> partes = delegate.incluir(Arrays.asList(vigente, vencido, finalizado, excluida));
		// The list form of excluir, applied to the fourth part only.
		delegate.excluir(Arrays.asList(partes.get(3)));

		// A null entry in the id array is accepted. The excluded part is left out, so the first
		// three parts are returned in insertion order.
		assertEquals(ids(partes.subList(0, 3)), ids(delegate.pesquisarMandatosPorInstituicoes(new String[] { banco, null })));
		// Spaces around the id are accepted.
		assertEquals(ids(partes.subList(1, 2)), ids(delegate.listarMandatosVencidos(new String[] { " " + banco + " " })));
		assertEquals(ids(partes.subList(2, 3)), ids(delegate.listarMandatosFinalizados(new String[] { banco })));

		// Both arrays hold ids as strings; "1" is an extra institution. The excluded person 190304
		// is left out, leaving the current and the finalized parts.
		List<ParteRelacionada> porCpf = delegate.listarPessoasPorCpf(new String[] { banco, "1" }, new String[] { "190301", "190303", "190304" });
		assertEquals(Arrays.asList(partes.get(0).getId(), partes.get(2).getId()), ids(porCpf));
		// An empty array on either side gives an empty list.
		assertTrue(delegate.listarPessoasPorCpf(new String[] { banco }, new String[0]).isEmpty());
		assertTrue(delegate.listarPessoasPorCpf(new String[0], new String[] { "190301" }).isEmpty());

		// para a substituição: os outros ocupantes do cargo cujo mandato não terminou
		ParteRelacionada novo = parte(190305, id, diretor, anoAtual(), anoAtual() + 3);
		// The current director is the only director whose mandate has not ended. Asked for that
		// part itself, the list is empty.
		assertEquals(ids(partes.subList(0, 1)), ids(delegate.obterPorCargoEInstituicao(novo)));
		assertTrue(delegate.obterPorCargoEInstituicao(partes.get(0)).isEmpty());
	}

	@Test
	public void pesquisaPorInstituicaoHierarquiaECnpj() throws Exception {
		Integer central = DadosDeTeste.cooperativa(1904, DadosDeTeste.GRAU_CENTRAL);
		Integer singular = DadosDeTeste.cooperativa(1905, DadosDeTeste.GRAU_SINGULAR);
		// Central 1904 becomes responsible for singular 1905, and the singular gets a head unit
		// with the CNPJ searched below.
		DadosDeTeste.conglomerado(central, singular);
		DadosDeTeste.matriz(singular, "19050000000190");
		delegate.incluir(Arrays.asList(parte(190401, central, diretor, 2024, 2027), parte(190501, singular, diretor, 2024, 2027),
				parte(190502, singular, conselheiro, 2024, 2027)));

		// Without bolSingulares only the central's own part is returned. The page index is 0 and
		// the page size 10.
		ConsultaDto<ParteRelacionadaDTO> daCentral = delegate.pesquisarPorDTO(consulta(null, central, false, 0, 10));
		assertEquals(1, daCentral.getResultado().size());
		assertEquals(Integer.valueOf(190401), daCentral.getResultado().get(0).getIdPessoa());

		// With bolSingulares the singulars in the central's conglomerate are added: 3 parts,
		// central first. Index 2 is the singular's counselor, which carries the central's number
		// and acronym as the responsible institution.
		ConsultaDto<ParteRelacionadaDTO> hierarquia = delegate.pesquisarPorDTO(consulta(null, central, true, 0, 10));
		assertEquals(Integer.valueOf(3), hierarquia.getTotalRegistros());
		ParteRelacionadaDTO daSingular = hierarquia.getResultado().get(2);
		assertEquals(Integer.valueOf(1905), daSingular.getNumInstituicao());
		assertEquals("COOP1905", daSingular.getSiglaInstituicao());
		assertEquals(Integer.valueOf(1904), daSingular.getNumInstituicaoResponsavel());
		assertEquals("COOP1904", daSingular.getSiglaInstituicaoResponsavel());
		assertEquals(Integer.valueOf(diretor.getCodCargo()), hierarquia.getResultado().get(1).getCodCargo());

		// Page 1 with size 2 holds only the third record. The total still counts all 3 rows, not
		// just those on the page.
		ConsultaDto<ParteRelacionadaDTO> segundaPagina = delegate.pesquisarPorDTO(consulta(null, central, true, 1, 2));
		assertEquals(Integer.valueOf(3), segundaPagina.getTotalRegistros());
		assertEquals(Integer.valueOf(190502), segundaPagina.getResultado().get(0).getIdPessoa());

		// The CNPJ narrows the hierarchy to the singular whose head unit has it.
		ConsultaDto<ParteRelacionadaDTO> porCnpj = delegate.pesquisarPorDTO(consulta("19050000000190", central, true, 0, 10));
		assertEquals(Arrays.asList(190501, 190502), idsPessoa(porCnpj.getResultado()));
		// A blank CNPJ on bank 1908, which has no parts, gives a total of 0 and an empty, non-null
		// result.
		ConsultaDto<ParteRelacionadaDTO> nenhuma = delegate.pesquisarPorDTO(consulta(" ", DadosDeTeste.banco(1908), false, 0, 10));
		assertEquals(Integer.valueOf(0), nenhuma.getTotalRegistros());
		assertTrue(nenhuma.getResultado().isEmpty());
	}

	private static ConsultaDto<ParteRelacionadaFiltroDTO> consulta(String cnpj, Integer idInstituicao, boolean singulares,
			int pagina, int tamanho) {
		ParteRelacionadaFiltroDTO filtro = new ParteRelacionadaFiltroDTO();
		filtro.setCnpj(cnpj);
		filtro.setIdInstituicao(idInstituicao);
		filtro.setBolSingulares(singulares);
		ConsultaDto<ParteRelacionadaFiltroDTO> consulta = new ConsultaDto<ParteRelacionadaFiltroDTO>();
		consulta.setFiltro(filtro);
		consulta.setPagina(pagina);
		consulta.setTamanhoPagina(tamanho);
		return consulta;
	}

	@Test
	public void dadosDasPessoasNoCadastroDePessoas() throws Exception {
		Integer banco = DadosDeTeste.banco(1906);
		// The CPF is stored with punctuation in the registry of bank 1906.
		DadosDeTeste.pessoa(190601, "190.600.000-01", "Pedro Teste", banco);

		ParteRelacionada porCpf = parte(null, banco, diretor, 2024, 2027);
		// Looked up with digits only; the name is expected in upper case.
		porCpf.setCpf("19060000001");
		porCpf = delegate.carregarDadosDaPessoaNoCapes(porCpf);
		assertEquals(Integer.valueOf(190601), porCpf.getIdPessoa());
		assertEquals("PEDRO TESTE", porCpf.getNomePessoa());
		// não está na instituição da parte: vale o cadastro do Lantevik (a instituição do usuário) e o do Sicoob
		ParteRelacionada doLantevik = parte(null, banco, diretor, 2024, 2027);
		// A punctuated CPF is also accepted for the lookup.
		doLantevik.setCpf("123.456.789-09");
		assertEquals(Integer.valueOf(101), delegate.carregarDadosDaPessoaNoCapes(doLantevik).getIdPessoa());
		// With a person id and no CPF, the lookup fills in the CPF.
		assertEquals("11144477735", delegate.carregarDadosDaPessoaNoCapes(parte(201, banco, diretor, 2024, 2027)).getCpf());
		ParteRelacionada desconhecida = parte(null, banco, diretor, 2024, 2027);
		desconhecida.setCpf("00000000191");
		try {
			// A CPF found in no registry is refused with an exception.
			delegate.carregarDadosDaPessoaNoCapes(desconhecida);
			fail("pessoa fora do cadastro de pessoas");
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("deverá ter registro no SCI ou CAPES"));
		}

		List<ParteRelacionadaDTO> dtos = new ArrayList<ParteRelacionadaDTO>();
		// Person 999999 is in no registry. In the list form this only leaves the name null instead
		// of throwing.
		for (Integer idPessoa : Arrays.asList(190601, 101, 201, 999999)) {
			ParteRelacionadaDTO dto = new ParteRelacionadaDTO();
			dto.setIdPessoa(idPessoa);
			dtos.add(dto);
		}
		dtos = delegate.carregarDadosDeListaPartesNoCapes(dtos, banco);
		assertEquals(Arrays.asList("PEDRO TESTE", "JOÃO PEREIRA", "ANA OLIVEIRA", null),
				Arrays.asList(dtos.get(0).getNome(), dtos.get(1).getNome(), dtos.get(2).getNome(), dtos.get(3).getNome()));
		// The CPF comes back with digits only.
		assertEquals("19060000001", dtos.get(0).getCpf());

		// Person and institution ids are passed as strings. Under institution 1 only two of the
		// three people are found, in the order asserted next.
		List<PessoaBasicaDTO> basicas = delegate.listarPessoaBasicaCapsPorListaIdPessoaListaIdInstituicao(new String[] { "101", "201", "203" },
				new String[] { "1" });
		assertEquals(Arrays.asList("COMERCIAL ALFA", "JOÃO PEREIRA"), Arrays.asList(basicas.get(0).getNomePessoa(), basicas.get(1).getNomePessoa()));
		assertEquals("45378896000185", basicas.get(0).getNumCpfCnpj());
		// Adding institution 2 finds the third person.
		assertEquals(3, delegate.listarPessoaBasicaCapsPorListaIdPessoaListaIdInstituicao(new String[] { "101", "201", "203" },
				new String[] { "1", "2" }).size());
		assertTrue(delegate.listarPessoaBasicaCapsPorListaIdPessoaListaIdInstituicao(new String[0], new String[] { "1" }).isEmpty());
	}

	@Test
	public void cargosDoAdministrador() throws Exception {
		Integer banco = DadosDeTeste.banco(1907);
		AdministradorInstituicao administrador = new AdministradorInstituicao();
		administrador.setNumCpfAdministrador("52998224725");
		administrador.setIdPessoa(102);
		administrador.setCodCargo(conselheiro);
		AdministradorInstituicaoDelegate administradores = SCIFabricaDelegates.getInstance().criarAdministradorInstituicaoDelegate();
		// Person 102 is saved as counselor in bank 1907 with this CPF.
		administradores.persistirAdministradorInstituicao(Arrays.asList(administrador), null, banco);

		ParteRelacionada porCpf = parte(102, banco, null, 2024, 2027);
		porCpf.setCpf("52998224725");
		// The administrator with this CPF yields just the counselor cargo.
		assertEquals(Arrays.asList(conselheiro.getCodCargo()), codigos(delegate.extrairCargosDeAdministrador(porCpf)));
		// sem administrador com o CPF, vale o id da pessoa
		porCpf.setCpf("00000000191");
		// No administrator has this CPF, so person 102's administrator record still supplies the
		// counselor cargo.
		assertEquals(Arrays.asList(conselheiro.getCodCargo()), codigos(delegate.extrairCargosDeAdministrador(porCpf)));
		// quem não é administrador escolhe entre todos os cargos
		List<Integer> todos = codigos(delegate.extrairCargosDeAdministrador(parte(190701, banco, null, 2024, 2027)));
		// Other cargos may exist in the database, hence containsAll.
		assertTrue(todos.toString(), todos.containsAll(Arrays.asList(diretor.getCodCargo(), conselheiro.getCodCargo())));
	}

	/**
	 * Keeps the list order, so the assertEquals comparisons on these lists are order-sensitive.
	 */
	private static List<Integer> ids(List<ParteRelacionada> partes) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ParteRelacionada parte : partes) {
			ids.add(parte.getId());
		}
		return ids;
	}

	private static List<Integer> idsPessoa(List<ParteRelacionadaDTO> partes) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ParteRelacionadaDTO parte : partes) {
			ids.add(parte.getIdPessoa());
		}
		return ids;
	}

	private static List<Integer> codigos(List<Cargo> cargos) {
		List<Integer> codigos = new ArrayList<Integer>();
		for (Cargo cargo : cargos) {
			codigos.add(cargo.getCodCargo());
		}
		return codigos;
	}
}
