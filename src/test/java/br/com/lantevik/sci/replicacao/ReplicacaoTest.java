/*
 * Exercises ReplicacaoDelegate against the ProdLab base, the per-cooperative bases and the
 * SCI.HISTORICOREPLICACAO table. The tests cover reading cooperatives back, replicating inclusions
 * and alterations keyed by cooperative and PAC, one switch per target base, failures that leave no
 * history, and entity-keyed replication of unit types and administrators. Cooperatives 1110 and
 * 1111 are prepared once in iniciar and shared by several tests, and restaurar resets the
 * parameters after each test. Because rows and history accumulate across tests, history checks
 * compare against a count taken inside the same test.
 */
package br.com.lantevik.sci.replicacao;

import static br.com.lantevik.sci.BancoDeTeste.executar;
import static br.com.lantevik.sci.BancoDeTeste.valor;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.cooperativa;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.cooperativaDeTeste;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.habilitar;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.historicos;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.prodLab;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.sci;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.dto.AdministradorDTO;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;

/**
 * A replicação para a base BDSicoobProdLab e para a base de cada cooperativa, ligada pelos
 * parâmetros replicacao.*, com o histórico gravado no SCI.
 */
public class ReplicacaoTest {

	/**
	 * One delegate per test instance. getInstance is used here instead of SCIFabricaDelegates.
	 */
	private final ReplicacaoDelegate delegate = ReplicacaoDelegate.getInstance();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		cooperativaDeTeste(1110);
		cooperativaDeTeste(1111);
	}

	@After
	public void restaurar() throws Exception {
		BasesReplicacao.restaurarParametros();
	}

	/**
	 * Turns alternating name/value arguments into a map. LinkedHashMap keeps the names in the
	 * order given; the LIKE pattern on the history SQL expects DescSiglaCoop before NumTelefone.
	 * An odd argument count makes paresNomeValor[i + 1] throw ArrayIndexOutOfBoundsException, and
	 * a name that is not a String fails the cast.
	 */
	private static Map<String, Object> colunas(Object... paresNomeValor) {
		Map<String, Object> mapa = new LinkedHashMap<String, Object>();
		for (int i = 0; i < paresNomeValor.length; i += 2) {
			mapa.put((String) paresNomeValor[i], paresNomeValor[i + 1]);
		}
		return mapa;
	}

	/**
	 * Renders each DTO as "cooperative/PAC" (1101 and 7 give "1101/7") and keeps the delegate's
	 * order, so the order assertions below can compare positions.
	 */
	private static List<String> numerosCoopPac(List<CooperativaDTO> cooperativas) {
		List<String> numeros = new ArrayList<String>();
		for (CooperativaDTO dto : cooperativas) {
			numeros.add(dto.getNumCooperativa() + "/" + dto.getNumPac());
		}
		return numeros;
	}

	@Test
	public void recuperaEListaAsCooperativasDaBaseProdLab() throws Exception {
		// Seeds cooperative 1101 with a head office (PAC 0) and PAC 7 carrying every optional
		// column, plus cooperative 1102 for the listing check.
		executar(prodLab(), "INSERT INTO dbo.Cooperativa (NumCooperativa, NumPac, DescNomeCoop) VALUES (1101, 0, 'Sede 1101')");
		executar(prodLab(), "INSERT INTO dbo.Cooperativa (NumCooperativa, NumPac, NumCoopPai, DescNomeCoop, NumCNPJ, BolOperaMutuo,"
				+ " DataImplantacaoSicoob) VALUES (1101, 7, 1100, 'PA 7', '12345678000199', TRUE, DATE '2020-03-01')");
		executar(prodLab(), "INSERT INTO dbo.Cooperativa (NumCooperativa, NumPac, DescNomeCoop) VALUES (1102, 0, 'Sede 1102')");

		// A null PAC returns every PAC of the cooperative, expected in the order 0 then 7. PAC 0
		// narrows the result to the head office.
		assertEquals(Arrays.asList("1101/0", "1101/7"), numerosCoopPac(delegate.recuperarCooperativa(1101, null)));
		assertEquals(Arrays.asList("1101/0"), numerosCoopPac(delegate.recuperarCooperativa(1101, 0)));
		CooperativaDTO pa = delegate.recuperarCooperativa(1101, 7).get(0);
		assertEquals("PA 7", pa.getDescNomeCoop());
		assertEquals(Integer.valueOf(1100), pa.getNumCoopPai());
		assertEquals("12345678000199", pa.getNumCNPJ());
		assertTrue(pa.getBolOperaMutuo());
		assertEquals(Date.valueOf("2020-03-01"), pa.getDataImplantacaoSicoob());
		// A cooperative with no rows gives an empty list, not null.
		assertTrue(delegate.recuperarCooperativa(1109, null).isEmpty());

		List<String> todas = numerosCoopPac(delegate.listarCooperativa());
		// containsAll is used because other tests also add rows to ProdLab. Only the relative
		// order of 1101/7 and 1102/0 is checked.
		assertTrue(todas.toString(), todas.containsAll(Arrays.asList("1101/0", "1101/7", "1102/0")));
		assertTrue(todas.indexOf("1101/7") < todas.indexOf("1102/0"));
	}

	@Test
	public void replicaInclusaoEAlteracaoDaCooperativaNasDuasBasesComHistorico() throws Exception {
		habilitar("replicacao.habilitado.prodlab", "replicacao.habilitado.cooperativa");
		// The count is taken before replicating, so the final check measures only what this test
		// adds.
		int historicosAntes = historicos(1110);

		// The name contains a single quote, and both bases must read it back unchanged.
		// BolOperaMutuo is passed as the text "true" and is read back as a boolean further down.
		delegate.replicarInclusao(colunas("NumCooperativa", 1110, "NumPac", 0, "DescNomeCoop", "Sede d'Oeste", "BolOperaMutuo", "true",
				"DataImplantacaoSicoob", Date.valueOf("2021-05-10")), 1110, 0);
		delegate.replicarInclusao(colunas("NumCooperativa", 1110, "NumPac", 3, "DescNomeCoop", "PA 3"), 1110, 3);
		delegate.replicarAlteracao(colunas("DescSiglaCoop", "PA3", "NumTelefone", "33330000"), 1110, 3);
		// This alteration passes no PAC. Both rows of 1110 (PAC 0 and 3) are then expected to have
		// CodSituacao 2.
		delegate.replicarAlteracao(colunas("CodSituacao", 2), 1110);

		// base 0 reads ProdLab and base 1 reads the base of cooperative 1110.
		for (int base = 0; base < 2; base++) {
			String tabela = " FROM dbo.Cooperativa WHERE NumCooperativa = 1110 AND NumPac = ";
			assertEquals("Sede d'Oeste", valor(base == 0 ? prodLab() : cooperativa(1110), "SELECT DescNomeCoop" + tabela + "0"));
			// The PAC 0 head office keeps a null DescSiglaCoop, because the keyed alteration
			// touched only PAC 3.
			assertNull(valor(base == 0 ? prodLab() : cooperativa(1110), "SELECT DescSiglaCoop" + tabela + "0"));
			assertEquals("PA3", valor(base == 0 ? prodLab() : cooperativa(1110), "SELECT DescSiglaCoop" + tabela + "3"));
			assertEquals(2L, ((Number) valor(base == 0 ? prodLab() : cooperativa(1110),
					"SELECT COUNT(*) FROM dbo.Cooperativa WHERE NumCooperativa = 1110 AND CodSituacao = 2")).longValue());
		}
		// recuperarCooperativa reads from ProdLab, as the listing test shows.
		CooperativaDTO sede = delegate.recuperarCooperativa(1110, 0).get(0);
		assertTrue(sede.getBolOperaMutuo());
		assertEquals(Date.valueOf("2021-05-10"), sede.getDataImplantacaoSicoob());

		// 8 is four replication calls times the two enabled bases.
		assertEquals(historicosAntes + 8, historicos(1110));
		// The history row stores the user, the base code and the SQL text. The doubled quotes are
		// the SQL escape for a single quote inside the LIKE literal.
		assertEquals("sci.usuario", valor(sci(), "SELECT IDUSUARIO FROM SCI.HISTORICOREPLICACAO WHERE IDINSTITUICAO = 1110"
				+ " AND IDUNIDADEINST = 3 AND CODBASEDADOSREPLICACAO = 2 AND BOLREPLICACAO = 1"
				+ " AND DESCINSTRUCAOSQL LIKE 'UPDATE dbo.Cooperativa SET DescSiglaCoop=''PA3''%NumTelefone=''33330000''%'"));
		// The alteration without a PAC is stored with a null IDUNIDADEINST, and two such rows are
		// expected.
		assertEquals(2L, ((Number) valor(sci(), "SELECT COUNT(*) FROM SCI.HISTORICOREPLICACAO WHERE IDINSTITUICAO = 1110"
				+ " AND IDUNIDADEINST IS NULL AND DESCINSTRUCAOSQL LIKE '%CodSituacao=2%'")).longValue());
	}

	@Test
	public void cadaBaseReplicaSoComSeuParametroLigado() throws Exception {
		// restaurar runs after each test, so here the ProdLab switch starts off.
		assertFalse(delegate.isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_PRODLAB));
		// With the switch off, the inclusion leaves ProdLab without the row.
		delegate.replicarInclusao(colunas("NumCooperativa", 1111, "NumPac", 0, "DescNomeCoop", "Sede 1111"), 1111, 0);
		assertNull(valor(prodLab(), "SELECT DescNomeCoop FROM dbo.Cooperativa WHERE NumCooperativa = 1111"));

		habilitar("replicacao.habilitado.prodlab");
		assertTrue(delegate.isHabilitado(EnumParametroSCI.REPLICACAO_HABILITADO_PRODLAB));
		int historicosAntes = historicos(1111);
		delegate.replicarInclusao(colunas("NumCooperativa", 1111, "NumPac", 0, "DescNomeCoop", "Sede 1111"), 1111, 0);
		// Neither the empty map nor the null map adds history. The count rises by exactly 1, from
		// the single inclusion.
		delegate.replicarAlteracao(Collections.<String, Object>emptyMap(), 1111, 0);
		delegate.replicarAlteracao(null, 1111);
		assertEquals("Sede 1111", valor(prodLab(), "SELECT DescNomeCoop FROM dbo.Cooperativa WHERE NumCooperativa = 1111"));
		// The cooperative base stays empty because only the ProdLab switch was turned on.
		assertNull(valor(cooperativa(1111), "SELECT DescNomeCoop FROM dbo.Cooperativa WHERE NumCooperativa = 1111"));
		assertEquals(historicosAntes + 1, historicos(1111));
	}

	@Test
	public void falhaNaBaseReplicadaEhErroDaReplicacaoSemHistorico() throws Exception {
		habilitar("replicacao.habilitado.prodlab");
		// The first inclusion of 1111/9 succeeds. The count is taken after it, so only the failing
		// call is measured.
		delegate.replicarInclusao(colunas("NumCooperativa", 1111, "NumPac", 9, "DescNomeCoop", "PA 9"), 1111, 9);
		int historicosAntes = historicos(1111);
		try {
			// Repeating the key makes the replicated base reject the row. The failure surfaces as
			// an EJBException wrapping a PersistenciaException.
			delegate.replicarInclusao(colunas("NumCooperativa", 1111, "NumPac", 9, "DescNomeCoop", "PA 9 de novo"), 1111, 9);
			fail("PAC incluído duas vezes");
		} catch (EJBException e) {
			assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof PersistenciaException);
		}
		// No history is recorded for the failed call, and the first row is kept.
		assertEquals(historicosAntes, historicos(1111));
		assertEquals("PA 9", valor(prodLab(), "SELECT DescNomeCoop FROM dbo.Cooperativa WHERE NumCooperativa = 1111 AND NumPac = 9"));
	}

	@Test
	public void replicaTipoDeUnidadePorEntidade() throws Exception {
		// Entity-keyed replication has its own switch, and its history is counted under
		// institution 1.
		habilitar("replicacao.habilitado.tipoinstunid");
		int historicosAntes = historicos(1);
		Map<String, Object> tipo = colunas("CodTipoUnidade", 1150, "DescTipoUnidade", "Posto 1150", "DataCadastramento",
				Date.valueOf("2022-01-02"), "BolAtivo", "true");

		// hasEntidade reports false before the inclusion and true after it.
		assertFalse(delegate.hasEntidade(tipo, EnumEntidadeReplicacao.TIPO_UNIDADE));
		delegate.replicarInclusao(tipo, EnumEntidadeReplicacao.TIPO_UNIDADE);
		assertTrue(delegate.hasEntidade(tipo, EnumEntidadeReplicacao.TIPO_UNIDADE));
		tipo.put("DescTipoUnidade", "Posto 1150 alterado");
		tipo.put("BolAtivo", "false");
		delegate.replicarAlteracao(tipo, EnumEntidadeReplicacao.TIPO_UNIDADE);
		assertEquals("Posto 1150 alterado", valor(prodLab(), "SELECT DescTipoUnidade FROM dbo.SCI_TipoUnidade WHERE CodTipoUnidade = 1150"));
		// BolAtivo is passed as the text "false" and read back as Boolean.FALSE.
		assertEquals(Boolean.FALSE, valor(prodLab(), "SELECT BolAtivo FROM dbo.SCI_TipoUnidade WHERE CodTipoUnidade = 1150"));
		// Inclusion plus alteration add two history rows with only the entity switch on.
		assertEquals(historicosAntes + 2, historicos(1));

		try {
			// Without CodTipoUnidade the exclusion throws LantevikException, and the row stays in
			// place.
			delegate.replicarExclusao(colunas("DescTipoUnidade", "Posto 1150 alterado"), EnumEntidadeReplicacao.TIPO_UNIDADE);
			fail("exclusão sem a chave");
		} catch (LantevikException e) {
			assertTrue(delegate.hasEntidade(tipo, EnumEntidadeReplicacao.TIPO_UNIDADE));
		}
		delegate.replicarExclusao(colunas("CodTipoUnidade", 1150), EnumEntidadeReplicacao.TIPO_UNIDADE);
		assertFalse(delegate.hasEntidade(tipo, EnumEntidadeReplicacao.TIPO_UNIDADE));
	}

	@Test
	public void administradoresDaCooperativa() throws Exception {
		habilitar("replicacao.habilitado.tipoinstunid");
		// gerarNumeroAdministrador hands out the next number. After a row is inserted with it, the
		// next call returns numero + 1.
		Integer numero = delegate.gerarNumeroAdministrador();
		delegate.replicarInclusao(colunas("NumCooperativa", 1110, "NumAdministrador", numero, "NumPac", 0, "CPFAdministradorCoop",
				"52998224725", "DescNomeAdministrador", "Maria Souza", "DescCargoDirecao", "Presidente", "DataValidadeMandato",
				Date.valueOf("2027-12-31"), "NumCRC", "", "BolAssinaDocContabil ", "false"), EnumEntidadeReplicacao.ADMINISTRADOR_COOP);
		assertEquals(Integer.valueOf(numero + 1), delegate.gerarNumeroAdministrador());

		AdministradorDTO maria = delegate.recuperarAdministrador(1110, "52998224725", "Presidente");
		assertEquals(numero, maria.getNumAdministrador());
		assertEquals("Maria Souza", maria.getDescNomeAdministrador());
		assertEquals(Date.valueOf("2027-12-31"), maria.getDataValidadeMandato());
		// With CPF and office both null, the lookup still finds the administrator by cooperative
		// alone. A different office or a different cooperative gives null.
		assertEquals(numero, delegate.recuperarAdministrador(1110, null, null).getNumAdministrador());
		assertNull(delegate.recuperarAdministrador(1110, "52998224725", "Diretor"));
		assertNull(delegate.recuperarAdministrador(1111, "52998224725", "Presidente"));
	}
}
