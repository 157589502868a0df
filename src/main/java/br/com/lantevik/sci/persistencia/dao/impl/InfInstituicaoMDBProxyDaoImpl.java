/*
 * Lists every row returned by a named query that takes no variables and maps each row to an
 * InfInstituicaoMDBProxy. listarInfInstituicaoMDB opens a connection, configures and runs the
 * command, and passes the result set to montarResultado. The command and the connection are closed
 * in finally on every path.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.proxies.InfInstituicaoMDBProxy;
import br.com.lantevik.sci.persistencia.dao.InfInstituicaoMDBProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class InfInstituicaoMDBProxyDaoImpl extends SCIDaoProxy implements InfInstituicaoMDBProxyDAO {
    
	private static final String LISTARINFINSTITUICAOMDBPROXY = "LISTAR_INF_INSTITUICAO_MDB_PROXY";

    public InfInstituicaoMDBProxyDaoImpl() {
        super(InfInstituicaoMDBProxy.class, "");
    }

	public List<InfInstituicaoMDBProxy> listarInfInstituicaoMDB() {

    	Connection conx = null;
        Comando comando = null;
        ResultSet rs = null;

        try {
            conx = estabelecerConexao();
            comando = getComando(LISTARINFINSTITUICAOMDBPROXY);
            // No variables are bound, but configurar() is still called before the query runs.
            comando.configurar();
            rs = comando.executarConsulta(conx);
            return montarResultado(rs);
        } catch (SQLException excecao) {
            // The method declares no checked exception, so SQLException is rethrown as
            // PersistenciaException.
            throw new PersistenciaException(excecao);
        } finally {
            fecharComando(comando);
            fecharConexao(conx);
        }
	}

	private List<InfInstituicaoMDBProxy> montarResultado(ResultSet rs) throws SQLException {

        List<InfInstituicaoMDBProxy> resultado = new ArrayList<InfInstituicaoMDBProxy>();

        // When the query returns no rows, the result is an empty list.
        while (rs.next()) {

            // Four columns are read as text and parsed with Integer.valueOf. For example, "0042"
            // becomes 42. A null or non-numeric value throws NumberFormatException, and a null
            // NumContaConvenio throws a NullPointerException on toString().
            InfInstituicaoMDBProxy vo = new InfInstituicaoMDBProxy(rs.getString("TipoDeInstituicao"),
                                                                   Integer.valueOf(rs.getString("NumCooperativaIncorporadora")),
                                                                   rs.getBigDecimal("NumContaConvenio").toString(),
                                                                   Integer.valueOf(rs.getString("Numero")),
                                                                   Integer.valueOf(rs.getString("IdInstituicao")),
                                                                   Integer.valueOf(rs.getString("IdUnidade")));

            resultado.add(vo);

        }
        return resultado;
    }

}
