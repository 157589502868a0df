/*
 * Covers unit registration for institutions, with its CNPJ rules, and the many unit listings.
 * iniciar writes three institutions and a conglomerate by SQL: 1602 still participates, and 1603's
 * participation has an end date. It then adds five units through incluir(unit, id), with the id
 * given separately, plus one financial row that gives unit 1601/10 agency 9601. Results are
 * compared as sorted sets of unit ids or "inst/unit" keys, so order is never asserted. Two tests
 * add institutions 1604 and 1605; the other tests either filter them out or use containsAll.
 */
package br.com.lantevik.sci.unidade;

import static br.com.lantevik.sci.unidade.DadosUnidade.AGENCIA;
import static br.com.lantevik.sci.unidade.DadosUnidade.BANCO;
import static br.com.lantevik.sci.unidade.DadosUnidade.COOPERATIVA;
import static br.com.lantevik.sci.unidade.DadosUnidade.MATRIZ;
import static br.com.lantevik.sci.unidade.DadosUnidade.POSTO;
import static br.com.lantevik.sci.unidade.DadosUnidade.assertMensagem;
import static br.com.lantevik.sci.unidade.DadosUnidade.cnpj;
import static br.com.lantevik.sci.unidade.DadosUnidade.instituicao;
import static br.com.lantevik.sci.unidade.DadosUnidade.sql;
import static br.com.lantevik.sci.unidade.DadosUnidade.unidade;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstituicaoDelegate;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.SituacaoUnidade;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Unidades de instituição: o cadastro com as regras do CNPJ e as listagens. Instituições 1601 (banco
 * 6601), 1602 (cooperativa 6602) e 1603 (cooperativa 6603); o conglomerado 1601, da 1601, tem a 1602
 * e teve a 1603.
 */
public class UnidadeInstituicaoTest {

	/**
	 * Plain texts rather than keys; assertMensagem still compares them, since the service raises
	 * these texts directly.
	 */
	private static final String CNPJ_INVALIDO = "O CNPJ informado é inválido.";
	private static final String CNPJ_DUPLICADO = "Já existe uma unidade instituição com este CNPJ!";

