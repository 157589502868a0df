/*
 * Writes the proxy tests' fixture into the SCI datasource with a single batch of SQL INSERT
 * statements the first time any test class calls criar. The helper methods build each statement by
 * string concatenation; nullable arguments are raw SQL fragments ("NULL", quoted literals, DATE or
 * TIMESTAMP expressions) pasted in unquoted, so callers supply their own quoting. Rows that others
 * point to, such as the ombudsman 13101 used by the singular and taxation 13101 used by every tax
 * detail, are listed before the rows that use them. The static flag keeps later calls in the same
 * JVM from inserting again, and criar is synchronized so two test classes cannot run the batch
 * together.
 */
package br.com.lantevik.sci.proxy;

import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;

/**
 * Os dados dos testes dos serviços proxy, gravados uma vez por JDBC (ids 13101 a 13199): a central 13101, filiada
 * ao Sicoob (2) pelo conglomerado 13102; suas singulares 13102 (sede em Belo Horizonte, PAs 1 e 2, o 2 fora do Sicoob e
 * incorporado pela central), 13103 (de outro sistema cooperativo) e 13104 (participação encerrada, com situação especial);
 * o banco 13105 (agências 1310 e 1311), do conglomerado 13103 do Lantevik (1); a tributação de IRPJ da 13102.
 */
final class DadosProxy {

	/**
	 * Each fixture id is also written as the institution and cooperative number, so tests compare
	 * numbers such as "13101" with these ids.
	 */
	static final int CENTRAL = 13101;
	static final int SINGULAR = 13102;
	static final int SINGULAR_OUTRO_SISTEMA = 13103;
	static final int SINGULAR_ENCERRADA = 13104;
	static final int BANCO = 13105;

	/**
	 * Read and written only inside the synchronized criar.
	 */
	private static boolean criados;

	private DadosProxy() {
	}

	static synchronized void criar() throws Exception {
		// The container is started on every call, even when the fixture already exists, so each
		// test class can rely on criar alone for setup.
		Conteiner.iniciar();
		if (criados) {
			return;
		}
		BancoDeTeste.executarTodos("jdbc/LantevikSCIDS",
				"INSERT INTO SCI.OUVIDORIA (IDOUVIDORIA, DESCOUVIDORIA, NUMTELOUVIDORIA) VALUES (13101, 'Ouvidoria J13', '08001313')",
				instituicao(CENTRAL, "Central J13", 3, "NULL"), instituicao(SINGULAR, "Singular J13 A", 3, "13101"),
				instituicao(SINGULAR_OUTRO_SISTEMA, "Singular J13 B", 3, "NULL"), instituicao(SINGULAR_ENCERRADA, "Singular J13 C", 3, "NULL"),
				instituicao(BANCO, "Banco J13", 1, "NULL"),
				cooperativa(CENTRAL, 1, 1, "131010"), cooperativa(SINGULAR, 2, 1, "131020"), cooperativa(SINGULAR_OUTRO_SISTEMA, 2, 2, "NULL"),
				cooperativa(SINGULAR_ENCERRADA, 2, 1, "NULL"),
				conglomerado(13101, "Central J13", CENTRAL, 1), conglomerado(13102, "Sicoob J13", 2, 2), conglomerado(13103, "Lantevik J13", 1, 3),
				composicao(13101, SINGULAR, "NULL"), composicao(13101, SINGULAR_OUTRO_SISTEMA, "NULL"),
				composicao(13101, SINGULAR_ENCERRADA, "TIMESTAMP '2020-01-01 00:00:00'"), composicao(13102, CENTRAL, "NULL"),
				composicao(13103, BANCO, "NULL"),
				unidade(CENTRAL, 0, 3, 1, "Central J13 Sede", "NULL", "NULL", "NULL"),
				unidade(SINGULAR, 0, 3, 1, "Singular J13 A Sede", "NULL", "NULL", "NULL"),
				unidade(SINGULAR, 1, 3, 2, "PA J13 1", "0", "NULL", "NULL"),
				unidade(SINGULAR, 2, 3, 2, "PA J13 2", "0", "DATE '2020-01-01'", "13101"),
				unidade(SINGULAR_OUTRO_SISTEMA, 0, 3, 1, "Singular J13 B Sede", "NULL", "NULL", "NULL"),
				unidade(SINGULAR_ENCERRADA, 0, 3, 1, "Singular J13 C Sede", "NULL", "NULL", "NULL"),
				unidade(BANCO, 0, 1, 1, "Banco J13 Sede", "NULL", "NULL", "NULL"),
				unidade(BANCO, 1, 1, 3, "Agencia J13", "0", "NULL", "NULL"),
				"INSERT INTO SCI.UNIDADEINSTFINANCEIRA (IDINSTITUICAO, IDUNIDADEINST, NUMBANCO, NUMAGENCIA) VALUES (13105, 0, 13105, 1310)",
				"INSERT INTO SCI.UNIDADEINSTFINANCEIRA (IDINSTITUICAO, IDUNIDADEINST, NUMBANCO, NUMAGENCIA) VALUES (13105, 1, 13105, 1311)",
				"INSERT INTO SCI.ENDERECOINSTITUICAO (IDENDERECOINST, IDINSTITUICAO, IDUNIDADEINST, IDLOCALIDADE) VALUES (13101, 13102, 0, 3106200)",
				"INSERT INTO SCI.TELEFONEINSTITUICAO (IDENDERECOINST, IDTELEFONEINST, NUMDDD, NUMTELEFONE, CODTIPOTELEFONE) VALUES (13101, 1, '31', '31313131', 1)",
				"INSERT INTO SCI.ADMINISTRADORINSTITUICAO (IDADMINISTRADORINSTITUICAO, BOLATIVO, NUMCPFADMINISTRADOR, IDINSTITUICAO) VALUES (13101, 1, '13113113113', 13102)",
				"INSERT INTO SCI.TIPOSITUACAOESPECIAL (CODSITESPECIAL, DESCSITESPECIAL, BOLATIVO) VALUES (13101, 'Incorporada J13', 1)",
				"INSERT INTO SCI.SITUACAOESPECIALINSTITUICAO (IDINSTITUICAO, IDINSTITUICAORESP, CODSITESPECIAL, DATASITESPECIAL) VALUES (13104, 13101, 13101, DATE '2020-01-01')",
				"INSERT INTO SCI.TRIBUTACAOINSTITUICAO (IDTRIBUTACAOINSTITUICAO, IDINSTITUICAO, IDUNIDADEINST, CODTIPOTRIBUTACAOFEDERAL) VALUES (13101, 13102, 0, 1)",
				detalhe(13101, 3, "'15'", "NULL", "NULL", "DATE '2020-01-01'", "DATE '2020-12-31'"),
				detalhe(13102, 3, "'16'", "NULL", "NULL", "DATE '2021-01-01'", "NULL"),
				detalhe(13103, 1, "NULL", "1", "NULL", "DATE '2020-01-01'", "NULL"),
				detalhe(13104, 5, "NULL", "NULL", "3", "DATE '2020-01-01'", "NULL"));
		// Set only after every statement has run; if the batch throws, the flag stays false and
		// the next call tries again.
		criados = true;
	}

