/*
 * Gives TipoServicoCentralizado its DAO with one extra read. verificarNumeroRegistros fills the
 * COUNT_TIPO_SERVICO_CENTRALIZADO_DESCTIPOSERVICOCENTRALIZADO command with the entity's
 * description and code, configures it, and returns the single Long the query yields.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.TipoServicoCentralizado;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TipoServicoCentralizadoDAO;

import javax.persistence.NoResultException;
import javax.persistence.Query;

public class TipoServicoCentralizadoDaoImpl extends SCIDao<TipoServicoCentralizado> implements TipoServicoCentralizadoDAO {

    public static final String PESQUISAR_TIPO_SERVICO_CENTRALIZADO = "PESQUISAR_TIPO_SERVICO_CENTRALIZADO";
    
    public static final String COUNT_TIPO_SERVICO_CENTRALIZADO_DESCTIPOSERVICOCENTRALIZADO = "COUNT_TIPO_SERVICO_CENTRALIZADO_DESCTIPOSERVICOCENTRALIZADO";

    public TipoServicoCentralizadoDaoImpl() {
        super(TipoServicoCentralizado.class, PESQUISAR_TIPO_SERVICO_CENTRALIZADO);
    }
    
    @Override
    public Long verificarNumeroRegistros(TipoServicoCentralizado objeto) {
        Comando comando = getComando(COUNT_TIPO_SERVICO_CENTRALIZADO_DESCTIPOSERVICOCENTRALIZADO);
        // objeto must not be null; its two getters supply the values stored under
        // descTipoServicoCentralizado and codTipoServicoCentralizado.
        comando.adicionarVariavel("descTipoServicoCentralizado", objeto.getDescTipoServicoCentralizado());
        comando.adicionarVariavel("codTipoServicoCentralizado", objeto.getCodTipoServicoCentralizado());
        comando.configurar();

        try {
            final Query query = comando.criarQuery(getEntityManager());
            // The cast expects the query to yield a Long; NonUniqueResultException and other
            // failures are not caught here, and fecharComando still runs for them.
            return (Long)query.getSingleResult();
        } catch (NoResultException e) {
            // An empty result is turned into an unchecked LantevikRuntimeException instead of
            // returning zero.
            throw new LantevikRuntimeException(e);
        } finally {
            fecharComando(comando);
        }
    }

    
}