	private static UnidadeInstituicaoDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		delegate = SCIFabricaDelegates.getInstance().criarUnidadeInstituicaoDelegate();
		instituicao(1601, 6601, BANCO);
		instituicao(1602, 6602, COOPERATIVA);
		instituicao(1603, 6603, COOPERATIVA);
		sql("INSERT INTO SCI.CONGLOMERADOINSTITUICAO (IDCONGLOMERADO, NOMECONGLOMERADO, IDINSTITUICAORESP) VALUES (1601, 'Conglomerado J6', 1601)",
				"INSERT INTO SCI.COMPOSICAOCONGLOMERADO (IDCONGLOMERADO, IDINSTITUICAO, DATAINICIOPARTICIP) VALUES (1601, 1602, TIMESTAMP '2010-01-01 00:00:00')",
				"INSERT INTO SCI.COMPOSICAOCONGLOMERADO (IDCONGLOMERADO, IDINSTITUICAO, DATAINICIOPARTICIP, DATAFIMPARTICIP) VALUES (1601, 1603, TIMESTAMP '2010-01-01 00:00:00', TIMESTAMP '2015-01-01 00:00:00')");
		// The matriz takes id 0, and it is the unit the others name as responsible.
		delegate.incluir(unidade(1601, null, BANCO, MATRIZ, "Banco J6 Sede", cnpj("16010000", "0001")), 0);
		UnidadeInstituicao agencia = unidade(1601, null, BANCO, AGENCIA, "Agencia J6 Centro", cnpj("16010000", "0002"));
		agencia.setUnidadeInstituicaoResp(0);
		// Situation 2, so the active-only search below leaves this agency out.
		agencia.getSituacaoUnid().setCodSituacaoUnid(2);
		// With this end date, the search by a current date leaves unit 10 out, while the earlier
		// date still includes it.
		agencia.setDataFimSicoob(new Date(946771200000L)); // 2000-01-02
		delegate.incluir(agencia, 10);
		delegate.incluir(unidade(1602, null, COOPERATIVA, MATRIZ, "Coop J6 Sede", cnpj("16020000", "0001")), 0);
		// An empty CNPJ is accepted for this PA, whereas " " is refused for a matriz below.
		UnidadeInstituicao posto = unidade(1602, null, COOPERATIVA, POSTO, "PA J6 Um", "");
		posto.setUnidadeInstituicaoResp(0);
		delegate.incluir(posto, 1);
		// 1603's matriz exists, but its conglomerate participation has ended, which the
		// conglomerate listings rely on.
		delegate.incluir(unidade(1603, null, COOPERATIVA, MATRIZ, "Coop J6 Antiga", cnpj("16030000", "0001")), 0);
		// Written by SQL so that agency number 9601 points to unit 1601/10.
		sql("INSERT INTO SCI.UNIDADEINSTFINANCEIRA (IDINSTITUICAO, IDUNIDADEINST, NUMBANCO, NUMAGENCIA, NUMCAMARACOMP) VALUES (1601, 10, 6601, 9601, 17)");
	}

	@Test
	public void incluiAlteraEExcluiUmaUnidade() throws Exception {
		instituicao(1604, 6604, BANCO);
		UnidadeInstituicao matriz = delegate.incluir(unidade(1604, null, BANCO, MATRIZ, "Banco J6 Quatro", cnpj("16040000", "0001")), 0);
		assertEquals(Integer.valueOf(0), matriz.getUnidadeInstituicaoPK().getIdUnidadeInst());
		// An agency saved with a null CNPJ comes back with fourteen zeros.
		assertEquals("00000000000000", delegate.incluir(unidade(1604, null, BANCO, AGENCIA, "Agencia J6 Quatro", null), 5).getNumCNPJ());

		matriz.setNomeUnidade("Banco J6 Quatro Sede");
		// With a null id, incluir saves changes to a unit that already has its key, as the
		// read-back shows.
		delegate.incluir(matriz, null);
		assertEquals("Banco J6 Quatro Sede", delegate.obter(matriz.getUnidadeInstituicaoPK()).getNomeUnidade());
		matriz.setSiglaUnidade("B4");
		delegate.alterar(matriz);
		assertEquals("B4", delegate.localizarInstituicaoUnidade(1604, 0).getSiglaUnidade());
		delegate.replicarAlteracao(matriz);

		delegate.excluir(matriz.getUnidadeInstituicaoPK());
		assertNull(delegate.obter(matriz.getUnidadeInstituicaoPK()));
		// After deleting the matriz, only unit 5 is left for 1604.
		assertEquals(ids(5), ids(delegate.listarUnidadesInstituicao(1604)));
	}

	@Test
	public void regrasDoCnpj() throws Exception {
		instituicao(1605, 6605, BANCO);
		// The check digits "00" are wrong. By cnpj's rule, radical 16050000 with order 0001 gives
		// a weighted sum of 41, so the first digit would be 11 − 8 = 3.
		falha(CNPJ_INVALIDO, unidade(1605, null, BANCO, MATRIZ, "Banco J6 Cinco", "16050000000100"), 0);
		falha(CNPJ_INVALIDO, unidade(1605, null, BANCO, MATRIZ, "Banco J6 Cinco", " "), 0);
		// The CNPJ of 1601's matriz is refused for another institution, so duplicates are checked
		// across institutions.
		falha(CNPJ_DUPLICADO, unidade(1605, null, BANCO, MATRIZ, "Banco J6 Cinco", cnpj("16010000", "0001")), 0);
		// Too short to be a CNPJ.
		falha(CNPJ_INVALIDO, unidade(1605, null, BANCO, AGENCIA, "Agencia J6 Cinco", "123"), 1);
		falha(CNPJ_DUPLICADO, unidade(1605, null, BANCO, AGENCIA, "Agencia J6 Cinco", cnpj("16010000", "0002")), 1);
	}

	@Test
	public void validacoesDaInclusao() throws Exception {
		// Id 10 is already taken by 1601's agency.
		falha("MSG_ERRO_VALIDACAO_UNIDADEINSTITUICAO", unidade(1601, null, BANCO, AGENCIA, "Agencia J6 Nova", ""), 10);
		UnidadeInstituicao sisbr = unidade(1601, null, BANCO, AGENCIA, "Agencia J6 Sisbr", "");
		sisbr.setBolUtilizaSisbr(Boolean.TRUE);
		// Setting the flag to true with no start date of use is refused.
		falha("MSG_ERRO_VALIDACAO_DATAINICIOUTILIZACAOSISBR", sisbr, 11);
		// "AGENCIA J6 CENTRO" clashes with "Agencia J6 Centro", so name duplicates are found
		// regardless of case.
		falha("MSG_ERRO_UNIDADE_INSTITUICAO_DUPLICADO", unidade(1601, null, BANCO, AGENCIA, "AGENCIA J6 CENTRO", ""), 12);
		// None of the three refused units was saved.
		assertEquals(ids(0, 10), ids(delegate.listarUnidadesInstituicao(1601)));
	}

	@Test
	public void listaAsUnidadesDaInstituicao() throws Exception {
		assertEquals(ids(0, 10), ids(delegate.listarUnidadesInstituicao(1601)));
		// The boolean overloads are pinned here only by their results: (true) and (true, true)
		// give the matriz, (false, true) gives both units, and (false, false) gives only the
		// inactive agency.
		assertEquals(ids(0), ids(delegate.listarUnidadesInstituicao(1601, true)));
		assertEquals(ids(0, 10), ids(delegate.listarUnidadesInstituicao(1601, false, true)));
		assertEquals(ids(10), ids(delegate.listarUnidadesInstituicao(1601, false, false)));
		assertEquals(ids(0), ids(delegate.listarUnidadesInstituicao(1601, true, true)));
		assertEquals("Agencia J6 Centro", delegate.localizarInstituicaoUnidade(1601, 10).getNomeUnidade());
		// Two units of 1601 plus two of 1602.
		assertEquals(4, delegate.listarUnidadeInstituicao(Arrays.asList(1601, 1602)).size());
		assertTrue(delegate.hasMatriz(1601));
		// 1699 has no units at all.
		assertFalse(delegate.hasMatriz(1699));
	}

	@Test
	public void listaPorTipoEPorUnidadeResponsavel() throws Exception {
		assertEquals(ids(10), ids(delegate.listarUnidadeInstituicao(1601, AGENCIA)));
		// The cast picks the Integer overload; null means no type filter.
		assertEquals(ids(0, 10), ids(delegate.listarUnidadeInstituicao(1601, (Integer) null)));
		Instituicao cooperativa = new Instituicao();
		cooperativa.setIdInstituicao(1602);
		cooperativa.setTipoInstituicao(new TipoInstituicao());
		cooperativa.getTipoInstituicao().setCodTipoInstituicao(COOPERATIVA);
		TipoUnidade posto = new TipoUnidade();
		posto.setCodTipoUnidade(POSTO);
		// For a PA in the cooperative, the only possible responsible unit is the matriz.
		assertEquals(ids(0), ids(delegate.listarUnidadeResp(cooperativa, posto)));
		// The PA was included with responsible unit 0, so it is the only unit under 1602/0.
		assertEquals(ids(1), ids(delegate.listarPorUnidadeResp(delegate.localizarInstituicaoUnidade(1602, 0))));
		assertEquals(ids(), ids(delegate.listarPorUnidadeResp(delegate.localizarInstituicaoUnidade(1602, 1))));
	}

	@Test
	public void listaPelaParticipacaoEmConglomerado() throws Exception {
		List<UnidadeInstituicao> todas = delegate.listarUnidadeInstituicao();
		assertTrue(chaves(todas).containsAll(Arrays.asList("1602/0", "1602/1")));
		assertFalse(chaves(todas).contains("1603/0"));
		// Listing by conglomerate 1601 gives exactly 1602's units: not those of the responsible
		// 1601 itself, and not those of 1603, whose participation ended. Integer.valueOf picks
		// this overload over the String one.
		assertEquals(chaves(delegate.listarUnidadesInstituicao(1602)), chaves(delegate.listarUnidadeInstituicao(Integer.valueOf(1601))));
		// 1602 is not a conglomerate id, so the result is empty.
		assertTrue(delegate.listarUnidadeInstituicao(Integer.valueOf(1602)).isEmpty());
	}

	@Test
	public void listaAsUnidadesQueEstaoNoSicoobNaData() throws Exception {
		// Unit 10's end date has passed, so only the matriz is listed for today.
		assertEquals(ids(0), ids(delegate.listarUnidade(1601, new Date())));
		assertEquals(ids(0, 10), ids(delegate.listarUnidade(1601, new Date(946684800000L)))); // 2000-01-01
	}

	@Test
	public void listaPeloNumeroDaCooperativaBancoOuAgencia() throws Exception {
		// The number is matched as a cooperative number (6602) or a bank number (6601).
		assertEquals(ids(0, 1), ids(delegate.listarUnidadeInstituicao("6602")));
		assertEquals(ids(0, 10), ids(delegate.listarUnidadeInstituicao("6601")));
		assertEquals(ids(0, 1), ids(delegate.listarUnidadeInstPorNumero("6602")));
		// As an agency number, 9601 matches only the row written by SQL in iniciar.
		assertEquals(Collections.singleton("1601/10"), chaves(delegate.listarUnidadeInstPorNumero("9601")));
		try {
			// The letter O in place of a zero makes the number invalid.
			delegate.listarUnidadeInstPorNumero("66O2");
			fail("número inválido aceito");
		} catch (SciException e) {
			assertMensagem("MSG_ERRO_NUMERO_COOP_AGENCIA_INVALIDO", e);
		}
	}

	@Test
	public void achaPeloCnpj() throws Exception {
		// Maps each institution to its matriz CNPJ.
		Map<Integer, String> matrizes = delegate.obterCNPJMatriz(Arrays.asList(1601, 1602));
		assertEquals(2, matrizes.size());
		assertEquals(cnpj("16010000", "0001"), matrizes.get(1601));
		assertEquals(cnpj("16020000", "0001"), matrizes.get(1602));
		// An empty list still yields 1603's entry, so an empty list does not empty the result.
		assertEquals(cnpj("16030000", "0001"), delegate.obterCNPJMatriz(Collections.<Integer>emptyList()).get(1603));
		// Given the agency's CNPJ with true, the result is only 1601's matriz.
		assertEquals(Collections.singleton("1601/0"), chaves(delegate.obter(cnpj("16010000", "0002"), true)));
		// With false, the radical alone matches every unit of 1601, since both of its CNPJs share
		// it.
		assertEquals(chaves(delegate.listarUnidadesInstituicao(1601)), chaves(delegate.obter("16010000", false)));
	}

	@Test
	public void pesquisaPaginada() throws Exception {
		UnidadeInstituicao filtro = unidade(1601, null, BANCO, MATRIZ, "j6", null);
		// Clears the parts of the built unit that would otherwise act as filters, leaving
		// institution 1601 and the name "j6".
		filtro.setTipoInstUnid(null);
		filtro.setSituacaoUnid(null);
		filtro.setSiglaUnidade(null);
		ConsultaDto<UnidadeInstituicao> consulta = new ConsultaDto<UnidadeInstituicao>();
		consulta.setFiltro(filtro);
		// With page size 1, page 1 returns unit 10 while the total still counts both matching
		// rows.
		consulta.setTamanhoPagina(1);
		consulta.setPagina(1);
		consulta = delegate.pesquisar(consulta);
		assertEquals(Integer.valueOf(2), consulta.getTotalRegistros());
		assertEquals(ids(10), ids(consulta.getResultado()));

		// Drops the institution filter, keeps only situation 1, and removes the page size, so
		// every active matching unit comes back.
		filtro.getUnidadeInstituicaoPK().setInstituicao(null);
		filtro.setSituacaoUnid(new SituacaoUnidade());
		filtro.getSituacaoUnid().setCodSituacaoUnid(1);
		consulta.setFiltro(filtro);
		consulta.setTamanhoPagina(null);
		Set<String> ativas = chaves(delegate.pesquisar(consulta).getResultado());
		assertTrue(ativas.containsAll(Arrays.asList("1601/0", "1602/0", "1602/1", "1603/0")));
		// The agency was saved in situation 2, so it is excluded.
		assertFalse(ativas.contains("1601/10"));
	}

	@Test
	public void consultasAntigasDeInstituicoes() throws Exception {
		assertTrue(delegate.listarInstituicoes().stream().anyMatch(i -> i.getIdInstituicao() == 1601));
		assertTrue(delegate.listarInstituicoes(true).stream().anyMatch(i -> i.getIdInstituicao() == 1601));
		assertEquals("Instituicao 1602", delegate.localizarInstituicao(1602).getNomeInstituicao());
		// Only a lower bound, since the table contents come from the base data.
		assertTrue(delegate.listarTipoInstituicao().size() >= 12);
		// Code 3 is the same value as COOPERATIVA.
		assertEquals("Cooperativa", delegate.localizarTipoInstituicao((short) 3).getDescTipoInstituicao());
		assertEquals(Arrays.asList(1602), delegate.recuperarIdInstituicaoPorCooperativa(6602));
		assertEquals(Integer.valueOf(6602), delegate.recuperarIdCooperativaPorIdInstituicao(1602));
		// 1601 is a bank with no cooperative row, so the result is null.
		assertNull(delegate.recuperarIdCooperativaPorIdInstituicao(1601));
	}

	private static void falha(String mensagem, UnidadeInstituicao unidade, Integer id) {
		try {
			delegate.incluir(unidade, id);
			fail("incluída: " + unidade.getNomeUnidade());
		} catch (LantevikException e) {
			assertMensagem(mensagem, e);
		}
	}

	/**
	 * A sorted set, so comparisons ignore order and repeated ids.
	 */
	private static Set<Integer> ids(Integer... ids) {
		return new TreeSet<Integer>(Arrays.asList(ids));
	}

	private static Set<Integer> ids(List<UnidadeInstituicao> unidades) {
		Set<Integer> ids = new TreeSet<Integer>();
		for (UnidadeInstituicao unidade : unidades) {
			ids.add(unidade.getUnidadeInstituicaoPK().getIdUnidadeInst());
		}
		return ids;
	}

	private static Set<String> chaves(List<UnidadeInstituicao> unidades) {
		Set<String> chaves = new TreeSet<String>();
		for (UnidadeInstituicao unidade : unidades) {
			// Builds keys as "inst/unit", for example "1601/10".
			chaves.add(unidade.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao() + "/"
					+ unidade.getUnidadeInstituicaoPK().getIdUnidadeInst());
		}
		return chaves;
	}
}
