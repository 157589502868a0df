/*
 * Exercises dynamic reports end to end against the test database. It covers registered report
 * tables, their output and input fields and the joins between them, a report saved with its fields
 * and institution permissions, and a query assembled from those registrations whose rows are
 * written to a spreadsheet and read back. The class setup starts the container, seeds a central
 * and a singular cooperative once, and writes the blank workbook that RelatorioDinamicoXLS opens
 * as its template. Every test uses delegates built from the one factory instance and expects
 * SCI.INSTITUICAO and SCI.TIPOINSTITUICAO to be registered already. The user context is cleared
 * after each test.
 */
package br.com.lantevik.sci.relatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.contexto.InformacoesUsuario;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.CampoDelegate;
import br.com.lantevik.sci.negocio.delegates.PermissaoRelatorioDinamicoDelegate;
import br.com.lantevik.sci.negocio.delegates.RelatorioCampoFiltroDelegate;
import br.com.lantevik.sci.negocio.delegates.RelatorioDinamicoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.TabelaRelacionamentoDelegate;
import br.com.lantevik.sci.negocio.delegates.TabelaRelatorioDelegate;
import br.com.lantevik.sci.negocio.dto.PermissaoRelatorioDinamicoDTO;
import br.com.lantevik.sci.negocio.dto.TabelaRelacionamentoSCIDTO;
import br.com.lantevik.sci.negocio.entidades.Campo;
import br.com.lantevik.sci.negocio.entidades.PermissaoRelatorioDinamico;
import br.com.lantevik.sci.negocio.entidades.RelatorioCampoFiltro;
import br.com.lantevik.sci.negocio.entidades.RelatorioDinamico;
import br.com.lantevik.sci.negocio.entidades.TabelaRelacionamento;
import br.com.lantevik.sci.negocio.entidades.TabelaRelatorio;
import br.com.lantevik.sci.negocio.entidades.pk.PermissaoRelatorioDinamicoPK;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Relatórios dinâmicos: tabelas, campos e junções registrados, o relatório com seus campos e
 * permissões, e a execução dele sobre as tabelas registradas, com a planilha.
 */
public class RelatorioDinamicoTest {

	/** Central 10101 (cooperativa 10101) e sua singular 10102 (cooperativa 10102), no conglomerado 10101. */
	private static final int CENTRAL = 10101;

	private static final int SINGULAR = 10102;

	/**
	 * The delegates below are built from this single factory instance when each test instance is
	 * created, so every test method gets its own delegate objects.
	 */
	private final SCIFabricaDelegates fabrica = SCIFabricaDelegates.getInstance();

	private final TabelaRelatorioDelegate tabelaDelegate = fabrica.criarTabelaRelatorioDelegate();

	private final CampoDelegate campoDelegate = fabrica.criarCampoDelegate();

	private final TabelaRelacionamentoDelegate relacionamentoDelegate = fabrica.criarTabelaRelacionamentoDelegate();

	private final RelatorioDinamicoDelegate relatorioDelegate = fabrica.criarRelatorioDinamicoDelegate();

	private final RelatorioCampoFiltroDelegate filtroDelegate = fabrica.criarRelatorioCampoFiltroDelegate();

