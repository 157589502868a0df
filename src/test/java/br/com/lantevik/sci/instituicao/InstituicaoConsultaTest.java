/*
 * Integration tests of institution listings and searches, run against the hierarchy that
 * CenarioInstituicao.montar sets up once for the class: central, singular, singular2,
 * singularSaiu, banco and corretora. Each test takes an InstituicaoDelegate from the scenario and
 * compares ordered lists of ids, so the order the service returns is part of what is asserted.
 * Some tests write rows, by incluir or plain SQL, that stay for the rest of the class. Private
 * helpers build filter entities, ParametrosConsulta and GED filters, and reduce proxies or VOs to
 * Integer ids in their original order.
 */
package br.com.lantevik.sci.instituicao;

import static br.com.lantevik.sci.instituicao.CenarioInstituicao.banco;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.central;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.corretora;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.delegate;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.executar;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.incluir;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.singular;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.singular2;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.singularSaiu;
import static br.com.lantevik.sci.instituicao.InstituicaoTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.lantevik.negocio.contexto.InformacoesUsuario;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.SituacaoEspecialInstituicaoDelegate;
import br.com.lantevik.sci.negocio.dto.FiltroConsultaMunicipioDTO;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;
import br.com.lantevik.sci.negocio.entidades.SituacaoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoSituacaoEspecial;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.entidades.pk.SituacaoEspecialInstituicaoPK;
import br.com.lantevik.sci.negocio.proxies.HierarquiaInstituicoesProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoContabilProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.ParametrosConsulta;
import br.com.lantevik.sci.negocio.servicos.InstituicaoSCIServico;
import br.com.lantevik.sci.negocio.vo.InstituicaoConsultaSCIVO;
import br.com.lantevik.sci.negocio.vo.InstituicaoSCIVO;
import br.com.lantevik.sci.negocio.vo.MunicipioSCIVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Listings and searches of institutions through InstituicaoDelegate and the registration wizard,
 * over the hierarchy of CenarioInstituicao.
 */
public class InstituicaoConsultaTest {

	/**
	 * Ids of the scenario institutions, copied once in iniciar so every test compares against the
	 * same values.
	 */
	private static Integer idCentral;
	private static Integer idSingular;
	private static Integer idSingular2;
	private static Integer idBanco;

	@BeforeClass
	public static void iniciar() throws Exception {
		// montar must run before the ids are read, since they are taken from the entities it
		// prepares.
		CenarioInstituicao.montar();
		idCentral = central.getIdInstituicao();
		idSingular = singular.getIdInstituicao();
		idSingular2 = singular2.getIdInstituicao();
		idBanco = banco.getIdInstituicao();
	}

	@Test
	public void listagemPaginadaComFiltros() throws Exception {
		InstituicaoDelegate delegate = delegate();
		ConsultaDto<Instituicao> consulta = new ConsultaDto<Instituicao>();
		// Page 0 with size 2: of the three matches only the first two come back, while
		// getTotalRegistros still counts all three.
		consulta.setPagina(0);
		consulta.setTamanhoPagina(2);
		// Name SINGULAR and acronym J3, with a type that has no description and an empty
		// situation.
		Instituicao filtro = filtro("SINGULAR", "J3", null);
		consulta = delegate.listarInstituicoes(consulta, filtro);
		assertEquals(Integer.valueOf(3), consulta.getTotalRegistros());
		// The full order is singular2, singularSaiu, singular, so singular itself falls on the
		// next page.
		assertEquals(Arrays.asList(idSingular2, singularSaiu.getIdInstituicao()), ids(consulta.getResultado()));

		// The same filter narrowed by situation INATIVA and type COOP keeps two of the three
		// matches.
		filtro.getSituacaoInst().setDescricaoSituacaoInst("INATIVA");
		filtro.getTipoInstituicao().setDescTipoInstituicao("COOP");
		assertEquals(Integer.valueOf(2), delegate.listarInstituicoes(new ConsultaDto<Instituicao>(), filtro).getTotalRegistros());

		Instituicao porNumero = new Instituicao();
		// listarInstituicoesPorNumero matches the number given as text, here the bank's 6020.
		porNumero.setNumero("6020");
		assertEquals(Arrays.asList(idBanco), ids(delegate.listarInstituicoesPorNumero(new ConsultaDto<Instituicao>(), porNumero).getResultado()));
		// without type and situation their filters are left out
		Instituicao semTipo = new Instituicao();
		// Only the acronym is set, and BANJ is expected to select the bank alone.
		semTipo.setSiglaInstituicao("BANJ");
		assertEquals(Arrays.asList(idBanco), ids(delegate.listarInstituicoes(new ConsultaDto<Instituicao>(), semTipo).getResultado()));
	}

