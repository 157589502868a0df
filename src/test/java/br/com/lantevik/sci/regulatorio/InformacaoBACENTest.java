/*
 * Exercises, through the container started by Conteiner, the BACEN information and stoppage
 * delegates and the SISBR information delegate, each through create, search, update and delete.
 * The helpers save through the delegates and return the saved entity, so later steps use the ids
 * the delegates assign. Stoppages always hang off an already saved information, and the first test
 * removes an information's stoppage before removing the information itself.
 */
package br.com.lantevik.sci.regulatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.InformacaoBACENDelegate;
import br.com.lantevik.sci.negocio.delegates.InformacaoSISBRDelegate;
import br.com.lantevik.sci.negocio.delegates.ParalizacaoBACENDelegate;
import br.com.lantevik.sci.negocio.entidades.InformacaoBACEN;
import br.com.lantevik.sci.negocio.entidades.InformacaoSISBR;
import br.com.lantevik.sci.negocio.entidades.ParalizacaoBACEN;
import br.com.lantevik.util.DataUtil;

/**
 * Informações do BACEN com suas paralisações, e informações do SISBR.
 */
public class InformacaoBACENTest {

	private final InformacaoBACENDelegate bacenDelegate = InformacaoBACENDelegate.getInstance();

	private final ParalizacaoBACENDelegate paralizacaoDelegate = ParalizacaoBACENDelegate.getInstance();

	@BeforeClass
	public static void iniciar() throws Exception {
		// Runs once, before JUnit creates any test instance, so the container is already started
		// when the delegate fields are initialized.
		Conteiner.iniciar();
	}

	/**
	 * Turns dd/MM/yyyy text into a DateTimeDB through the parsed Date's millisecond value, so
	 * equal texts give equal values for the date assertions.
	 */
	private static DateTimeDB data(String texto) {
		return new DateTimeDB(DataUtil.converterStringToDate(texto, "dd/MM/yyyy").getTime());
	}

	/**
	 * Saves an information with the given homologation number and a fixed authorization date,
	 * returning what incluir returns so callers get the generated id.
	 */
	private InformacaoBACEN informacao(String numHomologacao) throws Exception {
		InformacaoBACEN informacao = new InformacaoBACEN();
		informacao.setNumHomolRegBACEN(numHomologacao);
		informacao.setDataAutorizacaoBACEN(data("15/03/2010"));
		return bacenDelegate.incluir(informacao);
	}

	private ParalizacaoBACEN paralizacao(InformacaoBACEN informacao, String descricao, String inicio) throws Exception {
		ParalizacaoBACEN paralizacao = new ParalizacaoBACEN();
		paralizacao.setInformacaoBACEN(informacao);
		paralizacao.setDescParalizacaoBACEN(descricao);
		paralizacao.setDataInicioParalizacaoBACEN(data(inicio));
		return paralizacaoDelegate.incluir(paralizacao);
	}

