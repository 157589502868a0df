/*
 * Checks the cooperative services offered to other systems: cooperatives by ids and by filter, the
 * CRE hierarchy, SPB data and the combined cooperative/bank search. Every test reads the rows
 * written once by DadosProxy through delegates created fresh from the shared factory. Where the
 * database may hold other institutions, results are either searched with containsAll or narrowed
 * to ids 13101 to 13199 before comparing, so only fixture rows are asserted exactly.
 */
package br.com.lantevik.sci.proxy;

import static br.com.lantevik.sci.proxy.DadosProxy.BANCO;
import static br.com.lantevik.sci.proxy.DadosProxy.CENTRAL;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR_OUTRO_SISTEMA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCREProxy;
import br.com.lantevik.sci.negocio.proxies.InfCooperativaSPBProxy;
import br.com.lantevik.sci.negocio.proxies.InstCoopBancoProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoCooperativaSCIProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Os serviços de cooperativas para outros sistemas: cooperativas por ids e por filtro, a hierarquia CRE, os dados do SPB e a
 * pesquisa de cooperativas e bancos.
 */
public class CooperativaProxyTest {

	private static SCIFabricaDelegates fabrica;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosProxy.criar();
		fabrica = SCIFabricaDelegates.getInstance();
	}

	@Test
	public void cooperativasPorIdsEPorFiltro() {
		// Three ids go in but only two come back: the bank has no cooperative row, so only the
		// central and the singular are returned, in that order.
		List<InstituicaoCooperativaSCIProxy> porIds = fabrica.criarInstituicaoCooperativaProxyDelegate()
				.listarInstituicaoCooperativaProxyPorIds(Arrays.asList(CENTRAL, SINGULAR, BANCO));
		assertEquals(2, porIds.size());
		assertEquals("CENTRAL", porIds.get(0).getDescTipoGrauCoop());
		assertEquals("SINGULAR", porIds.get(1).getDescTipoGrauCoop());

		FiltroInstituicaoCooperativaProxy filtro = new FiltroInstituicaoCooperativaProxy();
		filtro.setIdInstituicaoResp(CENTRAL);
		List<InstituicaoCooperativaSCIProxy> filiadas = fabrica.criarInstituicaoCooperativaProxyDelegate().listarInstituicaoCooperativaProxy(filtro);
		assertEquals(Arrays.asList(SINGULAR, SINGULAR_OUTRO_SISTEMA), idsCooperativas(filiadas));
		// The convênio account is stored as the text 131020 and returned as a Long.
		assertEquals(Long.valueOf(131020), filiadas.get(0).getNumContaConvenio());

		filtro = new FiltroInstituicaoCooperativaProxy();
		// The lower-case "j13" still matches "Central J13", and grade 1 excludes the singulars,
		// whose grade is 2.
		filtro.setNomeInstituicao("j13");
		filtro.setCodTipoGrauCoop(1);
		assertEquals(Arrays.asList(CENTRAL), idsCooperativas(fabrica.criarInstituicaoCooperativaProxyDelegate().listarInstituicaoCooperativaProxy(filtro)));
	}

	@Test
	public void hierarquiaCre() {
		assertTrue(idsCre(fabrica.criarHierarquiaCREProxyDelegate().listarCentraisHierarquiaCRE()).contains(CENTRAL));
		List<HierarquiaCREProxy> centraisDoSicoob = fabrica.criarHierarquiaCREProxyDelegate().listarCentraisHierarquiaCRE(2);
		assertEquals(Arrays.asList(CENTRAL), idsCre(centraisDoSicoob));
		// A central has no centrals above it in this listing, so asking with the central's own id
		// gives an empty list.
		assertTrue(fabrica.criarHierarquiaCREProxyDelegate().listarCentraisHierarquiaCRE(CENTRAL).isEmpty());
		List<HierarquiaCREProxy> singulares = fabrica.criarHierarquiaCREProxyDelegate().listarSingularesHierarquiaCRE(CENTRAL);
		assertEquals(Arrays.asList(SINGULAR, SINGULAR_OUTRO_SISTEMA), idsCre(singulares));
		assertEquals("Singular J13 A", singulares.get(0).getNomeInstituicao());
	}

	@Test
	public void dadosDoSpb() {
		// The cooperative number is passed as text; the single row joins the fixture's convênio
		// account, active administrator CPF, institution e-mail and the phone of the seat-unit
		// address.
		List<InfCooperativaSPBProxy> singular = fabrica.criarInfCooperativaSPBProxyDelegate().listarInfCooperativaSPB("13102");
		assertEquals(1, singular.size());
		assertEquals("131020", singular.get(0).getNumContaConvenio());
		assertEquals("13113113113", singular.get(0).getNumCpfAdministrador());
		assertEquals("j13102@j13.coop", singular.get(0).getDescEmailComercial());
		assertEquals("31313131", singular.get(0).getNumTelefone());

		List<Integer> todas = new ArrayList<Integer>();
		for (InfCooperativaSPBProxy cooperativa : fabrica.criarInfCooperativaSPBProxyDelegate().listarInfCooperativaSPB(null)) {
			todas.add(cooperativa.getNumCooperativa());
		}
		assertTrue(todas.containsAll(Arrays.asList(CENTRAL, SINGULAR)));
		// With a null argument every cooperative is listed, but 13103, the only fixture
		// cooperative with a different system code and no convênio account, is left out.
		assertFalse(todas.contains(SINGULAR_OUTRO_SISTEMA));
	}

	@Test
	public void cooperativasEBancosPorNumeroENome() {
		List<InstCoopBancoProxy> porNumero = fabrica.criarInstCoopBancoProxyDelegate().pesquisarInstCoopBancoProxy(new InstCoopBancoProxy(null, 1310, null, null));
		List<String> encontrados = new ArrayList<String>();
		for (InstCoopBancoProxy item : porNumero) {
			encontrados.add(item.getIdInstituicao() + "/" + item.getNumero());
		}
		// The expected ids are consistent with matching 1310 as a prefix of the number: 13101 and
		// 13104 start with it and so does agency 1310 of the bank, while agency 1311 does not.
		assertTrue(encontrados.toString(), encontrados.containsAll(Arrays.asList("13101/13101", "13104/13104", "13105/1310")));
		assertFalse(encontrados.toString(), encontrados.contains("13105/1311"));

		// Searching by the bank name and the text "j131" returns exactly the bank's two agencies,
		// ordered by agency number.
		List<InstCoopBancoProxy> porNome = fabrica.criarInstCoopBancoProxyDelegate().pesquisarInstCoopBancoProxy(new InstCoopBancoProxy(null, null, "banco j13", "j131"));
		assertEquals(2, porNome.size());
		assertEquals(Integer.valueOf(1310), porNome.get(0).getNumero());
		assertEquals(Integer.valueOf(1311), porNome.get(1).getNumero());
	}

	private static List<Integer> idsCooperativas(List<InstituicaoCooperativaSCIProxy> lista) {
		List<Integer> ids = new ArrayList<Integer>();
		for (InstituicaoCooperativaSCIProxy cooperativa : lista) {
			ids.add(cooperativa.getIdInstituicao());
		}
		return ids;
	}

	private static List<Integer> idsCre(List<HierarquiaCREProxy> lista) {
		List<Integer> ids = new ArrayList<Integer>();
		for (HierarquiaCREProxy cooperativa : lista) {
			// Keeps only ids strictly between 13100 and 13200, so rows already present in the
			// database do not disturb the exact comparisons.
			if (cooperativa.getIdInstituicao() > 13100 && cooperativa.getIdInstituicao() < 13200) {
				ids.add(cooperativa.getIdInstituicao());
			}
		}
		return ids;
	}
}
