/*
 * Checks the document flows of institution 1220 through the delegate: insert, query, change and
 * delete, including the history entries attached to a flow. Setup starts the container and
 * prepares the institution once. The fluxo and historico helpers build the entities, with
 * historico adding a history entry to the flow's own collection.
 */
package br.com.lantevik.sci.regulatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.FluxoDocumentoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.FluxoDocumentoInstituicao;
import br.com.lantevik.sci.negocio.entidades.HistoricoFluxoDocumentoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;

/**
 * Fluxos de documentos de uma instituição, gravados e removidos com o seu histórico.
 */
public class FluxoDocumentoInstituicaoTest {

	private static final int INSTITUICAO = 1220;

	private final FluxoDocumentoInstituicaoDelegate delegate = SCIFabricaDelegates.getInstance().criarFluxoDocumentoInstituicaoDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		InstituicoesRegulatorio.banco(INSTITUICAO);
	}

	/**
	 * A null idUnidade leaves the flow without a unit. The caller then sets the document id, and
	 * it is used both to insert and as a query filter.
	 */
	private static FluxoDocumentoInstituicao fluxo(long idDocumento, Integer idUnidade) {
		Instituicao instituicao = new Instituicao();
		instituicao.setIdInstituicao(INSTITUICAO);
		FluxoDocumentoInstituicao fluxo = new FluxoDocumentoInstituicao();
		fluxo.setInstituicao(instituicao);
		fluxo.setIdUnidadeInst(idUnidade);
		fluxo.setIdDocumento(idDocumento);
		fluxo.setDataHoraCadastro(new Date());
		fluxo.setIdUsuario("j12.usuario");
		return fluxo;
	}

	/**
	 * The entry points back to its flow and is also added to the flow's collection, so saving the
	 * flow carries the entry with it.
	 */
	private static void historico(FluxoDocumentoInstituicao fluxo, long idDocumento) {
		HistoricoFluxoDocumentoInstituicao historico = new HistoricoFluxoDocumentoInstituicao();
		historico.setFluxoDocumentoInstituicao(fluxo);
		historico.setIdDocumento(idDocumento);
		historico.setDataHoraCadastro(new Date());
		historico.setIdUsuario("j12.usuario");
		fluxo.getHistoricoFluxoDocumentoInstituicao().add(historico);
	}

	@Test
	public void fluxosComHistoricoPesquisadosAlteradosEExcluidos() throws Exception {
		FluxoDocumentoInstituicao contrato = fluxo(12001L, null);
		historico(contrato, 12000L);
		contrato = delegate.incluir(contrato);
		delegate.incluir(fluxo(12002L, 1));

		ConsultaDto<FluxoDocumentoInstituicao> consulta = new ConsultaDto<FluxoDocumentoInstituicao>();
		consulta.setFiltro(fluxo(0L, null));
		// The document id is cleared so it does not narrow the search. Exactly two flows are then
		// expected, with 12001 first and carrying its single history entry.
		consulta.getFiltro().setIdDocumento(null);
		List<FluxoDocumentoInstituicao> daInstituicao = delegate.pesquisar(consulta).getResultado();
		assertEquals(2, daInstituicao.size());
		assertEquals(Long.valueOf(12001L), daInstituicao.get(0).getIdDocumento());
		assertEquals(1, daInstituicao.get(0).getHistoricoFluxoDocumentoInstituicao().size());
		// Narrowing by unit 1 leaves only the flow inserted with that unit, 12002.
		consulta.getFiltro().setIdUnidadeInst(1);
		assertEquals(Long.valueOf(12002L), delegate.pesquisar(consulta).getResultado().get(0).getIdDocumento());

		contrato = daInstituicao.get(0);
		contrato.setIdDocumento(12003L);
		historico(contrato, 12001L);
		contrato.setHistoricoFluxoDocumentoInstituicao(contrato.getHistoricoFluxoDocumentoInstituicao());
		// The history now holds the 12000 and 12001 entries, so two are expected after reading it
		// back.
		delegate.alterar(contrato);
		FluxoDocumentoInstituicao lido = delegate.obter(contrato.getIdFluxoDocumentoInstituicao());
		assertEquals(Long.valueOf(12003L), lido.getIdDocumento());
		assertEquals(2, lido.getHistoricoFluxoDocumentoInstituicao().size());

		delegate.excluir(contrato.getIdFluxoDocumentoInstituicao());
		// Once deleted, obter returns null instead of throwing.
		assertNull(delegate.obter(contrato.getIdFluxoDocumentoInstituicao()));
	}
}
