/*
 * Tests TributacaoInstituicaoDelegate and DetalheTributacaoDelegate on the SCI tables.
 * prepararInstituicoes seeds institution 8001, with BACEN data and unit 1, and institution 8002
 * with neither; ClassificacaoTributariaTest also calls it. Each taxation record is identified by
 * institution, unit and federal tax type, and holds a set of details. Each detail points to an
 * attribute and, for attributes 1 and 2, to a regime or an apuração period. The tests persist a
 * record and read it back by that triple, persist it again after editing its detail set, manage
 * single details through their own delegate, and delete a record.
 */
package br.com.lantevik.sci.tributacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.DetalheTributacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.TributacaoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.entidades.AtributoTributacao;
import br.com.lantevik.sci.negocio.entidades.DetalheTributacao;
import br.com.lantevik.sci.negocio.entidades.PeriodoApuracaoTributacao;
import br.com.lantevik.sci.negocio.entidades.RegimeTributacao;
import br.com.lantevik.sci.negocio.entidades.TipoTributacaoFederal;
import br.com.lantevik.sci.negocio.entidades.TributacaoInstituicao;
import br.com.lantevik.util.DataUtil;

/**
 * A tributação de uma instituição com seus detalhes: inclusão (exige a unidade), leitura,
 * regravação com a remoção dos detalhes órfãos, e os detalhes pelo seu próprio delegate.
 */
public class TributacaoInstituicaoTest {

	/** Instituição com unidade 1 (a tributação pode ser incluída). */
	static final int INSTITUICAO = 8001;

	/** Cooperativa sem unidades e sem informações do BACEN. */
	static final int INSTITUICAO_SEM_UNIDADE = 8002;

