/*
 * Checks three read services reached through SCIFabricaDelegates against the state prepared by
 * DadosProxy.criar: the special situation of an institution, its federal taxation within a period,
 * and the unit data listed for the MDB. Each test asks the factory for a delegate, calls it with
 * the shared institution constants and compares the returned proxies field by field. Validation
 * failures are checked through ValidacaoException, by exact message in situacaoEspecial and by
 * suffix through validacao. Expected dates and query periods are both built by data, so they share
 * the same yyyy-MM-dd parsing.
 */
package br.com.lantevik.sci.proxy;

import static br.com.lantevik.sci.proxy.DadosProxy.CENTRAL;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR;
import static br.com.lantevik.sci.proxy.DadosProxy.SINGULAR_ENCERRADA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.lantevik.negocio.excecao.ValidacaoException;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.TributacaoSCIProxyDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoTributacaoFederal;
import br.com.lantevik.sci.negocio.proxies.InfInstituicaoMDBProxy;
import br.com.lantevik.sci.negocio.proxies.SituacaoEspecialSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.AliquotaSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.FormaPagamentoSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.RegimeTributacaoSCIProxy;
import br.com.lantevik.sci.negocio.proxies.tributacao.TributacaoSCIProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A situação especial e a tributação de uma instituição (pelo localizador proxy) e os dados das unidades para o MDB.
 */
public class RegistroProxyTest {

	/**
	 * Runs once before any test of the class. Every expected value below relies on the state
	 * DadosProxy.criar leaves behind.
	 */
	@BeforeClass
	public static void iniciar() throws Exception {
		DadosProxy.criar();
	}

	@Test
	public void situacaoEspecial() throws Exception {
		SituacaoEspecialSCIProxy situacao = SCIFabricaDelegates.getInstance().criarSituacaoEspecialSCIProxyDelegate().recuperarSituacaoEspecial(SINGULAR_ENCERRADA);
		// Boxing CENTRAL makes assertEquals use its Object overload, so the comparison is by
		// equals against the Integer the getter returns.
		assertEquals(Integer.valueOf(CENTRAL), situacao.getIdInstituicaoResponsavel());
		assertEquals("Incorporada J13", situacao.getDescSitEspecial());
		// Date.equals compares milliseconds, and data gives midnight of that day, so this holds
		// only if the stored date carries no time of day.
		assertEquals(data("2020-01-01"), situacao.getDataSitEspecial());
		// An institution with no special situation yields null, not an empty proxy.
		assertNull(SCIFabricaDelegates.getInstance().criarSituacaoEspecialSCIProxyDelegate().recuperarSituacaoEspecial(SINGULAR));
		try {
			SCIFabricaDelegates.getInstance().criarSituacaoEspecialSCIProxyDelegate().recuperarSituacaoEspecial(null);
			fail("situação especial sem instituição pesquisada");
		} catch (ValidacaoException e) {
			// The comparison is exact, so the leading space in the expected message is part of
			// what is checked.
			assertEquals(" Não foi possível realizar a consulta. Instituição não informada.", e.getMessage());
		}
	}

	@Test
	public void tributacaoEmVigenciaNoPeriodo() throws Exception {
		TributacaoSCIProxyDelegate delegate = SCIFabricaDelegates.getInstance().criarTributacaoSCIProxyDelegate();
		// The period covers all of 2021. The proxy carries lists of rates, regimes and payment
		// forms, each read by position with a cast because the getters do not give typed elements.
		TributacaoSCIProxy em2021 = delegate.pesquisarTributacaoPorTipo(SINGULAR, EnumTipoTributacaoFederal.IRPJ, data("2021-01-01"), data("2021-12-31"));
		assertEquals(1, em2021.getAliquotaProxy().size());
		assertEquals("16", ((AliquotaSCIProxy) em2021.getAliquotaProxy().get(0)).getValor());
		assertEquals(Integer.valueOf(1), ((RegimeTributacaoSCIProxy) em2021.getRegimeTributacaoProxy().get(0)).getCodRegimeTributacao());
		assertEquals(Integer.valueOf(3), ((FormaPagamentoSCIProxy) em2021.getFormaPagamentoProxy().get(0)).getCodFormaPagamento());
		// Same institution and tax type, but over June 2020, gives "15" instead of "16", so which
		// rate comes back depends on the dates passed.
		TributacaoSCIProxy em2020 = delegate.pesquisarTributacaoPorTipo(SINGULAR, EnumTipoTributacaoFederal.IRPJ, data("2020-06-01"), data("2020-06-30"));
		assertEquals("15", ((AliquotaSCIProxy) em2020.getAliquotaProxy().get(0)).getValor());
		// With CSLL nothing matches, yet a proxy is still returned; only its rate list is null
		// rather than empty, which is why getAliquotaProxy can be called here without a null
		// check.
		assertNull(delegate.pesquisarTributacaoPorTipo(SINGULAR, EnumTipoTributacaoFederal.CSLL, data("2021-01-01"), data("2021-12-31")).getAliquotaProxy());
	}

