package br.com.lantevik.sci.replicacao;

import static br.com.lantevik.sci.BancoDeTeste.SCI;
import static br.com.lantevik.sci.BancoDeTeste.contar;
import static br.com.lantevik.sci.BancoDeTeste.executar;
import static br.com.lantevik.sci.BancoDeTeste.valor;

import br.com.lantevik.sci.BancoDeTeste;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * As bases que a replicação lê e grava (a do SCI, a BDSicoobProdLab e a de cada cooperativa), os
 * parâmetros replicacao.* ligados só durante um teste, e uma cooperativa só destes testes (id e
 * número iguais, de 1100 a 1199), gravada por JDBC na primeira vez que é pedida.
 */
final class BasesReplicacao {

	private BasesReplicacao() {
	}

	static Connection sci() throws Exception {
		return BancoDeTeste.conexao(SCI);
	}

	static Connection prodLab() throws Exception {
		return BancoDeTeste.conexao("jdbc/BDSicoobProdLabDS");
	}

	/** A base da cooperativa pelo número, como LantevikDao.estabelecerConexao(Integer) a acha. */
	static Connection cooperativa(int numero) throws SQLException {
		// The system property lantevik.cooperativa.url can replace the default URL. {numero}
		// becomes the cooperative number, so each cooperative gets its own in-memory H2 base, kept
		// open by DB_CLOSE_DELAY=-1 and started with replicacao.sql.
		return DriverManager.getConnection(System.getProperty("lantevik.cooperativa.url",
				"jdbc:h2:mem:cooperativa{numero};MODE=DB2;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:replicacao.sql'")
				.replace("{numero}", String.valueOf(numero)), "sa", "");
	}

	/** Grava o parâmetro com o valor dado (a tabela vale antes do arquivo sci.propriedades). */
	static void parametro(String nome, String valor) throws Exception {
		// Each call inserts a new row, so writing the same name twice leaves two rows for that
		// parameter.
		executar(SCI, "INSERT INTO SCI.PARAMETROSCI (NOMEPARAMETRO,"
				+ " VALORPARAMETRO, DESCPARAMETRO, DATAHORACADASTRO, BOLATIVO) VALUES (?, ?, 'teste da replicação', CURRENT_TIMESTAMP, 1)", nome, valor);
	}

	static void habilitar(String... nomes) throws Exception {
		for (String nome : nomes) {
			parametro(nome, "S");
		}
	}

	/** Apaga os parâmetros replicacao.* gravados nos testes: volta a valer sci.propriedades. */
	static void restaurarParametros() throws Exception {
		// Rows are matched by description, so this removes every parameter written through
		// parametro in this run, not only those of the current test.
		executar(SCI, "DELETE FROM SCI.PARAMETROSCI WHERE DESCPARAMETRO = 'teste da replicação'");
	}

	static int historicos(int idInstituicao) throws Exception {
		return contar(SCI, "SELECT COUNT(*) FROM SCI.HISTORICOREPLICACAO WHERE IDINSTITUICAO = ?", idInstituicao);
	}

	/**
	 * The method is synchronized so that two callers cannot both find the row missing and insert
	 * it twice. Repeated calls with the same id do nothing. The id is also used as the cooperative
	 * number.
	 */
	static synchronized int cooperativaDeTeste(int id) throws Exception {
		if (valor(sci(), "SELECT 1 FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = ?", id) == null) {
			executar(sci(), "INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, DESCINSTITUICAO, NUMINSTITUICAO,"
					+ " CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO)"
					+ " VALUES (?, ?, ?, ?, ?, 3, 1, 3, 0, CURRENT_TIMESTAMP)", id, "Cooperativa " + id, "COOP" + id,
					"Cooperativa de teste " + id, id);
			executar(sci(), "INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA, CODTIPOGRAUCOOP, CODSISTEMACOOPERATIVO)"
					+ " VALUES (?, ?, 2, 1)", id, id);
		}
		return id;
	}
}
