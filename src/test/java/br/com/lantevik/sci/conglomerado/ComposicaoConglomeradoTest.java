/*
 * Exercises the conglomerate composition delegate against data set up once by
 * DadosConglomerado.preparar(). Each test first creates its own conglomerate with a distinct name
 * and acronym, so the assertions can be scoped to that conglomerate's id. The tests then add
 * participants through persistirComposicaoConglomerado and check the effects through the
 * delegate's queries and direct counts on SCI.HISTORICOINSTITUICAO. The private helpers build
 * composition entities, validation inputs and dates.
 */
package br.com.lantevik.sci.conglomerado;

import static br.com.lantevik.sci.conglomerado.DadosConglomerado.CENTRAL;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.SINGULAR_A;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.SINGULAR_B;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.contar;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.instituicao;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.novoConglomerado;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.ComposicaoConglomeradoDelegate;
import br.com.lantevik.sci.negocio.delegates.ConglomeradoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.dto.ComposicaoConglomeradoDTO;
import br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.pk.ComposicaoConglomeradoPK;
import br.com.lantevik.sci.negocio.vo.ComposicaoConglomeradoSCIVO;

/**
 * Composição dos conglomerados: inclusão e exclusão dos participantes, a validação do período e as
 * consultas.
 */
public class ComposicaoConglomeradoTest {

	private static ComposicaoConglomeradoDelegate delegate;

	private static ConglomeradoInstituicaoDelegate conglomerados;

	@BeforeClass
	public static void iniciar() throws Exception {
		// Fixture data must exist before the delegates are used; the institutions, the cooperative
		// numbers and the city expected below come from here.
		DadosConglomerado.preparar();
		delegate = SCIFabricaDelegates.getInstance().criarComposicaoConglomeradoDelegate();
		conglomerados = SCIFabricaDelegates.getInstance().criarConglomeradoInstituicaoDelegate();
	}

	@Test
	public void participantesIncluidosAlteradosEExcluidos() throws Exception {
		ConglomeradoInstituicao conglomerado = conglomerados.incluir(novoConglomerado("Composicao J7 Persistir", "CJ7P", 1, CENTRAL));
		// Taken before any change, so the later history checks are relative to it; other tests
		// also add history rows for the same institution.
		int historicos = contar("SELECT COUNT(*) FROM SCI.HISTORICOINSTITUICAO WHERE IDINSTITUICAO = " + SINGULAR_A);
		ComposicaoConglomerado a = composicao(conglomerado, SINGULAR_A, data(2020, 1, 1), null);
		ComposicaoConglomerado b = composicao(conglomerado, SINGULAR_B, data(2021, 1, 1), null);
		// The second argument is the list of compositions to remove; null means nothing is
		// removed.
		delegate.persistirComposicaoConglomerado(Arrays.asList(a, b), null);
		assertEquals(2, delegate.listaComposicaoConglomerado(conglomerado.getIdConglomerado()).size());
		String historicosDeA = "SELECT COUNT(*) FROM SCI.HISTORICOINSTITUICAO WHERE IDINSTITUICAO = " + SINGULAR_A;
		// Persisting A adds exactly one history row for it, and that row carries operation code 1
		// and the conglomerate's name.
		assertEquals(historicos + 1, contar(historicosDeA));
		assertEquals(1, contar(historicosDeA + " AND CODOPERACAO = 1 AND DESCHISTORICO LIKE '%Composicao J7 Persistir%'"));

		a.setDataFimParticip(data(2022, 6, 30));
		// A is resaved with an end date while B is in the removal list, so a single call both
		// changes and removes participants.
		delegate.persistirComposicaoConglomerado(Collections.singletonList(a), Collections.singletonList(b));
		// The change to A adds a second history row, this time with operation code 2.
		assertEquals(historicos + 2, contar(historicosDeA));
		assertEquals(1, contar(historicosDeA + " AND CODOPERACAO = 2 AND DESCHISTORICO LIKE '%Composicao J7 Persistir%'"));
		List<ComposicaoConglomerado> restantes = delegate.listaComposicaoConglomerado(conglomerado.getIdConglomerado());
		assertEquals(1, restantes.size());
		assertEquals(SINGULAR_A, restantes.get(0).getComposicaoConglomeradoPK().getInstituicao().getIdInstituicao().intValue());
		assertNotNull(restantes.get(0).getDataFimParticip());
		assertNull(delegate.obter(b.getComposicaoConglomeradoPK()));

		ConsultaDto<ComposicaoConglomerado> consulta = new ConsultaDto<ComposicaoConglomerado>();
		// Both dates are null, so the filter narrows only by conglomerate and institution and
		// finds A alone.
		consulta.setFiltro(composicao(conglomerado, SINGULAR_A, null, null));
		assertEquals(1, delegate.pesquisar(consulta).getResultado().size());
		delegate.incluir(b);
		// Only a lower bound is checked, because the other tests' compositions are in the same
		// table.
		assertTrue(delegate.listar().size() >= 2);
		delegate.excluir(b.getComposicaoConglomeradoPK());
		assertNull(delegate.obter(b.getComposicaoConglomeradoPK()));
	}

