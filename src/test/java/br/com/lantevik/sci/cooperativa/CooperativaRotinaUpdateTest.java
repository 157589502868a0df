/*
 * Tests the routine that links cooperative rows in the second data source to SCI institutions, and
 * the timer that schedules it in the embedded container. Setup loads the shared SCI fixture, then
 * inserts three legacy rows: 4701 and 4702 have SCI counterparts, and 4798 has none. The delegate
 * is shared, and the first test checks state before and after updateIdsCooperativaRotina.
 */
package br.com.lantevik.sci.cooperativa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.negocio.delegates.CooperativaRotinaUpdateDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumHoraRotinas;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import org.apache.openejb.core.timer.TimerData;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A rotina das cooperativas da segunda base: o update dos ids do SCI, a cooperativa legada e o
 * agendamento do timer.
 */
public class CooperativaRotinaUpdateTest {

	/**
	 * Obtained once, after DadosCooperativas.criar has started the container.
	 */
	private static CooperativaRotinaUpdateDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosCooperativas.criar();
		delegate = SCIFabricaDelegates.getInstance().criarCooperativaRotinaUpdateDelegate();
		// 4702 carries NUMPAC 5 so the routine can fill the unit id as well. 4798 has no SCI
		// institution and should stay unlinked.
		BancoDeTeste.executarTodos("jdbc/BDSicoobProdLabDS",
				"INSERT INTO DBO.COOPERATIVA (NUMCOOPERATIVA, NUMPAC, DESCNOMECOOP) VALUES (4701, 0, 'CENTRAL J4 LEGADA')",
				"INSERT INTO DBO.COOPERATIVA (NUMCOOPERATIVA, NUMPAC, DESCNOMECOOP) VALUES (4702, 5, 'PA 5 LEGADO')",
				"INSERT INTO DBO.COOPERATIVA (NUMCOOPERATIVA, NUMPAC, DESCNOMECOOP) VALUES (4798, 0, 'SEM SCI J4')");
	}

	@Test
	public void updateDosIdsECooperativaLegada() throws Exception {
		// Before the routine runs, the legacy row has no link and reports id "0".
		assertEquals("0", delegate.recuperaInstituicaoLegado(4701).getIdInstituicao());
		delegate.updateIdsCooperativaRotina();

		InstituicaoProxy central = delegate.recuperaInstituicaoLegado(4701);
		assertEquals("4701", central.getIdInstituicao());
		assertEquals("CENTRAL J4 LEGADA", central.getNomeInstituicao());
		assertEquals("4701", central.getNumero());
		// A number with no SCI institution keeps id "0". A number with no legacy row (4799) still
		// returns a proxy, but its number is null.
		assertEquals("0", delegate.recuperaInstituicaoLegado(4798).getIdInstituicao());
		assertNull(delegate.recuperaInstituicaoLegado(4799).getNumero());
		// The singular's row must get both the institution id 4702 and the unit id 5, matching its
		// NUMPAC to the SCI unit.
		assertEquals(1, BancoDeTeste.contar("jdbc/BDSicoobProdLabDS",
				"SELECT COUNT(*) FROM DBO.COOPERATIVA WHERE NUMCOOPERATIVA = 4702 AND NUMPAC = 5 AND IDINSTITUICAO = 4702 AND IDUNIDADEINST = 5"));
	}

	@Test
	public void configurarAgendaUmTimerParaAHoraDaRotina() throws Exception {
		// Called twice so the assertion below shows that configuring again leaves one timer, not
		// two.
		delegate.configurar();
		delegate.configurar();
		// Reads the bean's timer store directly through the OpenEJB container system.
		Collection<TimerData> timers = SystemInstance.get().getComponent(ContainerSystem.class)
				.getBeanContext("CooperativaRotinaUpdateSCIServicoEJB").getEjbTimerService().getTimerStore()
				.getTimers("CooperativaRotinaUpdateSCIServicoEJB");
		assertEquals(1, timers.size());
		Date proximo = timers.iterator().next().getNextTimeout();
		// The next timeout falls on the configured time of day, compared as HH:mm:ss, and lies
		// within the coming 24 hours (86400000 ms).
		assertEquals(EnumHoraRotinas.HORA_UPDATE_COOPERATIVA.getHora(), new SimpleDateFormat("HH:mm:ss").format(proximo));
		assertTrue(proximo.after(new Date()) && proximo.getTime() - System.currentTimeMillis() <= 24L * 60 * 60 * 1000);
	}
}
