/*
 * Tests the delegate for aplicações financeiras (inclusion, search, alteration, deletion and the
 * name and sigla checks) and the delegate that records which aplicações cooperative 1213 may
 * issue. Before any test the container starts and the cooperative is created through
 * InstituicoesRegulatorio.cooperativa. The aplicacao helper builds an entity and picks its type by
 * sigla, and daCooperativa builds a permission keyed by the cooperative. duplicada sends new items
 * to incluir and stored ones to alterar, then compares the error with the text from
 * SCIResourceBundle. Test data uses the "J12" prefix, and the name filters search by that prefix.
 */
package br.com.lantevik.sci.regulatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.AplicacaoFinanceiraDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoAplicacaoFinanceiraDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.AplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.InstituicaoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.TipoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.entidades.pk.InstituicaoAplicacaoFinanceiraPK;
import br.com.lantevik.sci.negocio.excecao.SciException;

/**
 * Aplicações financeiras (com a verificação de nome e sigla) e as que uma cooperativa pode emitir.
 */
public class AplicacaoFinanceiraTest {

	/**
	 * Institution id of every permission row here; the same value is passed twice to
	 * InstituicoesRegulatorio.cooperativa.
	 */
	private static final int COOPERATIVA = 1213;

	/**
	 * Instance fields: JUnit 4 creates a new instance for each test method, so each test gets
	 * fresh delegates.
	 */
	private final AplicacaoFinanceiraDelegate delegate = SCIFabricaDelegates.getInstance().criarAplicacaoFinanceiraDelegate();

