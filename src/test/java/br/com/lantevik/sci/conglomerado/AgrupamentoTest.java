/*
 * Exercises grouping registration and composition through the delegates against the shared test
 * database, after DadosConglomerado has started the container and inserted its institutions.
 * Groupings are created with fixed names and kept between tests. recusado expects the duplicate
 * message for both inclusion and change.
 */
package br.com.lantevik.sci.conglomerado;

import static br.com.lantevik.sci.conglomerado.DadosConglomerado.CENTRAL;
import static br.com.lantevik.sci.conglomerado.DadosConglomerado.novoConglomerado;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.AgrupamentoDelegate;
import br.com.lantevik.sci.negocio.delegates.ComposicaoAgrupamentoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.Agrupamento;
import br.com.lantevik.sci.negocio.entidades.ComposicaoAgrupamento;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.pk.ComposicaoAgrupamentoPK;

/**
 * Agrupamentos de conglomerados: o cadastro com a verificação do nome, e a composição.
 */
public class AgrupamentoTest {

	/**
	 * Set once in iniciar and shared by all tests of the class.
	 */
	private static AgrupamentoDelegate delegate;

	@BeforeClass
	public static void iniciar() throws Exception {
		DadosConglomerado.preparar();
		delegate = SCIFabricaDelegates.getInstance().criarAgrupamentoDelegate();
	}

	@Test
	public void cadastroDeAgrupamentos() throws Exception {
		Agrupamento primeiro = delegate.incluir(agrupamento("Agrupamento Cad J7 Um"));
		Agrupamento segundo = delegate.incluir(agrupamento("Agrupamento Cad J7 Dois"));
		// The second id is expected to be the first plus one, so ids must be given in sequence
		// with nothing inserted in between.
		assertEquals(primeiro.getIdAgrupamento() + 1, segundo.getIdAgrupamento().intValue());

		Agrupamento lido = delegate.obter(primeiro.getIdAgrupamento());
		lido.setDescAgrupamento("alterado");
		delegate.alterar(lido);
		assertEquals("alterado", delegate.obter(primeiro.getIdAgrupamento()).getDescAgrupamento());

		ConsultaDto<Agrupamento> consulta = new ConsultaDto<Agrupamento>();
		// A lower-case filter must find exactly one grouping, so the name search ignores case.
		consulta.setFiltro(agrupamento("agrupamento cad j7 dois"));
		List<Agrupamento> achados = delegate.pesquisar(consulta).getResultado();
		assertEquals(1, achados.size());
		assertEquals(segundo.getIdAgrupamento(), achados.get(0).getIdAgrupamento());
		assertTrue(delegate.listar().size() >= 2);

		delegate.excluir(segundo.getIdAgrupamento());
		// After excluir, obter returns null rather than throwing.
		assertNull(delegate.obter(segundo.getIdAgrupamento()));
	}

	@Test
	public void nomeRepetidoERecusado() throws Exception {
		Agrupamento existente = delegate.incluir(agrupamento("Agrupamento Dup J7"));
		Agrupamento outro = delegate.incluir(agrupamento("Agrupamento Dup J7 Outro"));
		// The same name in upper case is refused, so the duplicate check ignores case.
		recusado(agrupamento("AGRUPAMENTO DUP J7"));
		existente.setDescAgrupamento("o próprio nome não conta");
		// Changing a grouping that keeps its own name must not count as a duplicate; an exception
		// here fails the test.
		delegate.alterar(existente);
		outro.setNomeAgrupamento("Agrupamento Dup J7");
		// Renaming the other grouping to the existing name must be refused on alterar.
		recusado(outro);
	}

	private void recusado(Agrupamento agrupamento) {
		try {
			// A null id means the grouping was never saved, so it goes through incluir; otherwise
			// it goes through alterar.
			if (agrupamento.getIdAgrupamento() == null) {
				delegate.incluir(agrupamento);
			} else {
				delegate.alterar(agrupamento);
			}
			fail("agrupamento repetido aceito");
		} catch (LantevikException e) {
			assertEquals(SCIResourceBundle.getInstance().recuperarMensagem("MSG_ERRO_REGISTRO_DUPLICADO"), e.getMessage());
		}
	}

