/*
 * Checks the institution services that other systems reach through the proxy delegate factory,
 * over the DadosProxy fixture plus rows already in the database such as institutions 1 and 2.
 * InstituicaoProxy carries ids and numbers as strings, so buscar compares against String.valueOf
 * of the int id and ids keeps only values starting with "131", letting assertions be exact on
 * fixture rows. Hierarchy results are trees walked through getFilhas, with helpers that find one
 * child or list child ids sorted. One test also writes a row into the legacy datasource before
 * reading through it.
 */
package br.com.lantevik.sci.proxy;

import static br.com.lantevik.sci.proxy.DadosProxy.BANCO;
import static br.com.lantevik.sci.proxy.DadosProxy.CENTRAL;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR_ENCERRADA;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR_OUTRO_SISTEMA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.lantevik.negocio.excecao.ValidacaoException;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.negocio.delegates.InstituicaoSCIProxyDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegatesProxy;
import br.com.lantevik.sci.negocio.descriptors.EnumSistemaCooperativo;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.entidades.pk.UnidadeInstituicaoPK;
import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Os serviços de instituições para outros sistemas (InstituicaoSCIProxyDelegate, pela fábrica de delegates proxy).
 */
public class InstituicaoSCIProxyTest {

	private static InstituicaoSCIProxyDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosProxy.criar();
		delegate = SCIFabricaDelegatesProxy.getInstance().criarInstituicaoSCIProxyDelegate();
	}

	@Test
	public void listaCentraisEConfederacoes() {
		// The central's number is its id as text and its acronym comes from the fixture's "J" + id
		// rule; a singular is absent from the central list.
		InstituicaoProxy central = buscar(delegate.listarCentralProxy(), CENTRAL);
		assertEquals("13101", central.getNumero());
		assertEquals("J13101", central.getSiglaInstituicao());
		assertNull(buscar(delegate.listarCentralProxy(), SINGULAR));
		// Institution 2 is not a fixture row; the test relies on the number already stored for it
		// in the database.
		InstituicaoProxy sicoob = buscar(delegate.listarConfederacaoProxy(), 2);
		assertEquals("300", sicoob.getNumero());
		assertNull(buscar(delegate.listarConfederacaoProxy(), CENTRAL));
	}

	@Test
	public void listaAsSingularesFiliadasAResponsavel() {
		assertEquals(Arrays.asList("13102", "13103"), ids(delegate.listarSingularProxy(CENTRAL)));
		assertTrue(delegate.listarSingularProxy(SINGULAR).isEmpty());
	}

	@Test
	public void listaInstituicoesPorTipoEPorIds() {
		// The type filter returns institution 1 and the fixture bank; the central, of another
		// type, is absent.
		List<InstituicaoProxy> bancos = delegate.listarLantevikCooperativas(Arrays.asList(EnumTipoInstituicao.BANCO_COMERCIAL));
		assertEquals("756", buscar(bancos, 1).getNumero());
		assertEquals("13105", buscar(bancos, BANCO).getNumero());
		assertNull(buscar(bancos, CENTRAL));

		// Asking by ids drops the bank, and the remaining two carry the central and singular flags
		// that match their grades.
		List<InstituicaoProxy> cooperativas = delegate.listarLantevikCooperativasPorIds(Arrays.asList(CENTRAL, SINGULAR, BANCO));
		assertEquals(Arrays.asList("13101", "13102"), ids(cooperativas));
		assertTrue(cooperativas.get(0).getCentral());
		assertFalse(cooperativas.get(0).getSingular());
		assertTrue(cooperativas.get(1).getSingular());
	}

	@Test
	public void hierarquiaDaConfederacaoEmArvoreEEmLista() {
		HierarquiaCooperativaProxy sicoob = delegate.recuperarHierarquiaCooperativaProxy(2);
		assertEquals(Integer.valueOf(2), sicoob.getIdInstituicao());
		HierarquiaCooperativaProxy central = filha(sicoob, CENTRAL);
		assertTrue(central.getCentral());
		// Children are sorted before comparing, so only membership is checked, not the order the
		// delegate returns.
		assertEquals(Arrays.asList(SINGULAR, SINGULAR_OUTRO_SISTEMA), idsFilhas(central));
		assertEquals(Integer.valueOf(SINGULAR), filha(central, SINGULAR).getNumCooperativa());

		HierarquiaCooperativaProxy doSistema = delegate.recuperarHierarquiaCooperativaProxy(2, EnumSistemaCooperativo.SICOOB);
		// Passing the cooperative system leaves only the singular under the central; 13103 has a
		// different system code in the fixture.
		assertEquals(Arrays.asList(SINGULAR), idsFilhas(filha(doSistema, CENTRAL)));

		// The flat list starts with the central answering to 2, followed by its two singulars
		// answering to the central, three items in all.
		List<HierarquiaCooperativaProxy> lista = delegate.recuperarListaHierarquiaCooperativaProxy(CENTRAL);
		assertEquals(3, lista.size());
		assertEquals(Integer.valueOf(CENTRAL), lista.get(0).getIdInstituicao());
		assertEquals(Integer.valueOf(2), lista.get(0).getIdInstituicaoResp());
		assertEquals(Integer.valueOf(CENTRAL), lista.get(1).getIdInstituicaoResp());
		assertNull(delegate.recuperarHierarquiaCooperativaProxy(13199));
	}

	@Test
	public void singularesComCentralELocalidade() {
		FiltroInstituicaoProxy filtro = new FiltroInstituicaoProxy();
		filtro.setIdCentral(CENTRAL);
		List<InstituicaoProxy> singulares = delegate.listarSingularesProxy(filtro);
		assertEquals(Arrays.asList("13102", "13103"), ids(singulares));
		InstituicaoProxy singular = singulares.get(0);
		assertEquals(Integer.valueOf(CENTRAL), singular.getNumeroCoopPai());
		// The CNPJ is that of the singular's unit 0, built by the fixture as 13102 + 000000000;
		// state and city come from that unit's address row, while 13103 has no address and gets a
		// null state.
		assertEquals("13102000000000", singular.getCnpj());
		assertEquals("MG", singular.getSiglaUf());
		assertEquals("Belo Horizonte", singular.getDescCidadeCoop());
		assertNull(singulares.get(1).getSiglaUf());

		filtro = new FiltroInstituicaoProxy();
		filtro.setNomeInstituicao("singular j13");
		// The lower-case name filter matches all three singulars, including the ended one, whose
		// parent cooperative id comes back as 0.
		assertEquals(Arrays.asList("13102", "13103", "13104"), ids(delegate.listarSingularesProxy(filtro)));
		assertEquals(Integer.valueOf(0), delegate.listarSingularesProxy(filtro).get(2).getIdCoopPai());
	}

	@Test
	public void instituicoesEUnidadesDoGed() {
		// Each filter names an institution and unit; one row comes back per pair in request order,
		// carrying the unit-1 names written by the fixture.
		List<InstituicaoGEDProxy> ged = delegate.listarInstituicoesGed(Arrays.asList(filtroGed(SINGULAR, 1), filtroGed(BANCO, 1)));
		assertEquals(2, ged.size());
		assertEquals(Integer.valueOf(SINGULAR), ged.get(0).getNumCooperativa());
		assertEquals("PA J13 1", ged.get(0).getNomeUnidadeInstituicao());
		assertEquals(Integer.valueOf(13105), ged.get(1).getNumCooperativa());
		assertEquals("Agencia J13", ged.get(1).getNomeUnidadeInstituicao());
	}

	@Test
	public void listagemDeInstituicoesPorFiltro() {
		FiltroInstituicaoProxy filtro = new FiltroInstituicaoProxy();
		filtro.setNomeInstituicao("J13");
		filtro.setCodTipoInstituicao(1);
		List<InstituicaoProxy> bancos = delegate.listarInstituicoesSCIProxy(filtro);
		assertEquals(Arrays.asList("13105"), ids(bancos));
		assertEquals("Banco Comercial", bancos.get(0).getDescTipoInstituicao());

		filtro = new FiltroInstituicaoProxy();
		filtro.setIdCentral(CENTRAL);
		assertEquals(Arrays.asList("13102", "13103"), ids(delegate.listarInstituicoesSCIProxy(filtro)));
		filtro.setCodTipoInstituicaoDiferente(3);
		// Every fixture cooperative has institution type 3, so excluding type 3 leaves nothing
		// under the central.
		assertTrue(delegate.listarInstituicoesSCIProxy(filtro).isEmpty());
	}

	@Test
	public void recuperaUmaInstituicao() throws Exception {
		InstituicaoProxy singular = delegate.recuperarInstituicao(SINGULAR);
		assertEquals("13102", singular.getNumero());
		assertEquals("Singular J13 A", singular.getDescInstituicao());
		assertTrue(singular.getSingular());
		assertEquals("756", delegate.recuperarInstituicao(1).getNumero());
		assertNull(delegate.recuperarInstituicao(13199));
		try {
			// A null id is rejected with a ValidacaoException carrying this exact message, while
			// an unknown id yields null.
			delegate.recuperarInstituicao(null);
			fail("instituição sem identificador recuperada");
		} catch (ValidacaoException e) {
			assertEquals("Não foi possível recuperar a instituição. Identificador não informado.", e.getMessage());
		}
	}

	@Test
	public void naoCentraisNemSingularesComLantevikESicoobPrimeiro() throws Exception {
		List<InstituicaoProxy> lista = delegate.pesquisarInstituicaoNaoCentralSingular();
		// Institutions 1 and 2 head the list; among fixture rows only the bank is present, since
		// the others are centrals or singulars.
		assertEquals("1", lista.get(0).getIdInstituicao());
		assertEquals("2", lista.get(1).getIdInstituicao());
		assertEquals(Integer.valueOf(1), buscar(lista, BANCO).getCodTipoInstituicao());
		assertNull(buscar(lista, CENTRAL));
		assertNull(buscar(lista, SINGULAR_ENCERRADA));
	}

	@Test
	public void instituicaoDoLegadoEPesquisaPorUnidadeDescontinuada() throws Exception {
		// Maps legacy cooperative 13102 to institution 13102; the name read back is the SCI
		// institution name, not the legacy one.
		BancoDeTeste.executar("jdbc/BDSicoobProdLabDS",
				"INSERT INTO DBO.COOPERATIVA (NUMCOOPERATIVA, NUMPAC, DESCNOMECOOP, IDINSTITUICAO) VALUES (13102, 0, 'SINGULAR J13 LEGADA', 13102)");
		Instituicao instituicao = delegate.recuperaInstituicaoLegado(13102);
		assertEquals("Singular J13 A", instituicao.getNomeInstituicao());
		assertNull(delegate.recuperaInstituicaoLegado(13199));

		UnidadeInstituicao unidade = new UnidadeInstituicao();
		// The search is driven by an empty key object; first a unit-name fragment finds the
		// singular's branches, then the bank's unit-1 CNPJ 13105000000100 finds the bank.
		unidade.setUnidadeInstituicaoPK(new UnidadeInstituicaoPK());
		unidade.setNomeUnidade("PA J13");
		assertEquals(Integer.valueOf(SINGULAR), delegate.pesquisarInstituicao(unidade).get(0).getIdInstituicao());
		unidade.setNomeUnidade(null);
		unidade.setNumCNPJ("13105000000100");
		assertEquals(Integer.valueOf(BANCO), delegate.pesquisarInstituicao(unidade).get(0).getIdInstituicao());
	}

	/**
	 * Returns null when the id is absent, which the tests use to assert that an institution is
	 * left out.
	 */
	static InstituicaoProxy buscar(List<InstituicaoProxy> lista, int id) {
		for (InstituicaoProxy instituicao : lista) {
			if (String.valueOf(id).equals(instituicao.getIdInstituicao())) {
				return instituicao;
			}
		}
		return null;
	}

	private static List<String> ids(List<InstituicaoProxy> lista) {
		List<String> ids = new ArrayList<String>();
		for (InstituicaoProxy instituicao : lista) {
			if (instituicao.getIdInstituicao().startsWith("131")) {
				ids.add(instituicao.getIdInstituicao());
			}
		}
		return ids;
	}

	private static HierarquiaCooperativaProxy filha(HierarquiaCooperativaProxy pai, int id) {
		for (HierarquiaCooperativaProxy filha : pai.getFilhas()) {
			if (filha.getIdInstituicao() == id) {
				return filha;
			}
		}
		// fail throws, so the loop's miss ends the test here with the parent id in the message.
		fail(id + " não está sob " + pai.getIdInstituicao());
		return null;
	}

	private static List<Integer> idsFilhas(HierarquiaCooperativaProxy pai) {
		List<Integer> ids = new ArrayList<Integer>();
		for (HierarquiaCooperativaProxy filha : pai.getFilhas()) {
			ids.add(filha.getIdInstituicao());
		}
		Collections.sort(ids);
		return ids;
	}

	private static InstituicaoFiltroGEDProxy filtroGed(int idInstituicao, int idUnidade) {
		InstituicaoFiltroGEDProxy filtro = new InstituicaoFiltroGEDProxy();
		filtro.setIdInstituicao(idInstituicao);
		filtro.setIdUnidadeInstituicao(idUnidade);
		return filtro;
	}
}
