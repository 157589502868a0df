/*
 * Looks up the TipoAcao that matches an EnumOperacao. The operation's description is upper-cased
 * and passed through UtilString.removeAcento. That value becomes the filter of the
 * RECUPERAR_TIPO_ACAO command, whose query is then run for a single entity.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.TipoAcao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoAcaoDAO;
import br.com.lantevik.sci.util.UtilString;

import javax.persistence.Query;

public class TipoAcaoDAOImpl extends SCIDao<TipoAcao> implements TipoAcaoDAO {

    private static final String PESQUISAR_TIPO_ACAO = "PESQUISAR_TIPO_ACAO";
    private static final String RECUPERAR_TIPO_ACAO = "RECUPERAR_TIPO_ACAO";
    private static final String FILTRO = "filtro";

    public TipoAcaoDAOImpl() {
        super(TipoAcao.class, PESQUISAR_TIPO_ACAO);
    }

    @Override
    public TipoAcao recuperarCodAcao(EnumOperacao op) {
        Comando comando = getComando(RECUPERAR_TIPO_ACAO);
        comando.adicionarVariavel(FILTRO, UtilString.removeAcento(op.getDescricao().toUpperCase()));
        comando.configurar();
        try {
            final Query query = comando.criarQuery(getEntityManager());
            // getSingleResult throws NoResultException when nothing matches and
            // NonUniqueResultException when several rows do; neither is caught, so both reach the
            // caller after fecharComando runs.
            return (TipoAcao) query.getSingleResult();
        } finally {
            fecharComando(comando);
        }
    }
}
