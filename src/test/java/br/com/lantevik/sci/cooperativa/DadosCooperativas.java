/*
 * Stores the cooperative fixture once per JVM through plain SQL on the SCI data source; each test
 * class in this package calls criar from its setup. The static flag, checked inside a synchronized
 * method, keeps the inserts from running a second time, while Conteiner.iniciar is called on every
 * call. The helpers build the repeated INSERT statements by concatenation, and an empty column is
 * passed as the unquoted text NULL.
 */
package br.com.lantevik.sci.cooperativa;

import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;

/**
 * As cooperativas dos testes, gravadas uma vez por JDBC: a central 4701 (com endereço em Belo
 * Horizonte e o PA 7), filiada ao Sicoob (2), e suas singulares 4702 (ativa, com o PA 5 e a ouvidoria 4701),
 * 4703 (inativa) e 4704 (participação encerrada); a instituição 4705 ainda sem cooperativa e a
 * entidade patrocinadora 4706.
 */
final class DadosCooperativas {

	/**
	 * Set only after every insert has run, so a call that throws leaves it false and the next call
	 * tries all the inserts again.
	 */
	private static boolean criados;

	private DadosCooperativas() {
	}

	static synchronized void criar() throws Exception {
		// Comes before the flag check, so the container is requested even when the data already
		// exists.
		Conteiner.iniciar();
		if (criados) {
			return;
		}
		// Rows follow the rows they point to: the ombudsman comes before institution 4702,
		// institutions come before cooperatives and conglomerates, and those come before
		// compositions, units and the address. Conglomerate 4702 belongs to institution 2 and
		// contains the central. Composition 4701/4704 is the only one with an end date.
		BancoDeTeste.executarTodos("jdbc/LantevikSCIDS",
				"INSERT INTO SCI.OUVIDORIA (IDOUVIDORIA, DESCOUVIDORIA) VALUES (4701, 'Ouvidoria J4')",
				instituicao(4701, "Central J4", 1, "NULL"), instituicao(4702, "Singular J4 A", 1, "4701"),
				instituicao(4703, "Singular J4 B", 2, "NULL"), instituicao(4704, "Singular J4 C", 1, "NULL"),
				instituicao(4705, "Nova J4", 1, "NULL"),
				"INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST) VALUES (4706, 'Patrocinadora J4', 16, 1)",
				cooperativa(4701, 1), cooperativa(4702, 2), cooperativa(4703, 2), cooperativa(4704, 2),
				"INSERT INTO SCI.CONGLOMERADOINSTITUICAO (IDCONGLOMERADO, NOMECONGLOMERADO, IDINSTITUICAORESP, CODTIPOCONGLOMERADO) VALUES (4701, 'Central J4', 4701, 1)",
				"INSERT INTO SCI.CONGLOMERADOINSTITUICAO (IDCONGLOMERADO, NOMECONGLOMERADO, IDINSTITUICAORESP, CODTIPOCONGLOMERADO) VALUES (4702, 'Sicoob J4', 2, 2)",
				composicao(4701, 4702, "NULL"), composicao(4701, 4703, "NULL"), composicao(4701, 4704, "DATE '2020-01-01'"),
				composicao(4702, 4701, "NULL"),
				unidade(4701, 0, 1, "Central J4 Sede"), unidade(4701, 7, 2, "PA 7"), unidade(4702, 0, 1, "Singular J4 A Sede"), unidade(4702, 5, 2, "PA 5"),
				unidade(4703, 0, 1, "Singular J4 B Sede"),
				"INSERT INTO SCI.ENDERECOINSTITUICAO (IDENDERECOINST, IDINSTITUICAO, IDUNIDADEINST, IDLOCALIDADE) VALUES (4701, 4701, 0, 3106200)");
		criados = true;
	}

	/**
	 * Institution of type 3 with acronym J4. The fixture passes situacao 1 for most rows and 2 for
	 * 4703, and ouvidoria as an id or the text NULL.
	 */
	private static String instituicao(int id, String nome, int situacao, String ouvidoria) {
		return "INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST, "
				+ "CODSTATUSINSTITUICAO, IDOUVIDORIA) VALUES (" + id + ", '" + nome + "', 'J4', 3, " + situacao + ", 1, " + ouvidoria + ")";
	}

	/**
	 * The cooperative number equals the institution id, so tests use one value for both. Grade 1
	 * is given to the central and 2 to the singulars.
	 */
	private static String cooperativa(int id, int grau) {
		return "INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA, CODTIPOGRAUCOOP, CODSISTEMACOOPERATIVO) VALUES ("
				+ id + ", " + id + ", " + grau + ", 1)";
	}

	/**
	 * The start date is fixed. fim is an SQL date literal or NULL, and NULL leaves the
	 * participation open.
	 */
	private static String composicao(int conglomerado, int instituicao, String fim) {
		return "INSERT INTO SCI.COMPOSICAOCONGLOMERADO (IDCONGLOMERADO, IDINSTITUICAO, DATAINICIOPARTICIP, DATAFIMPARTICIP) VALUES ("
				+ conglomerado + ", " + instituicao + ", DATE '2010-01-01', " + fim + ")";
	}

	/**
	 * In this data unit 0 is each institution's head office, with tipo 1, and the other units use
	 * tipo 2.
	 */
	private static String unidade(int instituicao, int unidade, int tipo, String nome) {
		return "INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, NOMEUNIDADE, CODTIPOINSTITUICAO, CODTIPOUNIDADE, "
				+ "CODSITUACAOUNID) VALUES (" + instituicao + ", " + unidade + ", '" + nome + "', 3, " + tipo + ", 1)";
	}
}
