/*
 * Checks the centralized-service delegate for cooperatives 1211 and 1214, both created once
 * through InstituicoesRegulatorio. One test inserts services for 1214 and narrows a search by
 * cooperative, service type and id. The other inserts for 1211, ends one service by giving it an
 * end date, then saves a new service, an existing one and a change to the cooperative in one
 * persistirServicosCentralizados call. Each test works on its own cooperative, so the counts of
 * one do not depend on the other.
 */
package br.com.lantevik.sci.regulatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.ServicoCentralizadoCooperativaDelegate;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.PeriodoCondicaoFiliacao;
import br.com.lantevik.sci.negocio.entidades.ServicoCentralizadoCooperativa;
import br.com.lantevik.sci.negocio.entidades.TipoServicoCentralizado;

/**
 * Serviços centralizados de uma cooperativa: inclusão, exclusão lógica (data de fim) e a gravação
 * conjunta com a cooperativa.
 */
public class ServicoCentralizadoCooperativaTest {

	private static final int COOPERATIVA = 1211;

	private final ServicoCentralizadoCooperativaDelegate delegate = ServicoCentralizadoCooperativaDelegate.getInstance();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		InstituicoesRegulatorio.cooperativa(COOPERATIVA, COOPERATIVA);
		InstituicoesRegulatorio.cooperativa(1214, 1214);
	}

	/**
	 * Picks, from the full type list, the type whose description starts with the given text; with
	 * several matches the last one wins, with none the type stays null. The service is tied to
	 * cooperative 1211.
	 */
	private static ServicoCentralizadoCooperativa servico(String descTipo) throws Exception {
		TipoServicoCentralizado tipo = null;
		for (TipoServicoCentralizado existente : SCIFabricaDelegates.getInstance().criarTipoServicoCentralizado().listar()) {
			if (existente.getDescTipoServicoCentralizado().startsWith(descTipo)) {
				tipo = existente;
			}
		}
		InstituicaoCooperativa cooperativa = new InstituicaoCooperativa();
		cooperativa.setIdInstituicao(COOPERATIVA);
		ServicoCentralizadoCooperativa servico = new ServicoCentralizadoCooperativa();
		servico.setInstituicaoCooperativa(cooperativa);
		servico.setTipoServicoCentralizado(tipo);
		return servico;
	}

	@Test
	public void pesquisaPorCooperativaTipoEId() throws Exception {
		List<ServicoCentralizadoCooperativa> servicos = Arrays.asList(servico("Contabilidade"), servico("Tecnologia"));
		for (ServicoCentralizadoCooperativa servico : servicos) {
			// Both services are moved to cooperative 1214 before being saved.
			servico.getInstituicaoCooperativa().setIdInstituicao(1214);
		}
		servicos = delegate.incluirServicosCentralizados(new ArrayList<ServicoCentralizadoCooperativa>(servicos));
		ConsultaDto<ServicoCentralizadoCooperativa> consulta = new ConsultaDto<ServicoCentralizadoCooperativa>();
		consulta.setFiltro(servico("Tecnologia"));
		consulta.getFiltro().getInstituicaoCooperativa().setIdInstituicao(1214);
		// Type "Tecnologia" plus cooperative 1214 matches only the second service.
		assertEquals(Arrays.asList(servicos.get(1).getIdServicoCentralizadoCooperativa()), ids(delegate.pesquisar(consulta).getResultado()));
		// Clearing the type returns both, in the order they were inserted.
		consulta.getFiltro().setTipoServicoCentralizado(null);
		assertEquals(ids(servicos), ids(delegate.pesquisar(consulta).getResultado()));
		consulta.getFiltro().setIdServicoCentralizadoCooperativa(servicos.get(0).getIdServicoCentralizadoCooperativa());
		assertEquals(ids(servicos.subList(0, 1)), ids(delegate.pesquisar(consulta).getResultado()));
		// A 1214 service's id combined with cooperative 1211 matches nothing, so the filters
		// combine rather than any one deciding alone.
		consulta.getFiltro().getInstituicaoCooperativa().setIdInstituicao(COOPERATIVA);
		assertEquals(Collections.emptyList(), delegate.pesquisar(consulta).getResultado());
	}

	/**
	 * Reduces services to their ids so results are compared by id, not by entity equality.
	 */
	private static List<Integer> ids(List<ServicoCentralizadoCooperativa> servicos) {
		List<Integer> ids = new ArrayList<Integer>();
		for (ServicoCentralizadoCooperativa servico : servicos) {
			ids.add(servico.getIdServicoCentralizadoCooperativa());
		}
		return ids;
	}

	@Test
	public void incluiEncerraEGravaComACooperativa() throws Exception {
		List<ServicoCentralizadoCooperativa> incluidos = delegate.incluirServicosCentralizados(
				new ArrayList<ServicoCentralizadoCooperativa>(Arrays.asList(servico("Contabilidade"), servico("Tecnologia"))));
		assertEquals(2, incluidos.size());
		assertEquals(2, delegate.listarServicoCentralizadoPorInstituicao(COOPERATIVA).size());

		ServicoCentralizadoCooperativa contabilidade = incluidos.get(0);
		// Exclusion is logical: the ended service keeps its record and gains an end date, while
		// the other's stays null.
		delegate.excluirServicosCentralizados(new ArrayList<ServicoCentralizadoCooperativa>(Arrays.asList(contabilidade)));
		assertNotNull(delegate.obter(contabilidade.getIdServicoCentralizadoCooperativa()).getDataFim());
		assertNull(delegate.obter(incluidos.get(1).getIdServicoCentralizadoCooperativa()).getDataFim());

		InstituicaoCooperativa cooperativa = SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate().obter(COOPERATIVA);
		cooperativa.setDescEndIntranetCoop("intranet.j12");
		// obter dá os períodos por carregar; a cooperativa não tem nenhum
		cooperativa.setPeriodosCondicaoFilicacao(new HashSet<PeriodoCondicaoFiliacao>());
		// The first list holds a new Contabilidade service, the second the Tecnologia service
		// already saved, and the cooperative carries its new intranet address.
		Map<String, Object> gravados = delegate.persistirServicosCentralizados(
				new ArrayList<ServicoCentralizadoCooperativa>(Arrays.asList(servico("Contabilidade"))),
				new ArrayList<ServicoCentralizadoCooperativa>(Arrays.asList(incluidos.get(1))), cooperativa);
		assertEquals(1, ((List<?>) gravados.get("listaServCentralizadoIncluida")).size());
		// Three are listed: the two from the start, one of them ended, plus the new one, so the
		// listing also counts ended services.
		assertEquals(3, delegate.listarServicoCentralizadoPorInstituicao(COOPERATIVA).size());
		assertEquals("intranet.j12", SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate().obter(COOPERATIVA).getDescEndIntranetCoop());
		// A cooperative with no services gives an empty list.
		assertEquals(Collections.emptyList(), delegate.listarServicoCentralizadoPorInstituicao(2));
	}
}