	@Test
	public void hierarquiaDasCooperativas() throws Exception {
		InstituicaoDelegate delegate = delegate();
		// Id 2 is expected among the confederations and, below, among the centrals as well.
		assertTrue(ids(delegate.listarConfederacao()).contains(2));
		List<Integer> centrais = ids(delegate.listarCentral());
		// listarCentral holds id 2, the central and the bank, but no singular.
		assertTrue(centrais.containsAll(Arrays.asList(2, idCentral, idBanco)) && !centrais.contains(idSingular));
		assertTrue(ids(delegate.listarCentral(2)).contains(idCentral));
		assertTrue(ids(delegate.listarSingular()).containsAll(Arrays.asList(idSingular, idSingular2, singularSaiu.getIdInstituicao())));
		// the singular whose participation ended is no longer under the central
		assertEquals(Arrays.asList(idSingular2, idSingular), ids(delegate.listarSingular(idCentral)));
		// listarSingularConglomerado must give the same ordered pair as listarSingular for the
		// central.
		assertEquals(Arrays.asList(idSingular2, idSingular), ids(delegate.listarSingularConglomerado(idCentral)));
		assertTrue(ids(delegate.listarPac()).contains(idSingular));
		// Of the central's singulars only singular appears in listarPac(idCentral).
		assertEquals(Arrays.asList(idSingular), ids(delegate.listarPac(idCentral)));
		assertEquals(Arrays.asList(idCentral), ids(delegate.recuperarInstituicaoResp(idSingular)));
		assertEquals(Arrays.asList(), ids(delegate.recuperarInstituicaoResp(singularSaiu.getIdInstituicao())));
		// One week back is 7 × 86,400,000 ms = 604,800,000 ms before now; asked as of that date,
		// the ended participation of singularSaiu still yields the central.
		Date semanaPassada = new Date(System.currentTimeMillis() - 7 * 86400000L);
		assertEquals(Arrays.asList(idCentral), ids(delegate.recuperarInstituicaoResp(singularSaiu.getIdInstituicao(), semanaPassada)));
		// The bank's conglomerate lists the bank first, then corretora.
		assertEquals(Arrays.asList(idBanco, corretora.getIdInstituicao()), ids(delegate.listarInstituicoesConglomerado(idBanco)));
		// This call returns the id as text, hence the String.valueOf on the expected value.
		assertEquals(String.valueOf(idCentral), delegate.obterInstituicaoCentralApartirDaSingular(idSingular).getIdInstituicao());

		// The central numbered 6010 must show grau CENTRAL and exactly two child hierarchies.
		HierarquiaInstituicoesProxy hierarquiaCentral = delegate.recuperaHierarquiaCooperativa(6010);
		assertEquals("CENTRAL", hierarquiaCentral.getInstituicaoCooperativa().getGrauCooperativa());
		assertEquals(2, hierarquiaCentral.getHierarquiasInstituicoesFilhas().size());
		// Counts, across every confederation returned, the children numbered 6010 under the
		// confederation numbered 300; exactly one is expected, so a duplicated central or one
		// under another confederation fails.
		int centraisDoSicoob = 0;
		for (HierarquiaInstituicoesProxy confederacao : delegate.obterHierarquiaInstituicao()) {
			for (HierarquiaInstituicoesProxy filha : confederacao.getHierarquiasInstituicoesFilhas()) {
				if (confederacao.getInstituicaoCooperativa().getNumCooperativa() == 300 && filha.getInstituicaoCooperativa().getNumCooperativa() == 6010) {
					centraisDoSicoob++;
				}
			}
		}
		assertEquals(1, centraisDoSicoob);

		// the bank's children are the other conglomerate members, each with its own agencies
		InstituicaoSCIServico servico = (InstituicaoSCIServico) new InitialContext().lookup("InstituicaoSCIServicoEJBRemote");
		List<HierarquiaInstituicoesProxy> filhas = servico.recuperaHierarquiaBanco(banco).getHierarquiasInstituicoesFilhas();
		// One child, corretora, whose list of units is empty.
		assertEquals(1, filhas.size());
		assertEquals(corretora.getIdInstituicao(), filhas.get(0).getInstituicaoCooperativa().getInstituicao().getIdInstituicao());
		assertTrue(filhas.get(0).getInstituicaoCooperativa().getUnidadesInstituicao().isEmpty());
	}

