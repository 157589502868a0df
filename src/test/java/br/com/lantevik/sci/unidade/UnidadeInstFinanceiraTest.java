/*
 * Tests the unit financial data (bank, agency, clearing-house number) and the service that lists
 * cooperatives with their PAs. iniciar writes two institutions and four units by SQL, then three
 * financial records through the delegate, all under bank 6611. Queries by bank therefore return
 * both institutions, while unit 1612/1 gets no record at all. The tests share these rows. The
 * first test changes 1611/1 and ends by putting back agency 9612, which the query test expects.
 */
package br.com.lantevik.sci.unidade;

import static br.com.lantevik.sci.unidade.DadosUnidade.AGENCIA;
import static br.com.lantevik.sci.unidade.DadosUnidade.BANCO;
import static br.com.lantevik.sci.unidade.DadosUnidade.COOPERATIVA;
import static br.com.lantevik.sci.unidade.DadosUnidade.MATRIZ;
import static br.com.lantevik.sci.unidade.DadosUnidade.POSTO;
import static br.com.lantevik.sci.unidade.DadosUnidade.instituicao;
import static br.com.lantevik.sci.unidade.DadosUnidade.unidadeSql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstFinanceiraDelegate;
import br.com.lantevik.sci.negocio.dto.UnidadeInstituicaoFinanceiraDTO;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;
import br.com.lantevik.sci.negocio.entidades.pk.UnidadeInstituicaoFinanceiraPK;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.UnidadeInstituicaoFinanceiraSCIServico;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Dados financeiros das unidades (banco, agência, câmara de compensação) e a lista das cooperativas
 * e seus PAs. Instituições 1611 (banco 6611) e 1612 (cooperativa 6612).
 */
public class UnidadeInstFinanceiraTest {

	private static UnidadeInstFinanceiraDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		delegate = SCIFabricaDelegates.getInstance().criarUnidadeInstFinanceiraDelegate();
		instituicao(1611, 6611, BANCO);
		instituicao(1612, 6612, COOPERATIVA);
		unidadeSql(1611, 0, BANCO, MATRIZ);
		unidadeSql(1611, 1, BANCO, AGENCIA);
		unidadeSql(1612, 0, COOPERATIVA, MATRIZ);
		unidadeSql(1612, 1, COOPERATIVA, POSTO);
		// Arguments are institution, unit, bank, agency and clearing-house number. The
		// cooperative's matriz also uses bank 6611.
		delegate.incluir(financeira(1611, 0, 6611, 9611, 31.0));
		delegate.incluir(financeira(1611, 1, 6611, 9612, 32.0));
		delegate.incluir(financeira(1612, 0, 6611, 9613, 33.0));
	}

	@Test
	public void incluiSubstituiEExcluiOsDadosDaUnidade() throws Exception {
		// Looks the record up by institution and unit. The unit name comes from the row unidadeSql
		// wrote.
		UnidadeInstFinanceira dados = delegate.obterInstFinanceiraPorIdsInstEUnidade(1611, 1);
		assertEquals(Integer.valueOf(9612), dados.getUnidadeInstituicaoFinanceiraPK().getNumeroAgencia());
		assertEquals("Unidade 1611/1", dados.getUnidadeInstituicao().getNomeUnidade());

		// Including again for the same institution and unit replaces the agency 9612 with 9614.
		// The count for 1611 stays at 2, for units 0 and 1.
		delegate.incluir(financeira(1611, 1, 6611, 9614, 34.0));
		assertEquals(Integer.valueOf(9614), delegate.obterInstFinanceiraPorIdsInstEUnidade(1611, 1).getUnidadeInstituicaoFinanceiraPK().getNumeroAgencia());
		assertEquals(2, delegate.listarUnidadeInstFinanceira(1611).size());
		// Sends the pre-replacement copy; the test only requires that no exception is thrown.
		delegate.replicarAlteracao(dados);

		UnidadeInstFinanceira semChave = new UnidadeInstFinanceira();
		try {
			// An entity with no key fails, and the service's text is on the cause, not on the
			// SciException itself.
			delegate.incluir(semChave);
			fail("incluída sem chave");
		} catch (SciException e) {
			assertTrue(e.getCause().getMessage().startsWith("Inclusão não pôde ser realizada"));
		}

		// The key must carry the current agency 9614. The clearing-house value is not part of the
		// key, so null is enough.
		delegate.excluir(financeira(1611, 1, 6611, 9614, null).getUnidadeInstituicaoFinanceiraPK());
		assertNull(delegate.obterInstFinanceiraPorIdsInstEUnidade(1611, 1));
		// Puts back the record that iniciar created, so the other tests still find agency 9612.
		delegate.incluir(financeira(1611, 1, 6611, 9612, 32.0));
	}

	@Test
	public void consultasPorInstituicaoBancoEAgencia() throws Exception {
		List<Integer> agencias = new ArrayList<Integer>();
		for (UnidadeInstFinanceira dados : delegate.listarUnidadeInstFinanceira(1611)) {
			agencias.add(dados.getUnidadeInstituicaoFinanceiraPK().getNumeroAgencia());
		}
		// Asserts list order, not just content.
		assertEquals(Arrays.asList(9611, 9612), agencias);
		// One entry per financial record, so 1611 appears twice, for units 0 and 1.
		assertEquals(Arrays.asList(1611, 1611, 1612), delegate.recuperarInstituicoesPorBanco(6611));
		// An unknown bank yields an empty list, not null.
		assertTrue(delegate.recuperarInstituicoesPorBanco(6699).isEmpty());
		// Bank and agency are passed as text. "09613" with a leading zero still finds agency 9613,
		// and the stored 33.0 comes back as Integer 33.
		assertEquals(Integer.valueOf(33), delegate.recuperarNumCamaraComp("6611", "09613"));

		UnidadeInstFinanceira filtro = financeira(1611, null, null, null, null);
		ConsultaDto<UnidadeInstFinanceira> consulta = new ConsultaDto<UnidadeInstFinanceira>();
		consulta.setFiltro(filtro);
		// Filtering by institution alone returns its two records.
		assertEquals(2, delegate.pesquisar(consulta).getResultado().size());
		// With the institution cleared, agency 9613 alone identifies the cooperative's record.
		filtro.getUnidadeInstituicaoFinanceiraPK().setIdInstituicao(null);
		filtro.getUnidadeInstituicaoFinanceiraPK().setNumeroAgencia(9613);
		consulta.setFiltro(filtro);
		assertEquals(Integer.valueOf(1612), delegate.pesquisar(consulta).getResultado().get(0).getUnidadeInstituicaoFinanceiraPK().getIdInstituicao());
	}

	@Test
	public void listaAsCooperativasESeusPostos() throws Exception {
		// Calls the remote service directly by its JNDI name, since this listing is not reached
		// through the delegate.
		UnidadeInstituicaoFinanceiraSCIServico servico =
				(UnidadeInstituicaoFinanceiraSCIServico) new InitialContext().lookup("UnidadeInstituicaoFinanceiraSCIServicoEJBRemote");
		List<String> linhas = new ArrayList<String>();
		for (UnidadeInstituicaoFinanceiraDTO dto : servico.pesquisaCooperativasPacs()) {
			// The clearing-house value prints as 33.0 because it is a Double.
			linhas.add(dto.getIdInstituicao() + "/" + dto.getIdUnidadeInstituicao() + " " + dto.getNumeroBanco() + " "
					+ dto.getNumeroAgencia() + " " + dto.getNumeroCamaraComp());
		}
		// PA 1612/1 has no financial record, so all three of its fields print as "null".
		assertTrue(linhas.containsAll(Arrays.asList("1612/0 6611 9613 33.0", "1612/1 null null null")));
		// The bank institution 1611 is left out; only cooperatives appear.
		assertFalse(linhas.stream().anyMatch(l -> l.startsWith("1611/")));
	}

	/**
	 * Any argument except the institution may be null. The same builder serves as a search filter
	 * and as a key for excluir.
	 */
	private static UnidadeInstFinanceira financeira(int idInstituicao, Integer idUnidade, Integer banco, Integer agencia, Double camara) {
		UnidadeInstituicaoFinanceiraPK pk = new UnidadeInstituicaoFinanceiraPK();
		pk.setIdInstituicao(idInstituicao);
		pk.setIdUnidadeInst(idUnidade);
		pk.setNumeroBanco(banco);
		pk.setNumeroAgencia(agencia);
		UnidadeInstFinanceira dados = new UnidadeInstFinanceira();
		dados.setUnidadeInstituicaoFinanceiraPK(pk);
		dados.setNumCamaraComp(camara);
		return dados;
	}
}
