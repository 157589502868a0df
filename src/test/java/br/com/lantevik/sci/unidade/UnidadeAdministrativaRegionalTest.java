/*
 * Exercises the regional administrative unit delegate: the full create, alter, read and delete
 * cycle, rejection of a repeated number on both incluir and alterar, and the filtered search. The
 * tests use separate numbers, 16201 to 16206, so no test's rows collide with another's whatever
 * the run order.
 */
package br.com.lantevik.sci.unidade;

import static br.com.lantevik.sci.unidade.DadosUnidade.assertMensagem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.UnidadeAdministrativaRegionalDelegate;
import br.com.lantevik.sci.negocio.entidades.UnidadeAdministrativaRegional;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Unidades administrativas regionais: o cadastro, com o número único, e a pesquisa.
 */
public class UnidadeAdministrativaRegionalTest {

	private static UnidadeAdministrativaRegionalDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		delegate = SCIFabricaDelegates.getInstance().criarUnidadeAdministrativaRegionalDelegate();
	}

	@Test
	public void incluiAlteraEExclui() throws Exception {
		// incluir returns the saved entity. Its generated id is what alterar, obter and excluir
		// use below.
		UnidadeAdministrativaRegional norte = delegate.incluir(regional(16201, "Regional J6 Norte", true));
		delegate.incluir(regional(16202, "Regional J6 Sul", false));
		norte.setDescUnidadeAdmRegional("Regional J6 Norte e Nordeste");
		delegate.alterar(norte);
		assertEquals("Regional J6 Norte e Nordeste", delegate.obter(norte.getIdUnidadeAdmRegional()).getDescUnidadeAdmRegional());
		delegate.excluir(norte.getIdUnidadeAdmRegional());
		// After excluir, obter returns null rather than throwing.
		assertNull(delegate.obter(norte.getIdUnidadeAdmRegional()));
	}

	@Test
	public void oNumeroEUnico() throws Exception {
		UnidadeAdministrativaRegional leste = delegate.incluir(regional(16203, "Regional J6 Leste", true));
		// Same number 16203 with a different description must be rejected.
		falha(regional(16203, "Outra J6 Leste", true));
		UnidadeAdministrativaRegional oeste = delegate.incluir(regional(16204, "Regional J6 Oeste", true));
		// Copies an existing number onto another unit, so the uniqueness check must also run on
		// alteration.
		oeste.setNumUnidadeAdmRegional(leste.getNumUnidadeAdmRegional());
		try {
			delegate.alterar(oeste);
			fail("número repetido na alteração");
		} catch (LantevikException e) {
			assertMensagem("MSG_ERRO_UNIDADE_ADMIN_REGIONAL_DUPLICADO", e);
		}
	}

	@Test
	public void pesquisaPorDescricaoEAtivas() throws Exception {
		delegate.incluir(regional(16205, "Regional J6 Centro", true));
		delegate.incluir(regional(16206, "Regional J6 Centro-Oeste", false));
		// The lowercase "j6 centro" matches both "Regional J6 Centro" and "Regional J6
		// Centro-Oeste", so the description match ignores case and accepts a partial text. A null
		// ativo applies no filter.
		assertEquals(2, pesquisar(regional(null, "j6 centro", null)).size());
		// ativo false keeps only the inactive 16206.
		List<UnidadeAdministrativaRegional> inativas = pesquisar(regional(null, "j6 centro", false));
		assertEquals(1, inativas.size());
		assertEquals(Integer.valueOf(16206), inativas.get(0).getNumUnidadeAdmRegional());
	}

	private static List<UnidadeAdministrativaRegional> pesquisar(UnidadeAdministrativaRegional filtro) throws Exception {
		// No page size is set on the query.
		ConsultaDto<UnidadeAdministrativaRegional> consulta = new ConsultaDto<UnidadeAdministrativaRegional>();
		consulta.setFiltro(filtro);
		return delegate.pesquisar(consulta).getResultado();
	}

	private static void falha(UnidadeAdministrativaRegional regional) {
		try {
			delegate.incluir(regional);
			fail("número repetido incluído");
		} catch (LantevikException e) {
			assertMensagem("MSG_ERRO_UNIDADE_ADMIN_REGIONAL_DUPLICADO", e);
		}
	}

	/**
	 * The id is left unset; the number, not the id, is what uniqueness is checked on.
	 */
	private static UnidadeAdministrativaRegional regional(Integer numero, String descricao, Boolean ativo) {
		UnidadeAdministrativaRegional regional = new UnidadeAdministrativaRegional();
		regional.setNumUnidadeAdmRegional(numero);
		regional.setDescUnidadeAdmRegional(descricao);
		regional.setBolAtivo(ativo);
		return regional;
	}
}
