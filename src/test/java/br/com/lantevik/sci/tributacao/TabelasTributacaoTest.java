/*
 * Checks the taxation reference tables reached through SCIFabricaDelegates. Each listar must
 * return at least a minimum number of seeded rows, and each pesquisar must filter by a description
 * fragment, a code or the active flag. The CRUD shared by the delegates is covered one object at a
 * time with regimes of apuração and as lists with attributes. Codes 801 to 804 are rows that each
 * test creates and deletes itself.
 */
package br.com.lantevik.sci.tributacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.AtributoTributacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.RegimeApuracaoTributacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.AtributoTributacao;
import br.com.lantevik.sci.negocio.entidades.FormaPagamentoTributacao;
import br.com.lantevik.sci.negocio.entidades.PeriodoApuracaoTributacao;
import br.com.lantevik.sci.negocio.entidades.RegimeApuracaoTributacao;
import br.com.lantevik.sci.negocio.entidades.RegimeTributacao;
import br.com.lantevik.sci.negocio.entidades.TipoTributacaoFederal;

/**
 * As tabelas de referência da tributação: listagens e pesquisas de cada uma, e o CRUD (um a um e em
 * lista) que todas herdam.
 */
public class TabelasTributacaoTest {

	/**
	 * A single factory reference is shared by all tests. Each test creates the delegates it needs
	 * from it.
	 */
	private static final SCIFabricaDelegates FABRICA = SCIFabricaDelegates.getInstance();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
	}

	/**
	 * Wraps a filter entity in the ConsultaDto that every pesquisar expects.
	 */
	private static <T> ConsultaDto<T> consulta(T filtro) {
		ConsultaDto<T> consulta = new ConsultaDto<T>();
		consulta.setFiltro(filtro);
		return consulta;
	}

	@Test
	public void tiposDeTributacaoFederal() throws Exception {
		// listar is checked only against a minimum ("at least"), since other tests insert rows.
		// Exact counts are asserted only for filtered searches.
		assertTrue(FABRICA.criarTipoTributacaoFederalDelegate().listar().size() >= 4);
		TipoTributacaoFederal filtro = new TipoTributacaoFederal();
		// The lower-case fragment "co" finds exactly one row, COFINS, so the description match
		// ignores case.
		filtro.setDescTipoTributacaoFederal("co");
		List<TipoTributacaoFederal> achados = FABRICA.criarTipoTributacaoFederalDelegate().pesquisar(consulta(filtro)).getResultado();
		assertEquals(1, achados.size());
		assertEquals("COFINS", achados.get(0).getDescTipoTributacaoFederal());
	}

	@Test
	public void atributosDeTributacao() throws Exception {
		assertTrue(FABRICA.criarAtributoTributacaoDelegate().listar().size() >= 9);
		AtributoTributacao filtro = new AtributoTributacao();
		filtro.setDescAtributoTributacao("regime de");
		// The description fragment and the active flag combine. The two active matches come back
		// ordered by code, 1 then 7, and flipping the flag to FALSE finds none.
		filtro.setBolAtivo(Boolean.TRUE);
		List<AtributoTributacao> achados = FABRICA.criarAtributoTributacaoDelegate().pesquisar(consulta(filtro)).getResultado();
		assertEquals(2, achados.size());
		assertEquals(Integer.valueOf(1), achados.get(0).getCodAtributoTributacao());
		assertEquals(Integer.valueOf(7), achados.get(1).getCodAtributoTributacao());
		filtro.setBolAtivo(Boolean.FALSE);
		assertEquals(0, FABRICA.criarAtributoTributacaoDelegate().pesquisar(consulta(filtro)).getResultado().size());
	}

	@Test
	public void formasDePagamento() throws Exception {
		assertTrue(FABRICA.criarFormaPagamentoTributacaoDelegate().listar().size() >= 9);
		FormaPagamentoTributacao filtro = new FormaPagamentoTributacao();
		filtro.setDescFormaPagamentoTributacao("recolhimento integral");
		assertEquals(3, FABRICA.criarFormaPagamentoTributacaoDelegate().pesquisar(consulta(filtro)).getResultado().size());
	}

	@Test
	public void regimesDeTributacao() throws Exception {
		assertTrue(FABRICA.criarRegimeTributacaoDelegate().listar().size() >= 2);
		RegimeTributacao filtro = new RegimeTributacao();
		// The filter sets only the code, and its first result must be "Lucro Presumido".
		filtro.setCodRegimeTributacao(2);
		List<RegimeTributacao> achados = FABRICA.criarRegimeTributacaoDelegate().pesquisar(consulta(filtro)).getResultado();
		assertEquals("Lucro Presumido", achados.get(0).getDescRegimeTributacao());
	}

	@Test
	public void periodosDeApuracao() throws Exception {
		assertTrue(FABRICA.criarPeriodoApuracaoTributacaoDelegate().listar().size() >= 2);
		PeriodoApuracaoTributacao filtro = new PeriodoApuracaoTributacao();
		// The first match for "anual" must be period code 2.
		filtro.setDescPeriodoApuracaoTributacao("anual");
		List<PeriodoApuracaoTributacao> achados = FABRICA.criarPeriodoApuracaoTributacaoDelegate().pesquisar(consulta(filtro)).getResultado();
		assertEquals(Integer.valueOf(2), achados.get(0).getCodPeriodoApuracaoTributacao());
	}

	@Test
	public void regimesDeApuracaoIncluidosAlteradosEExcluidos() throws Exception {
		RegimeApuracaoTributacaoDelegate delegate = FABRICA.criarRegimeApuracaoTributacaoDelegate();
		assertTrue(delegate.listar().size() >= 2);
		// Code 803 is also the key: obter(803) and excluir(803) both use it.
		delegate.incluir(regimeApuracao(803, "J8 regime de apuracao"));
		RegimeApuracaoTributacao lido = delegate.obter(803);
		assertEquals("J8 regime de apuracao", lido.getDescRegimeApuracaoTributacao());
		lido.setDescRegimeApuracaoTributacao("J8 regime alterado");
		delegate.alterar(lido);
		RegimeApuracaoTributacao filtro = new RegimeApuracaoTributacao();
		// The lower-case prefix finds exactly the one altered row, which shows that alterar was
		// saved.
		filtro.setDescRegimeApuracaoTributacao("j8 regime");
		List<RegimeApuracaoTributacao> achados = delegate.pesquisar(consulta(filtro)).getResultado();
		assertEquals(1, achados.size());
		assertEquals("J8 regime alterado", achados.get(0).getDescRegimeApuracaoTributacao());
		// After excluir, obter returns null.
		delegate.excluir(803);
		assertNull(delegate.obter(803));
	}

	@Test
	public void atributosIncluidosAlteradosEExcluidosEmLista() throws Exception {
		AtributoTributacaoDelegate delegate = FABRICA.criarAtributoTributacaoDelegate();
		// Inserts three attributes in one call. 804 is never deactivated, so the inactive filter
		// below leaves it out.
		delegate.incluir(Arrays.asList(atributo(801, "J8 atributo A"), atributo(802, "J8 atributo B"), atributo(804, "J8 atributo C")));
		AtributoTributacao a = delegate.obter(801);
		AtributoTributacao b = delegate.obter(802);
		a.setBolAtivo(Boolean.FALSE);
		b.setBolAtivo(Boolean.FALSE);
		// The list form of alterar saves both deactivated attributes.
		delegate.alterar(Arrays.asList(a, b));
		AtributoTributacao filtro = new AtributoTributacao();
		filtro.setDescAtributoTributacao("J8 atributo");
		filtro.setBolAtivo(Boolean.FALSE);
		// Description "J8 atributo" plus inactive matches 801 and 802 only, so 2.
		assertEquals(2, delegate.pesquisar(consulta(filtro)).getResultado().size());
		// Both list deletions are exercised: excluirListaObjeto for 801 and 802, then excluir with
		// a one-element list for 804.
		delegate.excluirListaObjeto(Arrays.asList(delegate.obter(801), delegate.obter(802)));
		List<AtributoTributacao> ultimo = Arrays.asList(delegate.obter(804));
		delegate.excluir(ultimo);
		assertNull(delegate.obter(801));
		assertNull(delegate.obter(802));
		assertNull(delegate.obter(804));
	}

	/**
	 * Fills the code, the description, the current date as the registration date and the active
	 * flag, giving a complete row ready for incluir.
	 */
	private static RegimeApuracaoTributacao regimeApuracao(int codigo, String descricao) {
		RegimeApuracaoTributacao regime = new RegimeApuracaoTributacao();
		regime.setCodRegimeApuracaoTributacao(codigo);
		regime.setDescRegimeApuracaoTributacao(descricao);
		regime.setDataCadastramento(new Date());
		regime.setBolAtivo(Boolean.TRUE);
		return regime;
	}

	private static AtributoTributacao atributo(int codigo, String descricao) {
		AtributoTributacao atributo = new AtributoTributacao();
		atributo.setCodAtributoTributacao(codigo);
		atributo.setDescAtributoTributacao(descricao);
		atributo.setDataCadastramento(new Date());
		atributo.setBolAtivo(Boolean.TRUE);
		return atributo;
	}
}
