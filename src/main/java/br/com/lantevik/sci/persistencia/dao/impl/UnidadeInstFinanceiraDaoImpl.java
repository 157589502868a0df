/*
 * Data access for UnidadeInstFinanceira. Three lookups fill a named Comando, build a JPA Query
 * from it through the entity manager and close the command in finally. The fourth uses a Hibernate
 * Criteria on the composite key. No method catches exceptions, so query errors reach the caller
 * after the command has been released.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.UnidadeInstFinanceiraDAO;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class UnidadeInstFinanceiraDaoImpl extends SCIDao<UnidadeInstFinanceira> implements UnidadeInstFinanceiraDAO {

    public UnidadeInstFinanceiraDaoImpl() {
        super(UnidadeInstFinanceira.class, "PESQUISAR_UNIDADE_INSTITUICAO_FINANCEIRA");
    }

    /* (non-Javadoc)
     * @see br.com.lantevik.sci.persistencia.dao.UnidadeInstFinanceiraDAO#recuperarInstituicoesPorBanco(java.lang.Integer)
     */
    @SuppressWarnings("unchecked")
    public List<Integer> recuperarInstituicoesPorBanco(Integer numBanco) throws LantevikException {
        // The list is created before the query runs, so a bank with no matching rows yields an
        // empty list.
        Comando comando = getComando("RECUPERAR_UNIDADE_INST_FINANCEIRA_POR_BANCO");
        List<Integer> listaInstituicoes = new ArrayList<Integer>();

        comando.adicionarVariavel("numBanco", numBanco);
        comando.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());
            List<UnidadeInstFinanceira> list = query.getResultList();
            // Only idInstituicao from each entity's composite key is kept, in the order the query
            // returns the rows.
            for (UnidadeInstFinanceira banco : list) {
                listaInstituicoes.add( banco.getUnidadeInstituicaoFinanceiraPK().getIdInstituicao());
            }
            return listaInstituicoes;
        } finally {
            fecharComando(comando);
        }
    }

    /* (non-Javadoc)
     * @see br.com.lantevik.sci.persistencia.dao.UnidadeInstFinanceiraDAO#listarUnidadeInstFinanceira(java.lang.Integer)
     */
    @SuppressWarnings("unchecked")
    public List<UnidadeInstFinanceira> listarUnidadeInstFinanceira(Integer idInstituicao) {

        Comando comando = getComando("LISTAR_UNIDADE_INST_FINANCEIRA_POR_INSTITUICAO");
        comando.adicionarVariavel("idInstituicao", idInstituicao);
        comando.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());
            // The raw result list is returned without further mapping.
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /* (non-Javadoc)
     * @see br.com.lantevik.sci.persistencia.dao.UnidadeInstFinanceiraDAO#
     * recuperarNumCamaraComp(java.lang.String, java.lang.String)
     */
    @Override
    public Integer recuperarNumCamaraComp(String numBanco, String numAgencia) {

        Comando comando = getComando("RECUPERA_NUM_CAMERA_COMPENSACAO_POR_BCO_AG");
        // Bank and branch pass through getCampoCodigoNumero before being bound, rather than being
        // used as given.
        comando.adicionarVariavel("numBanco", getCampoCodigoNumero(numBanco));
        comando.adicionarVariavel("numAgencia", getCampoCodigoNumero(numAgencia));
        comando.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());
            // getSingleResult expects exactly one row. JPA throws NoResultException when there is
            // none and NonUniqueResultException when there are several. The value comes back as a
            // Double.
            Double resultado = (Double) query.getSingleResult();

            // intValue drops any fractional part, so 237.0 becomes 237.
            return resultado.intValue();
        } finally {
            fecharComando(comando);
        }
    }

    /** 
     * {@inheritDoc}
     *  
     * @see br.com.lantevik.sci.persistencia.dao.UnidadeInstFinanceiraDAO#obterInstFinanceiraPorIdsInstEUnidade(java.lang.Integer, java.lang.Integer)
     */
    @Override
    public UnidadeInstFinanceira obterInstFinanceiraPorIdsInstEUnidade(Integer aIdInstituicao, Integer aIdUnidadeInst) {

        //constrói o criteria
        Criteria criteria = getSession().createCriteria(UnidadeInstFinanceira.class, "uif");
        // Both composite-key parts are matched, so at most one row should qualify. uniqueResult
        // returns null when none matches and throws if several do.
        criteria.add(Restrictions.eq("unidadeInstituicaoFinanceiraPK.idInstituicao", aIdInstituicao));
        criteria.add(Restrictions.eq("unidadeInstituicaoFinanceiraPK.idUnidadeInst", aIdUnidadeInst));

        return (UnidadeInstFinanceira) criteria.uniqueResult();
    }    
}
