/*
 * Runs two report queries against a fixture that DadosConglomerado.preparar stores once: the
 * singular members of the conglomerates a responsible institution owns, and the cooperative record
 * of one institution with its XLS export. The first test creates its own conglomerate through the
 * delegates and stores two compositions. It then keeps only the report rows of that conglomerate,
 * so rows from other data do not change the count. The second test reads fixture data only,
 * renders a one-row spreadsheet and parses it back with POI to check where the cells land.
 */
package br.com.lantevik.sci.conglomerado;

import static br.com.lantevik.sci.conglomerado.DadosConglomerado.CENTRAL;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.SINGULAR_A;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.SINGULAR_B;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.instituicao;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.novoConglomerado;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.dto.RelCooperativaDTO;
import br.com.lantevik.sci.negocio.entidades.ComposicaoConglomerado;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.pk.ComposicaoConglomeradoPK;
import br.com.lantevik.sci.negocio.proxies.RELCooperativa;
import br.com.lantevik.sci.negocio.proxies.RELInstituicaoConglomerado;
import br.com.lantevik.sci.negocio.relatorio.xls.RelatorioCooperativaXLS;

/**
 * Os relatórios: as singulares dos conglomerados de uma instituição responsável, e a cooperativa de
 * uma instituição.
 */
public class RelatorioConglomeradoTest {

	/**
	 * Runs once before both tests, which rely on the institutions and cooperative numbers it
	 * stores.
	 */
	@BeforeClass
	public static void iniciar() throws Exception {
		DadosConglomerado.preparar();
	}

	@Test
	public void singularesDaInstituicaoResponsavel() throws Exception {
		// The returned entity is kept because its id is generated on inclusion, and both the
		// compositions and the row filter below key on that id.
		ConglomeradoInstituicao conglomerado = SCIFabricaDelegates.getInstance().criarConglomeradoInstituicaoDelegate()
				.incluir(novoConglomerado("Relatorio J7", "RELJ7", 1, CENTRAL));
		long agora = System.currentTimeMillis();
		// SINGULAR_A gets no end date, so it stays a member. SINGULAR_B's participation ended one
		// day earlier (86400000 ms), so the report is expected to leave it out.
		SCIFabricaDelegates.getInstance().criarComposicaoConglomeradoDelegate().persistirComposicaoConglomerado(
				Arrays.asList(composicao(conglomerado, SINGULAR_A, null), composicao(conglomerado, SINGULAR_B, new DateTimeDB(agora - 86400000L))), null);

		// Lists by responsible institution, so rows of every conglomerate CENTRAL owns can come
		// back; the loop keeps only this conglomerate's rows.
		List<RELInstituicaoConglomerado> singulares = SCIFabricaDelegates.getInstance().criarRELInstituicaoConglomeradoDelegate()
				.listarInstituicaoConglomerado(CENTRAL);
		List<RELInstituicaoConglomerado> doConglomerado = new ArrayList<RELInstituicaoConglomerado>();
		for (RELInstituicaoConglomerado singular : singulares) {
			if (singular.getConglomeradoInstituicao().getIdConglomerado().equals(conglomerado.getIdConglomerado())) {
				doConglomerado.add(singular);
			}
		}
		// Only the open composition remains: B ended a day ago, which leaves one row.
		assertEquals(1, doConglomerado.size());
		RELInstituicaoConglomerado a = doConglomerado.get(0);
		assertEquals(SINGULAR_A, a.getInstituicao().getIdInstituicao().intValue());
		assertEquals(SINGULAR_A, a.getComposicaoConglomerado().getComposicaoConglomeradoPK().getInstituicao().getIdInstituicao().intValue());
		// From here on the expected values come from the fixture prepared in iniciar, not from
		// data this test stored.
		assertEquals(7072, a.getInstituicaoCooperativa().getNumCooperativa().intValue());
		assertEquals("SINGULAR", a.getTipoGrauCooperativa().getDescTipoGrauCoop());
		assertEquals("Matriz", a.getTipoUnidade().getDescTipoUnidade());
		assertEquals("Sede J7 A", a.getUnidadeInstituicao().getNomeUnidade());
		assertEquals(1, a.getTipoConglomerado().getCodTipoConglomerado().intValue());
		assertEquals("Cooperativa", a.getTipoInstituicao().getDescTipoInstituicao());
		// Querying by the singular is expected to return nothing, since it owns no conglomerate in
		// this data.
		assertTrue(SCIFabricaDelegates.getInstance().criarRELInstituicaoConglomeradoDelegate().listarInstituicaoConglomerado(SINGULAR_A).isEmpty());
	}

	@Test
	public void cooperativaDaInstituicao() throws Exception {
		// SINGULAR_A has cooperative number 7072 and no affiliation condition in the fixture.
		RELCooperativa a = SCIFabricaDelegates.getInstance().criarRELCooperativaDelegate().recuperaCooperativa(SINGULAR_A);
		assertEquals(7072, a.getInstCoop().getNumCooperativa().intValue());
		assertEquals("SINGULAR", a.getTpGrauCoop().getDescTipoGrauCoop());
		assertEquals(3, a.getTpCoop().getCodTipoCooperativa().intValue());
		assertNull(a.getCondFiliacao());
		// The central is expected to have no cooperative type, unlike the singular, whose type
		// code is 3.
		RELCooperativa central = SCIFabricaDelegates.getInstance().criarRELCooperativaDelegate().recuperaCooperativa(CENTRAL);
		assertEquals("CENTRAL", central.getTpGrauCoop().getDescTipoGrauCoop());
		assertNull(central.getTpCoop());
		// An institution id with no cooperative gives null rather than an exception.
		assertNull(SCIFabricaDelegates.getInstance().criarRELCooperativaDelegate().recuperaCooperativa(1));

		// Only the number is filled, so the spreadsheet check covers the number column alone.
		RelCooperativaDTO linha = new RelCooperativaDTO();
		linha.setNumCooperativa(a.getInstCoop().getNumCooperativa());
		// gerar returns an Object that is cast to the workbook bytes, and the first sheet is read
		// back from memory.
		HSSFSheet planilha = new HSSFWorkbook(new ByteArrayInputStream((byte[]) new RelatorioCooperativaXLS(Arrays.asList(linha)).gerar())).getSheetAt(0);
		// POI rows are zero-based: row 3 holds the issue-date label, row 5 the header and row 6
		// the first data row, with the number in column 2.
		assertEquals("Data de emissão:", planilha.getRow(3).getCell(0).getStringCellValue());
		assertEquals("Número", planilha.getRow(5).getCell(2).getStringCellValue());
		assertEquals(7072, (int) planilha.getRow(6).getCell(2).getNumericCellValue());
	}

	/**
	 * Builds an unsaved composition keyed by conglomerate and institution. The start is the epoch
	 * (0 ms), so it precedes any date the tests use, and a null end means the participation is
	 * still open.
	 */
	private static ComposicaoConglomerado composicao(ConglomeradoInstituicao conglomerado, int idInstituicao, DateTimeDB fim) {
		ComposicaoConglomeradoPK pk = new ComposicaoConglomeradoPK();
		pk.setConglomerado(conglomerado);
		pk.setInstituicao(instituicao(idInstituicao));
		ComposicaoConglomerado composicao = new ComposicaoConglomerado();
		composicao.setComposicaoConglomeradoPK(pk);
		composicao.setDataInicioParticip(new DateTimeDB(0L));
		composicao.setDataFimParticip(fim);
		return composicao;
	}
}
