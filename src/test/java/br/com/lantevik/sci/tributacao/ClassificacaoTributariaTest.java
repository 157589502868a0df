/*
 * Tests ClassificacaoTributariaDelegate: inclusion, case-insensitive search, alteration and
 * exclusion. Both the code and the description must be unique, ignoring case in the description.
 * Exclusion is refused while SCI.INSTITUICAO references the classification. iniciar reuses
 * TributacaoInstituicaoTest.prepararInstituicoes so that institution 8002 exists for the in-use
 * test. The delegate is static and shared by every test.
 */
package br.com.lantevik.sci.tributacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.ClassificacaoTributariaDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.ClassificacaoTributaria;

/**
 * Classificações tributárias: código e descrição únicos, pesquisa, e a exclusão recusada enquanto
 * uma instituição usa a classificação.
 */
public class ClassificacaoTributariaTest {

	private static ClassificacaoTributariaDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		TributacaoInstituicaoTest.prepararInstituicoes();
		delegate = SCIFabricaDelegates.getInstance().criarClassificacaoTributariaDelegate();
	}

	@Test
	public void classificacoesIncluidasPesquisadasAlteradasEExcluidas() throws Exception {
		// incluir returns the saved classification with its id, which the later obter, alterar and
		// exclusion calls use.
		ClassificacaoTributaria a = delegate.incluir(new ClassificacaoTributaria(8101, "J8 Imune", null));
		delegate.incluir(new ClassificacaoTributaria(8102, "J8 Isenta", null));
		ConsultaDto<ClassificacaoTributaria> consulta = new ConsultaDto<ClassificacaoTributaria>();
		// The lower-case filter "j8 i" matches both "J8 Imune" and "J8 Isenta". The first result
		// is expected to be code 8101.
		consulta.setFiltro(new ClassificacaoTributaria(null, "j8 i", null));
		List<ClassificacaoTributaria> achadas = delegate.pesquisar(consulta).getResultado();
		assertEquals(2, achadas.size());
		assertEquals(Integer.valueOf(8101), achadas.get(0).getCodClassificacaoTributaria());

		a.setDescricaoClassificacaoTributaria("J8 Imune de impostos");
		delegate.alterar(a);
		assertEquals("J8 Imune de impostos", delegate.obter(a.getIdClassificacaoTributaria()).getDescricaoClassificacaoTributaria());
		delegate.excluirClassificacaoTributaria(a);
		// After exclusion, obter returns null rather than throwing.
		assertNull(delegate.obter(a.getIdClassificacaoTributaria()));
		assertTrue(delegate.listar().size() >= 1);
	}

	@Test
	public void codigoOuDescricaoRepetidosRecusados() throws Exception {
		ClassificacaoTributaria existente = delegate.incluir(new ClassificacaoTributaria(8103, "J8 Tributada", null));
		duplicada(new ClassificacaoTributaria(8103, "J8 Outra", null));
		// "j8 tributada" is refused against "J8 Tributada", so the description check ignores case.
		duplicada(new ClassificacaoTributaria(8104, "j8 tributada", null));
		// outra now has an id, so duplicada takes the alterar path. Changing its code to the
		// existing 8103 must also be refused.
		ClassificacaoTributaria outra = delegate.incluir(new ClassificacaoTributaria(8104, "J8 Outra", null));
		outra.setCodClassificacaoTributaria(8103);
		duplicada(outra);
	}

	@Test
	public void classificacaoEmUsoNaoExcluida() throws Exception {
		ClassificacaoTributaria usada = delegate.incluir(new ClassificacaoTributaria(8105, "J8 Em uso", null));
		// Links the classification to institution 8002 with direct SQL, without going through the
		// delegate.
		BancoDeTeste.executar(BancoDeTeste.SCI, "UPDATE SCI.INSTITUICAO SET IDCLASSIFICACAOTRIBUTARIA = "
				+ usada.getIdClassificacaoTributaria() + " WHERE IDINSTITUICAO = " + TributacaoInstituicaoTest.INSTITUICAO_SEM_UNIDADE);
		try {
			delegate.excluirClassificacaoTributaria(usada);
			fail("classificação em uso excluída");
		} catch (LantevikException e) {
			assertEquals("Não é possível a exclusão desta classificação tributária, pois ela possui vínculo com instituições!", e.getMessage());
		}
		// The refused exclusion leaves the classification readable and unchanged.
		assertEquals("J8 Em uso", delegate.obter(usada.getIdClassificacaoTributaria()).getDescricaoClassificacaoTributaria());
	}

	/**
	 * Chooses incluir when there is no id and alterar otherwise. It passes only when the call
	 * throws LantevikException with the exact duplicate message.
	 */
	private void duplicada(ClassificacaoTributaria classificacao) {
		try {
			if (classificacao.getIdClassificacaoTributaria() == null) {
				delegate.incluir(classificacao);
			} else {
				delegate.alterar(classificacao);
			}
			fail("classificação repetida gravada");
		} catch (LantevikException e) {
			assertEquals("Registro já cadastrado.", e.getMessage());
		}
	}
}