	@Test
	public void inclusaoValidadaPeloPeriodo() throws Exception {
		ConglomeradoInstituicao conglomerado = conglomerados.incluir(novoConglomerado("Composicao J7 Validar", "CJ7V", 1, CENTRAL));
		delegate.persistirComposicaoConglomerado(Arrays.asList(composicao(conglomerado, SINGULAR_A, data(2020, 1, 1), null),
				composicao(conglomerado, SINGULAR_B, data(2020, 1, 1), data(2020, 12, 31))), null);
		// A has an open participation since 2020, so a new start in 2024 is rejected.
		assertFalse(delegate.validarInclusaoComposicaoConglomerado(vo(conglomerado, SINGULAR_A, data(2024, 1, 1))));
		// The date falls inside B's 2020-01-01 to 2020-12-31 period, so it is rejected.
		assertFalse(delegate.validarInclusaoComposicaoConglomerado(vo(conglomerado, SINGULAR_B, data(2020, 6, 1))));
		// B's period has already ended by this date, so it is accepted.
		assertTrue(delegate.validarInclusaoComposicaoConglomerado(vo(conglomerado, SINGULAR_B, data(2021, 1, 1))));
		// CENTRAL is not a participant of this conglomerate, so it is accepted.
		assertTrue(delegate.validarInclusaoComposicaoConglomerado(vo(conglomerado, CENTRAL, data(2021, 1, 1))));
	}

	@Test
	public void consultasDaComposicao() throws Exception {
		ConglomeradoInstituicao conglomerado = conglomerados.incluir(novoConglomerado("Composicao J7 Consultas", "CJ7C", 1, CENTRAL));
		delegate.persistirComposicaoConglomerado(Arrays.asList(composicao(conglomerado, SINGULAR_A, data(2023, 3, 1), null),
				composicao(conglomerado, SINGULAR_B, data(2023, 3, 1), null)), null);
		Integer id = conglomerado.getIdConglomerado();

		assertTrue(doConglomerado(delegate.listarComposicaoConglomerado(instituicao(SINGULAR_A)), id));
		// SINGULAR_A's conglomerate must be this one; the queries for CENTRAL below return null
		// because it has no composition.
		assertEquals(id, delegate.pesquisarConglomerado(SINGULAR_A).getIdConglomerado());
		assertTrue(doConglomerado(delegate.listarComposicaoConglomeradoPorCooperativa(7072), id));
		assertEquals(id, delegate.recuperarComposicaoConglomeradoPorInstituicao(SINGULAR_B).getComposicaoConglomeradoPK()
				.getConglomerado().getIdConglomerado());
		assertNull(delegate.recuperarComposicaoConglomeradoPorInstituicao(CENTRAL));
		assertNull(delegate.pesquisarConglomerado(CENTRAL));

		// The order of the result matters: 7072 is expected first and 7073 second, and the second
		// has no city.
		List<ComposicaoConglomeradoDTO> participantes = delegate.pesquisarComposicaoConglomerado(id);
		assertEquals(2, participantes.size());
		ComposicaoConglomeradoDTO primeiro = participantes.get(0);
		assertEquals("7072", primeiro.getNumero());
		assertEquals("SINGJ7A", primeiro.getSiglaInstituicao());
		assertEquals("CJ7C", primeiro.getSiglaConglomerado());
		assertEquals("Belo Horizonte", primeiro.getNomeCidade());
		assertEquals("MG", primeiro.getSiglaUF());
		assertEquals("7073", participantes.get(1).getNumero());
		assertNull(participantes.get(1).getNomeCidade());
	}