	/**
	 * Seeding runs after the container starts, because prepararInstituicoes goes through
	 * BancoDeTeste.
	 */
	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		prepararInstituicoes();
	}

	/** As instituições da tributação (as dos testes de instituições ficam com eles): um banco com BACEN e unidade, uma cooperativa sem. */
	static synchronized void prepararInstituicoes() throws Exception {
		// Only institution 8001 is checked. The other rows are inserted in the same call, so the
		// presence of 8001 stands for all of them. synchronized keeps two callers in the same JVM
		// from both passing this check.
		if (BancoDeTeste.valor(BancoDeTeste.SCI, "SELECT 1 FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = " + INSTITUICAO) != null) {
			return;
		}
		// The inserts run in order: the BACEN row first, because institution 8001 refers to
		// IDINFORMACAOBACEN 8001, and unit 1 after its institution.
		BancoDeTeste.executarTodos(BancoDeTeste.SCI,
				"INSERT INTO SCI.INFORMACAOBACEN (IDINFORMACAOBACEN, DATAAUTORIZACAOBACEN) VALUES (8001, TIMESTAMP '2010-03-15 00:00:00')",
				"INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, NUMINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO, IDINFORMACAOBACEN) VALUES (8001, 'J8 Banco Tributado', 8001, 1, 1, 3, 8001)",
				"INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, NUMINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO) VALUES (8002, 'J8 Cooperativa Sem Unidade', 8002, 3, 1, 3)",
				"INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, NOMEUNIDADE, CODTIPOINSTITUICAO, CODTIPOUNIDADE, CODSITUACAOUNID) VALUES (8001, 1, 'J8 Matriz', 1, 1, 1)");
	}

	@Test
	public void tributacaoIncluidaLidaERegravadaSemOsDetalhesOrfaos() throws Exception {
		TributacaoInstituicaoDelegate delegate = SCIFabricaDelegates.getInstance().criarTributacaoInstituicaoDelegate();
		// Tax type 1 with three details: regime 1 valid through 2010, regime 2 from 2011 with no
		// end, and period 1 with no end.
		TributacaoInstituicao nova = tributacao(INSTITUICAO, 1);
		nova.getListaDetalheTributacao().add(detalheRegime(1, "15/03/2010", "31/12/2010"));
		nova.getListaDetalheTributacao().add(detalheRegime(2, "01/01/2011", null));
		nova.getListaDetalheTributacao().add(detalhePeriodo(1, "15/03/2010", null));
		delegate.persistir(nova);

		// obter takes institution, unit and tax type.
		TributacaoInstituicao lida = delegate.obter(INSTITUICAO, 1, 1);
		assertEquals(3, lida.getListaDetalheTributacao().size());

		// Regravada sem o Lucro Presumido e com uma alíquota nova: o detalhe retirado é removido.
		Iterator<DetalheTributacao> detalhes = lida.getListaDetalheTributacao().iterator();
		while (detalhes.hasNext()) {
			DetalheTributacao detalhe = detalhes.next();
			// Removes only the regime 2 detail. Details without a regime are kept by the null
			// check.
			if (detalhe.getRegimeTributacao() != null && detalhe.getRegimeTributacao().getCodRegimeTributacao() == 2) {
				detalhes.remove();
			}
		}
		// An attribute 3 detail with a filled value, added alongside the surviving ones.
		DetalheTributacao aliquota = detalhe(3, "15/03/2010", null);
		aliquota.setDescPreenchimentoDetalhe("15");
		lida.getListaDetalheTributacao().add(aliquota);
		delegate.persistir(lida);

		TributacaoInstituicao relida = delegate.obter(INSTITUICAO, 1, 1);
		// The same id shows that the second persistir updated the existing record instead of
		// creating a new one.
		assertEquals(lida.getIdTributacaoInstituicao(), relida.getIdTributacaoInstituicao());
		Set<Integer> atributos = new HashSet<Integer>();
		for (DetalheTributacao detalhe : relida.getListaDetalheTributacao()) {
			atributos.add(detalhe.getAtributoTributacao().getCodAtributoTributacao());
			assertTrue(detalhe.getRegimeTributacao() == null || detalhe.getRegimeTributacao().getCodRegimeTributacao() == 1);
		}
		// 3 is the original 3, minus the removed regime 2 detail, plus the new attribute 3 detail.
		assertEquals(3, relida.getListaDetalheTributacao().size());
		assertTrue(atributos.contains(3));

		// Outro tipo de tributação da mesma unidade é outro registro.
		assertNull(delegate.obter(INSTITUICAO, 1, 4));
	}

	@Test
	public void tributacaoSemUnidadeRecusada() throws Exception {
		try {
			// Institution 8002 has no unit, so persistir throws LantevikException. Only the start
			// of its message is checked.
			SCIFabricaDelegates.getInstance().criarTributacaoInstituicaoDelegate().persistir(tributacao(INSTITUICAO_SEM_UNIDADE, 1));
			fail("tributação incluída sem a unidade");
		} catch (LantevikException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("A instituição não possui unidade matriz cadastrada."));
		}
		// The refusal leaves nothing stored for 8002.
		assertNull(SCIFabricaDelegates.getInstance().criarTributacaoInstituicaoDelegate().obter(INSTITUICAO_SEM_UNIDADE, 1, 1));
	}

	@Test
	public void detalhesIncluidosPesquisadosAlteradosEExcluidos() throws Exception {
		TributacaoInstituicaoDelegate tributacoes = SCIFabricaDelegates.getInstance().criarTributacaoInstituicaoDelegate();
		// A tax type 2 record with no details. Its details are then added through
		// DetalheTributacaoDelegate.
		tributacoes.persistir(tributacao(INSTITUICAO, 2));
		TributacaoInstituicao csll = tributacoes.obter(INSTITUICAO, 1, 2);

		DetalheTributacaoDelegate delegate = SCIFabricaDelegates.getInstance().criarDetalheTributacaoDelegate();
		DetalheTributacao detalhe = detalhe(3, "15/03/2010", "31/12/2012");
		detalhe.setDescPreenchimentoDetalhe("9");
		detalhe.setTributacaoInstituicao(csll);
		// incluir returns the saved detail, so its generated id can be kept for obter, alterar and
		// excluir.
		Integer id = delegate.incluir(detalhe).getIdDetalheTributacao();
		DetalheTributacao adicional = detalhe(4, "15/03/2010", null);
		adicional.setTributacaoInstituicao(csll);
		delegate.incluir(adicional);

		DetalheTributacao filtro = new DetalheTributacao();
		filtro.setTributacaoInstituicao(csll);
		ConsultaDto<DetalheTributacao> consulta = new ConsultaDto<DetalheTributacao>();
		consulta.setFiltro(filtro);
		// Filtering by the parent alone finds both details. Adding attribute 3 to the same filter
		// narrows it to one.
		assertEquals(2, delegate.pesquisar(consulta).getResultado().size());
		filtro.setAtributoTributacao(atributo(3));
		List<DetalheTributacao> aliquotas = delegate.pesquisar(consulta).getResultado();
		assertEquals(1, aliquotas.size());

		DetalheTributacao lido = delegate.obter(id);
		lido.setDescPreenchimentoDetalhe("20");
		delegate.alterar(lido);
		assertEquals("20", delegate.obter(id).getDescPreenchimentoDetalhe());
		delegate.excluir(id);
		assertNull(delegate.obter(id));
		// After one detail is deleted, the parent read back holds exactly one.
		assertEquals(1, tributacoes.obter(INSTITUICAO, 1, 2).getListaDetalheTributacao().size());

		// Excluída a tributação, vão com ela os seus detalhes.
		tributacoes.excluir(csll.getIdTributacaoInstituicao());
		// Once the record is deleted, the lookup by the same triple returns null.
		assertNull(tributacoes.obter(INSTITUICAO, 1, 2));
		assertEquals(0, delegate.pesquisar(consulta).getResultado().size());
	}

	/**
	 * Always unit 1, with an empty HashSet of details, so callers can add to the set before
	 * persistir.
	 */
	static TributacaoInstituicao tributacao(int instituicao, int tipo) {
		TributacaoInstituicao tributacao = new TributacaoInstituicao();
		tributacao.setIdInstituicao(instituicao);
		tributacao.setIdUnidadeInst(1);
		TipoTributacaoFederal tipoTributacao = new TipoTributacaoFederal();
		tipoTributacao.setCodTipoTributacaoFederal(tipo);
		tributacao.setTipoTributacaoFederal(tipoTributacao);
		tributacao.setListaDetalheTributacao(new HashSet<DetalheTributacao>());
		return tributacao;
	}

	/**
	 * Sets only the code, which is enough as a reference and as a search filter.
	 */
	private static AtributoTributacao atributo(int codigo) {
		AtributoTributacao atributo = new AtributoTributacao();
		atributo.setCodAtributoTributacao(codigo);
		return atributo;
	}

	/**
	 * A null end date is kept as null, which leaves the detail open-ended.
	 */
	private static DetalheTributacao detalhe(int atributo, String inicio, String fim) {
		DetalheTributacao detalhe = new DetalheTributacao();
		detalhe.setAtributoTributacao(atributo(atributo));
		detalhe.setDataInicioVigencia(data(inicio));
		detalhe.setDataFimVigencia(data(fim));
		return detalhe;
	}

	/**
	 * Regime details always use attribute 1, and period details (below) use attribute 2.
	 */
	private static DetalheTributacao detalheRegime(int regime, String inicio, String fim) {
		DetalheTributacao detalhe = detalhe(1, inicio, fim);
		RegimeTributacao regimeTributacao = new RegimeTributacao();
		regimeTributacao.setCodRegimeTributacao(regime);
		detalhe.setRegimeTributacao(regimeTributacao);
		return detalhe;
	}

	private static DetalheTributacao detalhePeriodo(int periodo, String inicio, String fim) {
		DetalheTributacao detalhe = detalhe(2, inicio, fim);
		PeriodoApuracaoTributacao periodoApuracao = new PeriodoApuracaoTributacao();
		periodoApuracao.setCodPeriodoApuracaoTributacao(periodo);
		detalhe.setPeriodoApuracaoTributacao(periodoApuracao);
		return detalhe;
	}

	/**
	 * Parses dd/MM/yyyy text, so "15/03/2010" becomes 15 March 2010. null passes through as null.
	 */
	private static Date data(String texto) {
		return texto == null ? null : DataUtil.converterStringToDate(texto, "dd/MM/yyyy");
	}
}