	@Test
	public void pesquisasPorTextoExemploNumeroETipo() throws Exception {
		InstituicaoDelegate delegate = delegate();
		// Free text in lowercase, sumj3, finds singular; the text 6020 finds the bank by number.
		assertEquals(Arrays.asList(idSingular), ids(delegate.pesquisarInstituicao("sumj3")));
		assertEquals(Arrays.asList(idBanco), ids(delegate.pesquisarInstituicao("6020")));
		// The filter form, in lowercase too, returns the three singulars in the order singular2,
		// singularSaiu, singular.
		assertEquals(Arrays.asList(idSingular2, singularSaiu.getIdInstituicao(), idSingular),
				ids(delegate.pesquisarInstituicao(filtro("singular", "j3", null))));
		// The order of the ids passed is not kept: asked for singular then central, the central
		// comes first.
		assertEquals(Arrays.asList(idCentral, idSingular), ids(delegate.listarInstituicoesPorIds(Arrays.asList(idSingular, idCentral))));
		assertEquals(Arrays.asList(idSingular), ids(delegate.listarInstituicaoPorNumero("6011")));
		// The paginated overload with number 756 returns only id 1.
		assertEquals(Arrays.asList(1), ids(delegate.listarInstituicaoPorNumero(new ConsultaDto<Instituicao>(), 756).getResultado()));
		// 6098 is a number no scenario institution has, as the recuperaInstituicaoLogada check
		// below also shows.
		assertTrue(delegate.hasNumero(6020));
		assertFalse(delegate.hasNumero(6098));
		assertTrue(ids(delegate.listarInstituicaoPorTipo(8)).contains(corretora.getIdInstituicao()));
		assertTrue(ids(delegate.listarInstituicoes(new Date())).contains(idCentral));
		assertEquals(idSingular, delegate.recuperaInstituicaoLogada(6011).getIdInstituicao());
		assertEquals(idBanco, delegate.recuperaInstituicaoLogada(6020).getIdInstituicao());
		// For an unknown number recuperaInstituicaoLogada still returns an object, with a null id,
		// rather than null.
		assertNull(delegate.recuperaInstituicaoLogada(6098).getIdInstituicao());

		UnidadeInstituicao unidade = new UnidadeInstituicao();
		// The bank is found through the CNPJ of one of its units.
		unidade.setNumCNPJ("60200000000282");
		assertEquals(Arrays.asList(idBanco), ids(delegate.pesquisarInstituicaoPorUnidade(unidade)));
		Instituicao compartilhamento = new Instituicao();
		compartilhamento.setNumero("6012");
		assertEquals(Arrays.asList(idSingular2), ids(delegate.pesquisarInstituicaoRegraCompartilhamento(compartilhamento)));
		// The number is cleared so the second lookup runs on the acronym alone, SUMJ giving
		// singular.
		compartilhamento.setNumero(null);
		compartilhamento.setSiglaInstituicao("SUMJ");
		assertEquals(Arrays.asList(idSingular), ids(delegate.pesquisarInstituicaoRegraCompartilhamento(compartilhamento)));

		// Sets corretora's tax classification directly in SQL so that
		// obterListaClassificacaoTributaria(6001) counts exactly one institution; the change stays
		// for later tests.
		executar("UPDATE SCI.INSTITUICAO SET IDCLASSIFICACAOTRIBUTARIA = 6001 WHERE IDINSTITUICAO = ?", corretora.getIdInstituicao());
		assertEquals(Integer.valueOf(1), delegate.obterListaClassificacaoTributaria(6001));
		// Reads the qualification of id 2 and expects id 2 among the institutions listed for it.
		Integer idQualificacao = delegate.obter(2).getIdQualificacaoPessoaJuridica();
		assertTrue(ids(delegate.obterlistarQualificacaoPessoaJuridica(idQualificacao)).contains(2));
	}

