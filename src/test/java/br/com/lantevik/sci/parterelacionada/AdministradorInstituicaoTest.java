/*
 * Tests the institution-administrator delegate against the test database that Conteiner.iniciar
 * brings up. Each test method works in its own bank (1931, 1932), so neither method changes the
 * other's listings. Administrators are built in memory by the administrador helper. They are then
 * saved with persistirAdministradorInstituicao, whose arguments are the list to save, the list to
 * remove and the institution id. The delegate's listing methods read them back, and the results
 * are compared as ordered id lists made by the ids helper.
 */
package br.com.lantevik.sci.parterelacionada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.AdministradorInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.AdministradorInstituicao;
import br.com.lantevik.sci.negocio.entidades.Cargo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Os administradores das instituições: inclusão, alteração e exclusão (com o histórico da
 * instituição), listagens, e o nome que o cadastro de pessoas dá a cada um quando é lido.
 */
public class AdministradorInstituicaoTest {

	/**
	 * Set once in iniciar and shared by every test. DadosDeTeste.cargo only inserts code 1901 when
	 * it is missing, so other test classes in this package reuse the same row.
	 */
	private static Cargo diretor;

	private static Cargo conselheiro;

	/**
	 * JUnit makes a new test instance for each test method, so each method gets its own delegate
	 * from the factory.
	 */
	private final AdministradorInstituicaoDelegate delegate = SCIFabricaDelegates.getInstance().criarAdministradorInstituicaoDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		// Runs before any fixture row is written or any delegate is used by the tests.
		Conteiner.iniciar();
		diretor = DadosDeTeste.cargo(1901, "Diretor");
		conselheiro = DadosDeTeste.cargo(1902, "Conselheiro");
	}

	private static AdministradorInstituicao administrador(String cpf, Integer idPessoa, Cargo cargo) {
		AdministradorInstituicao administrador = new AdministradorInstituicao();
		administrador.setNumCpfAdministrador(cpf);
		administrador.setIdPessoa(idPessoa);
		administrador.setCodCargo(cargo);
		administrador.setDataInicio(DadosDeTeste.data(2024, Calendar.JANUARY, 2));
		administrador.setDescEmail(idPessoa + "@banco.com.br");
		return administrador;
	}

	@Test
	public void incluiAlteraEExcluiAdministradores() throws Exception {
		// The id is also the bank number; the row is created only if absent.
		Integer banco = DadosDeTeste.banco(1931);
		// The second argument is the list to remove, null here, so this call only adds: one
		// administrator with a CPF (person 101) and one without (person 102).
		delegate.persistirAdministradorInstituicao(Arrays.asList(administrador("12345678909", 101, diretor), administrador(null, 102, conselheiro)),
				null, banco);

		// The assertions below rely on this listing returning the person-101 administrator first.
		List<AdministradorInstituicao> administradores = delegate.listarPorIdInstituicao(banco);
		assertEquals(2, administradores.size());
		AdministradorInstituicao joao = administradores.get(0);
		assertEquals("JOÃO PEREIRA", joao.getNomeAdministrador());
		// The builder never sets bolAtivo, yet the saved administrator is expected to come back
		// active.
		assertEquals(Boolean.TRUE, joao.getBolAtivo());
		// With no CPF the name is expected to be "---". A CPF missing from the people registry
		// gives "" instead, as the second test checks.
		assertEquals("---", administradores.get(1).getNomeAdministrador());

		joao.setDescEmail("joao@banco.com.br");
		// The flag change is saved together with the email, but the reread below expects bolAtivo
		// still TRUE: only the email change is expected to persist.
		joao.setBolAtivo(false);
		delegate.persistirAdministradorInstituicao(Arrays.asList(joao), null, banco);
		AdministradorInstituicao alterado = delegate.obter(joao.getIdAdministradorInstituicao());
		assertEquals("joao@banco.com.br", alterado.getDescEmail());
		assertEquals(Boolean.TRUE, alterado.getBolAtivo());

		// A null save list with a one-element removal list drops only the person-102
		// administrator, leaving person 101 as the bank's only one.
		delegate.persistirAdministradorInstituicao(null, Arrays.asList(administradores.get(1)), banco);
		assertEquals(Arrays.asList(joao.getIdAdministradorInstituicao()), ids(delegate.listarPorIdInstituicao(banco)));
		// Four history rows are expected for this bank: one for each administrator touched by the
		// three calls (two added, one altered, one removed).
		assertEquals(4, BancoDeTeste.contar(BancoDeTeste.SCI, "SELECT COUNT(*) FROM SCI.HISTORICOINSTITUICAO WHERE IDINSTITUICAO = ?", banco));
	}

	@Test
	public void listagensDeAdministradores() throws Exception {
		Integer banco = DadosDeTeste.banco(1932);
		// Person 102 is reused from the first test, but in another bank, so the per-bank listings
		// are unaffected.
		delegate.persistirAdministradorInstituicao(Arrays.asList(administrador("98765432100", 103, diretor), administrador(null, 102, conselheiro),
				administrador("11144477735", 201, conselheiro)), null, banco);
		List<Integer> ids = ids(delegate.listarPorIdInstituicao(banco));

		// A CPF lookup is limited to the bank and returns only the first administrator.
		assertEquals(ids.subList(0, 1), ids(delegate.listarAdminstrador("98765432100", banco)));
		// A null CPF matches the administrator saved without a CPF, the second one listed.
		assertEquals(ids.subList(1, 2), ids(delegate.listarAdminstrador(null, banco)));
		// The cargo listing is not limited to one institution and also returns other tests'
		// administrators with the same cargo, hence containsAll instead of equality.
		assertTrue(ids(delegate.listarAdministradorPorCargo(conselheiro.getCodCargo())).containsAll(ids.subList(1, 3)));
		assertTrue(!ids(delegate.listarAdministradorPorCargo(diretor.getCodCargo())).contains(ids.get(1)));

		AdministradorInstituicao filtro = new AdministradorInstituicao();
		filtro.setIdInstituicao(DadosDeTeste.instituicao(banco));
		filtro.setBolAtivo(true);
		filtro.setIdPessoa(201);
		// Institution, active flag and person id are combined; only person 201 in this bank
		// matches.
		List<AdministradorInstituicao> porFiltro = delegate.listarPorFiltro(filtro);
		assertEquals(ids.subList(2, 3), ids(porFiltro));
		// com CPF, mas fora do cadastro de pessoas do Lantevik: o nome fica vazio
		assertEquals("", porFiltro.get(0).getNomeAdministrador());
		// With the person cleared, the filter asks for inactive administrators. All three here are
		// active, so the result is empty.
		filtro.setIdPessoa(null);
		filtro.setBolAtivo(false);
		assertTrue(delegate.listarPorFiltro(filtro).isEmpty());

		// um banco não é replicado para as bases das cooperativas
		delegate.replicarAlteracao(porFiltro.get(0));
	}

	/**
	 * Keeps the list order, so the assertEquals comparisons on these lists are order-sensitive.
	 */
	private static List<Integer> ids(List<AdministradorInstituicao> administradores) {
		List<Integer> ids = new ArrayList<Integer>();
		for (AdministradorInstituicao administrador : administradores) {
			ids.add(administrador.getIdAdministradorInstituicao());
		}
		return ids;
	}
}
