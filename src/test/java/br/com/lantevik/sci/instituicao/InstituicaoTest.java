/*
 * Integration tests of registering institutions through InstituicaoDelegate over the
 * CenarioInstituicao scenario: include, change, fetch, search and delete, the duplicate and number
 * rules, BACEN and SISBR data, situation and status, propagation to units, renewal and e-mail
 * domain. Each test creates its own institutions, numbered 6030 to 6034. erro checks that a call
 * fails with the exact text of a resource-bundle key, ids reduces entities to ordered ids for both
 * test classes, and unidades reads unit rows with plain SQL to see what the service wrote.
 */
package br.com.lantevik.sci.instituicao;

import static br.com.lantevik.sci.instituicao.CenarioInstituicao.central;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.delegate;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.executar;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.incluir;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.nova;
import static br.com.lantevik.sci.instituicao.CenarioInstituicao.singular;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.contexto.InformacoesUsuario;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.infraestrutura.mensagens.SCIResourceBundle;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InformacaoBACENDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.entidades.InformacaoBACEN;
import br.com.lantevik.sci.negocio.entidades.InformacaoSISBR;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.ParalizacaoBACEN;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.SituacaoInstituicao;
import br.com.lantevik.sci.negocio.entidades.StatusInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Registering institutions through InstituicaoDelegate: include, change, get, search and delete,
 * the rules the service checks, the situation and status, the renewal and the e-mail domain.
 */
public class InstituicaoTest {

	@BeforeClass
	public static void iniciar() throws Exception {
		// Builds the shared scenario once for the class.
		CenarioInstituicao.montar();
	}

	@Test
	public void incluiAlteraPesquisaEExcluiInstituicao() throws Exception {
		InstituicaoDelegate delegate = delegate();
		// A new institution of type 8 starts INATIVA, gets a registration date and sci.usuario as
		// renewal user.
		Instituicao incluida = incluir("Financeira Teste J3", "FINJ3", 8, 6030);
		assertNotNull(incluida.getIdInstituicao());
		assertEquals("INATIVA", incluida.getSituacaoInst().getDescricaoSituacaoInst());
		assertNotNull(incluida.getDataCadastramento());
		assertEquals("sci.usuario", incluida.getIdUsuarioRenovCadastral());

		Instituicao obtida = delegate.obter(incluida.getIdInstituicao());
		// Fetch, change the description, save, and read again to see it stored.
		obtida.setDescInstituicao("Financeira alterada");
		delegate.alterarInstituicaoSCI(obtida);
		assertEquals("Financeira alterada", delegate.obter(incluida.getIdInstituicao()).getDescInstituicao());

		ConsultaDto<Instituicao> consulta = new ConsultaDto<Instituicao>();
		Instituicao filtro = new Instituicao();
		// The acronym is searched in lowercase: finj3 finds FINJ3.
		filtro.setSiglaInstituicao("finj3");
		consulta.setFiltro(filtro);
		assertEquals(Arrays.asList(incluida.getIdInstituicao()), ids(delegate.pesquisar(consulta).getResultado()));

		delegate.excluir(incluida.getIdInstituicao());
		assertNull(delegate.obter(incluida.getIdInstituicao()));
		// the history of the institution stays: its inclusion and its change
		assertEquals(2, HistoricoInstituicaoDelegate.getInstance().pesquisarHistoricoInstituicao(incluida.getIdInstituicao(), 1).size());
	}

	@Test
	public void regrasDaInclusaoEDaAlteracao() throws Exception {
		InstituicaoDelegate delegate = delegate();
		// Same name and acronym as the scenario central, with no number, must be refused as a
		// duplicate.
		Instituicao mesmaCentral = nova("Central J3", "CENJ3", 3, null);
		mesmaCentral.getTipoInstituicao().setDescTipoInstituicao("Cooperativa");
		erro("MSG_ERRO_INSTITUICAO_DUPLICADO", () -> delegate.incluirInstituicaoSCI(mesmaCentral));
		// Number 6010 already belongs to the central and is refused.
		erro("MSG_ERRO_VALIDACAO_NUMERO_INSTITUICAO", () -> delegate.incluirInstituicaoSCI(nova("Outra J3", "OUTJ3", 8, 6010)));
		// the numbers not allowed come from the setting instituicao.numeroinstituicao.invalidos, here from a row of the table
		Parametro invalidos = new Parametro();
		// Registers 0 and 6099, separated by a semicolon, in an active row, after which 6099 fails
		// with a different key.
		invalidos.setNomeParametro(EnumParametroSCI.NUMERO_INSTITUICAO_INVALIDOS.getNomeParametro());
		invalidos.setValorParametro("0;6099");
		invalidos.setDescParametro("Números de instituição não permitidos (teste J3)");
		invalidos.setDataHoraCadastro(new Date());
		invalidos.setBolAtivo(Boolean.TRUE);
		SCIFabricaDelegates.getInstance().criarParametroSci().incluir(invalidos);
		erro("MSG_ERRO_VALIDACAO_NUMERO_INSTITUICAO_CONHECIDO", () -> delegate.incluirInstituicaoSCI(nova("Outra J3", "OUTJ3", 8, 6099)));
		// Changing an existing institution to the central's name and acronym is refused too, and
		// the stored acronym stays OUTJ3, so the failed change wrote nothing.
		Instituicao outra = incluir("Outra J3", "OUTJ3", 8, 6031);
		outra.setNomeInstituicao("Central J3");
		outra.setSiglaInstituicao("CENJ3");
		erro("MSG_ERRO_INSTITUICAO_DUPLICADO", () -> delegate.alterarInstituicaoSCI(outra));
		assertEquals("OUTJ3", delegate.obter(outra.getIdInstituicao()).getSiglaInstituicao());
	}