	@Test
	public void pesquisaPorParametrosDeConsulta() throws Exception {
		InstituicaoDelegate delegate = delegate();
		// Composition search in a CENTRAL DE COOPERATIVAS conglomerate: the value singular finds
		// singular, while the value central finds nothing.
		ParametrosConsulta composicaoCentral = parametros("CONGLOMERADO", ParametrosConsulta.PESQUISA_INSTITUICAO_COMPOSICAO, "CENTRAL DE COOPERATIVAS");
		composicaoCentral.setValor(valor(singular));
		assertEquals(Arrays.asList(idSingular), ids(delegate.pesquisarInstituicao(composicaoCentral)));
		composicaoCentral.setValor(valor(central));
		assertEquals(Arrays.asList(), ids(delegate.pesquisarInstituicao(composicaoCentral)));
		// Responsible search in the same kind of conglomerate: the central finds itself.
		ParametrosConsulta responsavelCentral = parametros("CONGLOMERADO", ParametrosConsulta.PESQUISA_INSTITUICAO_RESPONSAVEL, "CENTRAL DE COOPERATIVAS");
		responsavelCentral.setValor(valor(central));
		assertEquals(Arrays.asList(idCentral), ids(delegate.pesquisarInstituicao(responsavelCentral)));
		ParametrosConsulta coligadas = parametros("CONGLOMERADO", ParametrosConsulta.PESQUISA_INSTITUICAO_RESPONSAVEL, "EMPRESAS COLIGADAS");
		// EMPRESAS COLIGADAS with the bank as value finds the bank.
		coligadas.setValor(valor(banco));
		assertEquals(Arrays.asList(idBanco), ids(delegate.pesquisarInstituicao(coligadas)));
		// situação especial: the active institutions found by the text, singular cooperatives kept, the central dropped
		ParametrosConsulta situacaoEspecial = parametros("SITUACAOESPECIAL", null, null);
		situacaoEspecial.setValor("J3");
		List<Integer> encontradas = ids(delegate.pesquisarInstituicao(situacaoEspecial));
		assertTrue(encontradas.containsAll(Arrays.asList(idSingular, idBanco)) && !encontradas.contains(idCentral));
		// An unknown use case yields an empty list rather than an exception.
		assertEquals(Arrays.asList(), ids(delegate.pesquisarInstituicao(parametros("OUTRO", null, null))));
	}