	@Test
	public void composicaoDoAgrupamento() throws Exception {
		ComposicaoAgrupamentoDelegate composicoes = SCIFabricaDelegates.getInstance().criarComposicaoAgrupamentoDelegate();
		Agrupamento agrupamento = delegate.incluir(agrupamento("Agrupamento Comp J7"));
		// Two conglomerates with different type codes and responsible institutions (CENTRAL and
		// institution 1), both added to the same grouping below.
		ConglomeradoInstituicao um = SCIFabricaDelegates.getInstance().criarConglomeradoInstituicaoDelegate()
				.incluir(novoConglomerado("Agrupado J7 Um", "AGJ7UM", 1, CENTRAL));
		ConglomeradoInstituicao dois = SCIFabricaDelegates.getInstance().criarConglomeradoInstituicaoDelegate()
				.incluir(novoConglomerado("Agrupado J7 Dois", "AGJ7DOIS", 3, 1));
		composicoes.incluir(composicao(agrupamento, um));
		// The list form of incluir returns the saved compositions; the first is kept to be changed
		// and removed below.
		ComposicaoAgrupamento segunda = composicoes.incluir(Collections.singletonList(composicao(agrupamento, dois))).get(0);

		assertEquals(2, composicoes.listarComposicoesAgrupamento(agrupamento.getIdAgrupamento()).size());
		List<ComposicaoAgrupamento> doConglomerado = composicoes.listarAgrupamentoPorConglomerado(dois.getIdConglomerado());
		assertEquals(1, doConglomerado.size());
		assertEquals(agrupamento.getIdAgrupamento(), doConglomerado.get(0).getComposicaoAgrupamentoPK().getAgrupamento().getIdAgrupamento());

		ConsultaDto<ComposicaoAgrupamento> consulta = new ConsultaDto<ComposicaoAgrupamento>();
		// With a null conglomerate the filter holds only the grouping, and both compositions are
		// expected back.
		consulta.setFiltro(composicao(agrupamento, null));
		assertEquals(2, composicoes.pesquisar(consulta).getResultado().size());

		segunda.setDataFimParticipacao(new Date());
		// alterar also takes a list; the end date set here must be read back as non-null.
		composicoes.alterar(Collections.singletonList(segunda));
		assertTrue(composicoes.obter(segunda.getComposicaoAgrupamentoPK()).getDataFimParticipacao() != null);
		composicoes.excluir(segunda.getComposicaoAgrupamentoPK());
		// Removing by PK leaves one composition in the grouping and none for the second
		// conglomerate.
		assertEquals(1, composicoes.listarComposicoesAgrupamento(agrupamento.getIdAgrupamento()).size());
		assertTrue(composicoes.listarAgrupamentoPorConglomerado(dois.getIdConglomerado()).isEmpty());
	}

	/**
	 * Name and description hold the same text, and the creation date is the current time.
	 */
	private static Agrupamento agrupamento(String nome) {
		Agrupamento agrupamento = new Agrupamento();
		agrupamento.setNomeAgrupamento(nome);
		agrupamento.setDescAgrupamento(nome);
		agrupamento.setDataCriacao(new Date());
		return agrupamento;
	}

	/**
	 * The PK joins grouping and conglomerate; a null conglomerate is allowed and is used here as a
	 * search filter.
	 */
	private static ComposicaoAgrupamento composicao(Agrupamento agrupamento, ConglomeradoInstituicao conglomerado) {
		ComposicaoAgrupamentoPK pk = new ComposicaoAgrupamentoPK();
		pk.setAgrupamento(agrupamento);
		pk.setConglomeradoInstituicao(conglomerado);
		ComposicaoAgrupamento composicao = new ComposicaoAgrupamento();
		composicao.setComposicaoAgrupamentoPK(pk);
		composicao.setDataInicioParticipacao(new Date());
		return composicao;
	}
}
