/*
 * Stores DetalheTributacao entities through the SCIDao base. Orphaned details are deleted with a
 * JDBC update command whose id list is spliced in as text.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.DetalheTributacao;
import br.com.lantevik.sci.persistencia.dao.DetalheTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.util.List;

public class DetalheTributacaoDaoImpl extends SCIDao<DetalheTributacao> implements DetalheTributacaoDAO {

    private static final String PESQUISAR_DETALHE_TRIBUTACAO = "PESQUISAR_DETALHE_TRIBUTACAO";

    public DetalheTributacaoDaoImpl() {
        super(DetalheTributacao.class, "PESQUISAR_DETALHE_TRIBUTACAO");
    }

    @Override
    public void excluirOrfaos(final List<Integer> listaIds, final Integer idTributacaoInstituicao) {
        // Does nothing when the tributação id is null or the list is empty. listaIds itself must
        // not be null.
        if (idTributacaoInstituicao != null && !listaIds.isEmpty()) {
            final Comando comando = getComando("EXCLUIR_DETALHES_ORFAOS");

            comando.adicionarVariavel("idTributacaoInstituicao", idTributacaoInstituicao);

            // The ids go in as one comma-separated string, e.g. [3, 7, 9] becomes "3, 7, 9".
            comando.adicionarVariavel("listaIdDetalheTributacao", criarLista(listaIds));

            comando.configurar();

            final Connection conn = estabelecerConexao();

            // The update runs on a connection opened here. The command and then the connection are
            // closed after it.
            comando.executarAtualizacao(conn);

            fecharComando(comando);

            fecharConexao(conn);
        }
    }

    private String criarLista(final List<Integer> listaIds) {
        final StringBuilder listaSaida = new StringBuilder();

        for (final Integer id : listaIds) {
            listaSaida.append(id);
            listaSaida.append(", ");
        }

        // Cuts the trailing ", " left by the loop. An empty list would give a negative end index,
        // which excluirOrfaos prevents by skipping empty lists.
        return listaSaida.substring(0, listaSaida.length() - 2);
    }
}