	@Test
	public void informacaoComParalisacoesListadasAlteradasEExcluidas() throws Exception {
		InformacaoBACEN informacao = informacao("J12-HOMOL-1");
		paralizacao(informacao, "J12 Greve", "01/02/2012");
		ParalizacaoBACEN reforma = paralizacao(informacao, "J12 Reforma da sede", "10/01/2011");
		// A stoppage on a second information, which the listing and the first filtered search must
		// leave out.
		paralizacao(informacao("J12-HOMOL-2"), "J12 Outra", "01/01/2013");

		List<ParalizacaoBACEN> daInformacao = paralizacaoDelegate.listarParalizacoesPorInformacaoBACEN(informacao.getIdInformacaoBACEN());
		assertEquals(2, daInformacao.size());
		ConsultaDto<ParalizacaoBACEN> consulta = new ConsultaDto<ParalizacaoBACEN>();
		ParalizacaoBACEN filtro = new ParalizacaoBACEN();
		filtro.setInformacaoBACEN(informacao);
		consulta.setFiltro(filtro);
		List<ParalizacaoBACEN> pesquisadas = paralizacaoDelegate.pesquisar(consulta).getResultado();
		// Expects "Reforma" (start 10/01/2011) before "Greve" (start 01/02/2012), that is, earlier
		// start dates first.
		assertEquals("J12 Reforma da sede", pesquisadas.get(0).getDescParalizacaoBACEN());
		assertEquals(2, pesquisadas.size());
		// With the information filter cleared, the lowercase partial text "j12 gre" is expected to
		// match only "J12 Greve", so the description filter ignores case and matches part of the
		// text.
		filtro.setInformacaoBACEN(null);
		filtro.setDescParalizacaoBACEN("j12 gre");
		assertEquals(1, paralizacaoDelegate.pesquisar(consulta).getResultado().size());

		// Sets an end date on a stoppage that had none, then reads it back by id.
		reforma.setDataFimParalizacaoBACEN(data("20/01/2011"));
		paralizacaoDelegate.alterar(reforma);
		assertEquals(data("20/01/2011"), paralizacaoDelegate.obter(reforma.getIdParalizacaoBACEN()).getDataFimParalizacaoBACEN());
		paralizacaoDelegate.excluir(reforma.getIdParalizacaoBACEN());
		assertEquals(1, paralizacaoDelegate.listarParalizacoesPorInformacaoBACEN(informacao.getIdInformacaoBACEN()).size());

		ConsultaDto<InformacaoBACEN> consultaBacen = new ConsultaDto<InformacaoBACEN>();
		InformacaoBACEN filtroBacen = new InformacaoBACEN();
		filtroBacen.setNumHomolRegBACEN("J12-HOMOL-2");
		consultaBacen.setFiltro(filtroBacen);
		InformacaoBACEN segunda = bacenDelegate.pesquisar(consultaBacen).getResultado().get(0);
		segunda.setNumHomolRegBACEN("J12-HOMOL-2A");
		bacenDelegate.alterar(segunda);
		assertEquals("J12-HOMOL-2A", bacenDelegate.obter(segunda.getIdInformacaoBACEN()).getNumHomolRegBACEN());
		// The second information's only stoppage is removed first, so no stoppage still points at
		// the information when it is deleted.
		paralizacaoDelegate.excluir(paralizacaoDelegate.listarParalizacoesPorInformacaoBACEN(segunda.getIdInformacaoBACEN()).get(0).getIdParalizacaoBACEN());
		bacenDelegate.excluir(segunda.getIdInformacaoBACEN());
		// obter returns null for an id that no longer exists.
		assertNull(bacenDelegate.obter(segunda.getIdInformacaoBACEN()));
	}

	@Test
	public void informacaoSISBR() throws Exception {
		InformacaoSISBRDelegate delegate = InformacaoSISBRDelegate.getInstance();
		InformacaoSISBR informacao = new InformacaoSISBR();
		informacao.setDataInicioLicenciamento(data("01/01/2014"));
		informacao.setDataAssinaturaContratoPrestacaoServico(data("15/12/2013"));
		informacao = delegate.incluir(informacao);
		informacao.setDataFimLicenciamento(data("31/12/2018"));
		delegate.alterar(informacao);

		ConsultaDto<InformacaoSISBR> consulta = new ConsultaDto<InformacaoSISBR>();
		InformacaoSISBR filtro = new InformacaoSISBR();
		// Filtering by id alone narrows the search to this record, so the same query returns it
		// after the update and nothing after the delete.
		filtro.setIdInformacaoSisbr(informacao.getIdInformacaoSisbr());
		consulta.setFiltro(filtro);
		assertEquals(data("31/12/2018"), delegate.pesquisar(consulta).getResultado().get(0).getDataFimLicenciamento());
		delegate.excluir(informacao.getIdInformacaoSisbr());
		assertEquals(0, delegate.pesquisar(consulta).getResultado().size());
	}
}
