/*
 * Loads grouping compositions through named commands that are turned into JPA queries on the
 * EntityManager. Each method binds one id, calls configurar, builds the query with criarQuery and
 * returns its whole result list. The command is closed in finally whether or not the query
 * succeeds. A PersistenciaException raised while building the query is rethrown as the unchecked
 * LantevikRuntimeException.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.ComposicaoAgrupamento;
import br.com.lantevik.sci.persistencia.dao.ComposicaoAgrupamentoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

import javax.persistence.Query;

public class ComposicaoAgrupamentoDaoImpl extends SCIDao<ComposicaoAgrupamento> implements
        ComposicaoAgrupamentoDAO {

    /** Chave do comando que e responsavel por listar as composicoes de um agrupamento. */
    public static final String LISTAR_COMPOSICOES_AGRUPAMENTO = "LISTAR_COMPOSICOES_AGRUPAMENTO";

    private static final String LISTAR_COMPOSICOES_AGRUPAMENTO_POR_CONGLOMERADO =
            "LISTAR_COMPOSICOES_AGRUPAMENTO_POR_CONGLOMERADO";

    public ComposicaoAgrupamentoDaoImpl() {
        super(ComposicaoAgrupamento.class, "PESQUISAR_COMPOSICAO_AGRUPAMENTO");
    }

    public List<ComposicaoAgrupamento> listarComposicoesAgrupamento(final Integer idAgrupamento) {
        final Comando comando = getComando(LISTAR_COMPOSICOES_AGRUPAMENTO);
        // The parameter is bound under the variable name codigoAgrupamento, not under its own
        // name; the command's variables are matched by this string.
        comando.adicionarVariavel("codigoAgrupamento", idAgrupamento);
        comando.configurar();
        try {
            final Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } catch (PersistenciaException e) {
            throw new LantevikRuntimeException(e);
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Same flow as listarComposicoesAgrupamento, using its own command key and binding the id as
     * idConglomerado.
     */
    public List<ComposicaoAgrupamento> listarAgrupamentoPorConglomerado(Integer idConglomerado) {
        final Comando comando = getComando(LISTAR_COMPOSICOES_AGRUPAMENTO_POR_CONGLOMERADO);
        comando.adicionarVariavel("idConglomerado", idConglomerado);
        comando.configurar();
        try {
            final Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } catch (PersistenciaException e) {
            throw new LantevikRuntimeException(e);
        } finally {
            fecharComando(comando);
        }
    }

}