	private final InstituicaoAplicacaoFinanceiraDelegate instituicaoDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoAplicacaoFinanceiraDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		InstituicoesRegulatorio.cooperativa(COOPERATIVA, COOPERATIVA);
	}

	/**
	 * Fills in the name and sigla, and sets the description to the name plus " (J12)". The type is
	 * found by scanning every type for an equal sigla, so a null or unknown siglaTipo leaves the
	 * type unset, which the filters below rely on.
	 */
	private static AplicacaoFinanceira aplicacao(String nome, String sigla, String siglaTipo) throws Exception {
		AplicacaoFinanceira aplicacao = new AplicacaoFinanceira();
		aplicacao.setNomeAplicacaoFinanceira(nome);
		aplicacao.setSiglaAplicacaoFinanceira(sigla);
		aplicacao.setDescAplicacaoFinanceira(nome + " (J12)");
		for (TipoAplicacaoFinanceira tipo : SCIFabricaDelegates.getInstance().criarTipoAplicacaoFinanceiraDelegate().listar()) {
			if (tipo.getSiglaTipoAplicacaoFinanceira().equals(siglaTipo)) {
				aplicacao.setTipoAplicacaoFinanceira(tipo);
			}
		}
		return aplicacao;
	}

	/**
	 * Builds a permission of COOPERATIVA for the given aplicação; a null aplicação serves as a
	 * filter for all of the cooperative's permissions.
	 */
	private static InstituicaoAplicacaoFinanceira daCooperativa(AplicacaoFinanceira aplicacao) {
		InstituicaoAplicacaoFinanceiraPK pk = new InstituicaoAplicacaoFinanceiraPK();
		pk.setIdInstituicao(COOPERATIVA);
		pk.setAplicacaoFinanceira(aplicacao);
		InstituicaoAplicacaoFinanceira permissao = new InstituicaoAplicacaoFinanceira();
		permissao.setPk(pk);
		return permissao;
	}

	@Test
	public void aplicacoesPesquisadasEAsPermissoesDaCooperativaRegravadas() throws Exception {
		AplicacaoFinanceira lca = delegate.incluir(aplicacao("J12 Letra de credito do agronegocio", "J12LCA", "TC"));
		AplicacaoFinanceira rdc = delegate.incluir(aplicacao("J12 Recibo de deposito cooperativo", "J12RDC", "DP"));
		AplicacaoFinanceira filtro = new AplicacaoFinanceira();
		// The sigla filter is lowercase, yet it must find exactly "J12RDC", with its type "DP"
		// loaded.
		filtro.setSiglaAplicacaoFinanceira("j12rdc");
		List<AplicacaoFinanceira> encontradas = delegate.pesquisar(filtro);
		assertEquals(1, encontradas.size());
		assertEquals("DP", encontradas.get(0).getTipoAplicacaoFinanceira().getSiglaTipoAplicacaoFinanceira());
		ConsultaDto<AplicacaoFinanceira> consulta = new ConsultaDto<AplicacaoFinanceira>();
		// A paged search by the name prefix "J12" and type "TC"; the first result is expected to
		// be lca.
		consulta.setFiltro(aplicacao("J12", null, "TC"));
		assertEquals(Arrays.asList(lca.getIdAplicacaoFinanceira()), Arrays.asList(delegate.pesquisar(consulta).getResultado().get(0).getIdAplicacaoFinanceira()));

		// Only two flags are set; BOLADMDTVM is left null, and the check below expects it to stay
		// null in the table.
		InstituicaoCooperativa flags = new InstituicaoCooperativa();
		flags.setBolCarteiraRural(Boolean.TRUE);
		flags.setBolLiberaCredito(Boolean.TRUE);
		instituicaoDelegate.persistirInstituicaoAplicacaoFinanceira(
				new ArrayList<InstituicaoAplicacaoFinanceira>(Arrays.asList(daCooperativa(lca), daCooperativa(rdc))), COOPERATIVA, flags);
		// A null type filter returns both permissions, while "TC" returns only lca.
		assertEquals(2, instituicaoDelegate.listarInstituicaoAplicacaoFinanceira(COOPERATIVA, null).size());
		List<InstituicaoAplicacaoFinanceira> titulos = instituicaoDelegate.listarInstituicaoAplicacaoFinanceira(COOPERATIVA, "TC");
		assertEquals(1, titulos.size());
		assertEquals(lca.getIdAplicacaoFinanceira(), titulos.get(0).getPk().getAplicacaoFinanceira().getIdAplicacaoFinanceira());
		// Reads the cooperative's flags straight from the table: 1, 1 and null.
		try (Connection con = BancoDeTeste.conexao(BancoDeTeste.SCI); ResultSet rs = con.createStatement().executeQuery(
				"SELECT BOLCARTEIRARURAL, BOLLIBERACREDITO, BOLADMDTVM FROM SCI.INSTITUICAOCOOPERATIVA WHERE IDINSTITUICAO = " + COOPERATIVA)) {
			assertTrue(rs.next());
			assertEquals(Arrays.asList(1, 1, null), Arrays.asList(rs.getObject(1), rs.getObject(2), rs.getObject(3)));
		}

		// Saving a list with only rdc is expected to replace the cooperative's permissions, so the
		// permission for lca disappears.
		instituicaoDelegate.persistirInstituicaoAplicacaoFinanceira(
				new ArrayList<InstituicaoAplicacaoFinanceira>(Arrays.asList(daCooperativa(rdc))), COOPERATIVA, flags);
		ConsultaDto<InstituicaoAplicacaoFinanceira> permissoes = new ConsultaDto<InstituicaoAplicacaoFinanceira>();
		permissoes.setFiltro(daCooperativa(null));
		List<InstituicaoAplicacaoFinanceira> restantes = instituicaoDelegate.pesquisar(permissoes).getResultado();
		assertEquals(1, restantes.size());
		assertEquals(rdc.getIdAplicacaoFinanceira(), restantes.get(0).getPk().getAplicacaoFinanceira().getIdAplicacaoFinanceira());
		assertTrue(instituicaoDelegate.listarInstituicaoAplicacaoFinanceira(COOPERATIVA, "TC").isEmpty());
	}

	@Test
	public void aplicacoesDaCooperativaPeloFiltro() throws Exception {
		AplicacaoFinanceira lf = delegate.incluir(aplicacao("J12 Letra financeira", "J12LF", "TC"));
		AplicacaoFinanceira poupanca = delegate.incluir(aplicacao("J12 Poupanca", "J12POU", "DP"));
		delegate.incluir(aplicacao("J12 Titulo de divida", "J12TD", "TC"));
		instituicaoDelegate.persistirInstituicaoAplicacaoFinanceira(
				new ArrayList<InstituicaoAplicacaoFinanceira>(Arrays.asList(daCooperativa(lf), daCooperativa(poupanca))), COOPERATIVA, new InstituicaoCooperativa());
		// The lowercase name prefix, with no sigla and no type. Only lf and poupança are
		// permitted, so the third aplicação is left out, and the result is expected in that order.
		AplicacaoFinanceira filtro = aplicacao("j12", null, null);
		assertEquals(Arrays.asList(lf.getIdAplicacaoFinanceira(), poupanca.getIdAplicacaoFinanceira()), ids(delegate.listarAplicacaoFinanceiraPorInsti(COOPERATIVA, filtro)));
		filtro.setSiglaAplicacaoFinanceira("j12pou");
		assertEquals(Arrays.asList(poupanca.getIdAplicacaoFinanceira()), ids(delegate.listarAplicacaoFinanceiraPorInsti(COOPERATIVA, filtro)));
		// "J12TD" exists but is not permitted for the cooperative, so the result is empty.
		filtro.setSiglaAplicacaoFinanceira("J12TD");
		assertTrue(delegate.listarAplicacaoFinanceiraPorInsti(COOPERATIVA, filtro).isEmpty());
	}

	/**
	 * Collects the ids in the order of the list, so the assertions also check the order.
	 */
	private static List<Integer> ids(List<AplicacaoFinanceira> aplicacoes) {
		List<Integer> ids = new ArrayList<Integer>();
		for (AplicacaoFinanceira aplicacao : aplicacoes) {
			ids.add(aplicacao.getIdAplicacaoFinanceira());
		}
		return ids;
	}

	@Test
	public void nomeESiglaNaoSeRepetem() throws Exception {
		AplicacaoFinanceira cdb = delegate.incluir(aplicacao("J12 Certificado de deposito", "J12CDB", "DP"));
		AplicacaoFinanceira lci = delegate.incluir(aplicacao("J12 Letra de credito imobiliario", "J12LCI", "TC"));
		// Same name in a different case, so inclusion is refused with the name-or-sigla message.
		duplicada(aplicacao("j12 certificado de deposito", "J12CDB2", "DP"), "MSG_ERRO_NOME_SIGLA_APLICACAO_FINANCEIRA_DUPLICADO");
		// A new name with the sigla "j12cdb" in lowercase is refused with the same message.
		duplicada(aplicacao("J12 Certificado de deposito bancario", "j12cdb", "DP"), "MSG_ERRO_NOME_SIGLA_APLICACAO_FINANCEIRA_DUPLICADO");
		// lci already has an id, so duplicada alters it, and the repeated name gives the name-only
		// message.
		lci.setNomeAplicacaoFinanceira(cdb.getNomeAplicacaoFinanceira());
		duplicada(lci, "MSG_ERRO_NOME_APLICACAO_FINANCEIRA_DUPLICADO");
		cdb.setDescAplicacaoFinanceira("CDB");
		// A change to the description alone is saved and read back.
		delegate.alterar(cdb);
		assertEquals("CDB", delegate.obter(cdb.getIdAplicacaoFinanceira()).getDescAplicacaoFinanceira());
		delegate.excluir(cdb.getIdAplicacaoFinanceira());
		AplicacaoFinanceira filtro = new AplicacaoFinanceira();
		filtro.setSiglaAplicacaoFinanceira("J12CDB");
		// After the deletion, a search by the sigla finds nothing.
		assertTrue(delegate.pesquisar(filtro).isEmpty());
	}

	/**
	 * A null id means inclusion and any other id means alteration. The AssertionError from fail is
	 * not a SciException, so a missing error is not swallowed.
	 */
	private void duplicada(AplicacaoFinanceira aplicacao, String chave) throws Exception {
		try {
			if (aplicacao.getIdAplicacaoFinanceira() == null) {
				delegate.incluir(aplicacao);
			} else {
				delegate.alterar(aplicacao);
			}
			fail("aplicação duplicada gravada: " + chave);
		} catch (SciException e) {
			assertEquals(SCIResourceBundle.getInstance().recuperarMensagem(chave), e.getMessage());
		}
	}
}
