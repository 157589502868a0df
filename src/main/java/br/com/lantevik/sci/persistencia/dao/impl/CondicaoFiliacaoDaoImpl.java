/*
 * Stores and lists affiliation conditions through the SCIDao base. Inclusion assigns the next code
 * before delegating to the base insert. Listing chooses between all conditions and only active
 * ones by binding a query fragment.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.CondicaoFiliacao;
import br.com.lantevik.sci.persistencia.dao.CondicaoFiliacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

public class CondicaoFiliacaoDaoImpl extends SCIDao<CondicaoFiliacao> implements
        CondicaoFiliacaoDAO {
    private static final String COUNT_PESQUISAR_CONDICAO_FILIACAO = "COUNT_PESQUISAR_CONDICAO_FILIACAO";
    private static final String PESQUISAR_CONDICAO_FILIACAO = "PESQUISAR_CONDICAO_FILIACAO";
    private static final String PESQUISAR_CONDICAO_FILIACAO_ATIVAS = "PESQUISAR_CONDICAO_FILIACAO_ATIVAS";

    public CondicaoFiliacaoDaoImpl() {
        super(CondicaoFiliacao.class, PESQUISAR_CONDICAO_FILIACAO);
    }

    @Override
    public CondicaoFiliacao incluir(CondicaoFiliacao condicaoFiliacao)
            throws LantevikException {
        // The code comes from recuperaProximoCodigo with the count command key and is set before
        // super.incluir runs, replacing any code the caller had put on the entity.
        condicaoFiliacao.setCodCondicaoFiliacao(recuperaProximoCodigo(COUNT_PESQUISAR_CONDICAO_FILIACAO));
        return super.incluir(condicaoFiliacao);
    }

    /**
     * Lista as condicoes de filiacao
     * @param somenteAtivas define se lista somente as ativas.
     * @return lista de condicoes de filiacao
     */
    @SuppressWarnings("unchecked")
	public List<CondicaoFiliacao> listarCondicaoFiliacao(final boolean somenteAtivas)
            throws LantevikException {
        final Comando comando = getComando(PESQUISAR_CONDICAO_FILIACAO_ATIVAS);
        // The variable carries query text, not a value: false leaves it empty so no filter is
        // added, and true appends a condition on cond.bolAtivo. The configured text from
        // getSqlEmUso then goes straight to createQuery.
        String condicao = "";
        if (somenteAtivas) {
            condicao = " AND cond.bolAtivo = 1";
        }
        comando.adicionarVariavel("condicao", condicao);
        comando.configurar();

        try {
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();

        } catch (PersistenciaException e) {
            throw new LantevikRuntimeException(e);
        } finally {
            fecharComando(comando);
        }
    }
}
