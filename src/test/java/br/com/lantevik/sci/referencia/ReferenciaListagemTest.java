/*
 * Exercises the listing and lookup methods of the reference-table delegates against the test
 * database, which Conteiner.iniciar starts once for the class. Each test gets its delegates from
 * the shared FABRICA, creates rows whose texts start with "J2", and checks what the listing or
 * lookup returns. Rows that no delegate here creates are written with sql(), using fixed ids, and
 * deleted in finally blocks. The first test runs the generic helper ativasEInativas once per
 * table, passing lambdas that build, key and deactivate that table's entity. Several assertions
 * depend on seed rows: for example, institution type 3 is the cooperative and type 1 is stored as
 * "Banco Comercial".
 */
package br.com.lantevik.sci.referencia;

import static br.com.lantevik.sci.referencia.ReferenciaCrudTest.FABRICA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.delegates.LantevikCrudDelegate;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.QualificacaoPessoaJuridicaDelegate;
import br.com.lantevik.sci.negocio.delegates.SistemaCooperativoDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoUnidadeDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.AreaOrganizacional;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.CondicaoFiliacao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.QualificacaoPessoaJuridica;
import br.com.lantevik.sci.negocio.entidades.SistemaCooperativo;
import br.com.lantevik.sci.negocio.entidades.TipoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.TipoAreaOrganizacao;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;
import br.com.lantevik.sci.negocio.entidades.TipoCooperativa;
import br.com.lantevik.sci.negocio.entidades.TipoGrauCooperativa;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;
import br.com.lantevik.sci.negocio.entidades.TipoSituacaoEspecial;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.excecao.SciException;

/**
 * As listagens próprias de cada delegate das tabelas de referência e os ramos que tomam.
 */
public class ReferenciaListagemTest {

