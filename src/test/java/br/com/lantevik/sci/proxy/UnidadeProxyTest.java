/*
 * Checks the unit services read by other systems against the state prepared by DadosProxy.criar:
 * units by institution number, by responsible institution, by filter or entity, one unit by key,
 * and the CRL, UF and PGPC views. Most assertions turn results into "institution/PAC" strings
 * through chaves and compare them as ordered lists, so the services' ordering is part of what is
 * checked. The unit delegate is obtained once and shared by the tests that use it; the other
 * delegates are requested from the factory inside each test.
 */
package br.com.lantevik.sci.proxy;

import static br.com.lantevik.sci.proxy.DadosProxy.BANCO;
import static br.com.lantevik.sci.proxy.DadosProxy.CENTRAL;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR_OUTRO_SISTEMA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.lantevik.negocio.excecao.ValidacaoException;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstituicaoProxyDelegate;
import br.com.lantevik.sci.negocio.delegates.UnidadePGPCProxyDelegate;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.entidades.pk.UnidadeInstituicaoPK;
import br.com.lantevik.sci.negocio.proxies.FiltroUnidadeInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadeCRLProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstUFProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadePGPCProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Os serviços de unidades para outros sistemas: unidades por número, por responsável, por filtro e uma a uma; as unidades
 * CRL, por UF e do PGPC.
 */
public class UnidadeProxyTest {

	private static UnidadeInstituicaoProxyDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosProxy.criar();
		delegate = SCIFabricaDelegates.getInstance().criarUnidadeInstituicaoProxyDelegate();
	}

	@Test
	public void unidadesPorNumeroDaCooperativaOuDoBanco() {
		List<UnidadeInstituicaoProxy> cooperativa = delegate.listarUnidInstProxyPorNumero("13102");
		// The list must come back in exactly this order. Index 1 is the second entry, the unit
		// whose key is "13102/1".
		assertEquals(Arrays.asList("13102/0", "13102/1", "13102/2"), chaves(cooperativa));
		assertEquals("13102000000100", cooperativa.get(1).getNumeroCnpj());
		assertEquals(Arrays.asList("13105/0", "13105/1"), chaves(delegate.listarUnidInstProxyPorNumero("13105")));
		// A number with no units gives an empty list, not null, so isEmpty can be called directly.
		assertTrue(delegate.listarUnidInstProxyPorNumero("13199").isEmpty());
	}

	@Test
	public void unidadesDaResponsavelEDasFiliadas() {
		List<String> unidades = chaves(delegate.listarUnidadeInstituicaoProxy(CENTRAL));
		// Asking for CENTRAL returns its own unit first and then units of other institutions, in
		// this exact order.
		assertEquals(Arrays.asList("13101/0", "13102/0", "13102/1", "13102/2", "13103/0"), unidades);
	}

	@Test
	public void unidadesPorFiltroEPelaEntidade() {
		FiltroUnidadeInstituicaoProxy filtro = new FiltroUnidadeInstituicaoProxy();
		filtro.setIdInstituicao(SINGULAR);
		// With the institution and this name, two units match. The name acts as a partial match,
		// since one of them is read later as "PA J13 1".
		filtro.setNomeUnidade("PA J13");
		assertEquals(Arrays.asList("13102/1", "13102/2"), chaves(delegate.pesquisarUnidadeInstituicaoProxy(filtro)));
		// The same filter object is reused, so the earlier criteria stay set and the unit id
		// narrows the result to one unit.
		filtro.setIdUnidadeInstituicao(2);
		assertEquals(Arrays.asList("13102/2"), chaves(delegate.pesquisarUnidadeInstituicaoProxy(filtro)));

		Instituicao instituicao = new Instituicao();
		instituicao.setIdInstituicao(SINGULAR);
		UnidadeInstituicao unidade = new UnidadeInstituicao();
		unidade.setUnidadeInstituicaoPK(new UnidadeInstituicaoPK());
		unidade.getUnidadeInstituicaoPK().setInstituicao(instituicao);
		// The name is lower case yet matches a unit named "PA J13 1", as the next assertions show,
		// so this search ignores case.
		unidade.setNomeUnidade("pa j13");
		List<UnidadeInstituicao> unidades = delegate.pesquisarUnidadeInstituicaoDLO(unidade);
		assertEquals(2, unidades.size());
		assertEquals("PA J13 1", unidades.get(0).getNomeUnidade());
		// The same entity is reused: setting unit 0 and clearing the name turns it into a lookup
		// of the seat by its key.
		unidade.getUnidadeInstituicaoPK().setIdUnidadeInst(0);
		unidade.setNomeUnidade(null);
		assertEquals("Singular J13 A Sede", delegate.pesquisarUnidadeInstituicaoDLO(unidade).get(0).getNomeUnidade());
	}

	@Test
	public void recuperaUmaUnidade() throws Exception {
		UnidadeInstituicaoProxy unidade = delegate.recuperarUnidadeInstituicao(SINGULAR, 1);
		assertEquals("PA J13 1", unidade.getNomeUnidade());
		assertEquals(Integer.valueOf(1), unidade.getCodSituacaoUnidade());
		// An unknown unit id returns null, while a null id raises ValidacaoException with the
		// exact message checked below.
		assertNull(delegate.recuperarUnidadeInstituicao(SINGULAR, 9));
		try {
			delegate.recuperarUnidadeInstituicao(SINGULAR, null);
			fail("unidade sem identificador recuperada");
		} catch (ValidacaoException e) {
			assertEquals("Não foi possível recuperar a unidade. Identificador não informado.", e.getMessage());
		}
	}

	@Test
	public void unidadesCrl() {
		UnidadeCRLProxy agencia = null;
		for (UnidadeCRLProxy unidade : SCIFabricaDelegates.getInstance().criarUnidadeCRLProxyDelegate().listarUnidadeCRLProxy()) {
			// Keeps unit 1 of BANCO. If none matches, agencia stays null and the next line throws
			// NullPointerException.
			if (unidade.getIdInstituicao() == BANCO && unidade.getIdUnidade() == 1) {
				agencia = unidade;
			}
		}
		assertEquals("Banco J13", agencia.getNomeInstituicao());
		assertEquals("13105", agencia.getNumeroInstituicao());
		assertEquals("13105000000100", agencia.getCnpjInstituicao());
	}

	@Test
	public void unidadesComUf() throws Exception {
		// Unit 0 of SINGULAR gives exactly one row, with UF, ombudsman, number and unit type
		// filled in.
		List<UnidadeInstUFProxy> sede = SCIFabricaDelegates.getInstance().criarUnidadeInstUFProxyDelegate().listarUnidadeInstUFProxy(SINGULAR, 0);
		assertEquals(1, sede.size());
		assertEquals("MG", sede.get(0).getDescUF());
		assertEquals("Ouvidoria J13", sede.get(0).getNomeOuvidoria());
		assertEquals("13102", sede.get(0).getNumero());
		assertEquals("Matriz", sede.get(0).getDescTipoUnidade());
		// A null unit id returns rows for every unit of BANCO, here two. The second has an empty
		// string, not null, as its UF description.
		List<UnidadeInstUFProxy> banco = SCIFabricaDelegates.getInstance().criarUnidadeInstUFProxyDelegate().listarUnidadeInstUFProxy(BANCO, null);
		assertEquals(2, banco.size());
		assertEquals("", banco.get(1).getDescUF());
	}

	@Test
	public void unidadesDoPgpc() {
		UnidadePGPCProxyDelegate pgpc = SCIFabricaDelegates.getInstance().criarUnidadePGPCProxyDelegate();
		List<String> sedeESuasUnidades = new ArrayList<String>();
		// Asking for unit 0 returns it followed by units 1 and 2 in that order, while asking for
		// unit 1 returns a single row.
		for (UnidadePGPCProxy unidade : pgpc.recuperarUnidadePGPC(SINGULAR, 0)) {
			sedeESuasUnidades.add(unidade.getIdUnidadeInst() + " " + unidade.getDescTipoUnidade());
		}
		assertEquals(Arrays.asList("0 Matriz", "1 Posto de Atendimento", "2 Posto de Atendimento"), sedeESuasUnidades);
		assertEquals(1, pgpc.recuperarUnidadePGPC(SINGULAR, 1).size());
		// The seat of SINGULAR_OUTRO_SISTEMA is served as well, with its situation read as
		// "ATIVA".
		assertEquals("ATIVA", pgpc.recuperarUnidadePGPC(SINGULAR_OUTRO_SISTEMA, 0).get(0).getDescSituacaoUnidade());
	}

	/**
	 * Turns each unit into "idInstituicao/numeroPac" so a whole result compares as one list. For
	 * example, a unit of institution 13102 with PAC 1 becomes "13102/1".
	 */
	private static List<String> chaves(List<UnidadeInstituicaoProxy> unidades) {
		List<String> chaves = new ArrayList<String>();
		for (UnidadeInstituicaoProxy unidade : unidades) {
			chaves.add(unidade.getIdInstituicao() + "/" + unidade.getNumeroPac());
		}
		return chaves;
	}
}
