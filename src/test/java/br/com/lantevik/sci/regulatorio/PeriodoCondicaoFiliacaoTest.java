/*
 * Checks the periods of membership conditions for one cooperative, first through the period
 * delegate (insert, search, update, delete) and then through an update of the cooperative itself,
 * which drops stored periods missing from its new set. Every period and filter is tied to
 * cooperative 1212, created once through InstituicoesRegulatorio with that value as both id and
 * number.
 */
package br.com.lantevik.sci.regulatorio;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.PeriodoCondicaoFiliacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.CondicaoFiliacao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.PeriodoCondicaoFiliacao;
import br.com.lantevik.util.DataUtil;

/**
 * Períodos das condições de filiação de uma cooperativa, e a remoção dos que a cooperativa deixa
 * de ter quando é alterada.
 */
public class PeriodoCondicaoFiliacaoTest {

	private static final int COOPERATIVA = 1212;

	private final PeriodoCondicaoFiliacaoDelegate delegate = PeriodoCondicaoFiliacaoDelegate.getInstance();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		InstituicoesRegulatorio.cooperativa(COOPERATIVA, COOPERATIVA);
	}

	/**
	 * A null condition code or date leaves that field unset, which lets the same helper build both
	 * records and search filters.
	 */
	private static PeriodoCondicaoFiliacao periodo(Integer codCondicao, String inicio, String fim) {
		InstituicaoCooperativa cooperativa = new InstituicaoCooperativa();
		cooperativa.setIdInstituicao(COOPERATIVA);
		PeriodoCondicaoFiliacao periodo = new PeriodoCondicaoFiliacao();
		periodo.setInstituicaoCooperativa(cooperativa);
		if (codCondicao != null) {
			CondicaoFiliacao condicao = new CondicaoFiliacao();
			condicao.setCodCondicaoFiliacao(codCondicao);
			periodo.setCondicaoFiliacao(condicao);
		}
		periodo.setDataInicioCondicaoFiliacao(inicio == null ? null : DataUtil.converterStringToDate(inicio, "dd/MM/yyyy"));
		periodo.setDataFimCondicaoFilicacao(fim == null ? null : DataUtil.converterStringToDate(fim, "dd/MM/yyyy"));
		return periodo;
	}

	/**
	 * All periods of the cooperative, since the filter sets nothing but the cooperative.
	 */
	private List<PeriodoCondicaoFiliacao> daCooperativa() throws Exception {
		ConsultaDto<PeriodoCondicaoFiliacao> consulta = new ConsultaDto<PeriodoCondicaoFiliacao>();
		consulta.setFiltro(periodo(null, null, null));
		return delegate.pesquisar(consulta).getResultado();
	}

	@Test
	public void periodosIncluidosPesquisadosEOsOrfaosRemovidosComACooperativa() throws Exception {
		// Inserted out of date order, then expected back sorted by start date: 2009, 2010, 2013.
		delegate.incluir(periodo(2, "01/01/2013", null));
		PeriodoCondicaoFiliacao filiada = delegate.incluir(periodo(1, "01/01/2010", "31/12/2012"));
		delegate.incluir(periodo(2, "01/01/2009", "31/12/2009"));
		List<PeriodoCondicaoFiliacao> periodos = daCooperativa();
		assertEquals(Arrays.asList("01/01/2009", "01/01/2010", "01/01/2013"), Arrays.asList(
				DataUtil.converterDateToString(periodos.get(0).getDataInicioCondicaoFiliacao(), "dd/MM/yyyy"),
				DataUtil.converterDateToString(periodos.get(1).getDataInicioCondicaoFiliacao(), "dd/MM/yyyy"),
				DataUtil.converterDateToString(periodos.get(2).getDataInicioCondicaoFiliacao(), "dd/MM/yyyy")));
		ConsultaDto<PeriodoCondicaoFiliacao> consulta = new ConsultaDto<PeriodoCondicaoFiliacao>();
		// Only the 2010 period has condition 1, so it comes first in the filtered result.
		consulta.setFiltro(periodo(1, null, null));
		assertEquals(filiada.getIdPeriodoCondicaoFiliacao(), delegate.pesquisar(consulta).getResultado().get(0).getIdPeriodoCondicaoFiliacao());

		filiada.setDataFimCondicaoFilicacao(DataUtil.converterStringToDate("30/06/2012", "dd/MM/yyyy"));
		delegate.alterar(filiada);
		// The changed end date, 30/06/2012 instead of 31/12/2012, is read back by id.
		assertEquals("30/06/2012", DataUtil.converterDateToString(delegate.obter(filiada.getIdPeriodoCondicaoFiliacao()).getDataFimCondicaoFilicacao(), "dd/MM/yyyy"));
		// periodos.get(0) is the 2009 period, so two remain.
		delegate.excluir(periodos.get(0).getIdPeriodoCondicaoFiliacao());
		assertEquals(2, daCooperativa().size());

		InstituicaoCooperativaDelegate cooperativaDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();
		InstituicaoCooperativa cooperativa = cooperativaDelegate.obter(COOPERATIVA);
		// The cooperative is saved with a set holding only the stored 2010 period, so the 2013
		// period, absent from the set, is expected to be removed.
		cooperativa.setPeriodosCondicaoFilicacao(new HashSet<PeriodoCondicaoFiliacao>(Arrays.asList(delegate.obter(filiada.getIdPeriodoCondicaoFiliacao()))));
		cooperativaDelegate.alterar(cooperativa);
		periodos = daCooperativa();
		assertEquals(1, periodos.size());
		assertEquals(filiada.getIdPeriodoCondicaoFiliacao(), periodos.get(0).getIdPeriodoCondicaoFiliacao());
	}
}
