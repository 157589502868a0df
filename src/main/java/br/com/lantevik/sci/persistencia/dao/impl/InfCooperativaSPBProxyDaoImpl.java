/*
 * Loads the cooperative data for one cooperative number and maps each row to an
 * InfCooperativaSPBProxy. listarInfCooperativaSPB opens a connection, binds the number into a
 * named query command, runs the query and passes the result set to montarResultado. The command
 * and the connection are closed in finally, whether the query or the mapping succeeds or fails.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.proxies.InfCooperativaSPBProxy;
import br.com.lantevik.sci.persistencia.dao.InfCooperativaSPBProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class InfCooperativaSPBProxyDaoImpl extends SCIDaoProxy implements InfCooperativaSPBProxyDAO {
    
    private static final String LISTARINFCOOPERATIVAPROXY = "LISTAR_INF_COOPERATIVA_PROXY";

	public InfCooperativaSPBProxyDaoImpl() {
        super(InfCooperativaSPBProxy.class, "");
    }

    @Override
    public List<InfCooperativaSPBProxy> listarInfCooperativaSPB(String numCooperativa) {

        Connection conx = null;
        Comando comando = null;
        ResultSet rs = null;

        try {
            conx = estabelecerConexao();
            comando = getComando(LISTARINFCOOPERATIVAPROXY);
            // The number is bound before configurar() is called, so the configured command can use
            // it.
            comando.adicionarVariavel("numCooperativa", numCooperativa);
            comando.configurar();
            rs = comando.executarConsulta(conx);
            return montarResultado(rs);
        } catch (SQLException excecao) {
            // The method declares no checked exception, so any SQLException from the query or the
            // mapping leaves as a PersistenciaException.
            throw new PersistenciaException(excecao);
        } finally {
            fecharComando(comando);
            fecharConexao(conx);
        }
    }
    
    private List<InfCooperativaSPBProxy> montarResultado(ResultSet rs) throws SQLException {

        List<InfCooperativaSPBProxy> resultado = new ArrayList<InfCooperativaSPBProxy>();

        // An empty result set gives an empty list, never null.
        while (rs.next()) {

            // NUMCOOPERATIVA is read as text and parsed with Integer.valueOf, so a null or
            // non-numeric value throws NumberFormatException. A null NUMCONTACONVENIO fails on
            // toString() with a NullPointerException.
            InfCooperativaSPBProxy vo = new InfCooperativaSPBProxy(Integer.valueOf(rs.getString("NUMCOOPERATIVA")),
                    rs.getString("NOMEINSTITUICAO"),
                    rs.getBigDecimal("NUMCONTACONVENIO").toString(),
                    rs.getString("NUMCPFADMINISTRADOR"),
                    rs.getString("DESCEMAILCOMERCIAL"),
                    rs.getString("NUMTELEFONE"));

            resultado.add(vo);

        }
        return resultado;
    }
    
}
