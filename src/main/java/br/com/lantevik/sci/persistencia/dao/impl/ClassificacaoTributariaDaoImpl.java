/*
 * Runs named commands for tax classification records over plain JDBC connections. One command
 * deletes a record by id, and two read a count that shows whether a code or a description is
 * already in use. Each method follows the same order: fetch the command by key, bind variables,
 * call configurar, open a connection, execute, and in finally close the command and then the
 * connection. SQL failures in the count queries are rethrown as the unchecked
 * LantevikRuntimeException.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.ClassificacaoTributaria;
import br.com.lantevik.sci.persistencia.dao.ClassificacaoTributariaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ClassificacaoTributariaDaoImpl extends SCIDao<ClassificacaoTributaria>
        implements ClassificacaoTributariaDAO {

    /**
     * Key handed to the superclass constructor as its search command; the other keys are looked up
     * through getComando.
     */
    private static final String PESQUISAR_CLASSIFICACAO_TRIBUTARIA = "PESQUISAR_CLASSIFICACAO_TRIBUTARIA";
    private static final String REMOVER_CLASSIFICACAO_TRIBUTARIA = "REMOVER_CLASSIFICACAO_TRIBUTARIA";
    private static final String CONTAR_CLASSIFICACAO_TRIBUTARIA_POR_CODCLASSIFICACAOTRIBUTARIA =
            "CONTAR_CLASSIFICACAO_TRIBUTARIA_POR_CODCLASSIFICACAOTRIBUTARIA";
    private static final String CONTAR_CLASSIFICACAO_TRIBUTARIA_POR_DESCCLASSIFICACAOTRIBUTARIA =
            "CONTAR_CLASSIFICACAO_TRIBUTARIA_POR_DESCCLASSIFICACAOTRIBUTARIA";
    /**
     * Column both count commands must return; each verifica method reads the count by this name.
     */
    private static final String COLUNA_QUANTIDADE = "QUANTIDADE";

    public ClassificacaoTributariaDaoImpl() {
        super(ClassificacaoTributaria.class, PESQUISAR_CLASSIFICACAO_TRIBUTARIA);
    }

    /**
     * Binds the id and runs the command as an update without reading any result. If opening the
     * connection fails, conx is still null when finally runs.
     */
    public void excluirClassificacaoTributaria(final Integer idClassificacaoTributaria) {
        final Comando comando = getComando(REMOVER_CLASSIFICACAO_TRIBUTARIA);
        comando.adicionarVariavel("idClassificacaoTributaria", idClassificacaoTributaria);
        comando.configurar();
        Connection conx = null;
        try {
            conx = estabelecerConexao();
            comando.executarAtualizacao(conx);
        } finally {
            fecharComando(comando);
            fecharConexao(conx);
        }

    }

    /** {@inheritDoc} */
    public Integer verificaExisteClassificacaoPorCodigo(final Integer codClassificacaoTributaria,
            final Integer idClassificacaoTributaria) {
        // Both the code and the id are bound; how the id limits the count is decided by the
        // command's text.
        final Comando comando = getComando(CONTAR_CLASSIFICACAO_TRIBUTARIA_POR_CODCLASSIFICACAOTRIBUTARIA);
        comando.adicionarVariavel("codClassificacaoTributaria", codClassificacaoTributaria);
        comando.adicionarVariavel("idClassificacaoTributaria", idClassificacaoTributaria);
        comando.configurar();
        Connection conx = null;
        // Starts at 0, so an empty result set yields 0. getInt also gives 0 when the column is SQL
        // NULL.
        Integer resultado = 0;
        ResultSet rst = null;
        try {
            conx = estabelecerConexao();
            rst = comando.executarConsulta(conx);
            // Only the first row is read; any further rows are ignored.
            if (rst.next()) {
                resultado = rst.getInt(COLUNA_QUANTIDADE);
            }
        } catch (SQLException ex) {
            throw new LantevikRuntimeException(ex);
        } finally {
            fecharComando(comando);
            fecharConexao(conx);
        }

        return resultado;
    }

    /** {@inheritDoc} */
    public Integer verificaExisteClassificacaoPorDescricao(final String descClassificacaoTributaria,
            final Integer idClassificacaoTributaria) {
        // Same flow as the code check, with the description bound in place of the code.
        final Comando comando = getComando(CONTAR_CLASSIFICACAO_TRIBUTARIA_POR_DESCCLASSIFICACAOTRIBUTARIA);
        comando.adicionarVariavel("descClassificacaoTributaria", descClassificacaoTributaria);
        comando.adicionarVariavel("idClassificacaoTributaria", idClassificacaoTributaria);
        comando.configurar();
        Connection conx = null;
        Integer resultado = 0;
        ResultSet rst = null;
        try {
            conx = estabelecerConexao();
            rst = comando.executarConsulta(conx);
            if (rst.next()) {
                resultado = rst.getInt(COLUNA_QUANTIDADE);
            }
        } catch (SQLException ex) {
            throw new LantevikRuntimeException(ex);
        } finally {
            fecharComando(comando);
            fecharConexao(conx);
        }

        return resultado;
    }
}
