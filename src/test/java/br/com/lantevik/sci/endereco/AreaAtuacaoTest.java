/*
 * Covers the activity areas of one cooperative, created once per class by
 * InstituicaoDeTeste.cooperativa(1506). In a single ordered test, the areas are saved as a list,
 * listed whole and by page, and turned into municipality names through the localities API. The
 * test then saves again with an existing municipality, which updates that area, and finally
 * deletes one area and then all of them. Each step builds on the state the previous step left.
 */
package br.com.lantevik.sci.endereco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.AreaAtuacaoDelegate;
import br.com.lantevik.sci.negocio.entidades.AreaAtuacao;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;

/**
 * Áreas de atuação das cooperativas (municípios da API de localidades).
 */
public class AreaAtuacaoTest {

	private static Integer idInstituicao;

	/**
	 * Taken from the delegate's getInstance accessor when the test instance is created.
	 */
	private final AreaAtuacaoDelegate delegate = AreaAtuacaoDelegate.getInstance();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		idInstituicao = InstituicaoDeTeste.cooperativa(1506);
	}

	/**
	 * Builds an unsaved area for the class's institution.
	 */
	private AreaAtuacao nova(Integer idLocalidade, String descricao) {
		AreaAtuacao area = new AreaAtuacao();
		area.setIdInstituicao(idInstituicao);
		area.setIdLocalidade(idLocalidade);
		area.setDescAreaAtuacao(descricao);
		return area;
	}

	@Test
	public void gravaListaEExcluiAreas() throws Exception {
		delegate.persistirListaAreaAtuacao(Arrays.asList(nova(3106200, "Capital"), nova(5208707, "Capital de Goiás")));
		List<AreaAtuacao> areas = delegate.listarAreaAtuacaoPorInstituicao(idInstituicao);
		assertEquals(2, areas.size());

		// Arguments 1 and 1 return a single row, the second area, while the total still counts
		// both; 0 and 10 below return every row.
		ConsultaDto<AreaAtuacao> pagina = delegate.listarAreaAtuacaoPorInstituicao(idInstituicao, 1, 1);
		assertEquals(Integer.valueOf(2), pagina.getTotalRegistros());
		assertEquals(1, pagina.getResultado().size());
		assertEquals(Integer.valueOf(5208707), pagina.getResultado().get(0).getIdLocalidade());
		List<String> nomes = new ArrayList<String>();
		// Names come back in the page's order, so the list also checks ordering.
		for (ILocApiLocalidadeRet localidade : delegate.listarLocalidadesAreaAtuacao(delegate.listarAreaAtuacaoPorInstituicao(idInstituicao, 0, 10))) {
			nomes.add(localidade.getNomeLocalidade());
		}
		assertEquals(Arrays.asList("Belo Horizonte", "Goiânia"), nomes);
		pagina.setResultado(new ArrayList<AreaAtuacao>());
		// A page with an empty result resolves to null, not to an empty list.
		assertNull(delegate.listarLocalidadesAreaAtuacao(pagina));

		// The same municipality again changes its area instead of adding one.
		delegate.persistirListaAreaAtuacao(Arrays.asList(nova(3106200, "Região metropolitana"), nova(5300108, "Distrito Federal")));
		areas = delegate.listarAreaAtuacaoPorInstituicao(idInstituicao);
		// 3106200 is updated and 5300108 added, so 2 + 1 gives 3 areas.
		assertEquals(3, areas.size());
		// The updated area is expected first in the page, with its new description.
		AreaAtuacao bh = delegate.listarAreaAtuacaoPorInstituicao(idInstituicao, 0, 10).getResultado().get(0);
		assertEquals("Região metropolitana", bh.getDescAreaAtuacao());

		// The list also holds an area that was never stored. Deletion still removes only the
		// stored one, which leaves 2.
		delegate.excluirAreasAtuacao(new ArrayList<AreaAtuacao>(Arrays.asList(bh, nova(3550308, "nunca gravada"))));
		assertEquals(2, delegate.listarAreaAtuacaoPorInstituicao(idInstituicao).size());
		// Deleting by institution removes the rest, so the list comes back empty.
		delegate.excluirAreaAtuacaoPorInstituicao(idInstituicao);
		assertTrue(delegate.listarAreaAtuacaoPorInstituicao(idInstituicao).isEmpty());
	}
}
