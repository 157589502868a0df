/*
 * Checks the special-situation delegate with banks 1201 and 1202, each given a situation whose
 * responsible institution is 1203. The key is the pair of institution and responsible institution,
 * so the helper builds that key plus type and date, and update, read and delete all go through it.
 */
package br.com.lantevik.sci.regulatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.SituacaoEspecialInstituicaoDelegate;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoSituacaoEspecial;
import br.com.lantevik.sci.negocio.entidades.pk.SituacaoEspecialInstituicaoPK;
import br.com.lantevik.util.DataUtil;

/**
 * Situações especiais das instituições: duas instituições incorporadas por uma terceira.
 */
public class SituacaoEspecialInstituicaoTest {

	private final SituacaoEspecialInstituicaoDelegate delegate = SCIFabricaDelegates.getInstance().criarSituacaoEspecialInstituicaoDelegate();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		InstituicoesRegulatorio.banco(1201);
		InstituicoesRegulatorio.banco(1202);
		InstituicoesRegulatorio.banco(1203);
	}

	/**
	 * Builds a situation keyed by institution and responsible institution, with a type code and a
	 * dd/MM/yyyy date; the nested entities hold only ids.
	 */
	private static SituacaoEspecialInstituicao situacao(int idInstituicao, int idResponsavel, int codSitEspecial, String data) {
		SituacaoEspecialInstituicaoPK pk = new SituacaoEspecialInstituicaoPK();
		pk.setIdInstituicao(instituicao(idInstituicao));
		pk.setIdInstituicaoResp(instituicao(idResponsavel));
		TipoSituacaoEspecial tipo = new TipoSituacaoEspecial();
		tipo.setCodSitEspecial(codSitEspecial);
		SituacaoEspecialInstituicao situacao = new SituacaoEspecialInstituicao();
		situacao.setSituacaoEspecialInstituicaoPK(pk);
		situacao.setCodSitEspecial(tipo);
		situacao.setDataSitEspecial(DataUtil.converterStringToDate(data, "dd/MM/yyyy"));
		return situacao;
	}

	/**
	 * An institution reference carrying only its id, which is enough for the key.
	 */
	private static Instituicao instituicao(int id) {
		Instituicao instituicao = new Instituicao();
		instituicao.setIdInstituicao(id);
		return instituicao;
	}

	@Test
	public void incluiListaAlteraEExcluiAsIncorporadas() throws Exception {
		// Inserted with 1202 first, yet listed below as 1201 then 1202.
		delegate.incluir(situacao(1202, 1203, 2, "10/06/2016"));
		delegate.incluir(situacao(1201, 1203, 1, "01/03/2015"));

		// Lists the situations where 1203 is the responsible institution; 1201 is responsible for
		// none.
		List<SituacaoEspecialInstituicao> incorporadas = delegate.recuperarSitEspecialInstIncorporada(1203);
		assertEquals(Arrays.asList(1201, 1202), Arrays.asList(incorporadas.get(0).getSituacaoEspecialInstituicaoPK().getIdInstituicao().getIdInstituicao(),
				incorporadas.get(1).getSituacaoEspecialInstituicaoPK().getIdInstituicao().getIdInstituicao()));
		assertEquals(0, delegate.recuperarSitEspecialInstIncorporada(1201).size());
		// Looks up by the affected institution alone; type 1 is expected to read "Incorporada".
		SituacaoEspecialInstituicao daPrimeira = delegate.obterSituacaoEspecialPorInstituicao(1201);
		assertEquals("Incorporada", daPrimeira.getCodSitEspecial().getDescSitEspecial());
		assertEquals(Integer.valueOf(1203), daPrimeira.getSituacaoEspecialInstituicaoPK().getIdInstituicaoResp().getIdInstituicao());

		ConsultaDto<SituacaoEspecialInstituicao> consulta = new ConsultaDto<SituacaoEspecialInstituicao>();
		SituacaoEspecialInstituicao filtro = situacao(1202, 1203, 2, "10/06/2016");
		// Clearing the institution and date leaves responsible 1203 and type 2, which only the
		// 1202 situation has.
		filtro.getSituacaoEspecialInstituicaoPK().setIdInstituicao(null);
		filtro.setDataSitEspecial(null);
		consulta.setFiltro(filtro);
		List<SituacaoEspecialInstituicao> fusoes = delegate.pesquisar(consulta).getResultado();
		assertEquals(1, fusoes.size());
		assertEquals(Integer.valueOf(1202), fusoes.get(0).getSituacaoEspecialInstituicaoPK().getIdInstituicao().getIdInstituicao());

		daPrimeira.setDescObservacao("Incorporada em assembleia");
		daPrimeira.setDescNumProcessoHomolBacen("J12-0001/2015");
		// Observation and process number are changed on the loaded entity and read back by the
		// composite key.
		delegate.alterar(daPrimeira);
		assertEquals("J12-0001/2015", delegate.obter(daPrimeira.getSituacaoEspecialInstituicaoPK()).getDescNumProcessoHomolBacen());

		// After deleting by key, the lookup for 1201 returns null and 1203 keeps only the 1202
		// situation.
		delegate.excluir(daPrimeira.getSituacaoEspecialInstituicaoPK());
		assertNull(delegate.obterSituacaoEspecialPorInstituicao(1201));
		assertEquals(1, delegate.recuperarSitEspecialInstIncorporada(1203).size());
	}
}