	@Test
	public void tributacaoExigeOsQuatroArgumentos() throws Exception {
		TributacaoSCIProxyDelegate delegate = SCIFabricaDelegates.getInstance().criarTributacaoSCIProxyDelegate();
		// One date serves as both start and end. Its value does not matter because each call
		// leaves out a different argument and must fail validation.
		Date data = new Date();
		// Each line omits exactly one of the four arguments. The expected text is only the end of
		// the message, matched by suffix in validacao.
		validacao(delegate, null, EnumTipoTributacaoFederal.IRPJ, data, data, "Instituição não informada.");
		validacao(delegate, SINGULAR, null, data, data, "Tipo da tributação não informado.");
		validacao(delegate, SINGULAR, EnumTipoTributacaoFederal.IRPJ, null, data, "Data início de vigência da tributação não informada.");
		validacao(delegate, SINGULAR, EnumTipoTributacaoFederal.IRPJ, data, null, "Data fim de vigência da tributação não informada.");
	}

	@Test
	public void dadosDasUnidadesParaOMdb() {
		InfInstituicaoMDBProxy incorporado = null;
		InfInstituicaoMDBProxy sede = null;
		// Scans every MDB unit and keeps unit 2 and unit 0 of SINGULAR. A later match for the same
		// unit overwrites an earlier one.
		for (InfInstituicaoMDBProxy unidade : SCIFabricaDelegates.getInstance().criarInfInstituicaoMDBProxyDelegate().listarInfInstituicaoMDB()) {
			if (unidade.getIdInstituicao() == SINGULAR) {
				if (unidade.getIdUnidadeInst() == 2) {
					incorporado = unidade;
				} else if (unidade.getIdUnidadeInst() == 0) {
					sede = unidade;
				}
			}
		}
		// If no unit matched, incorporado is null and this line throws NullPointerException, which
		// is reported as a test error rather than an assertion failure.
		assertEquals(Integer.valueOf(CENTRAL), incorporado.getNumCoopIncorporadora());
		// The seat reports 0, not null, as its incorporating cooperative number.
		assertEquals(Integer.valueOf(0), sede.getNumCoopIncorporadora());
		assertEquals("131020", sede.getNumContaConvenio());
		assertEquals(Integer.valueOf(SINGULAR), sede.getNumero());
		assertEquals("Cooperativa", sede.getTipoDeInstituicao());
	}

	/**
	 * Calls the search with the given arguments and expects a ValidacaoException whose message
	 * ends with mensagem. Reaching fail throws AssertionError, which the catch does not take, so
	 * the test fails with the missing argument named.
	 */
	private static void validacao(TributacaoSCIProxyDelegate delegate, Integer idInstituicao, EnumTipoTributacaoFederal tipo, Date inicio, Date fim,
			String mensagem) throws Exception {
		try {
			delegate.pesquisarTributacaoPorTipo(idInstituicao, tipo, inicio, fim);
			fail("tributação pesquisada sem " + mensagem);
		} catch (ValidacaoException e) {
			// The received message is the assertion text, so a mismatch shows the full message.
			assertTrue(e.getMessage(), e.getMessage().endsWith(mensagem));
		}
	}

	/**
	 * Parses at midnight in the JVM default time zone, so "2021-12-31" becomes the first instant
	 * of that day. A new formatter is built on each call, so no instance is shared between calls.
	 */
	private static Date data(String texto) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd").parse(texto);
	}
}
