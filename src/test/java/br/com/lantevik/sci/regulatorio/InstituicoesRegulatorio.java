package br.com.lantevik.sci.regulatorio;

import static br.com.lantevik.sci.BancoDeTeste.SCI;
import static br.com.lantevik.sci.BancoDeTeste.executar;
import static br.com.lantevik.sci.BancoDeTeste.valor;

/**
 * Instituições só destes testes (ids de 1200 a 1299), gravadas por JDBC na primeira vez que são
 * pedidas: bancos, ou cooperativas singulares com o número dado (ou sem número, que a replicação
 * não alcança).
 */
final class InstituicoesRegulatorio {

	private InstituicoesRegulatorio() {
	}

	/**
	 * Type 1 with no cooperative row.
	 */
	static Integer banco(int id) throws Exception {
		gravar(id, 1, false, null);
		return id;
	}

	/**
	 * Type 3 plus a singular cooperative row. A null numCooperativa stores no number.
	 */
	static Integer cooperativa(int id, Integer numCooperativa) throws Exception {
		gravar(id, 3, true, numCooperativa);
		return id;
	}

	/**
	 * Synchronized, so two classes starting together cannot both pass the check and insert the
	 * same id. An existing row is left untouched, even if the type or number now differ.
	 */
	private static synchronized void gravar(int id, int codTipo, boolean cooperativa, Integer numCooperativa) throws Exception {
		if (valor(SCI, "SELECT 1 FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = " + id) != null) {
			return;
		}
		// Name and acronym come from the id, for example 1213 gives "J12 Instituicao 1213" and
		// "J12I1213". The id is also the institution number.
		executar(SCI, "INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO,"
				+ " NUMINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO)"
				+ " VALUES (?, ?, ?, ?, ?, 1, 3, 0, CURRENT_TIMESTAMP)", id, "J12 Instituicao " + id, "J12I" + id, id, codTipo);
		if (cooperativa) {
			executar(SCI, "INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA,"
					+ " CODTIPOGRAUCOOP, CODSISTEMACOOPERATIVO) VALUES (?, ?, 2, 1)", id, numCooperativa);
		}
	}
}
