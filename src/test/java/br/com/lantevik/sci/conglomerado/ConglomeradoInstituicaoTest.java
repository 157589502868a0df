/*
 * Covers conglomerate registration, the duplicate checks on name and acronym, and the queries,
 * using the institutions DadosConglomerado inserts. Conglomerates are created with fixed names and
 * acronyms. Only one of them is deleted; the rest stay in the shared database.
 */
package br.com.lantevik.sci.conglomerado;

import static br.com.lantevik.sci.conglomerado.DadosConglomerado.CENTRAL;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.contar;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.novoConglomerado;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.ConglomeradoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;

/**
 * Conglomerados: cadastro com a verificação de nome e sigla, e as consultas.
 */
public class ConglomeradoInstituicaoTest {

	private static ConglomeradoInstituicaoDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosConglomerado.preparar();
		delegate = SCIFabricaDelegates.getInstance().criarConglomeradoInstituicaoDelegate();
	}

	@Test
	public void cadastroDeConglomerados() throws Exception {
		int historicos = contar("SELECT COUNT(*) FROM SCI.HISTORICOINSTITUICAO WHERE IDINSTITUICAO = " + CENTRAL);
		ConglomeradoInstituicao primeiro = delegate.incluir(novoConglomerado("Conglomerado Cad J7 Um", "CCJ7UM", 1, CENTRAL));
		ConglomeradoInstituicao segundo = delegate.incluir(novoConglomerado("Conglomerado Cad J7 Dois", "CCJ7DOIS", 3, CENTRAL));
		// Ids are expected to follow in sequence: the second is the first plus one.
		assertEquals(primeiro.getIdConglomerado() + 1, segundo.getIdConglomerado().intValue());

		ConglomeradoInstituicao lido = delegate.obter(primeiro.getIdConglomerado());
		assertEquals("CCJ7UM", lido.getSiglaConglomerado());
		// obter must fill in the responsible institution, at least its id.
		assertEquals(CENTRAL, lido.getInstituicaoResp().getIdInstituicao().intValue());

		lido.setDescConglomerado("alterado");
		delegate.alterar(lido);
		assertEquals("alterado", delegate.obter(primeiro.getIdConglomerado()).getDescConglomerado());
		assertEquals(historicos + 3, contar("SELECT COUNT(*) FROM SCI.HISTORICOINSTITUICAO WHERE IDINSTITUICAO = " + CENTRAL
				+ " AND CODETAPACADASTRO = 5"));

		ConsultaDto<ConglomeradoInstituicao> consulta = new ConsultaDto<ConglomeradoInstituicao>();
		// The filter has a lower-case name fragment, no acronym and type 3. Only the second
		// conglomerate may match, since the first has type 1.
		consulta.setFiltro(novoConglomerado("cad j7", null, 3, CENTRAL));
		List<ConglomeradoInstituicao> achados = delegate.pesquisar(consulta).getResultado();
		assertEquals(1, achados.size());
		assertEquals(segundo.getIdConglomerado(), achados.get(0).getIdConglomerado());
		assertTrue(delegate.listar().size() >= 2);

		delegate.excluir(segundo.getIdConglomerado());
		// obter returns null for a deleted id.
		assertNull(delegate.obter(segundo.getIdConglomerado()));
	}

	@Test
	public void nomeOuSiglaRepetidosSaoRecusados() throws Exception {
		ConglomeradoInstituicao existente = delegate.incluir(novoConglomerado("Conglomerado Dup J7", "CDJ7", 1, CENTRAL));
		ConglomeradoInstituicao outro = delegate.incluir(novoConglomerado("Conglomerado Dup J7 Outro", "CDJ7O", 1, CENTRAL));
		// A name repeated in another case must be refused, even with a new acronym.
		recusado(novoConglomerado("conglomerado dup j7", "NOVA", 1, CENTRAL));
		// A new name with an acronym repeated in lower case must be refused too, so both checks
		// ignore case.
		recusado(novoConglomerado("Conglomerado Dup J7 Novo", "cdj7", 1, CENTRAL));

		existente.setDescConglomerado("o próprio nome não conta");
		// Keeping its own name and acronym on alterar must not count as a duplicate.
		delegate.alterar(existente);
		outro.setNomeConglomerado("Conglomerado Dup J7");
		recusado(outro);
	}

	private void recusado(ConglomeradoInstituicao conglomerado) {
		try {
			// A null id sends the conglomerate to incluir, otherwise to alterar; both paths must
			// give the duplicate message.
			if (conglomerado.getIdConglomerado() == null) {
				delegate.incluir(conglomerado);
			} else {
				delegate.alterar(conglomerado);
			}
			fail("conglomerado repetido aceito");
		} catch (LantevikException e) {
			assertEquals(SCIResourceBundle.getInstance().recuperarMensagem("MSG_ERRO_REGISTRO_DUPLICADO"), e.getMessage());
		}
	}

	@Test
	public void consultasDeConglomerados() throws Exception {
		ConglomeradoInstituicao central = delegate.incluir(novoConglomerado("Conglomerado Cons J7", "CONSJ7", 1, CENTRAL));
		// Type 3 with institution 1 as responsible, unlike the first, which is type 1 under
		// CENTRAL.
		ConglomeradoInstituicao coligadas = delegate.incluir(novoConglomerado("Coligadas Cons J7", "COLJ7", 3, 1));

		// Listing by responsible institution must return the CENTRAL conglomerate and leave out
		// the one under institution 1.
		assertTrue(contem(delegate.listaConglomeradoInstituicao(CENTRAL), central));
		assertTrue(!contem(delegate.listaConglomeradoInstituicao(CENTRAL), coligadas));

		// pesquisarConglomerado takes either the id as text or, below, the acronym in any case.
		assertTrue(contem(delegate.pesquisarConglomerado(central.getIdConglomerado().toString()), central));
		List<ConglomeradoInstituicao> porSigla = delegate.pesquisarConglomerado("colj7");
		assertEquals(1, porSigla.size());
		assertEquals(coligadas.getIdConglomerado(), porSigla.get(0).getIdConglomerado());

		List<ConglomeradoInstituicao> doSci = delegate.listarConglomeradosSCI();
		assertTrue(contem(doSci, central) && contem(doSci, coligadas));

		ConglomeradoInstituicao responsavel = delegate.listaConglomeradoInstituicaoPorIdConglomerado(central.getIdConglomerado());
		assertEquals(CENTRAL, responsavel.getInstituicaoResp().getIdInstituicao().intValue());
		// The acronym and number must match those inserted for CENTRAL by DadosConglomerado:
		// CENTRALJ7 and cooperative number 7071.
		assertEquals("CENTRALJ7", responsavel.getInstituicaoResp().getSiglaInstituicao());
		assertEquals("7071", responsavel.getInstituicaoResp().getNumero());
		// Institution 1 is not among the rows inserted here, so its number is read from data
		// already in the base.
		assertEquals("756", delegate.listaConglomeradoInstituicaoPorIdConglomerado(coligadas.getIdConglomerado())
				.getInstituicaoResp().getNumero());
		// An unknown id gives back an object with a null id, not null.
		assertNull(delegate.listaConglomeradoInstituicaoPorIdConglomerado(-1).getIdConglomerado());
	}

	/**
	 * Compares by id, since the listed objects and the saved ones are separate instances.
	 */
	private boolean contem(List<ConglomeradoInstituicao> lista, ConglomeradoInstituicao conglomerado) {
		for (ConglomeradoInstituicao item : lista) {
			if (item.getIdConglomerado().equals(conglomerado.getIdConglomerado())) {
				return true;
			}
		}
		return false;
	}
}