	@Test
	public void informacoesBacenESisbrIncluidasERemovidas() throws Exception {
		InstituicaoDelegate delegate = delegate();
		// Type 3, number 6034, with a BACEN homologation number and a SISBR licensing start.
		Instituicao nova = nova("Cooperativa Bacen J3", "CBAJ3", 3, 6034);
		nova.setInformacaoBACEN(new InformacaoBACEN());
		nova.getInformacaoBACEN().setNumHomolRegBACEN("BACEN-6034");
		nova.setInformacaoSISBR(new InformacaoSISBR());
		nova.getInformacaoSISBR().setDataInicioLicenciamento(new DateTimeDB());
		Integer id = delegate.incluirInstituicaoSCI(nova).getIdInstituicao();
		Instituicao incluida = delegate.obter(id);
		// The BACEN id is kept to check later that the row itself was removed.
		Integer idBacen = incluida.getInformacaoBACEN().getIdInformacaoBACEN();
		assertEquals("BACEN-6034", incluida.getInformacaoBACEN().getNumHomolRegBACEN());
		assertNotNull(incluida.getInformacaoSISBR().getIdInformacaoSisbr());
		// the institution, its BACEN data and its SISBR data
		assertEquals(3, HistoricoInstituicaoDelegate.getInstance().pesquisarHistoricoInstituicao(id, 1).size());

		// Setting both to null and saving removes them: the institution comes back without them
		// and the BACEN row is gone by its id.
		incluida.setInformacaoBACEN(null);
		incluida.setInformacaoSISBR(null);
		delegate.alterarInstituicaoSCI(incluida);
		Instituicao alterada = delegate.obter(id);
		assertNull(alterada.getInformacaoBACEN());
		assertNull(alterada.getInformacaoSISBR());
		assertNull(InformacaoBACENDelegate.getInstance().obter(idBacen));
	}

