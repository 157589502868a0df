/*
 * Checks the ombudsman delegate: inserts get consecutive codes, name searches ignore case, and an
 * insert or update that repeats another record's name and phone fails with the duplicate-record
 * message. The duplicada helper drives both rejected paths and checks the SciException text.
 */
package br.com.lantevik.sci.regulatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.OuvidoriaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.Ouvidoria;
import br.com.lantevik.sci.negocio.excecao.SciException;

/**
 * Ouvidorias: o código seguinte ao maior, a pesquisa e a verificação de duplicidade.
 */
public class OuvidoriaTest {

	private final OuvidoriaDelegate delegate = SCIFabricaDelegates.getInstance().criarOuvidoriaDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
	}

	private static Ouvidoria ouvidoria(String nome, String telefone) {
		Ouvidoria ouvidoria = new Ouvidoria();
		ouvidoria.setDescOuvidoria(nome);
		ouvidoria.setNumTelOuvidoria(telefone);
		return ouvidoria;
	}

	/**
	 * A filter with only the name set, so the search matches by description.
	 */
	private static ConsultaDto<Ouvidoria> consulta(String nome) {
		ConsultaDto<Ouvidoria> consulta = new ConsultaDto<Ouvidoria>();
		consulta.setFiltro(ouvidoria(nome, null));
		return consulta;
	}

	@Test
	public void incluiComOProximoCodigoPesquisaAlteraEExclui() throws Exception {
		Ouvidoria norte = delegate.incluir(ouvidoria("J12 Ouvidoria Norte", "08007000001"));
		Ouvidoria sul = delegate.incluir(ouvidoria("J12 Ouvidoria Sul", "08007000002"));
		// The second insert is expected to take the code right after the first, e.g. 41 then 42.
		assertEquals(norte.getIdOuvidoria() + 1, sul.getIdOuvidoria().intValue());

		// Lowercase text still finds the "Sul" record.
		assertEquals(sul.getIdOuvidoria(), delegate.pesquisar(consulta("j12 ouvidoria sul")).getResultado().get(0).getIdOuvidoria());
		sul.setNumTelOuvidoria("08007000003");
		delegate.alterar(sul);
		assertEquals("08007000003", delegate.obter(sul.getIdOuvidoria()).getNumTelOuvidoria());

		delegate.excluir(sul.getIdOuvidoria());
		assertNull(delegate.obter(sul.getIdOuvidoria()));
		assertEquals(0, delegate.pesquisar(consulta("J12 Ouvidoria Sul")).getResultado().size());
	}

	@Test
	public void naoAceitaOuvidoriaComMesmoNomeETelefoneDeOutra() throws Exception {
		Ouvidoria leste = delegate.incluir(ouvidoria("J12 Ouvidoria Leste", "08007000011"));
		Ouvidoria oeste = delegate.incluir(ouvidoria("J12 Ouvidoria Oeste", "08007000012"));
		// Same phone with a name differing only in case is rejected on insert.
		duplicada(ouvidoria("J12 OUVIDORIA LESTE", "08007000011"), true);
		// Copying the other record's name and phone into a stored record is rejected on update,
		// while the update of leste with its own values passes, so the check does not count a
		// record against itself.
		oeste.setDescOuvidoria(leste.getDescOuvidoria());
		oeste.setNumTelOuvidoria(leste.getNumTelOuvidoria());
		duplicada(oeste, false);
		delegate.alterar(leste);
	}

	/**
	 * Fails the test if the save goes through; only a SciException carrying the bundle's
	 * duplicate-record message passes, and any other LantevikException escapes and fails the test.
	 */
	private void duplicada(Ouvidoria ouvidoria, boolean inclusao) throws LantevikException {
		try {
			if (inclusao) {
				delegate.incluir(ouvidoria);
			} else {
				delegate.alterar(ouvidoria);
			}
			fail("ouvidoria duplicada gravada");
		} catch (SciException e) {
			assertEquals(SCIResourceBundle.getInstance().recuperarMensagem("MSG_ERRO_REGISTRO_DUPLICADO"), e.getMessage());
		}
	}
}