	@Test
	public void situacaoEspecialIncluidaEConglomeradoPesquisadoPorTexto() throws Exception {
		InstituicaoDelegate delegate = delegate();
		// Two new type-8 institutions, numbers 6035 and 6036, each get special situation code 1
		// with the bank as responsible.
		for (Instituicao incorporada : Arrays.asList(incluir("Incorporada Um J3", "IUMJ3", 8, 6035), incluir("Incorporada Dois J3", "IDOJ3", 8, 6036))) {
			SituacaoEspecialInstituicao situacao = new SituacaoEspecialInstituicao();
			situacao.setSituacaoEspecialInstituicaoPK(new SituacaoEspecialInstituicaoPK());
			situacao.getSituacaoEspecialInstituicaoPK().setIdInstituicao(incorporada);
			situacao.getSituacaoEspecialInstituicaoPK().setIdInstituicaoResp(banco);
			situacao.setCodSitEspecial(new TipoSituacaoEspecial());
			situacao.getCodSitEspecial().setCodSitEspecial(1);
			situacao.setDataSitEspecial(new Date());
			// valor sends a copy holding only id, uppercased name and acronym; the last two
			// arguments are null.
			delegate.incluirSituacaoInstituicaoSCI(valor(incorporada), situacao, null, null);
			// The stored special situation must name the bank as responsible, and the history
			// query with second argument 2 must return exactly one entry.
			assertEquals(idBanco, SituacaoEspecialInstituicaoDelegate.getInstance().obterSituacaoEspecialPorInstituicao(incorporada.getIdInstituicao())
					.getSituacaoEspecialInstituicaoPK().getIdInstituicaoResp().getIdInstituicao());
			assertEquals(1, HistoricoInstituicaoDelegate.getInstance().pesquisarHistoricoInstituicao(incorporada.getIdInstituicao(), 2).size());
		}
		// a name, an acronym or a number typed as text, in any case; an Instituicao with only its id
		ParametrosConsulta coligadas = parametros("CONGLOMERADO", ParametrosConsulta.PESQUISA_INSTITUICAO_RESPONSAVEL, "EMPRESAS COLIGADAS");
		Instituicao soId = new Instituicao();
		soId.setIdInstituicao(idBanco);
		// String.valueOf(idBanco) is the id typed as text; soId is an Instituicao carrying nothing
		// but the id.
		for (Object valor : Arrays.asList("banco j3", "BANJ", String.valueOf(idBanco), soId)) {
			coligadas.setValor(valor);
			// The value tried is the assertion message, so a failure shows which form did not
			// match.
			assertEquals(String.valueOf(valor), Arrays.asList(idBanco), ids(delegate.pesquisarInstituicao(coligadas)));
		}
		// cenj3, the central's acronym, finds nothing under EMPRESAS COLIGADAS.
		coligadas.setValor("cenj3");
		assertEquals(Arrays.asList(), ids(delegate.pesquisarInstituicao(coligadas)));
	}

	@Test
	public void consultaDaTelaDeInstituicoes() throws Exception {
		InstituicaoDelegate delegate = delegate();
		InstituicaoConsultaSCIVO filtro = new InstituicaoConsultaSCIVO();
		// Filter by central: its two singulars in the order singular2, singular, so page 1 of size
		// 1 holds singular.
		filtro.setIdCentral(idCentral);
		ConsultaDto<InstituicaoConsultaSCIVO> consulta = new ConsultaDto<InstituicaoConsultaSCIVO>();
		consulta.setFiltro(filtro);
		consulta.setPagina(1);
		consulta.setTamanhoPagina(1);
		consulta = delegate.consultarInstituicao(consulta);
		assertEquals(Integer.valueOf(2), consulta.getTotalRegistros());
		InstituicaoConsultaSCIVO segunda = consulta.getResultado().get(0);
		assertEquals(idSingular, segunda.getIdSingular());
		assertEquals("6011", segunda.getNumero());
		// The row carries the central's number next to the singular's own number, CNPJ and
		// situation.
		assertEquals("6010", segunda.getNumeroCentral());
		assertEquals("60110000000101", segunda.getCnpj());
		assertEquals("ATIVA", segunda.getDescSituacao());

		filtro = new InstituicaoConsultaSCIVO();
		// Filter by number alone with no page set: one row, the bank, whose id comes back in the
		// idSingular field.
		filtro.setNumero("6020");
		consulta = new ConsultaDto<InstituicaoConsultaSCIVO>();
		consulta.setFiltro(filtro);
		consulta = delegate.consultarInstituicao(consulta);
		assertEquals(1, consulta.getResultado().size());
		assertEquals(idBanco, consulta.getResultado().get(0).getIdSingular());
	}