	@Test
	public void situacaoEStatusDaInstituicao() throws Exception {
		InstituicaoDelegate delegate = delegate();
		Instituicao instituicao = incluir("Cooperativa Situacao J3", "CSIJ3", 3, 6032);
		// Status 1 and situation 1 make the institution ATIVA; the returned map carries a situacao
		// key.
		Map<String, Object> retorno = delegate.incluirSituacaoInstituicaoSCI(situacao(instituicao, 1, 1), null, null, null);
		assertTrue(retorno.containsKey("situacao"));
		Instituicao ativa = delegate.obter(instituicao.getIdInstituicao());
		assertEquals("ATIVA", ativa.getSituacaoInst().getDescricaoSituacaoInst());
		assertEquals(Integer.valueOf(1), ativa.getStatusInstituicao().getCodStatusInstituicao());

		// Status 2 and situation 2 make it INATIVA with a deregistration date, and the map holds
		// the institution under instituicao.
		retorno = delegate.alterarSituacaoInstituicaoSCI(situacao(instituicao, 2, 2), null, null, null);
		Instituicao descredenciada = delegate.obter(instituicao.getIdInstituicao());
		assertEquals("INATIVA", descredenciada.getSituacaoInst().getDescricaoSituacaoInst());
		assertNotNull("descredenciada recebe a data", descredenciada.getDataDescredenciamento());
		assertEquals(instituicao.getIdInstituicao(), ((Instituicao) retorno.get("instituicao")).getIdInstituicao());

		try {
			// A BACEN stoppage list for an institution without BACEN data must fail with
			// SciException mentioning informações BACEN.
			delegate.alterarSituacaoInstituicaoSCI(situacao(instituicao, 1, 1), null, Arrays.asList(new ParalizacaoBACEN()), null);
			fail("paralisação sem informações BACEN");
		} catch (SciException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("informações BACEN"));
		}
	}

	@Test
	public void alteracaoLevaSituacaoESiglaAsUnidades() throws Exception {
		InstituicaoDelegate delegate = delegate();
		Instituicao instituicao = incluir("Cooperativa Unidades J3", "CUNJ3", 3, 6033);
		// Parameters are institution id, unit id, unit type and name; both units start with
		// situation 2 and acronym CUNJ3.
		String unidade = "INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, CODTIPOINSTITUICAO, CODTIPOUNIDADE, CODSITUACAOUNID, NOMEUNIDADE, SIGLAUNIDADE) VALUES (?, ?, 3, ?, 2, ?, 'CUNJ3')";
		executar(unidade, instituicao.getIdInstituicao(), 0, 1, "Sede Unidades J3");
		executar(unidade, instituicao.getIdInstituicao(), 1, 2, "PA Unidades J3");

		Instituicao ativa = delegate.obter(instituicao.getIdInstituicao());
		// Activating and changing the acronym gives every unit the new acronym, while only unit 0
		// takes situation 1: 0:1:CUNJ3B 1:2:CUNJ3B.
		ativa.setSituacaoInst(situacao(1));
		ativa.setSiglaInstituicao("CUNJ3B");
		delegate.alterarInstituicaoSCI(ativa);
		assertEquals("0:1:CUNJ3B 1:2:CUNJ3B", unidades(instituicao.getIdInstituicao()));

		// Back to situation 2, unit 0 follows, so both read 2.
		ativa.setSituacaoInst(situacao(2));
		delegate.alterarInstituicaoSCI(ativa);
		assertEquals("0:2:CUNJ3B 1:2:CUNJ3B", unidades(instituicao.getIdInstituicao()));
	}

	@Test
	public void renovacaoCadastralEDominioDoEmail() throws Exception {
		InstituicaoDelegate delegate = delegate();
		// Logged user renovador.j3 is set for the renewal and cleared in finally.
		InformacoesUsuario.setInstance(new InformacoesUsuario("renovador.j3", "1", "0", "0001", "0"));
		try {
			Instituicao renovada = delegate.persistirRenovacaoCadastral(singular.getIdInstituicao());
			assertEquals("renovador.j3", renovada.getIdUsuarioRenovCadastral());
			assertEquals("renovador.j3", delegate.obter(singular.getIdInstituicao()).getIdUsuarioRenovCadastral());
		} finally {
			InformacoesUsuario.setInstance(null);
		}
		// The central has an e-mail domain; singular has none and gets null.
		assertEquals("@centralj3.coop.br", delegate.recuperarDominioEmail(central.getIdInstituicao()));
		assertNull(delegate.recuperarDominioEmail(singular.getIdInstituicao()));
		// replication is off: changing a bank replicates nothing
		delegate.replicarAlteracao(delegate.obter(CenarioInstituicao.banco.getIdInstituicao()));
	}

	/**
	 * Lets erro take a lambda that throws checked exceptions, which Runnable does not allow.
	 */
	interface Chamada {
		void executar() throws Exception;
	}

	/**
	 * Passes only when the call throws LantevikException with exactly the text of the key; fail
	 * throws AssertionError, not a LantevikException, so a call that returns normally is not
	 * caught here.
	 */
	static void erro(String chave, Chamada chamada) throws Exception {
		try {
			chamada.executar();
			fail("esperado o erro " + chave);
		} catch (LantevikException e) {
			assertEquals(SCIResourceBundle.getInstance().recuperarMensagem(chave), e.getMessage());
		}
	}

	/**
	 * Used by both test classes; keeps list order, and the Arrays.asList result compares element
	 * by element with any List.
	 */
	static List<Integer> ids(List<Instituicao> instituicoes) {
		Integer[] ids = new Integer[instituicoes.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = instituicoes.get(i).getIdInstituicao();
		}
		return Arrays.asList(ids);
	}

	/**
	 * Carries only the id, status and situation codes, the shape the situation calls take.
	 */
	private static Instituicao situacao(Instituicao instituicao, int codStatus, int codSituacao) {
		Instituicao alteracao = new Instituicao();
		alteracao.setIdInstituicao(instituicao.getIdInstituicao());
		StatusInstituicao status = new StatusInstituicao();
		status.setCodStatusInstituicao(codStatus);
		alteracao.setStatusInstituicao(status);
		alteracao.setSituacaoInst(situacao(codSituacao));
		return alteracao;
	}

	private static SituacaoInstituicao situacao(int codSituacao) {
		SituacaoInstituicao situacao = new SituacaoInstituicao();
		situacao.setCodSituacaoInst(codSituacao);
		return situacao;
	}

	/**
	 * Reads units by unit id order and joins them as id:situation:acronym with single spaces, e.g.
	 * 0:1:CUNJ3B 1:2:CUNJ3B; no units give an empty string.
	 */
	private static String unidades(Integer idInstituicao) throws Exception {
		StringBuilder texto = new StringBuilder();
		try (Connection conexao = BancoDeTeste.conexao(BancoDeTeste.SCI);
				ResultSet rs = conexao.createStatement().executeQuery("SELECT IDUNIDADEINST, CODSITUACAOUNID, SIGLAUNIDADE FROM SCI.UNIDADEINSTITUICAO WHERE IDINSTITUICAO = "
						+ idInstituicao + " ORDER BY IDUNIDADEINST")) {
			while (rs.next()) {
				texto.append(texto.length() == 0 ? "" : " ").append(rs.getInt(1)).append(':').append(rs.getInt(2)).append(':').append(rs.getString(3));
			}
		}
		return texto.toString();
	}
}
