/*
 * Covers the cooperative delegate against the DadosCooperativas fixture. The first test takes
 * institution 4705 through a full life cycle: inclusion, change, sponsor, replication, search and
 * deletion. The next test checks that a number already in use is rejected, both on inclusion and
 * on change. The last two compare listings and additional information with the fixture. The
 * helpers numeros and assertMensagem are package-visible so other tests in the package can reuse
 * them.
 */
package br.com.lantevik.sci.cooperativa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.PeriodoCondicaoFiliacao;
import br.com.lantevik.sci.negocio.entidades.SistemaCooperativo;
import br.com.lantevik.sci.negocio.entidades.TipoGrauCooperativa;
import br.com.lantevik.sci.negocio.proxies.InfCooperativaCOBProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Cooperativas: cadastro, validações do número e listagens (centrais, singulares de uma central,
 * responsável, situação, ouvidoria, informações adicionais).
 */
public class InstituicaoCooperativaTest {

	/**
	 * Obtained once, after the fixture and container are ready.
	 */
	private static InstituicaoCooperativaDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosCooperativas.criar();
		delegate = SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();
	}

	@Test
	public void cooperativaIncluidaAlteradaPesquisadaEExcluida() throws Exception {
		// 4705 exists as an institution without a cooperative, so it can take number 4705; the
		// same id is removed at the end.
		delegate.incluir(nova(4705, 4705));
		assertEquals(Integer.valueOf(4705), delegate.recuperaInstituicaoCooperativa(4705).getIdInstituicao());

		InstituicaoCooperativa cooperativa = delegate.obterInstituicaoCooperativa(4705);
		cooperativa.setDescEndIntranetCoop("intranet.j4");
		// quem altera informa os períodos de filiação (a coleção vem sem carregar)
		cooperativa.setPeriodosCondicaoFilicacao(new HashSet<PeriodoCondicaoFiliacao>());
		delegate.alterar(cooperativa);
		// Sets 4706, the fixture's type-16 institution, as the cooperative's sponsor.
		delegate.alterarEntPatrocinadoraInstCoop(4705, 4706);
		cooperativa = delegate.obter(4705);
		assertEquals("intranet.j4", cooperativa.getDescEndIntranetCoop());
		assertEquals(Integer.valueOf(4706), cooperativa.getInstituicaoPatrocinadora().getIdInstituicao());
		// For the argument "47", the returned number must reach at least the new number 4705.
		assertTrue(delegate.pesquisarUltNumCoop("47") >= 4705);
		// Replicating a cooperative that has no row in the second data source is expected to leave
		// it without one.
		delegate.replicarAlteracao(cooperativa);
		assertEquals(0, BancoDeTeste.contar("jdbc/BDSicoobProdLabDS", "SELECT COUNT(*) FROM DBO.COOPERATIVA WHERE NUMCOOPERATIVA = 4705"));

		// Only the number is set on the filter, so it alone narrows the search.
		InstituicaoCooperativa filtro = new InstituicaoCooperativa();
		filtro.setNumCooperativa(4705);
		ConsultaDto<InstituicaoCooperativa> consulta = new ConsultaDto<InstituicaoCooperativa>();
		consulta.setFiltro(filtro);
		assertEquals(numeros(delegate.pesquisar(consulta).getResultado()), Arrays.asList(4705));

		// After deletion obter returns null, while recuperaInstituicaoCooperativa still returns an
		// object, but with a null id.
		delegate.excluir(4705);
		assertNull(delegate.obter(4705));
		assertNull(delegate.recuperaInstituicaoCooperativa(4705).getIdInstituicao());
	}

	@Test
	public void numeroDaCooperativaJaUsadoERecusado() throws Exception {
		try {
			// Number 756 is expected to be refused with the number-validation message before
			// anything is stored.
			delegate.incluir(nova(4705, 756));
			fail("número da instituição Lantevik aceito");
		} catch (LantevikException e) {
			assertMensagem("MSG_ERRO_VALIDACAO_NUMERO_COOPERATIVA", e);
		}
		// Giving 4703 the number of 4702 must fail with the duplicate message.
		InstituicaoCooperativa singular = delegate.obter(4703);
		singular.setNumCooperativa(4702);
		singular.setPeriodosCondicaoFilicacao(new HashSet<PeriodoCondicaoFiliacao>());
		try {
			delegate.alterar(singular);
			fail("número de outra cooperativa aceito");
		} catch (LantevikException e) {
			assertMensagem("MSG_ERRO_INSTITUICAO_COOP_DUPLICADO", e);
		}
	}

	@Test
	public void listagensDeCentraisESingulares() throws Exception {
		// contains is used where other tests may add cooperatives; exact lists are used only where
		// the fixture alone decides the result.
		assertTrue(numeros(delegate.listarCentral()).contains(4701));
		assertTrue(numeros(delegate.listarCentralAtiva()).contains(4701));
		assertTrue(!numeros(delegate.listarCentral()).contains(4702));
		// The singulars of 4701 include 4701 itself and inactive 4703 but not 4704; the active
		// variant keeps only 4702.
		assertEquals(Arrays.asList(4701, 4702, 4703), numeros(delegate.listarSingular(4701)));
		assertEquals(Arrays.asList(4702), numeros(delegate.listarSingularAtivas(4701)));
		// The expected order is ascending even though the input list is not.
		assertEquals(Arrays.asList(4701, 4704), numeros(delegate.listarCooperativa(Arrays.asList(4704, 4701))));
		// Only 4702 refers to ombudsman 4701.
		assertEquals(Arrays.asList(4702), numeros(delegate.listarInstituicaoCooperativaPorOuvidoria(4701)));

		// The responsible institution is the owner of the institution's conglomerate: 4701 for the
		// singular and 2 for the central. For 4704, whose participation ended, it is null.
		assertEquals(Integer.valueOf(4701), delegate.recuperarInstituicaoResp(4702).getIdInstituicao());
		assertEquals(Integer.valueOf(2), delegate.recuperarInstituicaoResp(4701).getIdInstituicao());
		assertNull(delegate.recuperarInstituicaoResp(4704));

		// true lists only active cooperatives, false lists all of them.
		List<Integer> ativas = numeros(delegate.listarInstituicaoCooperativa(true));
		List<Integer> todas = numeros(delegate.listarInstituicaoCooperativa(false));
		assertTrue(ativas.contains(4702) && !ativas.contains(4703));
		assertTrue(todas.containsAll(Arrays.asList(4702, 4703)));
	}

	@Test
	public void informacoesAdicionaisComALocalidade() throws Exception {
		InfCooperativaCOBProxy central = null;
		// Other active centrals may be listed, so the central is picked out by number.
		for (InfCooperativaCOBProxy inf : delegate.listarCentralAtivaInformacoesAdicionais()) {
			if (inf.getNumCooperativa() == 4701) {
				central = inf;
			}
		}
		assertEquals("Central J4", central.getNomeCooperativa());
		// City and state are expected from the address row stored for the central's head office.
		assertEquals("Belo Horizonte", central.getNomeCidadeCooperativa());
		assertEquals("MG", central.getSiglaUfCooperativa());

		List<InfCooperativaCOBProxy> singulares = delegate.listarSingularAtivaInformacoesAdicionais(4701);
		assertEquals(1, singulares.size());
		assertEquals(Integer.valueOf(4702), singulares.get(0).getNumCooperativa());
		// 4702 has no address row, so its city comes back null.
		assertNull(singulares.get(0).getNomeCidadeCooperativa());
	}

	/**
	 * Builds an unsaved singular (grade 2, system 1) for the given institution id and number.
	 */
	private static InstituicaoCooperativa nova(int idInstituicao, int numero) {
		InstituicaoCooperativa cooperativa = new InstituicaoCooperativa();
		cooperativa.setIdInstituicao(idInstituicao);
		cooperativa.setNumCooperativa(numero);
		TipoGrauCooperativa grau = new TipoGrauCooperativa();
		grau.setCodTipoGrauCoop(2);
		cooperativa.setCodTipoGrauCoop(grau);
		SistemaCooperativo sistema = new SistemaCooperativo();
		sistema.setCodSistemaCooperativo(1);
		cooperativa.setSistemaCooperativo(sistema);
		return cooperativa;
	}

	/**
	 * Keeps the order of the input list, so equality with a literal list also checks sorting.
	 */
	static List<Integer> numeros(List<InstituicaoCooperativa> cooperativas) {
		List<Integer> numeros = new ArrayList<Integer>();
		for (InstituicaoCooperativa cooperativa : cooperativas) {
			numeros.add(cooperativa.getNumCooperativa());
		}
		return numeros;
	}

	/**
	 * Compares against the bundle text for the key, so a change in wording does not break the
	 * assertion.
	 */
	static void assertMensagem(String chave, Exception e) {
		assertEquals(SCIResourceBundle.getInstance().recuperarMensagem(chave), e.getMessage());
	}
}