	@Test
	public void combosEListasDoUsuarioLogado() throws Exception {
		InstituicaoDelegate delegate = delegate();
		for (Instituicao instituicao : delegate.listarInstituicoes()) {
			// Only the central's entry is checked: flagged central, not singular, numbered 6010.
			if (instituicao.getIdInstituicao().equals(idCentral)) {
				assertTrue(instituicao.getBolCentral() && !instituicao.getBolSingular() && "6010".equals(instituicao.getNumero()));
			}
		}
		// For the central, both the report combo and the subordinate ids list the central, then
		// singular2, then singular.
		assertEquals(Arrays.asList(idCentral, idSingular2, idSingular), idsProxy(delegate.obterInstituicoesComboRelatorio(idCentral, idCentral)));
		assertEquals(Arrays.asList(idCentral, idSingular2, idSingular), delegate.obterIdsInstituicoesSubalternas(idCentral));
		// A singular's subordinates are itself alone, and the bank has none.
		assertEquals(Arrays.asList(idSingular), delegate.obterIdsInstituicoesSubalternas(idSingular));
		assertEquals(Arrays.asList(), delegate.obterIdsInstituicoesSubalternas(idBanco));
		// Without an argument the subordinate list holds ids 1 and 2, the bank and singular.
		assertTrue(delegate.obterIdsInstituicoesSubalternas().containsAll(Arrays.asList(1, 2, idBanco, idSingular)));

		List<Integer> documentos = idsVO(delegate.obterListaInstituicaoGeracaoDocumentosCadastrais());
		// The list for document generation includes ids 1, 2, the central and singular, but not
		// the bank.
		assertTrue(documentos.containsAll(Arrays.asList(1, 2, idCentral, idSingular)) && !documentos.contains(idBanco));
		// The logged user is set to the central, with number 6010, and cleared in finally so no
		// later test runs with it.
		InformacoesUsuario.setInstance(new InformacoesUsuario("central.j3", String.valueOf(idCentral), "0", "6010", "0"));
		try {
			// Here the order is singular before singular2, unlike the combo above.
			assertEquals(Arrays.asList(idCentral, idSingular, idSingular2), idsVO(delegate.obterListaInstituicaoHierarquiaUsuarioLogado()));
		} finally {
			InformacoesUsuario.setInstance(null);
		}

		// the user of Lantevik sees the banks, the user of Sicoob the rest, the singular its central, the unit its own institution
		List<Integer> centraisLantevik = idsProxy(delegate.listarCentraisUsuarioLogado(1, 756, 0, false));
		assertTrue(centraisLantevik.containsAll(Arrays.asList(1, idBanco)) && !centraisLantevik.contains(idCentral));
		// Id 2 with 300 sees the central and not the bank.
		List<Integer> centraisSicoob = idsProxy(delegate.listarCentraisUsuarioLogado(2, 300, 0, true));
		assertTrue(centraisSicoob.contains(idCentral) && !centraisSicoob.contains(idBanco));
		assertEquals(Arrays.asList(idCentral), idsProxy(delegate.listarCentraisUsuarioLogado(idSingular, 6011, 0, false)));
		// For singular with 1 in fourth place only singular returns; for the central with 0 both
		// singulars return.
		assertEquals(Arrays.asList(idSingular), idsProxy(delegate.listarSingularesUsuarioLogado(idCentral, idSingular, 6011, 1, false)));
		assertEquals(Arrays.asList(idSingular2, idSingular), idsProxy(delegate.listarSingularesUsuarioLogado(idCentral, idCentral, 6010, 0, false)));
		assertTrue(idsProxy(delegate.listarBancosUsuarioLogado(1, 756, 0, true)).contains(idBanco));
		// Wrapped in an ArrayList so the list passed is modifiable; for id 2 with 300 the bank is
		// dropped and singular2 kept.
		List<Instituicao> instituicoes = new ArrayList<Instituicao>(Arrays.asList(delegate.obter(idBanco), delegate.obter(idSingular2)));
		assertEquals(Arrays.asList(idSingular2), idsProxy(delegate.filtrarInstituicoesPermitidas(instituicoes, 2, 300, 0, false)));
		// The first agency unit of the bank is named Agencia Norte J3.
		assertEquals("Agencia Norte J3", delegate.listarUnidadesTipoAgencia(idBanco, false).get(0).getNomeUnidade());
	}

