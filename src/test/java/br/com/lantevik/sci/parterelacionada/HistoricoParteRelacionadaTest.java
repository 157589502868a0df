/*
 * Tests that the part-history delegate keeps one snapshot of a related part per recorded
 * operation. The parts are created through ParteRelacionadaDelegate in bank 1921, and history rows
 * are written explicitly with manterHistoricoParteRel or manterHistoricoParteRelList. The rows are
 * then read back by list, by detail and through a paged search. The second test ages the rows with
 * raw SQL to check when the history of an excluded part stops being shown.
 */
package br.com.lantevik.sci.parterelacionada;

import static br.com.lantevik.sci.parterelacionada.DadosDeTeste.parte;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.HistoricoParteRelacionadaDelegate;
import br.com.lantevik.sci.negocio.delegates.ParteRelacionadaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.HistoricoParteRelacionada;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * O histórico das partes relacionadas: cada operação guarda a parte como estava.
 */
public class HistoricoParteRelacionadaTest {

	/**
	 * Shared by both tests, which use different person ids (1921xx) so their parts and history
	 * rows stay apart.
	 */
	private static Integer banco;

	private static Cargo diretor;

	private final HistoricoParteRelacionadaDelegate delegate = SCIFabricaDelegates.getInstance().criarHistoricoParteRelacionadaDelegate();

	/**
	 * Used only to create and reread the parts whose history is recorded.
	 */
	private final ParteRelacionadaDelegate partes = SCIFabricaDelegates.getInstance().criarParteRelacionadaDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		banco = DadosDeTeste.banco(1921);
		diretor = DadosDeTeste.cargo(1901, "Diretor");
	}

	@Test
	public void registraListaEExcluiOHistorico() throws Exception {
		List<ParteRelacionada> incluidas = partes.incluir(Arrays.asList(parte(192101, banco, diretor, 2024, 2027), parte(192102, banco, diretor, 2024, 2027)));
		ParteRelacionada parte = partes.obter(incluidas.get(0).getId());
		delegate.manterHistoricoParteRel(parte, EnumOperacao.INCLUSAO);
		// Changed only in memory, not saved. The detail read further down expects 2028, so the
		// snapshot takes the part as it was passed.
		parte.setFimPrazoMandato(2028);
		// The list form records one ALTERACAO row for each part; the second part's row is checked
		// after the first part's history is removed.
		delegate.manterHistoricoParteRelList(Arrays.asList(parte, partes.obter(incluidas.get(1).getId())), EnumOperacao.ALTERACAO);

		// Two rows are expected, newest first: the alteration at index 0, then the inclusion.
		List<HistoricoParteRelacionada> historico = delegate.recuperarListaHistorico(parte.getId());
		assertEquals(2, historico.size());
		HistoricoParteRelacionada alteracao = historico.get(0);
		assertEquals("ALTERACAO", alteracao.getTipoAcao().getDescAcao());
		assertEquals("INCLUSAO", historico.get(1).getTipoAcao().getDescAcao());
		// Expected to be the user the test container runs as.
		assertEquals("sci.usuario", alteracao.getIdUsuario());

		HistoricoParteRelacionada detalhe = delegate.recuperarDetalheHistorico(alteracao.getIdHistorico());
		assertEquals(Integer.valueOf(2028), detalhe.getParteRelacionada().getFimPrazoMandato());
		assertEquals(Integer.valueOf(192101), detalhe.getParteRelacionada().getIdPessoa());

		ConsultaDto<HistoricoParteRelacionada> consulta = new ConsultaDto<HistoricoParteRelacionada>();
		HistoricoParteRelacionada filtro = new HistoricoParteRelacionada();
		filtro.setParteRelacionada(parte);
		// Filtering by the part and by the inclusion's action type is expected to return that
		// inclusion row first.
		filtro.setTipoAcao(historico.get(1).getTipoAcao());
		consulta.setFiltro(filtro);
		assertEquals(historico.get(1).getIdHistorico(), delegate.pesquisar(consulta).getResultado().get(0).getIdHistorico());

		// Removes the history of this part only; the second part keeps its single alteration row.
		delegate.excluirPorIdParte(parte.getId());
		assertTrue(delegate.recuperarListaHistorico(parte.getId()).isEmpty());
		assertEquals(1, delegate.recuperarListaHistorico(incluidas.get(1).getId()).size());
	}

	@Test
	public void historicoDeParteExcluidaHaCincoAnosNaoSeMostra() throws Exception {
		// A part whose mandate ended in 2018.
		ParteRelacionada parte = partes.incluir(parte(192103, banco, diretor, 2015, 2018));
		delegate.manterHistoricoParteRel(parte, EnumOperacao.INCLUSAO);
		// An EXCLUSAO is recorded right after the inclusion, so the part has exactly two history
		// rows.
		delegate.manterHistoricoParteRel(parte, EnumOperacao.EXCLUSAO);
		assertEquals(2, delegate.recuperarListaHistorico(parte.getId()).size());

		// Moves only the rows with action code 1 back six years; with one row still recent, the
		// list is expected to be present.
		DadosDeTeste.executar("UPDATE SCI.HISTORICOPARTERELACIONADA SET DATAHORACADASTRO = DATEADD(YEAR, -6, DATAHORACADASTRO)"
				+ " WHERE IDPARTERELACIONADA = ? AND CODTIPOACAO = 1", parte.getId());
		assertNotNull(delegate.recuperarListaHistorico(parte.getId()));
		// Now every row of the part is six years old, beyond the five years named by the test.
		DadosDeTeste.executar("UPDATE SCI.HISTORICOPARTERELACIONADA SET DATAHORACADASTRO = DATEADD(YEAR, -6, DATAHORACADASTRO)"
				+ " WHERE IDPARTERELACIONADA = ?", parte.getId());
		// The delegate is expected to return null here, not an empty list, so callers must check
		// for null.
		assertNull(delegate.recuperarListaHistorico(parte.getId()));
	}
}
