/*
 * Exercises the related-person delegate against a live container: adding, listing, changing and
 * logically removing the people tied to a related party, the validation messages, the cascade when
 * the party itself is changed or removed, and filling a person's data from the person registry.
 * The class setup starts the container once and creates one bank, one position and three registry
 * persons with fixed ids that every test reuses. Each test then creates its own party for a
 * different person id (191110, 191120, 191130, 191140), so related persons added in one test never
 * collide with those of another.
 */
package br.com.lantevik.sci.parterelacionada;

import static br.com.lantevik.sci.parterelacionada.DadosDeTeste.parte;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.ParteRelacionadaDelegate;
import br.com.lantevik.sci.negocio.delegates.PessoaRelacionadaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.PessoaRelacionada;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pessoas relacionadas às partes relacionadas (parentes, sócios...): cadastro, regras e os dados
 * do cadastro de pessoas.
 */
public class PessoaRelacionadaTest {

	/**
	 * Institution id returned by the fixture helper, set once in the class setup and shared by
	 * every party the tests create.
	 */
	private static Integer banco;

	private static Cargo diretor;

	private final PessoaRelacionadaDelegate delegate = SCIFabricaDelegates.getInstance().criarPessoaRelacionadaDelegate();

	private final ParteRelacionadaDelegate partes = SCIFabricaDelegates.getInstance().criarParteRelacionadaDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		banco = DadosDeTeste.banco(1911);
		diretor = DadosDeTeste.cargo(1901, "Diretor");
		DadosDeTeste.pessoa(191101, "19110000001", "Paula Teste", banco);
		DadosDeTeste.pessoa(191102, "19110000002", "Rui Teste", banco);
		DadosDeTeste.pessoa(191103, "19110000003", "Sara Teste", banco);
	}

	/**
	 * Stores a new party for the given person at the shared bank with the director position and
	 * hands back what the party delegate returns, which the tests then use as the owner of related
	 * persons.
	 */
	private ParteRelacionada novaParte(int idPessoa) throws Exception {
		return partes.incluir(parte(idPessoa, banco, diretor, 2024, 2027));
	}

	/**
	 * Builds an active related person without touching the delegate; null arguments stay null so
	 * the validation tests can leave one field out at a time.
	 */
	private static PessoaRelacionada pessoa(Integer idPessoa, ParteRelacionada parte, Integer grau, String descricao) {
		PessoaRelacionada pessoa = new PessoaRelacionada();
		pessoa.setIdPessoa(idPessoa);
		pessoa.setParteRelacionada(parte);
		pessoa.setCodigoDeGrauDeRelacionamento(grau);
		pessoa.setDescricaoDeGrauDeRelacionamento(descricao);
		pessoa.setAtiva(true);
		return pessoa;
	}

	@Test
	public void cadastraAlteraEExcluiPessoasDaParte() throws Exception {
		ParteRelacionada parte = novaParte(191110);
		delegate.incluir(Arrays.asList(pessoa(191101, parte, 1, "Cônjuge"), pessoa(191102, parte, 2, "Filho")));

		List<PessoaRelacionada> pessoas = delegate.listarPessoasDaParte(parte);
		// The builder never sets a name or CPF, so these upper-case names and the CPF come from
		// the registry rows keyed by idPessoa; 191101 is listed first.
		assertEquals(Arrays.asList("PAULA TESTE", "RUI TESTE"), Arrays.asList(pessoas.get(0).getNome(), pessoas.get(1).getNome()));
		assertEquals("19110000001", pessoas.get(0).getCpfCnpj());

		pessoas.get(1).setDescricaoDeGrauDeRelacionamento("Filho mais velho");
		pessoas.add(pessoa(191103, parte, 3, "Sócia"));
		// One call both updates the changed row (it already has an id) and adds 191103, which has
		// none, so the listing grows from 2 to 3.
		delegate.alterar(pessoas);
		pessoas = delegate.listarPessoasDaParte(parte);
		assertEquals(3, pessoas.size());
		assertEquals("Filho mais velho", delegate.obter(pessoas.get(1).getId()).getDescricaoDeGrauDeRelacionamento());

		delegate.excluir(pessoas.get(0));
		assertEquals(2, delegate.listarPessoasDaParte(parte).size());
		ConsultaDto<PessoaRelacionada> consulta = new ConsultaDto<PessoaRelacionada>();
		PessoaRelacionada filtro = pessoa(null, parte, null, null);
		filtro.setAtiva(false);
		consulta.setFiltro(filtro);
		// The filter has no idPessoa and is marked inactive, so it matches every inactive person
		// of this party; only the removed 191101 comes back, showing that removal flags the row
		// instead of deleting it.
		assertEquals(Arrays.asList(191101), idsPessoa(delegate.pesquisar(consulta).getResultado()));
	}

	@Test
	public void regrasDoCadastro() throws Exception {
		ParteRelacionada parte = novaParte(191120);
		erro(pessoa(null, parte, 1, "Cônjuge"), "o CPF deverá ter registro na opção Relacionamentos");
		erro(pessoa(191101, parte, null, "Cônjuge"), "Campo de preenchimento obrigatório.");
		erro(pessoa(191101, null, 1, "Cônjuge"), "Campo de preenchimento obrigatório.");
		List<PessoaRelacionada> incluidas = delegate.incluir(Arrays.asList(pessoa(191101, parte, 1, "Cônjuge")));
		// Same person and party with a different degree is still rejected, so uniqueness is per
		// person and party, not per degree.
		erro(pessoa(191101, parte, 2, "Filha"), "Pessoa Relacionada já cadastrada para esta Parte Relacionada!");

		// a exclusão é lógica: a pessoa pode voltar a ser relacionada à parte
		delegate.excluir(incluidas);
		delegate.incluir(Arrays.asList(pessoa(191101, parte, 2, "Filha")));
		assertEquals(Integer.valueOf(2), delegate.listarPessoasDaParte(parte).get(0).getCodigoDeGrauDeRelacionamento());
	}

	/**
	 * The fail call raises an AssertionError rather than a SciException, so an accepted record
	 * escapes the catch and fails the test.
	 */
	private void erro(PessoaRelacionada pessoa, String trecho) throws Exception {
		try {
			delegate.incluir(Arrays.asList(pessoa));
			fail("aceita: " + trecho);
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(trecho));
		}
	}

	@Test
	public void aParteLevaSuasPessoas() throws Exception {
		ParteRelacionada parte = novaParte(191130);
		delegate.incluir(Arrays.asList(pessoa(191101, parte, 1, "Cônjuge"), pessoa(191102, parte, 2, "Filho")));

		// alterar a parte inclui as pessoas novas e exclui as que ela manda excluir
		parte = partes.obter(parte.getId());
		List<PessoaRelacionada> pessoas = delegate.listarPessoasDaParte(parte);
		// Copying the subList gives the party its own list; it keeps 191101 and adds 191103, while
		// 191102 goes into the removal list, leaving ids [191101, 191103].
		List<PessoaRelacionada> mantidas = new ArrayList<PessoaRelacionada>(pessoas.subList(0, 1));
		mantidas.add(pessoa(191103, parte, 3, "Sócia"));
		parte.setPessoasRelacionadas(mantidas);
		parte.setPessoasParaExcluir(new ArrayList<PessoaRelacionada>(pessoas.subList(1, 2)));
		partes.alterar(parte);
		assertEquals(Arrays.asList(191101, 191103), idsPessoa(delegate.listarPessoasDaParte(parte)));

		// excluir a parte exclui suas pessoas
		partes.excluir(parte);
		assertTrue(delegate.listarPessoasDaParte(parte).isEmpty());
	}

	@Test
	public void dadosDaPessoaNoCadastroDePessoas() throws Exception {
		ParteRelacionada parte = partes.obter(novaParte(191140).getId());
		PessoaRelacionada porCpf = pessoa(null, parte, 1, "Cônjuge");
		// The CPF is given with punctuation; its digits, 19110000002, are those stored for 191102,
		// and the lookup resolves to that person.
		porCpf.setCpfCnpj("191.100.000-02");
		porCpf = delegate.carregarDadosDaPessoaNoCapes(porCpf);
		assertEquals(Integer.valueOf(191102), porCpf.getIdPessoa());
		assertEquals("RUI TESTE", porCpf.getNome());
		assertEquals("19110000003", delegate.carregarDadosDaPessoaNoCapes(pessoa(191103, parte, 1, "Sócia")).getCpfCnpj());
		try {
			// Person 101 is not among the registry persons created for this bank, so the lookup
			// raises a SciException.
			delegate.carregarDadosDaPessoaNoCapes(pessoa(101, parte, 1, "Sócio"));
			fail("pessoa fora do cadastro de pessoas da instituição");
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("deverá ter registro no CAPES da Cooperativa"));
		}
		// sem a instituição da parte, nada é consultado
		PessoaRelacionada semParte = pessoa(191101, null, 1, "Cônjuge");
		semParte.setNome("Nome anterior");
		// The preset name is not kept: with no party the returned person comes back with a null
		// name.
		assertNull(delegate.carregarDadosDaPessoaNoCapes(semParte).getNome());
	}

	private static List<Integer> idsPessoa(List<PessoaRelacionada> pessoas) {
		List<Integer> ids = new ArrayList<Integer>();
		for (PessoaRelacionada pessoa : pessoas) {
			ids.add(pessoa.getIdPessoa());
		}
		return ids;
	}
}