	/**
	 * Runs once before any test in the class, so the container is up before the first delegate is
	 * requested from FABRICA.
	 */
	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
	}

	/**
	 * Sends raw SQL to the SCI test database, bypassing the delegates; used to insert rows with
	 * fixed ids and to remove them again.
	 */
	static void sql(String... comandos) throws Exception {
		BancoDeTeste.executarTodos(BancoDeTeste.SCI, comandos);
	}

	/** Listagem com somenteAtivas: um item ativo e um inativo de cada tabela. */
	interface Listagem<T> {
		/**
		 * Matches the delegates' listing methods passed as method references, e.g. listarCargo;
		 * true asks for active items only, false for all of them.
		 */
		List<T> listar(boolean somenteAtivas) throws LantevikException;
	}

	/**
	 * Includes two items named "J2 ativa <nome>" and "J2 inativa <nome>", deactivates the second
	 * through obter, mudarAtivo and alterar, then collects the keys from listar(true) and
	 * listar(false). The active listing must hold the first item but not the second, and the full
	 * listing must hold both. Keys are compared with equals, so chave must return the same type
	 * that obter accepts (Integer for every table used here).
	 */
	private <T> void ativasEInativas(LantevikCrudDelegate<T, ?> delegate, Listagem<T> listagem, Function<String, T> novo,
			Function<T, Serializable> chave, BiConsumer<T, Boolean> mudarAtivo, String nome) throws Exception {
		Serializable ativa = chave.apply(delegate.incluir(novo.apply("J2 ativa " + nome)));
		Serializable inativa = chave.apply(delegate.incluir(novo.apply("J2 inativa " + nome)));
		// The inactive item is reloaded by its key and changed afterwards, so alterar receives the
		// stored row rather than the instance that incluir returned.
		T item = delegate.obter(inativa);
		mudarAtivo.accept(item, false);
		delegate.alterar(item);

		List<Serializable> ativas = new ArrayList<>();
		listagem.listar(true).forEach(t -> ativas.add(chave.apply(t)));
		List<Serializable> todas = new ArrayList<>();
		listagem.listar(false).forEach(t -> todas.add(chave.apply(t)));
		// nome is the assertion message because one test covers eight tables, and it shows which
		// table failed.
		assertTrue(nome, ativas.contains(ativa) && !ativas.contains(inativa));
		assertTrue(nome, todas.contains(ativa) && todas.contains(inativa));
	}

	@Test
	public void listagensDeAtivasOuTodas() throws Exception {
		// The helper's delegate does incluir, obter and alterar, while the listing method
		// reference is bound to a second delegate from the same factory.
		ativasEInativas(FABRICA.criarCargoDelegate(), FABRICA.criarCargoDelegate()::listarCargo, t -> {
			Cargo c = new Cargo(); c.setDescCargo(t); c.setBolAtivo(true); return c;
		}, Cargo::getCodCargo, Cargo::setBolAtivo, "Cargo");
		// Unlike the other builders, this one leaves bolAtivo unset, so the test expects an
		// included TipoInstituicao to appear among the active ones without it.
		ativasEInativas(FABRICA.criarTipoInstituicaoDelegate(), FABRICA.criarTipoInstituicaoDelegate()::listarTipoInstituicao, t -> {
			TipoInstituicao ti = new TipoInstituicao(); ti.setDescTipoInstituicao(t); return ti;
		}, TipoInstituicao::getCodTipoInstituicao, TipoInstituicao::setBolAtivo, "TipoInstituicao");
		ativasEInativas(FABRICA.criarTipoUnidadeDelegate(), FABRICA.criarTipoUnidadeDelegate()::listarTipoUnidade, t -> {
			TipoUnidade tu = new TipoUnidade(); tu.setDescTipoUnidade(t); tu.setBolAtivo(true); return tu;
		}, TipoUnidade::getCodTipoUnidade, TipoUnidade::setBolAtivo, "TipoUnidade");
		ativasEInativas(FABRICA.criarTipoCooperativaDelegate(), FABRICA.criarTipoCooperativaDelegate()::listarTipoCooperativa, t -> {
			TipoCooperativa tc = new TipoCooperativa(); tc.setDescTipoCooperativa(t); tc.setBolAtivo(true); return tc;
		}, TipoCooperativa::getCodTipoCooperativa, TipoCooperativa::setBolAtivo, "TipoCooperativa");
		ativasEInativas(FABRICA.criarTipoGrauCooperativaDelegate(), FABRICA.criarTipoGrauCooperativaDelegate()::listarTipoGrauCooperativa, t -> {
			TipoGrauCooperativa tg = new TipoGrauCooperativa(); tg.setDescTipoGrauCoop(t); tg.setBolAtivo(true); return tg;
		}, TipoGrauCooperativa::getCodTipoGrauCoop, TipoGrauCooperativa::setBolAtivo, "TipoGrauCooperativa");
		ativasEInativas(FABRICA.criarTipoConglomeradoDelegate(), FABRICA.criarTipoConglomeradoDelegate()::listarTipoConglomerado, t -> {
			TipoConglomerado tc = new TipoConglomerado(); tc.setDescTipoConglomerado(t); tc.setBolAtivo(true); return tc;
		}, TipoConglomerado::getCodTipoConglomerado, TipoConglomerado::setBolAtivo, "TipoConglomerado");
		ativasEInativas(FABRICA.criarTipoSituacaoEspecialDelegate(), FABRICA.criarTipoSituacaoEspecialDelegate()::listarTipoSituacaoEspecial, t -> {
			TipoSituacaoEspecial ts = new TipoSituacaoEspecial(); ts.setDescSitEspecial(t); ts.setBolAtivo(true); return ts;
		}, TipoSituacaoEspecial::getCodSitEspecial, TipoSituacaoEspecial::setBolAtivo, "TipoSituacaoEspecial");
		ativasEInativas(FABRICA.criarCondicaoFiliacaoDelegate(), FABRICA.criarCondicaoFiliacaoDelegate()::listarCondicaoFiliacao, t -> {
			CondicaoFiliacao cf = new CondicaoFiliacao(); cf.setDescCondicaoFiliacao(t); cf.setBolAtivo(true); return cf;
		}, CondicaoFiliacao::getCodCondicaoFiliacao, CondicaoFiliacao::setBolAtivo, "CondicaoFiliacao");
	}

	@Test
	public void cargosPorIds() throws Exception {
		// Includes two cargos and keeps their generated codes in insertion order.
		List<Integer> codigos = new ArrayList<>();
		for (String texto : new String[] {"J2 Cargo por id 1", "J2 Cargo por id 2"}) {
			Cargo cargo = new Cargo();
			cargo.setDescCargo(texto);
			codigos.add(FABRICA.criarCargoDelegate().incluir(cargo).getCodCargo());
		}
		// Both codes must come back, with "J2 Cargo por id 1" in position 0, so the assertion
		// depends on the order of the result.
		List<Cargo> cargos = FABRICA.criarCargoDelegate().listarCargoPorIds(codigos);
		assertEquals(2, cargos.size());
		assertEquals("J2 Cargo por id 1", cargos.get(0).getDescCargo());
	}

	@Test
	public void tiposDeInstituicao() throws Exception {
		// Type 3 counts as a financial institution and type 4 does not; a null code gives false
		// rather than an exception.
		assertTrue(FABRICA.criarTipoInstituicaoDelegate().isInstituicaoFinanceira(3));
		assertFalse(FABRICA.criarTipoInstituicaoDelegate().isInstituicaoFinanceira(4));
		assertFalse(FABRICA.criarTipoInstituicaoDelegate().isInstituicaoFinanceira(null));
		// EnumTipoInstituicao.COOPERATIVA resolves to the row with code 3, the same code that
		// isInstituicaoFinanceira accepts above.
		assertEquals(Integer.valueOf(3), FABRICA.criarTipoInstituicaoDelegate().recuperarTipoInstituicao(EnumTipoInstituicao.COOPERATIVA)
				.getCodTipoInstituicao());
		// a listagem devolve as descrições em maiúsculas, sem mudar as gravadas
		assertTrue(FABRICA.criarTipoInstituicaoDelegate().listarTipoInstituicao(true).stream()
				.anyMatch(ti -> "BANCO COMERCIAL".equals(ti.getDescTipoInstituicao())));
		// Reading code 1 directly returns the stored mixed-case text, while the listing above
		// returns "BANCO COMERCIAL".
		assertEquals("Banco Comercial", FABRICA.criarTipoInstituicaoDelegate().obter(1).getDescTipoInstituicao());
	}

	@Test
	public void tiposDeUnidade() throws Exception {
		TipoUnidadeDelegate delegate = FABRICA.criarTipoUnidadeDelegate();
		// The filter is a lowercase fragment with an accent; the result must include unit type 3
		// and leave out type 1.
		assertTrue(codigosTipoUnidade(delegate.listarTipoUnidade("agên")).contains(3));
		assertFalse(codigosTipoUnidade(delegate.listarTipoUnidade("agên")).contains(1));
		// Unit type 2 has an operating date and unit type 1 does not.
		assertTrue(delegate.hasDataFuncionamento(2));
		assertFalse(delegate.hasDataFuncionamento(1));

		// instituição (banco comercial) sem matriz: só a matriz; com matriz: os outros tipos do tipo de instituição
		sql("INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, NUMINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST,"
				+ " CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO) VALUES (52001, 'J2 Banco', 'J2B', 52001, 1, 1, 3, 0, CURRENT_TIMESTAMP)");
		// The finally block deletes both rows even when an assertion fails, so id 52001 is free
		// again for the next run.
		try {
			// With no unit yet, institution 52001 of type 1 is offered only [1], the matriz type.
			assertEquals(Arrays.asList(1), codigosTipoUnidade(delegate.listarTipoUnidadePorTipoInst(52001, 1)));
			sql("INSERT INTO SCI.UNIDADEINSTITUICAO (IDUNIDADEINST, IDINSTITUICAO, CODTIPOINSTITUICAO, CODTIPOUNIDADE, NOMEUNIDADE)"
					+ " VALUES (52001, 52001, 1, 1, 'J2 Matriz')");
			// After a type-1 unit exists, the offer becomes [3]: type 1 drops out and the type's
			// other unit type remains.
			assertEquals(Arrays.asList(3), codigosTipoUnidade(delegate.listarTipoUnidadePorTipoInst(52001, 1)));
		} finally {
			// The unit rows are deleted before the institution row that they name by
			// IDINSTITUICAO.
			sql("DELETE FROM SCI.UNIDADEINSTITUICAO WHERE IDINSTITUICAO = 52001", "DELETE FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = 52001");
		}
	}

	/**
	 * Collects the unit type codes and sorts them in ascending order, so that the comparisons with
	 * Arrays.asList do not depend on the order the delegate returns.
	 */
	private List<Integer> codigosTipoUnidade(List<TipoUnidade> tipos) {
		List<Integer> codigos = new ArrayList<>();
		tipos.forEach(t -> codigos.add(t.getCodTipoUnidade()));
		Collections.sort(codigos);
		return codigos;
	}

	@Test
	public void ligacoesTipoInstituicaoTipoUnidade() throws Exception {
		// Links of institution type 1, with the second argument null and the third true; unit
		// types 1 and 3 must both be among them.
		List<TipoInstituicaoUnidade> doBanco = FABRICA.criarTipoInstUnidDelegate().recuperarRelacionamentos(1, null, true);
		List<Integer> unidades = new ArrayList<>();
		doBanco.forEach(l -> unidades.add(l.getTipoInstituicaoUnidadePK().getTipoUnidade().getCodTipoUnidade()));
		assertTrue(unidades.containsAll(Arrays.asList(1, 3)));
		// For institution type 3 and unit type 2 with the flag false, exactly one link is
		// expected.
		List<TipoInstituicaoUnidade> postos = FABRICA.criarTipoInstUnidDelegate().recuperarRelacionamentos(3, 2, false);
		assertEquals(1, postos.size());
	}

	@Test
	public void outrasListagens() throws Exception {
		// Lookups against seed values: a "Celular" phone type, and the action whose description
		// equals the enum name "ALTERACAO".
		List<TipoTelefone> telefones = FABRICA.criarTipoTelefoneDelegate().listarTipoTelefone();
		assertTrue(telefones.stream().anyMatch(t -> "Celular".equals(t.getDescTipoTelefone())));
		assertEquals("ALTERACAO", FABRICA.criarTipoAcaoDelegate().recuperarCodAcao(EnumOperacao.ALTERACAO).getDescAcao());
		// The situation is found from the lowercase text "inativa" and has code 2.
		assertEquals(Integer.valueOf(2), FABRICA.criarSituacaoInstituicaoDelegate().obterSituacaoInstituicao("inativa").getCodSituacaoInst());

		TipoAreaOrganizacao tipoArea = new TipoAreaOrganizacao();
		tipoArea.setDescTipoAreaOrg("J2 Ultimo tipo de area");
		// The type just included must be the one that obterUltimoTipoAreaOrganizacao returns.
		Integer codigo = FABRICA.criarTipoAreaOrganizacaoDelegate().incluir(tipoArea).getCodTipoAreaOrg();
		assertEquals(codigo, FABRICA.criarTipoAreaOrganizacaoDelegate().obterUltimoTipoAreaOrganizacao().getCodTipoAreaOrg());
	}

	@Test
	public void aplicacoesDoTipoDeAplicacaoFinanceira() throws Exception {
		TipoAplicacaoFinanceira tipo = new TipoAplicacaoFinanceira();
		tipo.setNomeTipoAplicacaoFinanceira("J2 Renda fixa");
		tipo.setSiglaTipoAplicacaoFinanceira("J2RF");
		// incluir returns the entity with its generated id, which the unfiltered listing must then
		// contain.
		Integer id = FABRICA.criarTipoAplicacaoFinanceiraDelegate().incluir(tipo).getIdTipoAplicacaoFinanceira();
		assertTrue(FABRICA.criarTipoAplicacaoFinanceiraDelegate().listarTipoAplicacaoFinanceira().stream()
				.anyMatch(t -> id.equals(t.getIdTipoAplicacaoFinanceira())));
		// The aplicação row with fixed id 52001 points to the new type; it is deleted in finally.
		sql("INSERT INTO SCI.APLICACAOFINANCEIRA (IDAPLICACAOFINANCEIRA, NOMEAPLICACAOFINANCEIRA, SIGLAAPLICACAOFINANCEIRA, IDTIPOAPLICACAOFINANCEIRA)"
				+ " VALUES (52001, 'J2 CDB', 'J2CDB', " + id + ")");
		try {
			// Exactly the one aplicação inserted above is expected for the new type.
			List<AplicacaoFinanceira> aplicacoes = FABRICA.criarTipoAplicacaoFinanceiraDelegate().recuperarRelacionamentos(id);
			assertEquals(1, aplicacoes.size());
			assertEquals("J2 CDB", aplicacoes.get(0).getNomeAplicacaoFinanceira());
			// An id with no rows (-1) yields an empty list rather than an error.
			assertTrue(FABRICA.criarTipoAplicacaoFinanceiraDelegate().recuperarRelacionamentos(-1).isEmpty());
		} finally {
			sql("DELETE FROM SCI.APLICACAOFINANCEIRA WHERE IDAPLICACAOFINANCEIRA = 52001");
		}
	}

	@Test
	public void sistemasCooperativos() throws Exception {
		SistemaCooperativoDelegate delegate = FABRICA.criarSistemaCooperativoDelegate();
		SistemaCooperativo inativo = new SistemaCooperativo();
		inativo.setNomeSistemaCooperativo("J2 SISTEMA INATIVO");
		inativo.setBolAtivo(false);
		// A system included as inactive.
		Integer codInativo = delegate.incluir(inativo).getCodSistemaCooperativo();
		// listarSistemasCooperativos(false) lists all systems, including the inactive one, while
		// true leaves it out.
		assertTrue(delegate.listarSistemasCooperativos(false).stream().anyMatch(s -> codInativo.equals(s.getCodSistemaCooperativo())));
		assertTrue(delegate.listarSistemasCooperativos(true).stream().noneMatch(s -> codInativo.equals(s.getCodSistemaCooperativo())));
		// A null argument is accepted and is expected to return at least the six seeded systems.
		assertTrue(delegate.listarSistemasCooperativos(null).size() >= 6);

		// só os sistemas com instituição gestora; o número filtra pelo da gestora (a cooperativa 300)
		SistemaCooperativo filtro = new SistemaCooperativo();
		filtro.setNomeSistemaCooperativo("SISTEMA COOPERATIVO");
		List<SistemaCooperativo> geridos = delegate.pesquisarSistemaCooperativo(filtro).getResultado();
		assertTrue(geridos.stream().anyMatch(s -> s.getCodSistemaCooperativo() == 1));
		assertTrue(geridos.stream().allMatch(s -> s.getInstGestora() != null));
		assertTrue(geridos.stream().noneMatch(s -> s.getCodSistemaCooperativo() == 2));
		// The filter now also carries the managing institution's number: "300" keeps only systems
		// managed by institution id 2, and "301" matches none.
		filtro.setInstGestora(new Instituicao());
		filtro.getInstGestora().setNumero("300");
		assertTrue(delegate.pesquisarSistemaCooperativo(filtro).getResultado().stream().allMatch(s -> s.getInstGestora().getIdInstituicao() == 2));
		filtro.getInstGestora().setNumero("301");
		assertTrue(delegate.pesquisarSistemaCooperativo(filtro).getResultado().isEmpty());
	}

	@Test
	public void qualificacoesPorInstituicaoEExclusao() throws Exception {
		QualificacaoPessoaJuridicaDelegate delegate = FABRICA.criarQualificacaoPessoaJuridicaDelegate();
		QualificacaoPessoaJuridica nova = new QualificacaoPessoaJuridica();
		nova.setNomeQualificacaoPessoaJuridica("J2 Cooperativa singular");
		nova.setSiglaQualificacaoPessoaJuridica("J2CS");
		// The new qualification is linked to institution type 3 before it is included.
		nova.getListTipoInstituicao().add(FABRICA.criarTipoInstituicaoDelegate().obter(3));
		nova = delegate.incluir(nova);

		// a Sicoob (id 2) tem só a qualificação da confederação; as outras, as do seu tipo
		List<QualificacaoPessoaJuridica> daSicoob = delegate.listarPorInstituicao(3, 2);
		assertEquals(1, daSicoob.size());
		assertEquals("CONF", daSicoob.get(0).getSiglaQualificacaoPessoaJuridica());
		List<String> doTipo = new ArrayList<>();
		// Institution id 1 of the same type receives the type's qualifications, both the seeded
		// "CONF" and the new "J2CS".
		delegate.listarPorInstituicao(3, 1).forEach(q -> doTipo.add(q.getSiglaQualificacaoPessoaJuridica()));
		assertTrue(doTipo.containsAll(Arrays.asList("CONF", "J2CS")));

		// a da confederação tem instituição ligada: não sai, nem perde o tipo dessa instituição
		QualificacaoPessoaJuridica conf = daSicoob.get(0);
		try {
			// Deleting "CONF" must throw SciException, because an institution is linked to it.
			delegate.excluirQualificacaoPJ(conf);
			fail("qualificação com instituição excluída");
		} catch (SciException e) {
			assertEquals("Náo é possível a exclusão desta qualificação, pois ela possui vínculo com instituições!", e.getMessage());
		}
		try {
			// Saving "CONF" with a new type list is also rejected, and the message names the type
			// Cooperativa.
			delegate.alterarQualificacaoPessoaJuridica(conf, Arrays.asList(FABRICA.criarTipoInstituicaoDelegate().obter(3)));
			fail("tipo com instituição retirado");
		} catch (SciException e) {
			assertEquals("Náo é possível a excluir o Tipo Instiuição: Cooperativa, pois possui vínculo com instituições!", e.getMessage());
		}

		// The new qualification has no linked institution, so it is deleted; obter then returns
		// null rather than throwing.
		delegate.excluirQualificacaoPJ(nova);
		assertNull(delegate.obter(nova.getIdQualificacaoPessoaJuridica()));
		assertTrue(delegate.listarPorInstituicao(3, 1).stream().noneMatch(q -> "J2CS".equals(q.getSiglaQualificacaoPessoaJuridica())));
	}

	@Test
	public void areasOrganizacionais() throws Exception {
		// One top-level area and two areas under it, all created through the area helper.
		AreaOrganizacional superior = FABRICA.criarAreaOrganizacionalDelegate().incluir(area("J2SUP", null));
		Integer idSuperior = superior.getIdAreaOrganizacional();
		FABRICA.criarAreaOrganizacionalDelegate().incluir(area("J2SUB1", idSuperior));
		FABRICA.criarAreaOrganizacionalDelegate().incluir(area("J2SUB2", idSuperior));
		// Both subordinate areas come back, with "J2SUB1" first.
		List<AreaOrganizacional> subordinadas = FABRICA.criarAreaOrganizacionalDelegate().listaAreaSuperior(idSuperior);
		assertEquals(2, subordinadas.size());
		assertEquals("J2SUB1", subordinadas.get(0).getSiglaArea());

		// The lowercase sigla "j2sup" still finds the top-level area, given the same institution
		// and unit that area() sets.
		assertEquals(idSuperior, FABRICA.criarAreaOrganizacionalDelegate().obterAreaOrganizacionalPorChavesUnicas(area("j2sup", null))
				.getIdAreaOrganizacional());
		// No area with that sigla: the lookup returns null.
		assertNull(FABRICA.criarAreaOrganizacionalDelegate().obterAreaOrganizacionalPorChavesUnicas(area("J2NENHUMA", null)));
	}

	/**
	 * Builds an active area with the given sigla and parent; the name is derived, e.g.
	 * area("J2SUP", null) has the name "Área J2SUP". The institution is always 1 and the unit
	 * always 52001, so every area built here, including those in ReferenciaRegraTest, shares one
	 * unit.
	 */
	static AreaOrganizacional area(String sigla, Integer idSuperior) {
		AreaOrganizacional area = new AreaOrganizacional();
		area.setSiglaArea(sigla);
		area.setNomeArea("Área " + sigla);
		area.setIdInstitucao(1);
		area.setIdUnidadeInst(52001);
		area.setIdAreaSuperior(idSuperior);
		area.setBolAtivo(true);
		return area;
	}

	@Test
	public void parametroPorEnumDaTabelaDoArquivoOuErro() throws Exception {
		// A table row named after the enum, with value "50", is included first; the lookup by enum
		// must return that row by id.
		ParametroDelegate delegate = FABRICA.criarParametroSci();
		EnumParametroSCI tamanho = EnumParametroSCI.REPLICACAO_TAM_DESCNOMECOOP;
		Parametro linha = new Parametro();
		linha.setNomeParametro(tamanho.getNomeParametro());
		linha.setValorParametro("50");
		linha.setDescParametro("Tamanho de DescNomeCoop");
		Integer id = delegate.incluir(linha).getIdParametro();
		assertEquals(id, delegate.buscarParametroPorEnum(tamanho).getIdParametro());

		delegate.excluir(id);
		// After the row is deleted, the lookup still answers: it returns a Parametro with no id
		// and the same value "50".
		Parametro doArquivo = delegate.buscarParametroPorEnum(tamanho);
		assertNull(doArquivo.getIdParametro());
		assertEquals("50", doArquivo.getValorParametro());

		// nem linha nem chave no sci.propriedades
		try {
			// With neither a table row nor a properties key, the lookup throws SciException naming
			// the parameter.
			delegate.buscarParametroPorEnum(EnumParametroSCI.DATA_INSTITUICAO_NOVA);
			fail("parâmetro inexistente achado");
		} catch (SciException e) {
			assertEquals("Erro! Parametro data.instituicao.nova inexistente", e.getMessage());
		}
	}
}
