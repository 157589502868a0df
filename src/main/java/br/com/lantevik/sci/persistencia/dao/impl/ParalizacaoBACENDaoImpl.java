/*
 * Reads the ParalizacaoBACEN entities tied to one InformacaoBACEN record with a Hibernate Criteria
 * query. All other persistence comes from SCIDao.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.ParalizacaoBACEN;
import br.com.lantevik.sci.persistencia.dao.ParalizacaoBACENDao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Implementação do DAO {@link ParalizacaoBACENDao}.
 * 
 * 
 */
public class ParalizacaoBACENDaoImpl extends SCIDao<ParalizacaoBACEN> implements ParalizacaoBACENDao {

	// constantes privadas
	private static final String PESQUISAR_PARALIZACAO_BACEN_GERAL = "PESQUISAR_PARALIZACAO_BACEN_GERAL";

	/**
	 * Construtor padrão.
	 */
	public ParalizacaoBACENDaoImpl() {
		super(ParalizacaoBACEN.class, PESQUISAR_PARALIZACAO_BACEN_GERAL);
	}

	@Override
	public List<ParalizacaoBACEN> listarParalizacoesPorInformacaoBACEN(Integer idInformacaoBacen) {
		
		// The JPA EntityManager's delegate is cast to a Hibernate Session to reach the Criteria
		// API. createAlias defaults to an inner join, so only rows linked to an InformacaoBACEN
		// with the given id are returned.
		Criteria criteria = ((Session) getEntityManager().getDelegate()).createCriteria(ParalizacaoBACEN.class);
		criteria.createAlias("informacaoBACEN", "infoBC");
		criteria.add(Restrictions.eq("infoBC.idInformacaoBACEN", idInformacaoBacen));
		return criteria.list();
	}
}
