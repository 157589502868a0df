package br.com.lantevik.sci.endereco;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Uma cooperativa só destes testes (id e número iguais, a partir de 1500), gravada por JDBC na
 * primeira vez que é pedida.
 */
final class InstituicaoDeTeste {

	private InstituicaoDeTeste() {
	}

	static synchronized Integer cooperativa(int id) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("openejb:Resource/jdbc/LantevikSCIDS");
		try (Connection con = ds.getConnection()) {
			try (ResultSet rs = con.createStatement().executeQuery("SELECT 1 FROM SCI.INSTITUICAO WHERE IDINSTITUICAO = " + id)) {
				if (rs.next()) {
					return id;
				}
			}
			try (PreparedStatement ps = con.prepareStatement("INSERT INTO SCI.INSTITUICAO (IDINSTITUICAO, NOMEINSTITUICAO, SIGLAINSTITUICAO,"
					+ " DESCINSTITUICAO, NUMINSTITUICAO, CODTIPOINSTITUICAO, CODSITUACAOINST, CODSTATUSINSTITUICAO,"
					+ " BOLISENTOINSCRICAOESTADUAL, DATACADASTRAMENTO) VALUES (?, ?, ?, ?, ?, 3, 1, 3, 0, CURRENT_TIMESTAMP)")) {
				ps.setInt(1, id);
				ps.setString(2, "Cooperativa " + id);
				ps.setString(3, "COOP" + id);
				ps.setString(4, "Cooperativa de teste " + id);
				ps.setInt(5, id);
				ps.executeUpdate();
			}
			try (PreparedStatement ps = con.prepareStatement("INSERT INTO SCI.INSTITUICAOCOOPERATIVA (IDINSTITUICAO, NUMCOOPERATIVA,"
					+ " CODTIPOGRAUCOOP, CODSISTEMACOOPERATIVO) VALUES (?, ?, 2, 1)")) {
				ps.setInt(1, id);
				ps.setInt(2, id);
				ps.executeUpdate();
			}
		}
		return id;
	}
}
