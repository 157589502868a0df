/*
 * Writes the fixture rows these tests need straight into the SCI schema through BancoDeTeste. Each
 * insert is guarded by an existence check, so calling a builder again with the same id, from one
 * test or from another class, reuses the row instead of hitting a duplicate key. The builders are
 * synchronized, so the check and the insert run as one step within the JVM. They return the id or
 * a minimal entity that carries only the key, which the tests pass on to the delegates. The
 * remaining helpers only build in-memory objects, such as parts, institutions and dates.
 */
package br.com.lantevik.sci.parterelacionada;

import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.sicoob.capes.api.negocio.delegates.CAPESApiFabricaDelegates;
import br.com.sicoob.capes.api.negocio.vo.PessoaVO;

import java.util.Calendar;

/**
 * Dados só destes testes, gravados por JDBC (ids a partir de 1900): instituições, cargos, unidades
 * e conglomerados; e as pessoas que o cadastro de pessoas (CAPES) guarda para elas.
 */
final class DadosDeTeste {

	/**
	 * Stored in CODTIPOGRAUCOOP by cooperativa; the hierarchy test uses it for cooperative 1904.
	 */
	static final int GRAU_CENTRAL = 1;

	/**
	 * Used for cooperative 1905, which the hierarchy test places under the central's conglomerate.
	 */
	static final int GRAU_SINGULAR = 2;

	private DadosDeTeste() {
	}

	/** Um banco (tipo 1) de número igual ao id. */
	static synchronized Integer banco(int id) throws Exception {
		if (!existe("SELECT 1 FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = ?", id)) {
			// Fills NUMINSTITUICAO and the acronym from the id, so bank 1901 gets number 1901 and
			// acronym "BCO1901".
			executar("INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, DESCINSTITUICAO, NUMINSTITUICAO,"
					+ " CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO)"
					+ " VALUES (?, ?, ?, ?, ?, 1, 1, 3, 0, CURRENT_TIMESTAMP)", id, "Banco " + id, "BCO" + id, "Banco de teste " + id, id);
		}
		return id;
	}

	/** Uma cooperativa (tipo 3) do grau dado, de número igual ao id. */
	static synchronized Integer cooperativa(int id, int grau) throws Exception {
		if (!existe("SELECT 1 FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = ?", id)) {
			// NUMINSTITUICAO stays NULL for a cooperative. Its number goes into
			// INSTITUICAOCOOPERATIVA as NUMCOOPERATIVA, equal to the id; the hierarchy test reads
			// back 1905 and "COOP1905".
			executar("INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, DESCINSTITUICAO, NUMINSTITUICAO,"
					+ " CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO)"
					+ " VALUES (?, ?, ?, ?, NULL, 3, 1, 3, 0, CURRENT_TIMESTAMP)", id, "Cooperativa " + id, "COOP" + id, "Cooperativa de teste " + id);
			executar("INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA, CODTIPOGRAUCOOP, CODSISTEMACOOPERATIVO)"
					+ " VALUES (?, ?, ?, 1)", id, id, grau);
		}
		return id;
	}

	/** A central responde pelas singulares: um conglomerado dela (id = o da central) que as compõe. */
	static synchronized void conglomerado(int idCentral, int... idsSingulares) throws Exception {
		// Only the conglomerate row is checked, so a second call for the same central adds no
		// members, even when different singulars are passed.
		if (!existe("SELECT 1 FROM SCI.CONGLOMERADOINSTITUICAO WHERE IDCONGLOMERADO = ?", idCentral)) {
			executar("INSERT INTO SCI.CONGLOMERADOINSTITUICAO (IDCONGLOMERADO, NOMECONGLOMERADO, IDINSTITUICAORESP, CODTIPOCONGLOMERADO)"
					+ " VALUES (?, ?, ?, 1)", idCentral, "Conglomerado " + idCentral, idCentral);
			for (int idSingular : idsSingulares) {
				// Each singular joins the conglomerate whose id is the central's own id.
				executar("INSERT INTO SCI.COMPOSICAOCONGLOMERADO (IDCONGLOMERADO, IDINSTITUICAO, DATAINICIOPARTICIP)"
						+ " VALUES (?, ?, CURRENT_TIMESTAMP)", idCentral, idSingular);
			}
		}
	}

