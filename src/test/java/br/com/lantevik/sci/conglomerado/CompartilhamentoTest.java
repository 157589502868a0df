/*
 * Checks how an institution's head unit is shared with other institutions, saved through the
 * delegate. salvarCompartilhamento takes the unit, the shares to add and the shares to remove.
 * Each test works on its own unit, SINGULAR_A or SINGULAR_B, so neither test reads rows the other
 * writes.
 */
package br.com.lantevik.sci.conglomerado;

import static br.com.lantevik.sci.conglomerado.DadosConglomerado.SINGULAR_A;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.SINGULAR_B;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.contar;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.instituicao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.CompartilhamentoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.Compartilhamento;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.entidades.pk.UnidadeInstituicaoPK;

/**
 * Compartilhamentos da unidade de uma instituição com outras instituições.
 */
public class CompartilhamentoTest {

	private static CompartilhamentoDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosConglomerado.preparar();
		delegate = SCIFabricaDelegates.getInstance().criarCompartilhamentoDelegate();
	}

	@Test
	public void compartilhamentosDaUnidadeSalvos() throws Exception {
		// Counts the history rows with stage code 3 for SINGULAR_A before the save, so the check
		// below is relative to whatever earlier runs left.
		int historicos = contar("SELECT COUNT(*) FROM SCI.HISTORICOINSTITUICAO WHERE CODETAPACADASTRO = 3 AND IDINSTITUICAO = " + SINGULAR_A);
		// Two new shares, with institutions 1 and 2, and nothing to remove; the list below reads
		// head unit 0.
		delegate.salvarCompartilhamento(unidade(SINGULAR_A), Arrays.asList(compartilhamento(1), compartilhamento(2)), null);
		List<Compartilhamento> salvos = delegate.listarCompartilhamentoPorUnidadeInst(SINGULAR_A, 0);
		assertEquals(2, salvos.size());
		assertNotNull(salvos.get(0).getDataCompartilhamento());
		// One history row is expected per saved share: two shares give two rows.
		assertEquals(historicos + 2, contar("SELECT COUNT(*) FROM SCI.HISTORICOINSTITUICAO WHERE CODETAPACADASTRO = 3 AND IDINSTITUICAO = " + SINGULAR_A));

		// The list order is not fixed, so the share with institution 2 is picked by its sharing
		// institution's id.
		Compartilhamento comSicoob = salvos.get(0).getInstituicaoCompartilhadora().getIdInstituicao() == 2 ? salvos.get(0) : salvos.get(1);
		// One share is added and one removed in the same call, so the unit still holds two:
		// institution 1 and SINGULAR_B.
		delegate.salvarCompartilhamento(unidade(SINGULAR_A), Collections.singletonList(compartilhamento(SINGULAR_B)),
				Collections.singletonList(comSicoob));
		List<Compartilhamento> depois = delegate.listarCompartilhamentoPorUnidadeInst(SINGULAR_A, 0);
		assertEquals(2, depois.size());
		assertNull(delegate.obter(comSicoob.getIdCompartilhamento()));

		ConsultaDto<Compartilhamento> consulta = new ConsultaDto<Compartilhamento>();
		Compartilhamento filtro = compartilhamento(SINGULAR_B);
		// The filter combines the sharing institution with the owning institution, and only the
		// share added above matches.
		filtro.setIdInstituicao(SINGULAR_A);
		consulta.setFiltro(filtro);
		assertEquals(1, delegate.pesquisar(consulta).getResultado().size());
	}

	@Test
	public void mesmaInstituicaoNaoECompartilhadaDuasVezes() throws Exception {
		delegate.salvarCompartilhamento(unidade(SINGULAR_B), Collections.singletonList(compartilhamento(1)), null);
		try {
			// Saving the same sharing institution again for the same unit must fail. Through
			// salvarCompartilhamento the duplicate text is only part of the message, hence
			// contains.
			delegate.salvarCompartilhamento(unidade(SINGULAR_B), Collections.singletonList(compartilhamento(1)), null);
			fail("compartilhamento repetido salvo");
		} catch (LantevikException e) {
			assertTrue(e.getMessage().contains(SCIResourceBundle.getInstance().recuperarMensagem("MSG_ERRO_REGISTRO_DUPLICADO")));
		}
		Compartilhamento direto = compartilhamento(1);
		direto.setIdInstituicao(SINGULAR_B);
		direto.setIdUnidadeInst(0);
		try {
			// Through incluir the message must equal the duplicate text exactly.
			delegate.incluir(direto);
			fail("compartilhamento repetido incluído");
		} catch (LantevikException e) {
			assertEquals(SCIResourceBundle.getInstance().recuperarMensagem("MSG_ERRO_REGISTRO_DUPLICADO"), e.getMessage());
		}
		// Both refused attempts must leave the unit with its single first share.
		assertEquals(1, delegate.listarCompartilhamentoPorUnidadeInst(SINGULAR_B, 0).size());
	}

	/**
	 * Head unit reference: an institution holding only its id, with unit id 0.
	 */
	private static UnidadeInstituicao unidade(int idInstituicao) {
		UnidadeInstituicaoPK pk = new UnidadeInstituicaoPK();
		pk.setInstituicao(instituicao(idInstituicao));
		pk.setIdUnidadeInst(0);
		UnidadeInstituicao unidade = new UnidadeInstituicao();
		unidade.setUnidadeInstituicaoPK(pk);
		return unidade;
	}

	/**
	 * Only the sharing institution is set. The owning unit comes from the save call or, for
	 * incluir, from setIdInstituicao and setIdUnidadeInst.
	 */
	private static Compartilhamento compartilhamento(int idInstituicaoCompartilhadora) {
		Compartilhamento compartilhamento = new Compartilhamento();
		compartilhamento.setInstituicaoCompartilhadora(instituicao(idInstituicaoCompartilhadora));
		return compartilhamento;
	}
}
