/*
 * Lists institution PAD proxies by running one named command with no bound variables and mapping
 * each row into an InstituicaoPADProxy. listarInstituicaoPAD opens the connection, configures and
 * runs the command, and hands the ResultSet to montarResultado. Command and connection are closed
 * in finally, and SQLException is rethrown as PersistenciaException.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.proxies.InstituicaoPADProxy;
import br.com.lantevik.sci.persistencia.dao.InstituicaoPADProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementação JDBC da persistencia de SCI.
 */
public class InstituicaoPADProxyDaoImpl extends SCIDaoProxy implements
		InstituicaoPADProxyDAO {

	private static final String LISTARINSTITUICAOPADPROXY = "LISTAR_INSTITUICAO_PAD_PROXY";

	public InstituicaoPADProxyDaoImpl() {
		super(InstituicaoPADProxy.class, "");
	}

	/**
	 * Arguments are positional, so their order must match the InstituicaoPADProxy constructor
	 * parameter by parameter. IDINSTITUICAO is passed in two consecutive positions. Integer
	 * columns read with getInt turn SQL NULL into 0.
	 */
	private List<InstituicaoPADProxy> montarResultado(ResultSet rs)
			throws SQLException {

		List<InstituicaoPADProxy> resultado = new ArrayList<InstituicaoPADProxy>();
		while (rs.next()) {

			InstituicaoPADProxy vo = new InstituicaoPADProxy(
					rs.getInt("IDCONGLOMERADO"), rs
							.getString("NOMECONGLOMERADO"), rs
							.getString("SIGLACONGLOMERADO"), rs
							.getInt("CODTIPOCONGLOMERADO"), rs
							.getString("DESCTIPOCONGLOMERADO"), rs
							.getInt("NUMCOOPERATIVA"), rs
							.getInt("IDINSTITUICAO"), rs
							.getInt("IDINSTITUICAO"), rs
							.getString("NOMEINSTITUICAO"), rs
							.getString("SIGLAINSTITUICAO"), rs
							.getInt("CODTIPOINSTITUICAO"), rs
							.getString("DESCTIPOINSTITUICAO"), rs
							.getInt("CODTIPOGRAUCOOP"), rs
							.getString("DESCTIPOGRAUCOOP"), rs
							.getInt("CODSITUACAOINST"), rs
							.getString("DESCSITUACAOINST"), rs
							.getInt("CODSITESPECIAL"), rs
							.getString("DESCSITESPECIAL"), rs
							.getDate("DATASITESPECIAL"), rs
							.getInt("IDUNIDADEINST"), rs
							.getString("NOMEUNIDADE"), rs.getInt("CODTIPOUNIDADE"),
							rs.getString("DESCTIPOUNIDADE"),
							rs.getDate("DATAINICIOPARTICIP"),
							rs.getDate("DATAFIMPARTICIP"),
							rs.getString("SIGLAUNIDADE"),
							rs.getInt("CODTIPOCOOPERATIVA"), rs
									.getString("DESCTIPOCOOPERATIVA"));

			resultado.add(vo);
		}

		return resultado;
	}

	/**
	 * comando starts as null and is looked up inside try, so the finally block still runs, and the
	 * connection opened first is closed even if the lookup or configuration throws.
	 */
	public List<InstituicaoPADProxy> listarInstituicaoPAD() {

		Connection conx = null;
		Comando comando = null;
		ResultSet rs = null;
		try {

			conx = estabelecerConexao();

			comando = getComando(LISTARINSTITUICAOPADPROXY);

			comando.configurar();

			rs = comando.executarConsulta(conx);

			return montarResultado(rs);

		} catch (SQLException excecao) {
			throw new PersistenciaException(excecao);
		} finally {
			fecharComando(comando);
			fecharConexao(conx);
		}

	}
}