	/** A unidade matriz (0) da instituição, com o CNPJ. */
	static synchronized void matriz(int idInstituicao, String cnpj) throws Exception {
		if (!existe("SELECT 1 FROM SCI.UNIDADEINSTITUICAO WHERE IDINSTITUICAO = ? AND IDUNIDADEINST = 0", idInstituicao)) {
			// INSERT ... SELECT copies the name and type from the institution row. The institution
			// must therefore exist first; otherwise no row is inserted and nothing fails.
			executar("INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, NOMEUNIDADE, NUMCNPJ, CODTIPOINSTITUICAO, CODTIPOUNIDADE)"
					+ " SELECT IDINSTITUICAO, 0, NOMEINSTITUICAO, ?, CODTIPOINSTITUICAO, 1 FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = ?", cnpj, idInstituicao);
		}
	}

	/**
	 * If the code already exists with another description, the stored row is kept as it is. The
	 * returned Cargo carries only the code.
	 */
	static synchronized Cargo cargo(int codigo, String descricao) throws Exception {
		if (!existe("SELECT 1 FROM SCI.CARGO WHERE CODCARGO = ?", codigo)) {
			executar("INSERT INTO SCI.CARGO (CODCARGO, DESCCARGO, DATACADASTRAMENTO, BOLATIVO) VALUES (?, ?, CURRENT_DATE, 1)", codigo, descricao);
		}
		Cargo cargo = new Cargo();
		cargo.setCodCargo(codigo);
		return cargo;
	}

	/** Registra a pessoa no cadastro de pessoas da instituição. */
	static void pessoa(int idPessoa, String cpfCnpj, String nome, int idInstituicao) {
		PessoaVO pessoa = new PessoaVO();
		pessoa.setIdPessoa(idPessoa);
		pessoa.setCpfCnpj(cpfCnpj);
		pessoa.setNomePessoa(nome);
		CAPESApiFabricaDelegates.getInstance().criarPessoaDelegate().incluir(pessoa, idInstituicao);
	}

	/**
	 * Only the id is set, which is enough for the delegates to link a part or filter to the
	 * institution.
	 */
	static Instituicao instituicao(Integer id) {
		Instituicao instituicao = new Instituicao();
		instituicao.setIdInstituicao(id);
		return instituicao;
	}

	/** Uma parte ativa do mandato de anoInicio a anoFim, com posse em 1º de março de anoInicio. */
	static ParteRelacionada parte(Integer idPessoa, Integer idInstituicao, Cargo cargo, int anoInicio, int anoFim) {
		ParteRelacionada parte = new ParteRelacionada();
		parte.setIdPessoa(idPessoa);
		parte.setInstituicao(instituicao(idInstituicao));
		parte.setCargo(cargo);
		// Mandate years are plain integers; the registration rules compare them with each other
		// and with the posse date.
		parte.setInicioPrazoMandato(anoInicio);
		parte.setFimPrazoMandato(anoFim);
		// Posse falls on 1 March of the start year, so a part with years 2024 to 2027 takes posse
		// on 1 March 2024.
		parte.setDataInicioPosse(data(anoInicio, Calendar.MARCH, 1));
		parte.setDataCadastro(new DateTimeDB());
		parte.setAtiva(true);
		return parte;
	}

	/**
	 * clear() zeroes hours, minutes, seconds and milliseconds, giving midnight in the default time
	 * zone. mes is the 0-based Calendar constant, so data(2022, Calendar.DECEMBER, 31) is 31
	 * December 2022.
	 */
	static DateTimeDB data(int ano, int mes, int dia) {
		Calendar calendario = Calendar.getInstance();
		calendario.clear();
		calendario.set(ano, mes, dia);
		return new DateTimeDB(calendario.getTimeInMillis());
	}

	/**
	 * Read from the system clock, so parts built from it shift with the date of the run.
	 */
	static int anoAtual() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/**
	 * Package-visible so tests can run their own SQL, as the history test does to age rows.
	 */
	static void executar(String sql, Object... valores) throws Exception {
		BancoDeTeste.executar(BancoDeTeste.SCI, sql, valores);
	}

	private static boolean existe(String sql, Object... valores) throws Exception {
		// A row counts as existing when the query's first value is not null; every query here
		// selects the constant 1.
		return BancoDeTeste.valor(BancoDeTeste.SCI, sql, valores) != null;
	}
}
