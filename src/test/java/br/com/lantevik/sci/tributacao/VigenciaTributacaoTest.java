/*
 * Checks the tax-attribute validity rules by calling validarInclusaoEdicaoAtributo through the
 * delegate with VOs built by hand. Each case builds a tax VO (PIS/PASEP, COFINS, IRPJ or CSLL)
 * that may carry lists of existing items. It then passes a new item and the list to compare
 * against, and either expects the call to return (validar) or to throw with an exact message
 * (recusa). The delegate is shared by all tests and is set up once, after the container starts and
 * the institutions are prepared. Dates are dd/MM/yyyy strings, and a null end means an open-ended
 * item.
 */
package br.com.lantevik.sci.tributacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.TributacaoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumAtributoTributacao;
import br.com.lantevik.sci.negocio.vo.InstituicaoSCIVO;
import br.com.lantevik.sci.negocio.vo.TributacaoCOFINSVO;
import br.com.lantevik.sci.negocio.vo.TributacaoCSLLVO;
import br.com.lantevik.sci.negocio.vo.TributacaoIRPJVO;
import br.com.lantevik.sci.negocio.vo.TributacaoPISPASEPVO;
import br.com.lantevik.sci.negocio.vo.VigenciaAtributoVO;

/**
 * As regras de TributacaoInstituicaoServicoEJB.validarInclusaoEdicaoAtributo: as vigências, o início
 * pela autorização do BACEN ou pelo exercício seguinte, e as combinações de atributos do IRPJ e da
 * CSLL. A instituição 8001 foi autorizada pelo BACEN em 15/03/2010; a 8002 não tem essa data.
 */
public class VigenciaTributacaoTest {

	/**
	 * Must equal the authorization date the prepared institution carries. The accepted first-item
	 * cases start on it, and the rejection message at the first-item check quotes it.
	 */
	private static final String BACEN = "15/03/2010";

