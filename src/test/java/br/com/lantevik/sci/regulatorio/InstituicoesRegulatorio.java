package br.com.lantevik.sci.regulatorio;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Instituições só destes testes (ids de 1200 a 1299), gravadas por JDBC na primeira vez que são
 * pedidas: bancos, ou cooperativas singulares com o número dado (ou sem número, que a replicação
 * não alcança).
 */
final class InstituicoesRegulatorio {

	private InstituicoesRegulatorio() {
	}

	static Connection conexao() throws Exception {
		return ((DataSource) new InitialContext().lookup("openejb:Resource/jdbc/LantevikSCIDS")).getConnection();
	}

	static Integer banco(int id) throws Exception {
		gravar(id, 1, false, null);
		return id;
	}

	static Integer cooperativa(int id, Integer numCooperativa) throws Exception {
		gravar(id, 3, true, numCooperativa);
		return id;
	}

	private static synchronized void gravar(int id, int codTipo, boolean cooperativa, Integer numCooperativa) throws Exception {
		try (Connection con = conexao()) {
			try (ResultSet rs = con.createStatement().executeQuery("SELECT 1 FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = " + id)) {
				if (rs.next()) {
					return;
				}
			}
			try (PreparedStatement ps = con.prepareStatement("INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO,"
					+ " NUMINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO, BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO)"
					+ " VALUES (?, ?, ?, ?, ?, 1, 3, 0, CURRENT_TIMESTAMP)")) {
				ps.setInt(1, id);
				ps.setString(2, "J12 Instituicao " + id);
				ps.setString(3, "J12I" + id);
				ps.setInt(4, id);
				ps.setInt(5, codTipo);
				ps.executeUpdate();
			}
			if (cooperativa) {
				try (PreparedStatement ps = con.prepareStatement("INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA,"
						+ " CODTIPOGRAUCOOP, CODSISTEMACOOPERATIVO) VALUES (?, ?, 2, 1)")) {
					ps.setInt(1, id);
					ps.setObject(2, numCooperativa);
					ps.executeUpdate();
				}
			}
		}
	}
}
