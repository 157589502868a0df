/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.infraestrutura.conexao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Acesso às conexões de um DataSource publicado no JNDI do servidor.
 */
public class CorporativoDataSource {

	/**
	 * Prefixos tentados, em ordem, quando o nome não é achado como foi dado: o ambiente do
	 * componente e o nome global do recurso no contêiner (OpenEJB).
	 */
	private static final String[] PREFIXOS = {"", "java:comp/env/", "openejb:Resource/", "java:openejb/Resource/"};

	private final String nomeJndi;

	private final Properties propriedades;

	/**
	 * @param nomeJndi
	 *            nome JNDI do DataSource (ex.: "jdbc/LantevikSCIDS")
	 * @param propriedades
	 *            ambiente do contexto JNDI (ex.: as propriedades do sistema)
	 */
	public CorporativoDataSource(final String nomeJndi, final Properties propriedades) {
		this.nomeJndi = nomeJndi;
		this.propriedades = propriedades;
	}

	/**
	 * Localiza o DataSource e abre uma conexão; quem chama a fecha.
	 * 
	 * @return uma conexão nova
	 * @throws SQLException
	 *             se o DataSource não for achado ou não der a conexão
	 */
	public Connection getConnection() throws SQLException {
		return localizarDataSource().getConnection();
	}

	private DataSource localizarDataSource() throws SQLException {
		final InitialContext contexto;
		try {
			contexto = propriedades != null ? new InitialContext(propriedades) : new InitialContext();
		} catch (NamingException e) {
			throw new SQLException("Falha ao criar o contexto JNDI para " + nomeJndi, e);
		}
		NamingException ultimaFalha = null;
		try {
			for (String prefixo : PREFIXOS) {
				try {
					final Object recurso = contexto.lookup(prefixo + nomeJndi);
					if (recurso instanceof DataSource) {
						return (DataSource) recurso;
					}
				} catch (NamingException e) {
					ultimaFalha = e;
				}
			}
		} finally {
			try {
				contexto.close();
			} catch (NamingException e) {
				// o contexto só servia para a busca
			}
		}
		throw new SQLException("DataSource não encontrado no JNDI: " + nomeJndi, ultimaFalha);
	}
}
