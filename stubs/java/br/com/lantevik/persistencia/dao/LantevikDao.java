/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.persistencia.dao;

import br.com.lantevik.infraestrutura.conexao.CorporativoDataSource;
import br.com.lantevik.persistencia.comandos.ColecaoComandos;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.sicoob.infraestrutura.log.ISicoobLogger;
import br.com.sicoob.infraestrutura.log.SicoobLoggerPadrao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.persistence.EntityManager;

/**
 * Base dos DAOs: comandos nomeados do arquivo de queries, conexões JDBC do datasource e o entity
 * manager que o serviço entrega.
 */
public abstract class LantevikDao {

	private final String nomeDatasource;

	private final String arquivoQueries;

	private final String nomeColecaoComandos;

	private EntityManager entityManager;

	protected LantevikDao(String nomeDatasource, String arquivoQueries, String nomeColecaoComandos) {
		this.nomeDatasource = nomeDatasource;
		this.arquivoQueries = arquivoQueries;
		this.nomeColecaoComandos = nomeColecaoComandos;
	}

	public void setEntityManager(EntityManager entityManager) {
		this.entityManager = entityManager;
	}

	/**
	 * O EntityManager do Hibernate da transação corrente (o delegate do EntityManager do
	 * contêiner), cujo getDelegate() é a Session.
	 */
	public EntityManager getEntityManager() {
		if (entityManager != null && entityManager.getDelegate() instanceof EntityManager) {
			return (EntityManager) entityManager.getDelegate();
		}
		return entityManager;
	}

	public String getNomeDatasource() {
		return nomeDatasource;
	}

	protected ColecaoComandos getColecaoComandos() {
		return ColecaoComandos.getColecao(arquivoQueries, nomeColecaoComandos);
	}

	protected Comando getComando(String nome) {
		return getColecaoComandos().getComando(nome);
	}

	protected void fecharComando(Comando comando) {
		if (comando != null) {
			comando.fechar();
		}
	}

	protected Connection estabelecerConexao() {
		try {
			return new CorporativoDataSource(nomeDatasource, System.getProperties()).getConnection();
		} catch (SQLException e) {
			throw new PersistenciaException(e);
		}
	}

	/**
	 * Conexão com o banco da cooperativa de número informado: a URL JDBC vem da propriedade do
	 * sistema "lantevik.cooperativa.url", em que {numero} é trocado pelo número (por omissão um banco H2
	 * em memória por número, com as tabelas de replicacao.sql).
	 */
	protected Connection estabelecerConexao(Integer numCooperativa) {
		String url = System.getProperty("lantevik.cooperativa.url", "jdbc:h2:mem:cooperativa{numero};MODE=DB2;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:replicacao.sql'")
				.replace("{numero}", String.valueOf(numCooperativa));
		try {
			return DriverManager.getConnection(url, System.getProperty("lantevik.cooperativa.usuario", "sa"),
					System.getProperty("lantevik.cooperativa.senha", ""));
		} catch (SQLException e) {
			throw new PersistenciaException(e);
		}
	}

	public void fecharResultSet(ResultSet resultSet) {
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (SQLException e) {
				getLogger().erro(e, "Erro ao fechar o ResultSet.");
			}
		}
	}

	protected void fecharConexao(Connection conexao) {
		if (conexao != null) {
			try {
				conexao.close();
			} catch (SQLException e) {
				getLogger().erro(e, "Erro ao fechar a conexão.");
			}
		}
	}

	protected void fecharStatement(Statement statement) {
		if (statement != null) {
			try {
				statement.close();
			} catch (SQLException e) {
				getLogger().erro(e, "Erro ao fechar o statement.");
			}
		}
	}

	protected ISicoobLogger getLogger() {
		return SicoobLoggerPadrao.getInstance(getClass());
	}
}