	@Test
	public void listasParaContabilidadeEGed() throws Exception {
		InstituicaoDelegate delegate = delegate();
		// Counts two facts that must both hold: the central has centralised accounting and
		// singular does not.
		int centralizadas = 0;
		for (InstituicaoContabilProxy proxy : delegate.listarInstituicaoContabilCentralizada()) {
			if (proxy.getIdInstituicao().equals(idCentral) && proxy.getContabilidadeCentralizada()
					|| proxy.getIdInstituicao().equals(idSingular) && !proxy.getContabilidadeCentralizada()) {
				centralizadas++;
			}
		}
		assertEquals(2, centralizadas);

		// Singular with unit 1 and the bank with unit 0 give two rows in that order, the first
		// naming unit PA Centro J3.
		List<InstituicaoGEDProxy> ged = delegate.listarInstituicoesGed(Arrays.asList(filtroGed(idSingular, 1), filtroGed(idBanco, 0)));
		assertEquals(2, ged.size());
		assertEquals("PA Centro J3", ged.get(0).getNomeUnidadeInstituicao());
		assertEquals(Integer.valueOf(6011), ged.get(0).getNumCooperativa());
		assertEquals(Integer.valueOf(6020), ged.get(1).getNumCooperativa());
		// an entry without its unit adds no condition, wherever it stands
		assertEquals(2, delegate.listarInstituicoesGed(Arrays.asList(filtroGed(idSingular, 1), filtroGed(idBanco, 0), filtroGed(idCentral, null))).size());
	}

	@Test
	public void municipiosPorFiltro() throws Exception {
		InstituicaoDelegate delegate = delegate();
		FiltroConsultaMunicipioDTO filtro = new FiltroConsultaMunicipioDTO();
		// The lowercase fragment paran matches a state name, giving a count of two municipalities.
		filtro.setNomeEstado("paran");
		assertEquals(Integer.valueOf(2), delegate.contarListarMunicipiosPorFiltroDTO(filtro));
		// With arguments 2, 2 and true only one of the two counted municipalities comes back, Foz
		// do Iguaçu in PR.
		List<MunicipioSCIVO> pagina = delegate.listarMunicipiosPorFiltroDTO(filtro, 2, 2, true);
		assertEquals(1, pagina.size());
		assertEquals("Foz do Iguaçu", pagina.get(0).getNomeMunicipio());
		assertEquals("PR", pagina.get(0).getSiglaUF());
		filtro = new FiltroConsultaMunicipioDTO();
		// Code 53001 finds the municipality whose idLocalidade is 5300108; null paging arguments
		// are accepted.
		filtro.setCodMunicipio("53001");
		assertEquals(Integer.valueOf(5300108), delegate.listarMunicipiosPorFiltroDTO(filtro, null, null, false).get(0).getIdLocalidade());
	}

	@Test
	public void assistenteDeCadastroListaPorCampos() throws Exception {
		// TipoInstituicao is present but empty; number 6011 with no responsible finds singular.
		Instituicao filtro = new Instituicao();
		filtro.setTipoInstituicao(new TipoInstituicao());
		filtro.setNumero("6011");
		assertEquals(Arrays.asList(idSingular), ids(wizard(filtro, null)));
		filtro.setNumero(null);
		// The lowercase acronym j3 with responsible 6010 gives the central's two singulars.
		filtro.setSiglaInstituicao("j3");
		assertEquals(Arrays.asList(idSingular2, idSingular), ids(wizard(filtro, 6010)));
		// With type code 1 and responsible 0 only the bank remains.
		filtro.getTipoInstituicao().setCodTipoInstituicao(1);
		assertEquals(Arrays.asList(idBanco), ids(wizard(filtro, 0)));
		// A filter with no TipoInstituicao at all must also work.
		Instituicao semTipo = new Instituicao();
		semTipo.setNumero("6011");
		assertEquals(Arrays.asList(idSingular), ids(wizard(semTipo, null)));
	}