	@Test
	public void conglomeradoComParticipantesNaoEExcluido() throws Exception {
		// Type 3 is used here, while the other tests use type 1.
		ConglomeradoInstituicao conglomerado = conglomerados.incluir(novoConglomerado("Composicao J7 Excluir", "CJ7E", 3, CENTRAL));
		delegate.persistirComposicaoConglomerado(Collections.singletonList(composicao(conglomerado, SINGULAR_A, data(2020, 1, 1), null)), null);
		try {
			// Removal must be refused while a participant exists; the check expects
			// LantevikException with bundle message M033, and then that the conglomerate is still
			// stored.
			conglomerados.excluir(conglomerado.getIdConglomerado());
			fail("conglomerado com participantes excluído");
		} catch (LantevikException e) {
			assertEquals(SCIResourceBundle.getInstance().recuperarMensagem("M033"), e.getMessage());
		}
		assertNotNull(conglomerados.obter(conglomerado.getIdConglomerado()));
	}

	@Test
	public void replicacaoSoDeCooperativaEmConglomeradoDoTipoConfigurado() throws Exception {
		ConglomeradoInstituicao coligadas = conglomerados.incluir(novoConglomerado("Composicao J7 Replicar", "CJ7R", 3, 1));
		ConglomeradoInstituicao centralBanco = conglomerados.incluir(novoConglomerado("Composicao J7 Replicar Banco", "CJ7RB", 1, CENTRAL));
		// There are no assertions, so the test fails only if one of these calls throws.
		delegate.replicarAlteracao(composicao(coligadas, SINGULAR_A, data(2020, 1, 1), null));
		// Institution id 1 is used here, unlike the other tests, which use SINGULAR_A or
		// SINGULAR_B.
		delegate.replicarAlteracao(composicao(centralBanco, 1, data(2020, 1, 1), null));
	}

	/**
	 * Builds an entity keyed by conglomerate plus institution. Null dates are allowed, which lets
	 * the same helper produce a query filter.
	 */
	private static ComposicaoConglomerado composicao(ConglomeradoInstituicao conglomerado, int idInstituicao, DateTimeDB inicio,
			DateTimeDB fim) {
		ComposicaoConglomeradoPK pk = new ComposicaoConglomeradoPK();
		pk.setConglomerado(conglomerado);
		pk.setInstituicao(instituicao(idInstituicao));
		ComposicaoConglomerado composicao = new ComposicaoConglomerado();
		composicao.setComposicaoConglomeradoPK(pk);
		composicao.setDataInicioParticip(inicio);
		composicao.setDataFimParticip(fim);
		return composicao;
	}

	/**
	 * Holds only what validarInclusaoComposicaoConglomerado is given: the conglomerate, the
	 * institution and the proposed start date.
	 */
	private static ComposicaoConglomeradoSCIVO vo(ConglomeradoInstituicao conglomerado, int idInstituicao, DateTimeDB inicio) {
		ComposicaoConglomeradoSCIVO vo = new ComposicaoConglomeradoSCIVO();
		vo.setIdConglomerado(conglomerado.getIdConglomerado());
		vo.setIdInstituicao(idInstituicao);
		vo.setDataInicioParticipacao(inicio);
		return vo;
	}

	private static DateTimeDB data(int ano, int mes, int dia) {
		// GregorianCalendar months are zero-based, hence mes - 1. For example, data(2020, 6, 30)
		// gives month 5, that is June 30, at midnight in the default time zone.
		return new DateTimeDB(new GregorianCalendar(ano, mes - 1, dia).getTimeInMillis());
	}

	private static boolean doConglomerado(List<ComposicaoConglomerado> composicoes, Integer idConglomerado) {
		for (ComposicaoConglomerado composicao : composicoes) {
			// Compared with equals because == on Integer objects compares references, not values.
			if (composicao.getComposicaoConglomeradoPK().getConglomerado().getIdConglomerado().equals(idConglomerado)) {
				return true;
			}
		}
		return false;
	}
}
