/*
 * Stateless EJB service giving CRUD for tax attributes (AtributoTributacao) by plugging an
 * injected DAO into the SCICrudServicoEJB base, with no business rules of its own.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.AtributoTributacao;
import br.com.lantevik.sci.negocio.servicos.interfaces.AtributoTributacaoServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.AtributoTributacaoServicoRemote;
import br.com.lantevik.sci.persistencia.dao.AtributoTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(AtributoTributacaoServicoLocal.class)
@Remote(AtributoTributacaoServicoRemote.class)
public class AtributoTributacaoServicoEJB extends SCICrudServicoEJB<AtributoTributacao> implements AtributoTributacaoServicoLocal, AtributoTributacaoServicoRemote {
	
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private AtributoTributacaoDAO atributoTributacaoDAO;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	public AtributoTributacaoServicoEJB() {
		
	}
	@Override
	protected SciCrudDAOIF<AtributoTributacao> getDAO() {
		return this.atributoTributacaoDAO;
	}

	/**
	 * Empty body: no duplicate rule applies, so every object passes this hook.
	 */
	@Override
	protected void verificarDuplicidade(AtributoTributacao objeto) throws LantevikException {
		
	}

	
}