	/**
	 * Runs listarInstituicaoPorCampos of the wizard delegate on an empty ConsultaDto and checks
	 * the total equals the size of the result, so the whole answer arrives on one page.
	 */
	private static List<Instituicao> wizard(Instituicao filtro, Integer numInstResp) throws Exception {
		ConsultaDto<Instituicao> consulta = SCIFabricaDelegates.getInstance().criarWizardCadastroInstituicaoDelegate()
				.listarInstituicaoPorCampos(new ConsultaDto<Instituicao>(), filtro, numInstResp);
		assertEquals(Integer.valueOf(consulta.getResultado().size()), consulta.getTotalRegistros());
		return consulta.getResultado();
	}

	/**
	 * The type, holding only the given description, and an empty SituacaoInstituicao are always
	 * set, so tests can later fill them through the getters without null checks.
	 */
	private static Instituicao filtro(String nome, String sigla, String descTipo) {
		Instituicao filtro = new Instituicao();
		filtro.setNomeInstituicao(nome);
		filtro.setSiglaInstituicao(sigla);
		filtro.setTipoInstituicao(new TipoInstituicao());
		filtro.getTipoInstituicao().setDescTipoInstituicao(descTipo);
		filtro.setSituacaoInst(new SituacaoInstituicao());
		return filtro;
	}

	/**
	 * Copy with id, uppercased name and acronym; a null name throws NullPointerException.
	 */
	private static Instituicao valor(Instituicao instituicao) {
		Instituicao valor = new Instituicao();
		valor.setIdInstituicao(instituicao.getIdInstituicao());
		valor.setNomeInstituicao(instituicao.getNomeInstituicao().toUpperCase());
		valor.setSiglaInstituicao(instituicao.getSiglaInstituicao());
		return valor;
	}

	/**
	 * TipoConglomerado is created only when a description is given, so null leaves it unset.
	 */
	private static ParametrosConsulta parametros(String casoDeUso, String tipoPesquisa, String tipoConglomerado) {
		ParametrosConsulta parametros = new ParametrosConsulta();
		parametros.setCasoDeUso(casoDeUso);
		parametros.setTipoPesquisa(tipoPesquisa);
		if (tipoConglomerado != null) {
			parametros.setTipoConglomerado(new TipoConglomerado());
			parametros.getTipoConglomerado().setDescTipoConglomerado(tipoConglomerado);
		}
		return parametros;
	}

	/**
	 * idUnidade may be null, as one listarInstituicoesGed case requires.
	 */
	private static InstituicaoFiltroGEDProxy filtroGed(Integer idInstituicao, Integer idUnidade) {
		InstituicaoFiltroGEDProxy filtro = new InstituicaoFiltroGEDProxy();
		filtro.setIdInstituicao(idInstituicao);
		filtro.setIdUnidadeInstituicao(idUnidade);
		return filtro;
	}

	/**
	 * Keeps the order of the proxies so the ordered assertions hold.
	 */
	private static List<Integer> idsProxy(List<InstituicaoProxy> proxies) {
		List<Integer> ids = new ArrayList<Integer>();
		for (InstituicaoProxy proxy : proxies) {
			ids.add(Integer.valueOf(proxy.getIdInstituicao()));
		}
		return ids;
	}

	/**
	 * Same as idsProxy for InstituicaoSCIVO lists, keeping order.
	 */
	private static List<Integer> idsVO(List<InstituicaoSCIVO> vos) {
		List<Integer> ids = new ArrayList<Integer>();
		for (InstituicaoSCIVO vo : vos) {
			ids.add(vo.getIdInstituicao());
		}
		return ids;
	}
}
