package br.com.lantevik.sci.endereco;

import static br.com.lantevik.sci.BancoDeTeste.SCI;
import static br.com.lantevik.sci.BancoDeTeste.executar;
import static br.com.lantevik.sci.BancoDeTeste.valor;

/**
 * Uma cooperativa só destes testes (id e número iguais, a partir de 1500), gravada por JDBC na
 * primeira vez que é pedida.
 */
final class InstituicaoDeTeste {

	private InstituicaoDeTeste() {
	}

	/**
	 * Synchronized, so two classes asking for the same id at the same time do not both insert it.
	 * An existing row is reused as it is, so reruns keep working. The id is also the cooperative
	 * number, e.g. 1501 for both.
	 */
	static synchronized Integer cooperativa(int id) throws Exception {
		if (valor(SCI, "SELECT 1 FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = " + id) != null) {
			return id;
		}
		executar(SCI, "INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO,"
				+ " DESCINSTITUICAO, NUMINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO,"
				+ " BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO) VALUES (?, ?, ?, ?, ?, 3, 1, 3, 0, CURRENT_TIMESTAMP)",
				id, "Cooperativa " + id, "COOP" + id, "Cooperativa de teste " + id, id);
		// Written after the institution row, with the same id.
		executar(SCI, "INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA,"
				+ " CODTIPOGRAUCOOP, CODSISTEMACOOPERATIVO) VALUES (?, ?, 2, 1)", id, id);
		return id;
	}
}
