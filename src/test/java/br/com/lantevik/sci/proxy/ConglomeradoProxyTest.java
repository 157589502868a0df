/*
 * Checks the conglomerate trees the proxy delegate builds for an institution, and the PAD listing,
 * against the rows written by DadosProxy. A tree is a list of conglomerates whose getColFilhos
 * holds member institutions, whose own getColFilhos holds units, and the helpers at the end
 * flatten one level of that nesting into ids. The class setup writes the shared fixture once and
 * gets the delegate from the usual delegate factory.
 */
package br.com.lantevik.sci.proxy;

import static br.com.lantevik.sci.proxy.DadosProxy.BANCO;
import static br.com.lantevik.sci.proxy.DadosProxy.CENTRAL;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR_ENCERRADA;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR_OUTRO_SISTEMA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.lantevik.sci.negocio.delegates.ConglomeradoProxyDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.proxies.ConglomeradoProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoPADProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * As árvores de conglomerados (conglomerado, instituição, unidade) conforme a instituição e a listagem do PAD.
 */
public class ConglomeradoProxyTest {

	private static ConglomeradoProxyDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosProxy.criar();
		delegate = SCIFabricaDelegates.getInstance().criarConglomeradoProxyDelegate();
	}

	@Test
	public void arvoreDaSingularComSuasUnidadesNoSicoob() throws Exception {
		// Asked for the singular, the delegate returns only that institution as the root; unit 2,
		// which has an end date and an incorporating institution in the fixture, is left out,
		// leaving units 0 and 1.
		List<ConglomeradoProxy> arvore = delegate.listarArvoreConglomerado(SINGULAR, 0);
		assertEquals(1, arvore.size());
		ConglomeradoProxy singular = arvore.get(0);
		assertEquals(Integer.valueOf(SINGULAR), singular.getNumCooperativa());
		assertEquals(Integer.valueOf(CENTRAL), singular.getIdInstituicaoResp());
		assertEquals(Integer.valueOf(2), singular.getCodTipoGrauCooperativa());
		assertEquals(Arrays.asList(0, 1), unidades(singular));
		assertEquals(Arrays.asList(0, 1), unidades(delegate.listarArvoreConglomerado(SINGULAR, 1).get(0)));
	}

	@Test
	public void arvoreDaCentralDoSicoobEDoLantevik() throws Exception {
		List<ConglomeradoProxy> central = delegate.listarArvoreConglomerado(CENTRAL, 0);
		assertEquals(1, central.size());
		assertEquals("Central J13", central.get(0).getNomeConglomerado());
		// The singular whose conglomerate membership has an end (13104) is missing here, while
		// both open members of conglomerate 13101 appear in insertion order.
		assertEquals(Arrays.asList(SINGULAR, SINGULAR_OUTRO_SISTEMA), instituicoes(central.get(0)));
		assertEquals(Arrays.asList(0, 1), unidades(central.get(0).getColFilhos().get(0)));
		assertEquals("Livre Admissão", central.get(0).getColFilhos().get(0).getDescTipoCooperativa());

		// Institution 2 may head several conglomerates in the database, so the test picks 13102 by
		// id, whose only member is the central.
		ConglomeradoProxy sicoob = conglomerado(delegate.listarArvoreConglomerado(2, 0), 13102);
		assertEquals(Arrays.asList(CENTRAL), instituicoes(sicoob));
		assertEquals(Integer.valueOf(2), sicoob.getColFilhos().get(0).getIdInstituicaoResp());

		ConglomeradoProxy lantevik = conglomerado(delegate.listarArvoreConglomerado(1, 0), 13103);
		assertEquals(Arrays.asList(BANCO), instituicoes(lantevik));
		// The bank has no cooperative row in the fixture, so its node carries no cooperative
		// number; the bank id itself as the argument yields an empty tree.
		assertNull(lantevik.getColFilhos().get(0).getNumCooperativa());
		assertEquals(Arrays.asList(0, 1), unidades(lantevik.getColFilhos().get(0)));
		assertTrue(delegate.listarArvoreConglomerado(BANCO, 0).isEmpty());
	}

	@Test
	public void listagemDoPad() {
		List<InstituicaoPADProxy> pad = SCIFabricaDelegates.getInstance().criarInstituicaoPADProxyDelegate().listarInstituicaoPAD();
		List<String> linhas = new ArrayList<String>();
		InstituicaoPADProxy encerrada = null;
		for (InstituicaoPADProxy linha : pad) {
			// Only rows of conglomerate 13101 are gathered as "institution/unit"; unlike the tree,
			// the PAD keeps unit 2 of 13102 and the ended member 13104.
			if (linha.getIdConglomerado() == 13101) {
				linhas.add(linha.getIdInstituicao() + "/" + linha.getIdUnidadeInst());
			}
			if (linha.getIdInstituicao() == SINGULAR_ENCERRADA) {
				encerrada = linha;
			}
		}
		assertEquals(Arrays.asList("13102/0", "13102/1", "13102/2", "13103/0", "13104/0"), linhas);
		assertEquals("Incorporada J13", encerrada.getDescSitEspecial());
		assertEquals("CENTRAL DE COOPERATIVAS", encerrada.getDescTipoConglomerado());
		assertNotNull(encerrada.getDataFimParticip());
	}

	/**
	 * Linear search by conglomerate id; an absent id throws an AssertionError so the test fails
	 * with that id in the message.
	 */
	private static ConglomeradoProxy conglomerado(List<ConglomeradoProxy> arvore, int id) {
		for (ConglomeradoProxy conglomerado : arvore) {
			if (conglomerado.getIdConglomerado() == id) {
				return conglomerado;
			}
		}
		throw new AssertionError("conglomerado " + id + " fora da árvore");
	}

	private static List<Integer> instituicoes(ConglomeradoProxy conglomerado) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ConglomeradoProxy instituicao : conglomerado.getColFilhos()) {
			ids.add(instituicao.getIdInstituicao());
		}
		return ids;
	}

	private static List<Integer> unidades(ConglomeradoProxy instituicao) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ConglomeradoProxy unidade : instituicao.getColFilhos()) {
			ids.add(unidade.getIdUnidade());
		}
		return ids;
	}
}
