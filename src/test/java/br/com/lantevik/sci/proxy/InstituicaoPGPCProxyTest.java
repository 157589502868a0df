/*
 * Checks the PGPC services: listing the chain of institutions above a logged institution and unit,
 * optionally steered by a bank flag and a confederation flag, and listing the institutions that
 * depend on a given one. Each returned item carries its units and the institution it answers to,
 * and the tests follow those links level by level over the DadosProxy fixture. The two private
 * helpers reduce lists to institution ids and unit ids in returned order.
 */
package br.com.lantevik.sci.proxy;

import static br.com.lantevik.sci.proxy.DadosProxy.CENTRAL;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR_OUTRO_SISTEMA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.lantevik.sci.negocio.delegates.InstituicaoPGPCProxyDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.proxies.InstituicaoPGPCProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadePGPCProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * As instituições do PGPC: as superiores à instituição logada (com as flags do banco e da confederação) e as dependentes,
 * cada uma com suas unidades e a instituição a que se filia.
 */
public class InstituicaoPGPCProxyTest {

	private static InstituicaoPGPCProxyDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosProxy.criar();
		delegate = SCIFabricaDelegates.getInstance().criarInstituicaoPGPCProxyDelegate();
	}

	@Test
	public void superioresDaSingularComAsUnidades() {
		// Starting at unit 1 of the singular, the chain runs singular, central, institution 2;
		// each item's responsible institution is the next item, and the top one reports 0.
		List<InstituicaoPGPCProxy> superiores = delegate.listarInstResponsavelPGPC(SINGULAR, 1);
		assertEquals(Arrays.asList(SINGULAR, CENTRAL, 2), ids(superiores));
		InstituicaoPGPCProxy singular = superiores.get(0);
		assertEquals(Integer.valueOf(CENTRAL), singular.getInstituicaoResp().getIdInstituicao());
		assertEquals("CENTRAL", singular.getInstituicaoResp().getDescTipoGrauCooperativa());
		// Only the unit asked for is attached to the singular, while the central carries its seat
		// unit 0.
		assertEquals(Arrays.asList(1), unidades(singular.getUnidade()));
		assertEquals(Arrays.asList(0), unidades(singular.getInstituicaoResp().getUnidade()));
		assertEquals("SINGULAR", singular.getDescTipoGrauCooperativa());
		assertEquals(Integer.valueOf(2), superiores.get(1).getInstituicaoResp().getIdInstituicao());
		assertEquals(Integer.valueOf(0), superiores.get(2).getInstituicaoResp().getIdInstituicao());
	}

	@Test
	public void superioresComOBancoESemAConfederacao() {
		// With the bank flag on and the confederation flag off, the top of the chain is
		// institution 1 instead of 2.
		List<InstituicaoPGPCProxy> superiores = delegate.listarInstResponsavelPGPC(SINGULAR, 1, Boolean.TRUE, Boolean.FALSE);
		assertEquals(Arrays.asList(SINGULAR, CENTRAL, 1), ids(superiores));
		assertEquals(Arrays.asList(1), unidades(superiores.get(0).getUnidade()));
		// Starting at unit 0 instead of 1 attaches all three units of the singular, including unit
		// 2 with its end date.
		assertEquals(Arrays.asList(0, 1, 2), unidades(delegate.listarInstResponsavelPGPC(SINGULAR, 0, Boolean.FALSE, Boolean.TRUE).get(0).getUnidade()));
		assertEquals(Arrays.asList(SINGULAR, CENTRAL, 2), ids(delegate.listarInstResponsavelPGPC(SINGULAR, 0, Boolean.FALSE, Boolean.TRUE)));
	}

	@Test
	public void dependentesDaCentralEDaConfederacao() {
		List<InstituicaoPGPCProxy> dependentes = delegate.listarInstDependentePGPC(CENTRAL);
		// The ended member 13104 is not among the central's dependents; each dependent reports the
		// central as its responsible institution.
		assertEquals(Arrays.asList(SINGULAR, SINGULAR_OUTRO_SISTEMA), ids(dependentes));
		assertEquals("Central J13", dependentes.get(0).getInstituicaoResp().getNomeInstituicao());
		assertEquals(Arrays.asList(0, 1, 2), unidades(dependentes.get(0).getUnidade()));
		// Institution 2 reaches the singulars through the central, so dependents include more than
		// one level; containsAll allows other rows in the database.
		assertTrue(ids(delegate.listarInstDependentePGPC(2)).containsAll(Arrays.asList(CENTRAL, SINGULAR, SINGULAR_OUTRO_SISTEMA)));
		assertTrue(delegate.listarInstDependentePGPC(SINGULAR).isEmpty());
	}

	private static List<Integer> ids(List<InstituicaoPGPCProxy> lista) {
		List<Integer> ids = new ArrayList<Integer>();
		for (InstituicaoPGPCProxy instituicao : lista) {
			ids.add(instituicao.getIdInstituicao());
		}
		return ids;
	}

	private static List<Integer> unidades(List<UnidadePGPCProxy> lista) {
		List<Integer> ids = new ArrayList<Integer>();
		for (UnidadePGPCProxy unidade : lista) {
			ids.add(unidade.getIdUnidadeInst());
		}
		return ids;
	}
}
