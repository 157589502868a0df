package br.com.lantevik.sci;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * O JDBC dos testes sobre as bases do contêiner: a conexão de um data source (como
 * "jdbc/LantevikSCIDS") e os comandos e consultas de uma linha, com os valores dos parâmetros na ordem.
 */
public final class BancoDeTeste {

	/** O data source da base do SCI. */
	public static final String SCI = "jdbc/LantevikSCIDS";

	private BancoDeTeste() {
	}

	public static Connection conexao(String dataSource) throws Exception {
		// This looks up the name in the "openejb:Resource/" JNDI namespace of the embedded
		// container. The caller owns the returned connection and must close it.
		return ((DataSource) new InitialContext().lookup("openejb:Resource/" + dataSource)).getConnection();
	}

	public static void executar(String dataSource, String sql, Object... valores) throws Exception {
		executar(conexao(dataSource), sql, valores);
	}

	/** Executa o comando na conexão dada e a fecha. */
	public static void executar(Connection conexao, String sql, Object... valores) throws SQLException {
		// The given connection is declared as a resource, so it is closed even when preparing or
		// executing fails. Callers cannot reuse it.
		try (Connection con = conexao; PreparedStatement comando = preparar(con, sql, valores)) {
			comando.executeUpdate();
		}
	}

	/** Os comandos sem parâmetros, em ordem, numa só conexão. */
	public static void executarTodos(String dataSource, String... comandos) throws Exception {
		try (Connection con = conexao(dataSource); Statement comando = con.createStatement()) {
			for (String sql : comandos) {
				comando.executeUpdate(sql);
			}
		}
	}

	/** A primeira coluna da primeira linha, ou null sem linhas. */
	public static Object valor(String dataSource, String sql, Object... valores) throws Exception {
		return valor(conexao(dataSource), sql, valores);
	}

	/** A primeira coluna da primeira linha, ou null sem linhas; fecha a conexão dada. */
	public static Object valor(Connection conexao, String sql, Object... valores) throws SQLException {
		try (Connection con = conexao; PreparedStatement comando = preparar(con, sql, valores);
				ResultSet resultado = comando.executeQuery()) {
			// Only the first row is read. Any further rows are ignored.
			return resultado.next() ? resultado.getObject(1) : null;
		}
	}

	public static int contar(String dataSource, String sql, Object... valores) throws Exception {
		// The first column must be numeric. A query with no rows gives null here, and the cast
		// then throws a NullPointerException.
		return ((Number) valor(dataSource, sql, valores)).intValue();
	}

	private static PreparedStatement preparar(Connection con, String sql, Object... valores) throws SQLException {
		PreparedStatement comando = con.prepareStatement(sql);
		for (int i = 0; i < valores.length; i++) {
			// JDBC parameters are numbered from 1, so valores[0] binds to the first '?'.
			comando.setObject(i + 1, valores[i]);
		}
		return comando;
	}
}