	/**
	 * Set once in iniciar. Every helper below calls through it.
	 */
	private static TributacaoInstituicaoDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		// The container must be up before the institutions are prepared and before the factory can
		// hand out the delegate.
		Conteiner.iniciar();
		TributacaoInstituicaoTest.prepararInstituicoes();
		delegate = SCIFabricaDelegates.getInstance().criarTributacaoInstituicaoDelegate();
	}

	@Test
	public void vigenciasSemRegraDoTributoAceitasQuandoNaoConflitam() throws Exception {
		// These VOs carry no institution, so only the overlap rules apply. A new open item
		// starting 01/01/2011 follows an existing one ending 31/12/2010.
		validar(new TributacaoPISPASEPVO(), item("1", "01/01/2011", null), lista(item("1", "15/03/2010", "31/12/2010")),
				EnumAtributoTributacao.REGIME_DE_APURACAO);
		// A closed 2010 item placed before an open item starting 2011 is also accepted, so the new
		// item may precede the existing ones.
		validar(new TributacaoCOFINSVO(), item("2", "01/01/2010", "31/12/2010"), lista(item("1", "01/01/2011", null)),
				EnumAtributoTributacao.ALIQUOTA);
	}

	@Test
	public void vigenciasInvalidasOuConflitantesRecusadas() throws Exception {
		TributacaoPISPASEPVO pis = new TributacaoPISPASEPVO();
		// The start 01/01/2012 falls after the end 31/12/2011. The list is null, so this message
		// comes with no other item to compare.
		recusa("A data de início da vigência inserida é posterior à data de fim.", pis, item("1", "01/01/2012", "31/12/2011"),
				null, EnumAtributoTributacao.ALIQUOTA);
		// Two open-ended items always overlap, whatever their starts.
		recusa("Existe valor cadastrado sem limite de vigência conflitando com a operação atual.", pis,
				item("1", "01/01/2012", null), lista(item("1", "01/01/2011", null)), EnumAtributoTributacao.ALIQUOTA);
		// Overlaps the existing item from 01/06/2010 to 31/12/2010.
		recusa("A vigência cadastrada é conflitante a uma já existente.", pis, item("1", "01/06/2010", "31/12/2011"),
				lista(item("1", "15/03/2010", "31/12/2010")), EnumAtributoTributacao.ALIQUOTA);
		// An open item starting 01/06/2010 begins before the existing end 31/12/2010.
		recusa("Existe valor cadastrado com o fim da vigência posterior ao início inserido na operação atual.", pis,
				item("1", "01/06/2010", null), lista(item("1", "15/03/2010", "31/12/2010")), EnumAtributoTributacao.ALIQUOTA);
	}

	@Test
	public void inicioDoRegimePelaAutorizacaoBacenOuPeloExercicioSeguinte() throws Exception {
		// With no existing regime, the first item is accepted only when its start equals the
		// authorization date.
		validar(irpj(TributacaoInstituicaoTest.INSTITUICAO, null, null, null), item("1", BACEN, null), null,
				EnumAtributoTributacao.REGIME_DE_TRIBUTACAO);
		// Starting 01/04/2010 instead of on the authorization date is rejected, and the message
		// quotes the expected date.
		recusa("O primeiro item de Regime de Tributação deve corresponder à Data de Autorização BACEN (15/03/2010).",
				irpj(TributacaoInstituicaoTest.INSTITUICAO, null, null, null), item("1", "01/04/2010", null), null,
				EnumAtributoTributacao.REGIME_DE_TRIBUTACAO);
		// For an institution without an authorization date, even a correct-looking start is
		// refused.
		recusa("Não é possível incluir Período de Apuração pois a instituição não possui Data de Autorização BACEN.",
				irpj(TributacaoInstituicaoTest.INSTITUICAO_SEM_UNIDADE, null, null, null), item("1", BACEN, null), null,
				EnumAtributoTributacao.PERIODO_DE_APURACAO);

		// The same list is given both as the VO's regimes and as the compared list, which is what
		// makes the two calls below count as inclusions.
		List<VigenciaAtributoVO> regimes = lista(item("1", BACEN, "15/06/2011"));
		// The last regime ends 15/06/2011, so the only start accepted is 01/01/2012, the start of
		// the following year.
		validar(irpj(TributacaoInstituicaoTest.INSTITUICAO, regimes, null, null), item("1", "01/01/2012", null), regimes,
				EnumAtributoTributacao.REGIME_DE_TRIBUTACAO);
		// A start of 01/02/2012 misses that start of the following period.
		recusa("Só é permitido incluir Regime de Tributação com data correspondente ao início do período posterior ao do último registro da tabela.",
				irpj(TributacaoInstituicaoTest.INSTITUICAO, regimes, null, null), item("1", "01/02/2012", null), regimes,
				EnumAtributoTributacao.REGIME_DE_TRIBUTACAO);
		// Na edição (a lista da tela difere da gravada) a data de início não é conferida.
		validar(irpj(TributacaoInstituicaoTest.INSTITUICAO, regimes, null, null), item("1", "01/02/2012", null),
				new ArrayList<VigenciaAtributoVO>(), EnumAtributoTributacao.REGIME_DE_TRIBUTACAO);
	}

	@Test
	public void regimeEPeriodoDoIrpjCombinados() throws Exception {
		// Both lists hold code "2" from the authorization date, open-ended. The expected messages
		// show that code "2" means an annual period in one list and the presumed-profit regime in
		// the other.
		List<VigenciaAtributoVO> anual = lista(item("2", BACEN, null));
		List<VigenciaAtributoVO> presumido = lista(item("2", BACEN, null));
		// An annual period with regime "2" is refused.
		recusa("Existe um Período de Apuração do tipo Anual para esta vigência. O Regime de Tributação deve ser diferente de Lucro Presumido!",
				irpj(TributacaoInstituicaoTest.INSTITUICAO, null, anual, null), item("2", BACEN, null), null,
				EnumAtributoTributacao.REGIME_DE_TRIBUTACAO);
		// Regime "1" under the same annual period passes.
		validar(irpj(TributacaoInstituicaoTest.INSTITUICAO, null, anual, null), item("1", BACEN, null), null,
				EnumAtributoTributacao.REGIME_DE_TRIBUTACAO);
		// A presumed-profit regime demands a quarterly period, so period "2" is refused.
		recusa("Existe um Regime de Tributação do tipo Lucro Presumido para esta vigência. O Período de Apuração deve ser Trimestral!",
				irpj(TributacaoInstituicaoTest.INSTITUICAO, presumido, null, null), item("2", BACEN, null), null,
				EnumAtributoTributacao.PERIODO_DE_APURACAO);
		// Payment form "1" demands a quarterly period, so "2" is refused.
		recusa("Existe uma Forma de Pagamento do tipo 'Pagamento Única Parcela' ou 'Pagamento Parcelado' para esta vigência. O Período de Apuração deve ser Trimestral!",
				irpj(TributacaoInstituicaoTest.INSTITUICAO, null, null, lista(item("1", BACEN, null))), item("2", BACEN, null), null,
				EnumAtributoTributacao.PERIODO_DE_APURACAO);
		// Payment form "3" demands an annual period, so "1" is refused.
		recusa("Existe uma Forma de Pagamento do tipo 'Pagamento Mensal' ou 'Suspensão do Pagamento' para esta vigência. O Período de Apuração deve ser Anual!",
				irpj(TributacaoInstituicaoTest.INSTITUICAO, null, null, lista(item("3", BACEN, null))), item("1", BACEN, null), null,
				EnumAtributoTributacao.PERIODO_DE_APURACAO);
	}

	@Test
	public void formaDePagamentoDoIrpjConformeOPeriodoEORegime() throws Exception {
		// Both periods are open-ended from the authorization date, so they cover the 2011 starts
		// used below.
		List<VigenciaAtributoVO> trimestral = lista(item("1", BACEN, null));
		List<VigenciaAtributoVO> anual = lista(item("2", BACEN, null));
		EnumAtributoTributacao forma = EnumAtributoTributacao.FORMA_DE_PAGAMENTO;
		// A quarterly period rejects form "3".
		recusa("Existe um Período de Apuração do tipo Trimestral para esta vigência. A Forma de Pagamento deve ser 'Pagamento Única Parcela' ou 'Pagamento Parcelado'!",
				irpj(TributacaoInstituicaoTest.INSTITUICAO, null, trimestral, null), item("3", "01/01/2011", null), null, forma);
		// Form "2" is accepted under the same quarterly period.
		validar(irpj(TributacaoInstituicaoTest.INSTITUICAO, null, trimestral, null), item("2", "01/01/2011", null), null, forma);
		// An annual period rejects form "1".
		recusa("Existe um Período de Apuração do tipo Anual para esta vigência. A Forma de Pagamento deve ser 'Pagamento Mensal' ou 'Suspensão do Pagamento'!",
				irpj(TributacaoInstituicaoTest.INSTITUICAO, null, anual, null), item("1", "01/01/2011", null), null, forma);
		// Regime "2" is not Lucro Real, so form "3" is refused even though the annual period alone
		// would allow it.
		recusa("Existe um Regime de Tributação diferente de Lucro Real para esta vigência. A Forma de Pagamento não pode ser 'Pagamento Mensal'!",
				irpj(TributacaoInstituicaoTest.INSTITUICAO, lista(item("2", BACEN, null)), anual, null), item("3", "01/01/2011", null),
				null, forma);
		// With regime "1" the same form passes, which is how these messages tie code "1" to Lucro
		// Real.
		validar(irpj(TributacaoInstituicaoTest.INSTITUICAO, lista(item("1", BACEN, null)), anual, null), item("3", "01/01/2011", null),
				null, forma);
	}

	@Test
	public void regrasDaCsll() throws Exception {
		// One VO is reused and gains state between calls, so the order of the checks matters. The
		// first call runs before any payment form is set.
		TributacaoCSLLVO csll = new TributacaoCSLLVO();
		csll.setInstituicao(instituicao(TributacaoInstituicaoTest.INSTITUICAO));
		csll.setPeriodosApuracao(lista(item("2", BACEN, null)));
		recusa("Existe um Período de Apuração do tipo Anual para esta vigência. O Regime de Tributação deve ser diferente de Lucro Presumido!",
				csll, item("2", BACEN, null), null, EnumAtributoTributacao.REGIME_DE_TRIBUTACAO);
		// From here on the VO holds both the annual period and payment form "1".
		csll.setFormasPagamento(lista(item("1", BACEN, null)));
		recusa("Existe uma Forma de Pagamento do tipo 'Pagamento Única Parcela' ou 'Pagamento Parcelado' para esta vigência. O Período de Apuração deve ser Trimestral!",
				csll, item("2", BACEN, null), null, EnumAtributoTributacao.PERIODO_DE_APURACAO);
		// Form "1" is refused under the annual period set earlier.
		recusa("Existe um Período de Apuração do tipo Anual para esta vigência. A Forma de Pagamento deve ser 'Pagamento Mensal' ou 'Suspensão do Pagamento'!",
				csll, item("1", "01/01/2011", null), null, EnumAtributoTributacao.FORMA_DE_PAGAMENTO);
	}

	private void validar(Object vo, VigenciaAtributoVO novo, List<VigenciaAtributoVO> vigencias, EnumAtributoTributacao atributo)
			throws LantevikException {
		// Any LantevikException propagates and fails the calling test, so reaching the next line
		// means the rules accepted the item.
		delegate.validarInclusaoEdicaoAtributo(vo, novo, vigencias, atributo);
	}

	private void recusa(String mensagem, Object vo, VigenciaAtributoVO novo, List<VigenciaAtributoVO> vigencias,
			EnumAtributoTributacao atributo) {
		try {
			validar(vo, novo, vigencias, atributo);
			fail("aceito: " + mensagem);
		} catch (LantevikException e) {
			// Compares the full message text, so any change in the service's wording breaks the
			// test.
			assertEquals(mensagem, e.getMessage());
		}
	}

	/**
	 * Lists left null reach the service as null, not as empty lists.
	 */
	private static TributacaoIRPJVO irpj(int instituicao, List<VigenciaAtributoVO> regimes, List<VigenciaAtributoVO> periodos,
			List<VigenciaAtributoVO> formas) {
		TributacaoIRPJVO vo = new TributacaoIRPJVO();
		vo.setInstituicao(instituicao(instituicao));
		vo.setRegimesTributacao(regimes);
		vo.setPeriodosApuracao(periodos);
		vo.setFormasPagamento(formas);
		return vo;
	}

	/**
	 * Only the id is set. Whatever else the service needs about the institution it must load by
	 * that id.
	 */
	private static InstituicaoSCIVO instituicao(int id) {
		InstituicaoSCIVO instituicao = new InstituicaoSCIVO();
		instituicao.setIdInstituicao(id);
		return instituicao;
	}

	private static VigenciaAtributoVO item(String codigo, String inicio, String fim) {
		VigenciaAtributoVO item = new VigenciaAtributoVO();
		item.setCodAtributo(codigo);
		item.setDtInicioVigencia(inicio);
		item.setDtFimVigencia(fim);
		return item;
	}

	private static List<VigenciaAtributoVO> lista(VigenciaAtributoVO... itens) {
		// Copies into an ArrayList because Arrays.asList returns a fixed-size view that cannot
		// grow or shrink.
		return new ArrayList<VigenciaAtributoVO>(Arrays.asList(itens));
	}
}
