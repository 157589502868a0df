package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.ServicoCentralizadoCooperativa;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.ServicoCentralizadoCooperativaDAO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * Classe responsável pela realização dos acesso ao banco de dados para servicos
 * centralizados da cooperativa.
 */
public class ServicoCentralizadoCooperativaDaoImpl extends SCIDao<ServicoCentralizadoCooperativa> implements
ServicoCentralizadoCooperativaDAO {
    
    /**
     * This name is handed to the base DAO constructor together with the entity class.
     */
    private static final String PESQUISAR_SERVICO_CENTRALIZADO_COOPERATIVA = "PESQUISAR_SERVICO_CENTRALIZADO_COOPERATIVA";

    /**
     * Construtor padrão.
     */
    public ServicoCentralizadoCooperativaDaoImpl() {
    	super(ServicoCentralizadoCooperativa.class, PESQUISAR_SERVICO_CENTRALIZADO_COOPERATIVA);
    }
    
    /**
     * Método para retornar uma lista de servicos centralizados para a cooperativa.
     * @param aIdInstituicao
     * @return List<ServicoCentralizadoCooperativa>
     */
    @Override
    public List<ServicoCentralizadoCooperativa> listarServicoCentralizadoPorInstituicao(Integer aIdInstituicao){
    	// The criteria is built on the current session and filtered through the
    	// instituicaoCooperativa association.
    	Criteria criteria = getSession().createCriteria(ServicoCentralizadoCooperativa.class, "scc");
    	// createAlias uses an inner join by default, so services with no cooperative institution
    	// are left out.
    	criteria.createAlias("scc.instituicaoCooperativa", "instCoop");
    	criteria.add(Restrictions.eq("instCoop.idInstituicao", aIdInstituicao));
    	return criteria.list();
    }
}