	private final PermissaoRelatorioDinamicoDelegate permissaoDelegate = fabrica.criarPermissaoRelatorioDinamicoDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		// Only the central's row is checked. The whole seed goes in together, so a database kept
		// between runs skips all of it instead of failing on duplicate keys.
		if (BancoDeTeste.contar(BancoDeTeste.SCI, "SELECT COUNT(*) FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = " + CENTRAL) == 0) {
			String instituicao = "INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, DESCINSTITUICAO, NUMINSTITUICAO, "
					+ "CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO) VALUES ";
			// The conglomerate's responsible institution is the central, and the singular is
			// composed into it. The third test reads that link back through getIdCentral.
			BancoDeTeste.executarTodos(BancoDeTeste.SCI,
					instituicao + "(10101, 'Central J10', 'CENTRALJ10', 'Central J10', 10101, 3, 1, 3, 0, CURRENT_TIMESTAMP)",
					instituicao + "(10102, 'Singular J10', 'SINGJ10', 'Singular J10', 10102, 3, 1, 3, 0, CURRENT_TIMESTAMP)",
					"INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA, CODTIPOGRAUCOOP, CODSISTEMACOOPERATIVO) "
							+ "VALUES (10101, 10101, 1, 1), (10102, 10102, 2, 1)",
					"INSERT INTO SCI.CONGLOMERADOINSTITUICAO (IDCONGLOMERADO, NOMECONGLOMERADO, SIGLACONGLOMERADO, CODTIPOCONGLOMERADO, "
							+ "IDINSTITUICAORESP, DATACRIACAO) VALUES (10101, 'Central J10', 'CENTRALJ10', 1, 10101, CURRENT_TIMESTAMP)",
					"INSERT INTO SCI.COMPOSICAOCONGLOMERADO (IDCONGLOMERADO, IDINSTITUICAO, DATAINICIOPARTICIP) "
							+ "VALUES (10101, 10102, CURRENT_TIMESTAMP)");
		}
		// O modelo da planilha: uma pasta em branco, no classpath onde RelatorioXLSSCI procura os modelos.
		File pasta = new File(new File(RelatorioDinamicoTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()),
				"br/com/lantevik/sci/negocio/relatorio/template");
		// The folder sits under the location this test class was loaded from. mkdirs has no effect
		// when the folder already exists, and its result is not checked.
		pasta.mkdirs();
		HSSFWorkbook modelo = new HSSFWorkbook();
		modelo.createSheet("Relatorio");
		// The file name comes from RelatorioDinamicoXLS.TEMPLATE, so the template written here and
		// the one the report opens stay in step.
		OutputStream saida = new FileOutputStream(new File(pasta, RelatorioDinamicoXLS.TEMPLATE));
		try {
			modelo.write(saida);
		} finally {
			// Closing in finally releases the file even when writing fails, before any test opens
			// the template.
			saida.close();
		}
	}

	@After
	public void voltarUsuario() {
		// Puts back the default user after every test; the second test switches to another user
		// and would otherwise leak it into the next one.
		InformacoesUsuario.setInstance(null);
	}

	@Test
	public void relatorioDefinidoConcedidoERodadoDaAsLinhasFiltradas() throws Exception {
		TabelaRelatorio inst = tabela("SCI.INSTITUICAO");
		TabelaRelatorio tipo = tabela("SCI.TIPOINSTITUICAO");
		// The fourth entry is NUMINSTITUICAO again, taken from the input-field list. That gives
		// three output fields and one input field, which the asserts on saida and entrada expect.
		List<Campo> campos = Arrays.asList(
				campo(campoDelegate.pesquisarCamposSaidaPorTabelaRelatorio(inst.getIdTabelaRelatorio()), "NOMEINSTITUICAO"),
				campo(campoDelegate.pesquisarCamposSaidaPorTabelaRelatorio(inst.getIdTabelaRelatorio()), "NUMINSTITUICAO"),
				campo(campoDelegate.pesquisarCamposSaidaPorTabelaRelatorio(tipo.getIdTabelaRelatorio()), "DESCTIPOINSTITUICAO"),
				campo(campoDelegate.pesquisarCamposEntradaPorTabelaRelatorio(inst.getIdTabelaRelatorio()), "NUMINSTITUICAO"));

		RelatorioDinamico relatorio = new RelatorioDinamico();
		relatorio.setNomeRelatorio("J10 Instituicoes por numero");
		relatorioDelegate.persistirRelatorioDinamico(relatorio, campos, permissoes(1, 2));

		// With no user set, the permission-aware search still finds the report granted to
		// institutions 1 and 2. get(0) assumes it is the first match for this name.
		RelatorioDinamico salvo = porPermissao("J10 Instituicoes por numero").get(0);
		Integer id = salvo.getIdRelatorioDinamico();
		// No InformacoesUsuario was set, and the saved report carries the user "sci.usuario".
		assertEquals("sci.usuario", salvo.getIdUsuario());
		// The comparison depends on the order the delegate returns, which lists institution 2
		// before 1 here.
		assertEquals(Arrays.asList(2, 1), idsInstituicoes(permissaoDelegate.pesquisarPermissaoPorRelatorio(id)));

		// Execução: colunas de saída, junções a partir da tabela principal, filtro de entrada.
		List<RelatorioCampoFiltro> saida = filtroDelegate.pesquisarPorRelatorioETipoFiltro(id, Boolean.FALSE);
		List<RelatorioCampoFiltro> entrada = filtroDelegate.pesquisarPorRelatorioETipoFiltro(id, Boolean.TRUE);
		assertEquals(3, saida.size());
		assertEquals(1, entrada.size());
		// The set of wanted tables narrows the joins from INSTITUICAO to those reaching
		// TIPOINSTITUICAO, and exactly one qualifies.
		List<TabelaRelacionamentoSCIDTO> juncoes = relacionamentoDelegate.pesquisarPorTabelaRelatorio(inst.getIdTabelaRelatorio(),
				Collections.singleton(tipo.getIdTabelaRelatorio()));
		assertEquals(1, juncoes.size());
		StringBuilder sql = new StringBuilder("SELECT ");
		List<String> cabecalho = new ArrayList<String>();
		// Columns and header labels are appended in the same order, so header index c labels
		// result column c and spreadsheet column c.
		for (RelatorioCampoFiltro f : saida) {
			sql.append(cabecalho.isEmpty() ? "" : ", ").append(coluna(f.getCampo()));
			cabecalho.add(f.getCampo().getDescCampo());
		}
		// The FROM table is the join's source table, INSTITUICAO, with its registered alias.
		sql.append(" FROM ").append(juncoes.get(0).getNomeTabelaDe()).append(' ').append(juncoes.get(0).getAliasTabelaDe());
		// Each join adds "<join type> <table> <alias> ON <condition>". The query shape is SELECT
		// a.NOMEINSTITUICAO, a.NUMINSTITUICAO, b.DESCTIPOINSTITUICAO FROM SCI.INSTITUICAO a <join>
		// SCI.TIPOINSTITUICAO b ON ..., where a and b are the registered aliases.
		for (TabelaRelacionamentoSCIDTO j : juncoes) {
			sql.append(' ').append(j.getTipoJoin()).append(' ').append(j.getNomeTabelaPara()).append(' ')
					.append(j.getAliasTabelaPara()).append(" ON ").append(j.getDescJoin());
		}
		// There are two placeholders for the two values bound by rodar. ORDER BY 1 sorts by the
		// first selected column, the institution name.
		sql.append(" WHERE ").append(coluna(entrada.get(0).getCampo())).append(" IN (?, ?) ORDER BY 1");
		// 756 is bound to the first placeholder and 300 to the second.
		List<Object[]> linhas = rodar(sql.toString(), 756, 300);

		// gerar is declared to return Object, and this subclass returns the workbook's bytes.
		byte[] xls = (byte[]) new RelatorioDinamicoXLS(cabecalho, linhas).gerar();
		HSSFSheet planilha = new HSSFWorkbook(new ByteArrayInputStream(xls)).getSheetAt(0);
		assertEquals(cabecalho.get(0), planilha.getRow(0).getCell(0).getStringCellValue());
		List<String> lidas = new ArrayList<String>();
		// Row 0 holds the header, so data starts at row 1. getLastRowNum is zero-based, which
		// makes the bound inclusive.
		for (int l = 1; l <= planilha.getLastRowNum(); l++) {
			// Column 1 is numeric in the sheet. Casting to int drops the decimal part, giving
			// strings like "Lantevik|756|Banco Comercial".
			lidas.add(planilha.getRow(l).getCell(0).getStringCellValue() + "|" + (int) planilha.getRow(l).getCell(1).getNumericCellValue()
					+ "|" + planilha.getRow(l).getCell(2).getStringCellValue());
		}
		assertEquals(linhas.size(), lidas.size());
		assertTrue(lidas.toString(), lidas.contains("Lantevik|756|Banco Comercial"));
		assertTrue(lidas.toString(), lidas.contains("Sicoob|300|Cooperativa"));
		// Every row must carry one of the two bound numbers, which shows the WHERE clause took
		// effect.
		for (String lida : lidas) {
			assertTrue(lida, lida.contains("|756|") || lida.contains("|300|"));
		}
	}

	/**
	 * The report is saved as another user and granted to institution 2, then checked against the
	 * permission-aware and plain searches. It is then saved again with new fields and permissions,
	 * deleted, and finally saving without fields or without permissions is shown to be rejected.
	 */
	@Test
	public void relatorioVistoPorQuemTemPermissaoAlteradoEExcluido() throws Exception {
		TabelaRelatorio inst = tabela("SCI.INSTITUICAO");
		Campo nome = campo(campoDelegate.pesquisarCamposSaidaPorTabelaRelatorio(inst.getIdTabelaRelatorio()), "NOMEINSTITUICAO");
		Campo numero = campo(campoDelegate.pesquisarCamposEntradaPorTabelaRelatorio(inst.getIdTabelaRelatorio()), "NUMINSTITUICAO");
		RelatorioDinamico relatorio = new RelatorioDinamico();
		relatorio.setNomeRelatorio("J10 Relatorio da Sicoob");
		// The report below picks up this user as its owner (asserted at the next check).
		InformacoesUsuario.setInstance(new InformacoesUsuario("sicoob.usuario", "2", "0", "0300", "0"));
		relatorioDelegate.persistirRelatorioDinamico(relatorio, Arrays.asList(nome), permissoes(2));
		RelatorioDinamico salvo = porPermissao("J10 Relatorio da Sicoob").get(0);
		assertEquals("sicoob.usuario", salvo.getIdUsuario());
		InformacoesUsuario.setInstance(null);
		// Back under the default user, the report granted only to institution 2 is not visible.
		assertTrue(porPermissao("J10 Relatorio da Sicoob").isEmpty());
		ConsultaDto<RelatorioDinamico> consulta = new ConsultaDto<RelatorioDinamico>();
		consulta.setFiltro(new RelatorioDinamico());
		consulta.getFiltro().setNomeRelatorio("j10 relatorio da sic");
		// The plain search ignores permissions. The test expects the lower-case partial name to
		// match.
		assertEquals(1, relatorioDelegate.pesquisar(consulta).getResultado().size());

		// Gravar de novo troca os campos e as permissões.
		salvo.setDescRelatorio("alterado");
		// salvo already has an id, so this call updates it. It replaces the single field with two
		// and the grant to 2 with a grant to 1.
		relatorioDelegate.persistirRelatorioDinamico(salvo, Arrays.asList(nome, numero), permissoes(1));
		Integer id = salvo.getIdRelatorioDinamico();
		assertEquals("alterado", relatorioDelegate.obter(id).getDescRelatorio());
		assertEquals(2, filtroDelegate.pesquisarPorRelatorio(id).size());
		assertEquals(Arrays.asList(1), idsInstituicoes(permissaoDelegate.pesquisarPermissaoPorRelatorio(id)));
		// Once granted to institution 1, the report becomes visible to the default user.
		assertEquals(1, porPermissao("J10 Relatorio da Sicoob").size());

		// excluirRelatorio removes the report together with its fields and permissions, as the
		// next three asserts check.
		relatorioDelegate.excluirRelatorio(id);
		assertNull(relatorioDelegate.obter(id));
		assertTrue(filtroDelegate.pesquisarPorRelatorio(id).isEmpty());
		assertTrue(permissaoDelegate.pesquisarPermissaoPorRelatorio(id).isEmpty());

		// A null list and an empty list are both rejected with the same message.
		for (List<Campo> semCampos : Arrays.asList(null, new ArrayList<Campo>())) {
			try {
				relatorioDelegate.persistirRelatorioDinamico(new RelatorioDinamico(), semCampos, permissoes(1));
				fail("relatório sem campos gravado");
			} catch (SciException e) {
				// The prefix is compared character for character with the message the delegate
				// produces.
				assertTrue(e.getMessage(), e.getMessage().startsWith("Não foi possível relizar o cadastro"));
			}
		}
		try {
			relatorioDelegate.persistirRelatorioDinamico(new RelatorioDinamico(), Arrays.asList(nome), null);
			fail("relatório sem permissões gravado");
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("Não foi possível relizar o cadastro"));
		}
	}

	/**
	 * Checks the two institution lists offered for granting. It then builds a report piece by
	 * piece, calling incluir, the permission delegate and the filter delegate separately, and
	 * removes it in the reverse order.
	 */
	@Test
	public void permissoesPorInstituicaoResponsavelESingular() throws Exception {
		List<PermissaoRelatorioDinamicoDTO> responsaveis = permissaoDelegate.listarInstituicaoResponsavelPermissao();
		List<Integer> ids = idsInstituicoes(responsaveis);
		// Institution 1, institution 2 and the central appear among the responsible institutions,
		// and the seeded singular does not.
		assertTrue(ids.toString(), ids.containsAll(Arrays.asList(1, 2, CENTRAL)) && !ids.contains(SINGULAR));
		assertEquals("756", responsaveis.get(ids.indexOf(1)).getNumero());
		List<PermissaoRelatorioDinamicoDTO> singulares = permissaoDelegate.listarInstituicaoSingularPermissao();
		ids = idsInstituicoes(singulares);
		assertTrue(ids.toString(), ids.contains(SINGULAR) && !ids.contains(CENTRAL) && !ids.contains(1) && !ids.contains(2));
		// The singular's central comes from the conglomerate seeded in iniciar.
		assertEquals(Integer.valueOf(CENTRAL), singulares.get(ids.indexOf(SINGULAR)).getIdCentral());

		RelatorioDinamico relatorio = new RelatorioDinamico();
		relatorio.setNomeRelatorio("J10 Relatorio da singular");
		// The user and date are set by hand because this report goes through incluir, not
		// persistirRelatorioDinamico.
		relatorio.setIdUsuario("sci.usuario");
		relatorio.setDataCadastro(new DateTimeDB(System.currentTimeMillis()));
		Integer id = relatorioDelegate.incluir(relatorio).getIdRelatorioDinamico();
		permissaoDelegate.persistirPermissaoRelDinamico(id, permissoes(SINGULAR));
		List<PermissaoRelatorioDinamicoDTO> concedidas = permissaoDelegate.pesquisarPermissaoPorRelatorio(id);
		assertEquals(1, concedidas.size());
		assertEquals(Integer.valueOf(CENTRAL), concedidas.get(0).getIdCentral());
		assertEquals("10102", concedidas.get(0).getNumero());
		ConsultaDto<PermissaoRelatorioDinamico> consulta = new ConsultaDto<PermissaoRelatorioDinamico>();
		// A filter carrying only the institution in its key finds the permission. get(0) assumes
		// the newest report is listed first for that institution.
		consulta.setFiltro(permissoes(SINGULAR).get(0));
		assertEquals(id, permissaoDelegate.pesquisar(consulta).getResultado().get(0).getPk().getRelatorio().getIdRelatorioDinamico());

		TabelaRelatorio inst = tabela("SCI.INSTITUICAO");
		// All output fields of INSTITUICAO are stored as this report's filters. The next assert
		// expects four of them.
		filtroDelegate.persistirRelatorioCampoFiltro(id, campoDelegate.pesquisarCamposSaidaPorTabelaRelatorio(inst.getIdTabelaRelatorio()));
		ConsultaDto<RelatorioCampoFiltro> filtros = new ConsultaDto<RelatorioCampoFiltro>();
		filtros.setFiltro(new RelatorioCampoFiltro());
		filtros.getFiltro().setIdRelatorio(id);
		assertEquals(4, filtroDelegate.pesquisar(filtros).getResultado().size());

		// The permissions and filters are removed through their own delegates before plain excluir
		// deletes the report row itself.
		permissaoDelegate.excluirPermissoaoPorRelatorio(id);
		filtroDelegate.excluirPorRelatorio(id);
		assertTrue(permissaoDelegate.pesquisarPermissaoPorRelatorio(id).isEmpty());
		assertTrue(filtroDelegate.pesquisarPorRelatorio(id).isEmpty());
		relatorioDelegate.excluir(id);
	}

	/**
	 * Registers SCI.TIPOUNIDADE with an output field, an input field and a join from INSTITUICAO.
	 * It checks that duplicates are refused, then deletes everything in reverse order so the
	 * registration counts return to where they began.
	 */
	@Test
	public void tabelasCamposEJuncoesSemDuplicidade() throws Exception {
		TabelaRelatorio inst = tabela("SCI.INSTITUICAO");
		TabelaRelatorio unidade = tabelaDelegate.incluir(novaTabela("SCI.TIPOUNIDADE", "TUNID"));
		// A table name that differs only in case counts as a duplicate, and so does an alias that
		// differs only in case.
		duplicada(tabelaDelegate, novaTabela("sci.tipounidade", "OUTRO"), "MSR_ERRO_DUPLICIDADE_TABELA_RELATORIO");
		duplicada(tabelaDelegate, novaTabela("SCI.OUTRA", "tunid"), "MSR_ERRO_DUPLICIDADE_TABELA_RELATORIO");
		unidade.setAliasTabela("TUN");
		tabelaDelegate.alterar(unidade);
		ConsultaDto<TabelaRelatorio> consulta = new ConsultaDto<TabelaRelatorio>();
		// A name without the schema prefix is enough for the table search to find the
		// registration.
		consulta.setFiltro(novaTabela("tipounidade", null));
		assertEquals("TUN", tabelaDelegate.pesquisar(consulta).getResultado().get(0).getAliasTabela());

		Campo saida = campoDelegate.incluir(novoCampo(unidade, "DESCTIPOUNIDADE", false));
		duplicada(campoDelegate, novoCampo(unidade, "desctipounidade", false), "MSG_ERRO_REGISTRO_DUPLICADO");
		// The same column name is accepted again when flagged as an input field, so the flag is
		// part of what makes a field unique.
		Campo entrada = campoDelegate.incluir(novoCampo(unidade, "DESCTIPOUNIDADE", true));
		saida.setDescCampo("Tipo da unidade");
		campoDelegate.alterar(saida);
		assertEquals("Tipo da unidade", campo(campoDelegate.pesquisarCamposSaidaPorTabelaRelatorio(unidade.getIdTabelaRelatorio()),
				"DESCTIPOUNIDADE").getDescCampo());
		assertEquals(entrada.getIdCampo(), campoDelegate.pesquisarCamposEntradaPorTabelaRelatorio(unidade.getIdTabelaRelatorio()).get(0).getIdCampo());

		// The join condition written by novaJuncao names TUN, the alias set on the table above.
		TabelaRelacionamento juncao = relacionamentoDelegate.incluir(novaJuncao(inst, unidade));
		duplicada(relacionamentoDelegate, novaJuncao(inst, unidade), "MSR_ERRO_DUPLICIDADE_RELATORIO_RELACIONAMENTO");
		juncao.setTipoJuncao("INNER JOIN");
		relacionamentoDelegate.alterar(juncao);
		// A null set means no restriction. Three joins leave INSTITUICAO: this one and two
		// registered beforehand, and the count drops back to 2 at the end.
		assertEquals(3, relacionamentoDelegate.pesquisarPorTabelaRelatorio(inst.getIdTabelaRelatorio(), null).size());
		Set<Integer> grupo = new HashSet<Integer>(Arrays.asList(unidade.getIdTabelaRelatorio()));
		assertEquals("SCI.TIPOUNIDADE", relacionamentoDelegate.pesquisarPorTabelaRelatorio(inst.getIdTabelaRelatorio(), grupo).get(0).getNomeTabelaPara());
		ConsultaDto<TabelaRelacionamentoSCIDTO> porTabela = new ConsultaDto<TabelaRelacionamentoSCIDTO>();
		porTabela.setFiltro(new TabelaRelacionamentoSCIDTO());
		porTabela.getFiltro().setIdTabelaJoin(unidade.getIdTabelaRelatorio());
		TabelaRelacionamentoSCIDTO achada = relacionamentoDelegate.pesquisarPorTabelaRelatorio(porTabela).getResultado().get(0);
		assertEquals(inst.getIdTabelaRelatorio(), achada.getIdTabelaFrom());
		assertEquals("INNER JOIN", achada.getTipoJoin());
		ConsultaDto<TabelaRelacionamento> juncoes = new ConsultaDto<TabelaRelacionamento>();
		juncoes.setFiltro(new TabelaRelacionamento());
		juncoes.getFiltro().setIdTabelaJoin(unidade.getIdTabelaRelatorio());
		assertEquals(juncao.getIdTabelaRelacionamento(), relacionamentoDelegate.pesquisar(juncoes).getResultado().get(0).getIdTabelaRelacionamento());

		// The join and both fields are removed before their table.
		relacionamentoDelegate.excluir(juncao.getIdTabelaRelacionamento());
		campoDelegate.excluir(saida.getIdCampo());
		campoDelegate.excluir(entrada.getIdCampo());
		tabelaDelegate.excluir(unidade.getIdTabelaRelatorio());
		assertNull(tabelaDelegate.obter(unidade.getIdTabelaRelatorio()));
		assertEquals(2, relacionamentoDelegate.pesquisarPorTabelaRelatorio(inst.getIdTabelaRelatorio(), null).size());
	}

	/**
	 * Opens its own connection for one query. It binds each value to a 1-based placeholder, so
	 * rodar(sql, 756, 300) sets parameter 1 to 756 and parameter 2 to 300, and copies every row
	 * into an Object[] sized to the column count. The connection and statement close when the try
	 * block ends.
	 */
	private static List<Object[]> rodar(String sql, Object... valores) throws Exception {
		List<Object[]> linhas = new ArrayList<Object[]>();
		try (Connection con = BancoDeTeste.conexao(BancoDeTeste.SCI); PreparedStatement stm = con.prepareStatement(sql)) {
			for (int i = 0; i < valores.length; i++) {
				stm.setObject(i + 1, valores[i]);
			}
			ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				Object[] linha = new Object[rs.getMetaData().getColumnCount()];
				for (int c = 0; c < linha.length; c++) {
					linha[c] = rs.getObject(c + 1);
				}
				linhas.add(linha);
			}
		}
		return linhas;
	}

	/**
	 * Qualifies the column with its table's alias, so a field NUMINSTITUICAO on a table aliased a
	 * becomes "a.NUMINSTITUICAO".
	 */
	private static String coluna(Campo campo) {
		return campo.getTabelaRelatorio().getAliasTabela() + "." + campo.getNomeCampo();
	}

	/**
	 * Its result depends on the InformacoesUsuario currently set, since the search only returns
	 * reports granted to that user's institution.
	 */
	private List<RelatorioDinamico> porPermissao(String nome) throws LantevikException {
		ConsultaDto<RelatorioDinamico> criterios = new ConsultaDto<RelatorioDinamico>();
		criterios.setFiltro(new RelatorioDinamico());
		criterios.getFiltro().setNomeRelatorio(nome);
		return relatorioDelegate.pesquisarPorPermissao(criterios).getResultado();
	}

	/**
	 * The search can return more than the exact name, so the loop keeps only a case-sensitive
	 * exact match. It fails the test when none is registered.
	 */
	private TabelaRelatorio tabela(String nome) throws LantevikException {
		ConsultaDto<TabelaRelatorio> consulta = new ConsultaDto<TabelaRelatorio>();
		consulta.setFiltro(novaTabela(nome, null));
		for (TabelaRelatorio tabela : tabelaDelegate.pesquisar(consulta).getResultado()) {
			if (tabela.getNomeTabela().equals(nome)) {
				return tabela;
			}
		}
		throw new AssertionError("tabela não registrada: " + nome);
	}

	/**
	 * Returns the first field with exactly this name and fails the test when there is none.
	 */
	private static Campo campo(List<Campo> campos, String nome) {
		for (Campo campo : campos) {
			if (campo.getNomeCampo().equals(nome)) {
				return campo;
			}
		}
		throw new AssertionError("campo não registrado: " + nome);
	}

	/**
	 * Builds one permission per id, with only the institution filled in its key.
	 */
	private static List<PermissaoRelatorioDinamico> permissoes(Integer... instituicoes) {
		List<PermissaoRelatorioDinamico> permissoes = new ArrayList<PermissaoRelatorioDinamico>();
		for (Integer instituicao : instituicoes) {
			PermissaoRelatorioDinamico permissao = new PermissaoRelatorioDinamico();
			permissao.setPk(new PermissaoRelatorioDinamicoPK());
			permissao.getPk().setIdInstituicao(instituicao);
			permissoes.add(permissao);
		}
		return permissoes;
	}

	private static List<Integer> idsInstituicoes(List<PermissaoRelatorioDinamicoDTO> dtos) {
		List<Integer> ids = new ArrayList<Integer>();
		for (PermissaoRelatorioDinamicoDTO dto : dtos) {
			ids.add(dto.getIdInstituicao());
		}
		return ids;
	}

	private static TabelaRelatorio novaTabela(String nome, String alias) {
		TabelaRelatorio tabela = new TabelaRelatorio();
		tabela.setNomeTabela(nome);
		tabela.setAliasTabela(alias);
		return tabela;
	}

	/**
	 * The filtro flag decides whether the field is found through the input or the output field
	 * search.
	 */
	private static Campo novoCampo(TabelaRelatorio tabela, String nome, boolean filtro) {
		Campo campo = new Campo();
		campo.setTabelaRelatorio(tabela);
		campo.setNomeCampo(nome);
		campo.setDescCampo("Tipo de unidade");
		campo.setDescTipoCampo("TEXTO");
		campo.setBolCampoFiltro(filtro);
		return campo;
	}

	/**
	 * The join type starts as LEFT JOIN, which the join test later changes to INNER JOIN.
	 */
	private static TabelaRelacionamento novaJuncao(TabelaRelatorio de, TabelaRelatorio para) {
		TabelaRelacionamento juncao = new TabelaRelacionamento();
		juncao.setIdTabelaFrom(de.getIdTabelaRelatorio());
		juncao.setIdTabelaJoin(para.getIdTabelaRelatorio());
		juncao.setTipoJuncao("LEFT JOIN");
		juncao.setDescJoin("INST.CODTIPOINSTITUICAO = TUN.CODTIPOUNIDADE");
		return juncao;
	}

	/**
	 * A successful incluir reaches fail, whose AssertionError is not a SciException and so passes
	 * through. A SciException must carry exactly the bundle message for the given key.
	 */
	private static <T> void duplicada(br.com.lantevik.negocio.delegates.LantevikCrudDelegate<T, ?> delegate, T objeto, String chave)
			throws LantevikException {
		try {
			delegate.incluir(objeto);
			fail("duplicado incluído: " + chave);
		} catch (SciException e) {
			assertEquals(SCIResourceBundle.getInstance().recuperarMensagem(chave), e.getMessage());
		}
	}
}
