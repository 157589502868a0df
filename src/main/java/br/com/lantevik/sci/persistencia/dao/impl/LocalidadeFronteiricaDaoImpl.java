package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.sci.negocio.entidades.LocalidadeFronteirica;
import br.com.lantevik.sci.persistencia.dao.LocalidadeFronteiricaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * Classe de persistencia para LocalidadeFronteirica
 *
 */
public class LocalidadeFronteiricaDaoImpl extends SCIDao<LocalidadeFronteirica> implements LocalidadeFronteiricaDAO {
	private static final String	PESQUISAR_LOCALIDADE_FRONTEIRICA = "PESQUISAR_LOCALIDADE_FRONTEIRICA";
	
	public LocalidadeFronteiricaDaoImpl() {
		// The query name passed up is the default search used by the inherited listing methods.
		super(LocalidadeFronteirica.class, PESQUISAR_LOCALIDADE_FRONTEIRICA);
	}

	@SuppressWarnings("unchecked")
	public List<LocalidadeFronteirica> listarLocalidadesFronteiraPorEnderecoInst(Integer aIdEnderecoInst) {
		// Inner join on the institution address, so a locality with no linked address never
		// appears; a null id yields an equality against null that Hibernate renders as a
		// parameter, typically matching nothing. The address's phones load with it, so each
		// locality is kept once.
		return getSession()
					.createCriteria(LocalidadeFronteirica.class)
					.createAlias("enderecoInstituicao", "end", Criteria.INNER_JOIN)
					.add(Restrictions.eq("end.idEnderecoInst", aIdEnderecoInst))
					.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY)
					.list();
	}
}
