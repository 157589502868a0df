package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.SessaoMista;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.SessaoMistaDAO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class SessaoMistaDaoImpl extends SCIDao<SessaoMista> implements SessaoMistaDAO{

	private static final String PESQUISAR_SESSAO_MISTA_GERAL = "PESQUISAR_SESSAO_MISTA_GERAL";
	
	public SessaoMistaDaoImpl() {
		// This name is passed to the base DAO alongside the entity class.
		super(SessaoMista.class, PESQUISAR_SESSAO_MISTA_GERAL);
	}
	
	/**
	 * Método responsável por listar uma lista de SessãoMista de acordo com o Id de instituição cooperativa.
	 * @return List<SessaoMista>.
	 */
	public List<SessaoMista> listarSessaoMistaPorInstituicaoCoop(Integer aIdInstCoop){
		// O criteria é criado a partir da Session do Hibernate obtida do EntityManager.
		Session session = (Session)getEntityManager().getDelegate();
		// The cast only works when the JPA provider's delegate is a Hibernate Session.
		Criteria criteria = session.createCriteria(SessaoMista.class, "sm");
		// This is an inner join by default, so sessions with no instituicaoCooperativa never
		// match.
		criteria.createAlias("sm.instituicaoCooperativa", "instCoop");
		criteria.add(Restrictions.eq("instCoop.idInstituicao", aIdInstCoop));
		return criteria.list();
	}

}