	/**
	 * The acronym and e-mail are derived from the id, e.g. 13101 gives J13101; situation 1 and
	 * status 3 are the same for every row, and the last argument fills the ombudsman column as raw
	 * SQL.
	 */
	private static String instituicao(int id, String nome, int tipo, String ouvidoria) {
		return "INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, DESCINSTITUICAO, NUMINSTITUICAO, CODTIPOINSTITUICAO,"
				+ " CODSITUACAOINST, CODSTATUSINSTITUICAO, DESCEMAILCOMERCIAL, IDOUVIDORIA) VALUES (" + id + ", '" + nome + "', 'J" + id + "', '"
				+ nome + "', " + id + ", " + tipo + ", 1, 3, 'j" + id + "@j13.coop', " + ouvidoria + ")";
	}

	/**
	 * The cooperative number equals the institution id and the cooperative type is always 3; the
	 * grade and system code vary per row.
	 */
	private static String cooperativa(int id, int grau, int sistema, String contaConvenio) {
		return "INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA, CODTIPOGRAUCOOP, CODTIPOCOOPERATIVA, CODSISTEMACOOPERATIVO,"
				+ " NUMCONTACONVENIO) VALUES (" + id + ", " + id + ", " + grau + ", 3, " + sistema + ", " + contaConvenio + ")";
	}

	private static String conglomerado(int id, String nome, int responsavel, int tipo) {
		return "INSERT INTO SCI.CONGLOMERADOINSTITUICAO (IDCONGLOMERADO, NOMECONGLOMERADO, SIGLACONGLOMERADO, IDINSTITUICAORESP, CODTIPOCONGLOMERADO)"
				+ " VALUES (" + id + ", '" + nome + "', 'CJ" + id + "', " + responsavel + ", " + tipo + ")";
	}

	/**
	 * Every membership starts at the same timestamp; a non-NULL end fragment closes it, which is
	 * how 13104 becomes the ended member.
	 */
	private static String composicao(int conglomerado, int instituicao, String fim) {
		return "INSERT INTO SCI.COMPOSICAOCONGLOMERADO (IDCONGLOMERADO, IDINSTITUICAO, DATAINICIOPARTICIP, DATAFIMPARTICIP) VALUES ("
				+ conglomerado + ", " + instituicao + ", TIMESTAMP '2010-01-01 00:00:00', " + fim + ")";
	}

	private static String unidade(int instituicao, int unidade, int tipoInstituicao, int tipoUnidade, String nome, String responsavel,
			String fimSicoob, String incorporadora) {
		// The CNPJ is the institution id followed by "000", the unit in four digits and "00":
		// institution 13102, unit 0 gives 13102000000000, and 13105, unit 1 gives 13105000000100.
		return "INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, NOMEUNIDADE, SIGLAUNIDADE, NUMCNPJ, CODTIPOINSTITUICAO,"
				+ " CODTIPOUNIDADE, CODSITUACAOUNID, IDUNIDADEINSTRESP, DATAFIMSICOOB, IDINSTITUICAOINCORPORADORA) VALUES (" + instituicao + ", "
				+ unidade + ", '" + nome + "', 'U" + unidade + "', '" + instituicao + String.format("000%04d00", unidade) + "', " + tipoInstituicao + ", "
				+ tipoUnidade + ", 1, " + responsavel + ", " + fimSicoob + ", " + incorporadora + ")";
	}

	/**
	 * Every detail belongs to taxation 13101, the row inserted for unit 0 of 13102; the value must
	 * arrive already quoted, as in "'15'".
	 */
	private static String detalhe(int id, int atributo, String valor, String regime, String formaPagamento, String inicio, String fim) {
		return "INSERT INTO SCI.DETALHETRIBUTACAO (IDDETALHETRIBUTACAO, IDTRIBUTACAOINSTITUICAO, CODATRIBUTOTRIBUTACAO, DESCPREENCHIMENTODETALHE,"
				+ " CODREGIMETRIBUTACAO, CODFORMAPAGAMENTOTRIBUTACAO, DATAINICIOVIGENCIA, DATAFIMVIGENCIA) VALUES (" + id + ", 13101, " + atributo
				+ ", " + valor + ", " + regime + ", " + formaPagamento + ", " + inicio + ", " + fim + ")";
	}
}
