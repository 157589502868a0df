/*
 * Checks the mixed-session delegate for cooperative 1210, created once without a cooperative
 * number: list insert, listing by cooperative, search by cooperative type and list delete.
 */
package br.com.lantevik.sci.regulatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.SessaoMistaDelegate;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.SessaoMista;
import br.com.lantevik.sci.negocio.entidades.TipoCooperativa;

/**
 * Sessões mistas de uma cooperativa (sem número: a exclusão não chega à replicação).
 */
public class SessaoMistaTest {

	private static final int COOPERATIVA = 1210;

	private final SessaoMistaDelegate delegate = SessaoMistaDelegate.getInstance();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		InstituicoesRegulatorio.cooperativa(COOPERATIVA, null);
	}

	/**
	 * A session of the test cooperative for the given cooperative type code, holding only ids.
	 */
	private static SessaoMista sessao(int codTipoCooperativa) {
		InstituicaoCooperativa cooperativa = new InstituicaoCooperativa();
		cooperativa.setIdInstituicao(COOPERATIVA);
		TipoCooperativa tipo = new TipoCooperativa();
		tipo.setCodTipoCooperativa(codTipoCooperativa);
		SessaoMista sessao = new SessaoMista();
		sessao.setInstituicaoCooperativa(cooperativa);
		sessao.setTipoCooperativa(tipo);
		return sessao;
	}

	@Test
	public void incluiListaPesquisaEExcluiAsSessoesDaCooperativa() throws Exception {
		List<SessaoMista> incluidas = delegate.incluirListaSessaoMista(new ArrayList<SessaoMista>(Arrays.asList(sessao(1), sessao(4))));
		assertEquals(2, incluidas.size());
		SessaoMista jaGravada = incluidas.get(0);
		// Sending an already saved session again inserts nothing, so the returned list is empty
		// and the cooperative still has two.
		assertEquals(0, delegate.incluirListaSessaoMista(new ArrayList<SessaoMista>(Arrays.asList(jaGravada))).size());
		assertEquals(2, delegate.listarSessaoMistaPorInstituicaoCoop(COOPERATIVA).size());

		ConsultaDto<SessaoMista> consulta = new ConsultaDto<SessaoMista>();
		consulta.setFiltro(sessao(4));
		// The type 4 filter finds one session, whose type comes back with its description.
		List<SessaoMista> luzzatti = delegate.pesquisar(consulta).getResultado();
		assertEquals(1, luzzatti.size());
		assertEquals("Luzzatti", luzzatti.get(0).getTipoCooperativa().getDescTipoCooperativa());

		// Deleting the type 1 session leaves only the type 4 one.
		delegate.excluirListaSessaoMista(new ArrayList<SessaoMista>(Arrays.asList(jaGravada)));
		List<SessaoMista> restantes = delegate.listarSessaoMistaPorInstituicaoCoop(COOPERATIVA);
		assertEquals(1, restantes.size());
		assertEquals(Integer.valueOf(4), restantes.get(0).getTipoCooperativa().getCodTipoCooperativa());
		// An empty list goes through without an exception.
		delegate.excluirListaSessaoMista(new ArrayList<SessaoMista>());
		// A cooperative with no sessions gives an empty list, not null.
		assertTrue(delegate.listarSessaoMistaPorInstituicaoCoop(2).isEmpty());
	}
}
