/*
 * Seeds the conglomerate tests' institutions once per database and builds the partly filled
 * entities the tests pass to the delegates. preparar starts the container before any JDBC call,
 * because BancoDeTeste looks up the data source by JNDI name. It inserts the rows only when
 * CENTRAL is not yet present.
 */
package br.com.lantevik.sci.conglomerado;

import static br.com.lantevik.sci.BancoDeTeste.SCI;

import br.com.lantevik.sci.BancoDeTeste;
import br.com.lantevik.sci.Conteiner;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;

/**
 * The institutions the conglomerate tests use, set up once over JDBC (ids 1071-1073): a central
 * cooperative (number 7071) and two singular cooperatives (7072, 7073), each singular with its
 * head unit (number 0); the first singular has a head-unit address in Belo Horizonte.
 */
final class DadosConglomerado {

	/**
	 * Fixed ids matching the rows preparar inserts; the tests use them both as entity ids and as
	 * SQL literals.
	 */
	static final int CENTRAL = 1071;
	static final int SINGULAR_A = 1072;
	static final int SINGULAR_B = 1073;

	private DadosConglomerado() {
	}

	/**
	 * Synchronized so that test classes calling it at the same time insert the rows only once.
	 */
	static synchronized void preparar() throws Exception {
		Conteiner.iniciar();
		// Only CENTRAL is checked. When it exists, all rows are taken as already inserted, on
		// later runs against the same base as well.
		if (contar("SELECT COUNT(*) FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = " + CENTRAL) > 0) {
			return;
		}
		// Runs on one connection in this order: institutions first, then the cooperative rows, the
		// units and the address that refer to their ids.
		BancoDeTeste.executarTodos(SCI, "INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, DESCINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO) VALUES (1071, 'Central J7', 'CENTRALJ7', 'Cooperativa Central J7', 3, 1, 3, 0, CURRENT_TIMESTAMP)",
				"INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, DESCINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO) VALUES (1072, 'Singular J7 A', 'SINGJ7A', 'Cooperativa Singular J7 A', 3, 1, 3, 0, CURRENT_TIMESTAMP)",
				"INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO, DESCINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO) VALUES (1073, 'Singular J7 B', 'SINGJ7B', 'Cooperativa Singular J7 B', 3, 1, 3, 0, CURRENT_TIMESTAMP)",
				"INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA, CODTIPOGRAUCOOP, CODTIPOCOOPERATIVA, CODSISTEMACOOPERATIVO) VALUES (1071, 7071, 1, NULL, 1)",
				"INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA, CODTIPOGRAUCOOP, CODTIPOCOOPERATIVA, CODSISTEMACOOPERATIVO) VALUES (1072, 7072, 2, 3, 1)",
				"INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA, CODTIPOGRAUCOOP, CODTIPOCOOPERATIVA, CODSISTEMACOOPERATIVO) VALUES (1073, 7073, 2, 2, 1)",
				"INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, NOMEUNIDADE, SIGLAUNIDADE, CODTIPOINSTITUICAO, CODTIPOUNIDADE) VALUES (1072, 0, 'Sede J7 A', 'SINGJ7A', 3, 1)",
				"INSERT INTO SCI.UNIDADEINSTITUICAO (IDINSTITUICAO, IDUNIDADEINST, NOMEUNIDADE, SIGLAUNIDADE, CODTIPOINSTITUICAO, CODTIPOUNIDADE) VALUES (1073, 0, 'Sede J7 B', 'SINGJ7B', 3, 1)",
				"INSERT INTO SCI.ENDERECOINSTITUICAO (IDENDERECOINST, IDINSTITUICAO, IDUNIDADEINST, IDLOCALIDADE, DESCENDERECO) VALUES (1072, 1072, 0, 3106200, 'Rua J7')");
	}

	/**
	 * The description copies the name. The type and the responsible institution carry only their
	 * code or id. A null acronym is accepted, as the search filters use.
	 */
	static ConglomeradoInstituicao novoConglomerado(String nome, String sigla, int tipo, int idInstituicaoResp) {
		ConglomeradoInstituicao conglomerado = new ConglomeradoInstituicao();
		conglomerado.setNomeConglomerado(nome);
		conglomerado.setSiglaConglomerado(sigla);
		conglomerado.setDescConglomerado(nome);
		TipoConglomerado tipoConglomerado = new TipoConglomerado();
		tipoConglomerado.setCodTipoConglomerado(tipo);
		conglomerado.setTipoConglomerado(tipoConglomerado);
		conglomerado.setInstituicaoResp(instituicao(idInstituicaoResp));
		return conglomerado;
	}

	/**
	 * Only the id is set, which is all the delegates and filters here need as a reference.
	 */
	static Instituicao instituicao(int id) {
		Instituicao instituicao = new Instituicao();
		instituicao.setIdInstituicao(id);
		return instituicao;
	}

	/**
	 * Runs the count on the SCI data source and returns the first column of the first row as an
	 * int.
	 */
	static int contar(String sql) throws Exception {
		return BancoDeTeste.contar(SCI, sql);
	}
}
