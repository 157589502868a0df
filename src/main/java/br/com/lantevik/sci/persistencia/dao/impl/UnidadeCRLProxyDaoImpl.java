/*
 * Lists UnidadeCRLProxy rows through plain JDBC. The LISTAR_UNIDADE_CRL_PROXY command runs on a
 * connection from SCIDaoProxy, and montarResultado maps each result row to a proxy. The command
 * and connection are closed in finally, after the list has been built.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.proxies.UnidadeCRLProxy;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;
import br.com.lantevik.sci.persistencia.dao.UnidadeCRLProxyDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UnidadeCRLProxyDaoImpl extends SCIDaoProxy
                                     implements UnidadeCRLProxyDAO  {
    
    private static final String LISTARUNIDADECRLPROXY = "LISTAR_UNIDADE_CRL_PROXY";

    /** Construtor */
    public UnidadeCRLProxyDaoImpl() {
        // Registers this DAO class itself, together with the list command name, with the base
        // class.
        super(UnidadeCRLProxyDaoImpl.class,LISTARUNIDADECRLPROXY);
    }
    
    /**
     * Montar uma List de unidades CRL com o que foi retornado.
     * 
     * @param rs
     * @return List - de unidades CRL
     * @throws SQLException
     */
    private List<UnidadeCRLProxy> montarResultado(final ResultSet rs) throws SQLException {
        /* Lista resultado */
        final List<UnidadeCRLProxy> resultado = new ArrayList<UnidadeCRLProxy>();
        // One proxy is built per row, so a query that returns no rows gives an empty list, not
        // null.
        while (rs.next() == true) {
            // getInt returns 0 for SQL NULL, so a missing id shows up as 0 in the proxy.
            final UnidadeCRLProxy vo = new UnidadeCRLProxy(
                    rs.getInt("idInstituicao"), 
                    rs.getInt("idUnidade"),
                    rs.getString("nomeInstituicao"),
                    rs.getString("numeroInstituicao"),
                    rs.getString("cnpjInstituicao"));
            resultado.add(vo);
        }
        return resultado;
    }

    /* (non-Javadoc)
     * @see br.com.lantevik.sci.persistencia.dao.UnidadeCRLProxyDAO#
     * listarUnidadeCRLProxy()
     */
    @Override
    public List<UnidadeCRLProxy> listarUnidadeCRLProxy() {
        /** Conexão utilizada na consulta. */
        Connection conx = null;
        /** Comando usado na consulta. */
        Comando comando = null;
        /** Resultados trazidos da consulta executada. */
        ResultSet rs = null;
        try {
            conx = this.estabelecerConexao();
            comando = getComando(LISTARUNIDADECRLPROXY);
            comando.configurar();
            rs = comando.executarConsulta(conx);
            // The rows are read into the list before finally closes the command and connection,
            // because the result set is unusable once they are closed.
            return montarResultado(rs);
        } catch (final SQLException excecao) {
            // The method declares no checked exceptions, so SQLException is wrapped in
            // PersistenciaException.
            throw new PersistenciaException(excecao);
        } finally {
            this.fecharComando(comando);
            this.fecharConexao(conx);
        }
    }
}
