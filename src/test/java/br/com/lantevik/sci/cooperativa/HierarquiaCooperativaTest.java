/*
 * Checks the hierarchy queries against the DadosCooperativas fixture: institution 2 above central
 * 4701, the singulars below the central, and units 7 and 5 below the central and 4702. Results
 * come back as trees of InstituicaoDTO whose getFilhas lists the children, and the helpers filha
 * and ids each look at one level of such a tree. The expected child lists include 4701 itself next
 * to its singulars.
 */
package br.com.lantevik.sci.cooperativa;

import static br.com.lantevik.sci.cooperativa.InstituicaoCooperativaTest.numeros;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.lantevik.sci.negocio.delegates.InstituicaoHierarquiaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.dto.InstituicaoDTO;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Hierarquia das cooperativas (central, singulares e confederação), de uma instituição ou unidade,
 * a completa e o mapa de filiação.
 */
public class HierarquiaCooperativaTest {

	private static InstituicaoHierarquiaDelegate hierarquia;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosCooperativas.criar();
		hierarquia = SCIFabricaDelegates.getInstance().criarInstituicaoHierarquiaDelegate();
	}

	@Test
	public void hierarquiaDasCooperativasPorNumero() throws Exception {
		// The first element is the central, with children 4701, 4702 and 4703 by number; 4704,
		// whose participation has an end date, is not expected. The second element's parent is the
		// central.
		List<HierarquiaCooperativa> lista = SCIFabricaDelegates.getInstance().criarHierarquiaCooperativaDelegate()
				.listarHierarquiaCooperativa(Arrays.asList(4701, 4702));
		assertEquals(2, lista.size());
		assertEquals(Arrays.asList(4701, 4702, 4703), numeros(lista.get(0).getCoopFilhos()));
		assertNull(lista.get(0).getCoopPai());
		assertEquals(Integer.valueOf(4701), lista.get(1).getCoopPai().getNumCooperativa());
	}

	@Test
	public void hierarquiaDeUmaInstituicaoConformeOGrau() throws Exception {
		// Unit 0 of the central takes the name of its head office unit.
		InstituicaoDTO central = hierarquia.recuperarHierarquiaInstituicao(4701, 0);
		assertEquals("Central J4 Sede", central.getNome());
		// With the default call, inactive 4703 is left out.
		assertEquals(Arrays.asList(4701, 4702), ids(central.getFilhas()));
		assertEquals("PA 5", filha(central, 4702).getFilhas().get(0).getNome());
		// Passing situations 1 and 2 brings in 4703.
		assertEquals(Arrays.asList(4701, 4702, 4703), ids(hierarquia.recuperarHierarquiaInstituicao(4701, 0, Arrays.asList(1, 2)).getFilhas()));
		// Starting from the central's unit 7 makes that unit the root, with only 4702 below it.
		InstituicaoDTO paDaCentral = hierarquia.recuperarHierarquiaInstituicao(4701, 7);
		assertEquals("PA 7", paDaCentral.getNome());
		assertEquals(Arrays.asList(4702), ids(paDaCentral.getFilhas()));

		// A null unit starts the tree at institution 2 itself, with the central among its
		// children.
		InstituicaoDTO confederacao = hierarquia.recuperarHierarquiaInstituicao(2, null);
		assertEquals(Integer.valueOf(2), confederacao.getIdInstituicao());
		InstituicaoDTO filiada = filha(confederacao, 4701);
		assertEquals(Arrays.asList(4701, 4702), ids(filiada.getFilhas()));

		// For a singular, the children are its units: unit 5 here.
		InstituicaoDTO singular = hierarquia.recuperarHierarquiaInstituicao(4702, 0);
		assertEquals(Integer.valueOf(5), singular.getFilhas().get(0).getIdUnidadeInstituicao());
		InstituicaoDTO pa = hierarquia.recuperarHierarquiaInstituicao(4702, 5);
		assertEquals("PA 5", pa.getNome());
		// A unit is a leaf, so its list of children is empty.
		assertTrue(pa.getFilhas().isEmpty());

		// An unknown institution id yields null.
		assertNull(hierarquia.recuperarHierarquiaInstituicao(999999, 0));
	}

	@Test
	public void hierarquiaCompletaEMapaDeFiliacao() throws Exception {
		InstituicaoDTO sicoob = null;
		// Scans every root and keeps the one with id 2; the assertions that follow depend on it
		// being found.
		for (InstituicaoDTO raiz : hierarquia.recuperarHierarquiaCompleta()) {
			if (raiz.getIdInstituicao() == 2) {
				sicoob = raiz;
			}
		}
		InstituicaoDTO central = filha(sicoob, 4701);
		// In the full tree, 4703 is listed under the central, unlike the default
		// single-institution call.
		assertEquals(Arrays.asList(4701, 4702, 4703), ids(central.getFilhas()));
		assertEquals("PA 5", filha(central, 4702).getFilhas().get(0).getNome());

		// Maps an institution id to the id it is affiliated with: the singular maps to the
		// central, the central to 300, and 4704 to 0, since its participation ended.
		Map<Integer, Integer> filiacao = hierarquia.recuperarMapaInstituicaoFiliacao();
		assertEquals(Integer.valueOf(4701), filiacao.get(4702));
		assertEquals(Integer.valueOf(300), filiacao.get(4701));
		assertEquals(Integer.valueOf(0), filiacao.get(4704));
	}

	/**
	 * Searches only the direct children and returns the first with the given id, or null when none
	 * match.
	 */
	private static InstituicaoDTO filha(InstituicaoDTO pai, int idInstituicao) {
		for (InstituicaoDTO filha : pai.getFilhas()) {
			if (filha.getIdInstituicao() == idInstituicao) {
				return filha;
			}
		}
		return null;
	}

	/**
	 * Keeps the DTO list order, so assertions on the result also check ordering.
	 */
	private static List<Integer> ids(List<InstituicaoDTO> instituicoes) {
		List<Integer> ids = new ArrayList<Integer>();
		for (InstituicaoDTO instituicao : instituicoes) {
			ids.add(instituicao.getIdInstituicao());
		}
		return ids;
	}
}
