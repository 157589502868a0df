/*
 * Tests an institution's history entries and its system modules. Setup builds the shared scenario
 * and registers institution 6041 for the module test. The history test registers its own 6040, so
 * the entry counts in each test cover only that test's institution. The module test also checks
 * the history that each module save writes.
 */
package br.com.lantevik.sci.instituicao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ModuloInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.HistoricoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.ModuloInstituicao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The history of an institution (HistoricoInstituicaoDelegate) and its system modules
 * (ModuloInstituicaoDelegate).
 */
public class HistoricoEModuloInstituicaoTest {

	private static Instituicao instituicao;

	@BeforeClass
	public static void iniciar() throws Exception {
		CenarioInstituicao.montar();
		// Module test institution; the modulo helper reads it, so iniciar must run before the
		// helper is used.
		instituicao = CenarioInstituicao.incluir("Cooperativa Modulos J3", "CMOJ3", 3, 6041);
	}

	@Test
	public void historicoPorEtapaDoCadastro() throws Exception {
		// The history delegate comes from its own getInstance, not from the delegate factory.
		HistoricoInstituicaoDelegate historico = HistoricoInstituicaoDelegate.getInstance();
		Instituicao registrada = CenarioInstituicao.incluir("Cooperativa Historico J3", "CHIJ3", 3, 6040);
		Integer id = registrada.getIdInstituicao();
		historico.manterHistoricoInstituicao("conglomerado 1", EnumEtapaCadastro.CONGLOMERADO, EnumOperacao.INCLUSAO, id);
		// A list of two descriptions produces two entries, one per string, under the same stage
		// and operation.
		historico.manterListHistoricoInstituicao(Arrays.asList("administrador 1", "administrador 2"), EnumEtapaCadastro.ADMINISTRADOR,
				EnumOperacao.EXCLUSAO, id);

		List<HistoricoInstituicao> administradores = historico.pesquisarHistoricoInstituicao(id, EnumEtapaCadastro.ADMINISTRADOR.getCodigo());
		assertEquals(2, administradores.size());
		// The entry records this user id and the entry's institution with its acronym and number.
		assertEquals("sci.usuario", administradores.get(0).getIdUsuario());
		// the time of day of the entry is kept
		assertTrue(Math.abs(System.currentTimeMillis() - administradores.get(0).getDataHoraCadastro().getTime()) < 600000);
		assertEquals("CHIJ3", administradores.get(0).getInstituicao().getSiglaInstituicao());
		// getNumero gives the institution number as text.
		assertEquals("6040", administradores.get(0).getInstituicao().getNumero());
		assertTrue(administradores.get(0).getDescHistorico().contains("administrador"));
		// without a stage: every entry, the inclusion of the institution among them
		assertEquals(4, historico.pesquisarHistoricoInstituicao(id, null).size());

		HistoricoInstituicao filtro = new HistoricoInstituicao();
		filtro.setInstituicao(registrada);
		filtro.setCodEtapaCadastro(EnumEtapaCadastro.CONGLOMERADO.getCodigo());
		ConsultaDto<HistoricoInstituicao> consulta = new ConsultaDto<HistoricoInstituicao>();
		consulta.setFiltro(filtro);
		// The total counts only the single conglomerate-stage entry.
		assertEquals(Integer.valueOf(1), historico.pesquisar(consulta).getTotalRegistros());
	}

	@Test
	public void modulosIncluidosAlteradosERemovidos() throws Exception {
		ModuloInstituicaoDelegate modulos = SCIFabricaDelegates.getInstance().criarModuloInstituicaoDelegate();
		Integer id = instituicao.getIdInstituicao();
		// Two modules are saved, both for application 1.
		modulos.persistirModuloInstituicao(new ArrayList<ModuloInstituicao>(Arrays.asList(modulo(10), modulo(11))), id);
		List<ModuloInstituicao> gravados = modulos.listarPorIdInstituicao(id);
		assertEquals(2, gravados.size());

		// the list sent is the whole set: the module changed stays, the one left out is removed
		ModuloInstituicao mantido = gravados.get(0);
		mantido.setIdModulo(12);
		modulos.persistirModuloInstituicao(new ArrayList<ModuloInstituicao>(Arrays.asList(mantido)), id);
		gravados = modulos.listarPorIdInstituicao(id);
		assertEquals(1, gravados.size());
		assertEquals(Integer.valueOf(12), gravados.get(0).getIdModulo());

		ConsultaDto<ModuloInstituicao> consulta = new ConsultaDto<ModuloInstituicao>();
		consulta.setFiltro(modulo(12));
		// The filter carries the institution, module 12 and application 1.
		assertEquals(Integer.valueOf(1), modulos.pesquisar(consulta).getTotalRegistros());
		// each step is in the history: two inclusions, a change and a removal
		assertEquals(4, HistoricoInstituicaoDelegate.getInstance().pesquisarHistoricoInstituicao(id, EnumEtapaCadastro.MODULO_SISTEMA.getCodigo()).size());
	}

	/**
	 * Builds a module for the static institution with application 1.
	 */
	private static ModuloInstituicao modulo(int idModulo) {
		ModuloInstituicao modulo = new ModuloInstituicao();
		modulo.setInstituicao(instituicao);
		modulo.setIdModulo(idModulo);
		modulo.setIdAplicativo(1);
		return modulo;
	}
}
