/*
 * Registers the shared institutions once per JVM. montar is synchronized and returns at once when
 * central is already set, so later callers reuse the first caller's rows. The six institutions are
 * created through the institution delegate. Their situation, cooperative records, units, a
 * financial unit, conglomerates and memberships are then written with plain SQL, keyed by the ids
 * the delegate generated. The static fields expose the created entities to the package's tests,
 * and incluir and nova also let tests register extra institutions.
 */
package br.com.lantevik.sci.instituicao;

import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.StatusInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;

/**
 * Institutions shared by the institution tests, registered once per JVM: a central (number 6010) with two
 * singulars (6011 with a head office and a service post, 6012) and a third whose participation
 * ended (6013), the central under Sicoob (institution 2), and a bank (6020) with a head office and
 * an agency in a conglomerate with a broker. Cooperative records, units and conglomerates (ids
 * 6001-6003) go in by JDBC.
 */
final class CenarioInstituicao {

	/**
	 * Filled by montar; central also serves as the already-built flag.
	 */
	static Instituicao central;
	static Instituicao singular;
	static Instituicao singular2;
	static Instituicao singularSaiu;
	static Instituicao banco;
	static Instituicao corretora;

	private CenarioInstituicao() {
	}

	static synchronized void montar() throws Exception {
		if (central != null) {
			return;
		}
		Conteiner.iniciar();
		// The third argument is the institution type code and the fourth is the institution
		// number, for example 3 and 6010 for the central.
		central = incluir("Central J3", "CENJ3", 3, 6010);
		singular = incluir("Singular Um J3", "SUMJ3", 3, 6011);
		singular2 = incluir("Singular Dois J3", "SDOJ3", 3, 6012);
		singularSaiu = incluir("Singular Tres J3", "STRJ3", 3, 6013);
		banco = incluir("Banco J3", "BANJ3", 1, 6020);
		corretora = incluir("Corretora J3", "CORJ3", 8, 6021);
		// Only the central, with a commercial email, and singular and banco get situation 1; the
		// other institutions keep the value the delegate gave them.
		executar("UPDATE SCI.INSTITUICAO SET CODSITUACAOINST = 1, DESCEMAILCOMERCIAL = 'contato@centralj3.coop.br' WHERE IDINSTITUICAO = ?", central.getIdInstituicao());
		executar("UPDATE SCI.INSTITUICAO SET CODSITUACAOINST = 1 WHERE IDINSTITUICAO IN (?, ?)", singular.getIdInstituicao(), banco.getIdInstituicao());
		// The central is recorded with grade 1 and central account 123; the singulars with grade 2
		// and no account.
		String coop = "INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA, CODTIPOGRAUCOOP, CODSISTEMACOOPERATIVO, NUMCONTACORRENTECENTRAL) VALUES (?, ?, ?, 1, ?)";
		executar(coop, central.getIdInstituicao(), 6010, 1, 123);
		executar(coop, singular.getIdInstituicao(), 6011, 2, null);
		executar(coop, singular2.getIdInstituicao(), 6012, 2, null);
		executar(coop, singularSaiu.getIdInstituicao(), 6013, 2, null);
		// Singular 6011 and the bank each get unit 0 and unit 1, each with its own CNPJ.
		String unidade = "INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, CODTIPOINSTITUICAO, CODTIPOUNIDADE, CODSITUACAOUNID, NOMEUNIDADE, SIGLAUNIDADE, NUMCNPJ, DATACADASTRAMENTO) VALUES (?, ?, ?, ?, 1, ?, ?, ?, CURRENT_DATE)";
		executar(unidade, singular.getIdInstituicao(), 0, 3, 1, "Sede Singular Um J3", "SUMJ3", "60110000000101");
		executar(unidade, singular.getIdInstituicao(), 1, 3, 2, "PA Centro J3", "SUMJ3", "60110000000282");
		executar(unidade, banco.getIdInstituicao(), 0, 1, 1, "Sede Banco J3", "BANJ3", "60200000000101");
		executar(unidade, banco.getIdInstituicao(), 1, 1, 3, "Agencia Norte J3", "BANJ3", "60200000000282");
		// Only the bank's unit 0 gets a financial-unit row.
		executar("INSERT INTO SCI.UNIDADEINSTFINANCEIRA (IDINSTITUICAO, IDUNIDADEINST, NUMAGENCIA, NUMBANCO) VALUES (?, 0, 1, 6020)", banco.getIdInstituicao());
		String conglomerado = "INSERT INTO SCI.CONGLOMERADOINSTITUICAO (IDCONGLOMERADO, NOMECONGLOMERADO, SIGLACONGLOMERADO, IDINSTITUICAORESP, CODTIPOCONGLOMERADO, DATACRIACAO) VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)";
		executar(conglomerado, 6001, "Conglomerado Central J3", "CCJ3", central.getIdInstituicao(), 1);
		executar(conglomerado, 6002, "Conglomerado Sicoob J3", "CSJ3", 2, 2);
		executar(conglomerado, 6003, "Conglomerado Banco J3", "CBJ3", banco.getIdInstituicao(), 3);
		// Every membership starts 30 days back; the last parameter is the end date, and null
		// leaves it open.
		String composicao = "INSERT INTO SCI.COMPOSICAOCONGLOMERADO (IDCONGLOMERADO, IDINSTITUICAO, DATAINICIOPARTICIP, DATAFIMPARTICIP) VALUES (?, ?, DATEADD(DAY, -30, CURRENT_TIMESTAMP), ?)";
		executar(composicao, 6001, singular.getIdInstituicao(), null);
		executar(composicao, 6001, singular2.getIdInstituicao(), null);
		// 86400000 ms is 24 hours, so this membership ended a day ago while the others stay open.
		executar(composicao, 6001, singularSaiu.getIdInstituicao(), new java.sql.Timestamp(System.currentTimeMillis() - 86400000L));
		executar(composicao, 6002, central.getIdInstituicao(), null);
		executar(composicao, 6003, banco.getIdInstituicao(), null);
		executar(composicao, 6003, corretora.getIdInstituicao(), null);
	}

	/**
	 * Returns the institution as saved by the delegate, carrying its generated id.
	 */
	static Instituicao incluir(String nome, String sigla, int tipo, int numero) throws Exception {
		return delegate().incluirInstituicaoSCI(nova(nome, sigla, tipo, numero));
	}

	/**
	 * Builds an unsaved institution with status code 3; the description adds a suffix to the name.
	 */
	static Instituicao nova(String nome, String sigla, int tipo, Integer numero) {
		Instituicao instituicao = new Instituicao();
		instituicao.setNomeInstituicao(nome);
		instituicao.setSiglaInstituicao(sigla);
		instituicao.setDescInstituicao(nome + " (teste J3)");
		instituicao.setNumInstituicao(numero);
		TipoInstituicao tipoInstituicao = new TipoInstituicao();
		tipoInstituicao.setCodTipoInstituicao(tipo);
		instituicao.setTipoInstituicao(tipoInstituicao);
		StatusInstituicao status = new StatusInstituicao();
		status.setCodStatusInstituicao(3);
		instituicao.setStatusInstituicao(status);
		return instituicao;
	}

	static InstituicaoDelegate delegate() {
		return SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
	}

	/**
	 * Runs one SQL statement against the SCI database, binding the values to the ? markers in
	 * order.
	 */
	static void executar(String sql, Object... valores) throws Exception {
		BancoDeTeste.executar(BancoDeTeste.SCI, sql, valores);
	}
}
