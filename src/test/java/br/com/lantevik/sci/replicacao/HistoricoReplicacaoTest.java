/*
 * Checks that the replication history records each statement under the cooperative's institution,
 * together with the unit, user, base code and statement. A call without a cooperative is recorded
 * under institution 1 with no unit. A cooperative with no record in the SCI base raises
 * ReplicacaoException and writes no row. Institution 1's count is read first because rows for it
 * can already exist.
 */
package br.com.lantevik.sci.replicacao;

import static br.com.lantevik.sci.BancoDeTeste.valor;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.cooperativaDeTeste;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.historicos;
import static br.com.lantevik.sci.replicacao.BasesReplicacao.sci;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.HistoricoReplicacaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao;
import br.com.lantevik.sci.negocio.excecao.ReplicacaoException;

/**
 * O histórico da replicação: a instituição da cooperativa (a Lantevik sem cooperativa), a unidade,
 * o usuário, a base e a instrução replicada.
 */
public class HistoricoReplicacaoTest {

	private final HistoricoReplicacaoDelegate delegate = HistoricoReplicacaoDelegate.getInstance();

	@BeforeClass
	public static void iniciar() throws Exception {
		Conteiner.iniciar();
		// Makes sure cooperative 1130 exists in the SCI base; 1139 is never created and serves as
		// the missing case.
		cooperativaDeTeste(1130);
	}

	@Test
	public void registraAReplicacaoNaInstituicaoDaCooperativa() throws Exception {
		int daLantevik = historicos(1);
		// The statement contains a newline and a trailing space. The expected text at the later
		// check has a single space in their place and no trailing space.
		delegate.incluirHistoricoReplicacao(1130, 5, "UPDATE dbo.Cooperativa SET NumAgConsolMov=61\nWHERE NumCooperativa = 1130 ",
				EnumBaseReplicacao.BD_COOPERATIVA);
		delegate.incluirHistoricoReplicacao(null, null, "DELETE FROM dbo.SCI_TipoUnidade WHERE CodTipoUnidade=1130",
				EnumBaseReplicacao.BD_SICOOB_PRODLAB);

		assertEquals(1, historicos(1130));
		// Joins the columns with spaces, limits them to the last hour and sorts newest first.
		// valor reads the first row.
		String linha = "SELECT IDUNIDADEINST || ' ' || IDUSUARIO || ' ' || CODBASEDADOSREPLICACAO || ' ' || BOLREPLICACAO"
				+ " || ' ' || DESCINSTRUCAOSQL FROM SCI.HISTORICOREPLICACAO WHERE IDINSTITUICAO = ?"
				+ " AND DATAHORAREPLICACAO > CURRENT_TIMESTAMP - INTERVAL '1' HOUR ORDER BY IDHISTORICOREPLICACAO DESC";
		// The stored fields are unit 5, the default user "sci.usuario", base code 2 for
		// BD_COOPERATIVA and replication flag 1. The ProdLab row below is stored with base code 1.
		assertEquals("5 sci.usuario 2 1 UPDATE dbo.Cooperativa SET NumAgConsolMov=61 WHERE NumCooperativa = 1130", valor(sci(), linha, 1130));
		assertEquals(daLantevik + 1, historicos(1));
		assertEquals(1L, ((Number) valor(sci(), "SELECT COUNT(*) FROM SCI.HISTORICOREPLICACAO WHERE IDINSTITUICAO = 1"
				+ " AND IDUNIDADEINST IS NULL AND CODBASEDADOSREPLICACAO = 1"
				+ " AND DESCINSTRUCAOSQL = 'DELETE FROM dbo.SCI_TipoUnidade WHERE CodTipoUnidade=1130'")).longValue());

		try {
			delegate.incluirHistoricoReplicacao(1139, 0, "UPDATE dbo.Cooperativa SET NumAgConsolMov=61", EnumBaseReplicacao.BD_COOPERATIVA);
			fail("histórico de cooperativa sem cadastro");
		} catch (ReplicacaoException e) {
			assertEquals(0, historicos(1139));
		}
	}
}
