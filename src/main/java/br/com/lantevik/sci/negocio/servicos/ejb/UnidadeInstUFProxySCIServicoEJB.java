/*
 * Stateless read-only service that lists the UF proxy records for one institution unit, identified
 * by institution id and unit institution id. The single query passes both ids unchanged to a DAO
 * that the @Dao annotation injects for the emSci persistence unit, or that setDAO replaces.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstUFProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstUFProxySCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstUFProxySCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.UnidadeInstUFProxyDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstUFProxySCIServicoLocal
 */
@Stateless
@Local(UnidadeInstUFProxySCIServicoLocal.class)
@Remote(UnidadeInstUFProxySCIServicoRemote.class)
public class UnidadeInstUFProxySCIServicoEJB extends SCIServicoEJB implements UnidadeInstUFProxySCIServicoLocal,
	UnidadeInstUFProxySCIServicoRemote{

	/**
	 * Instancia do DAO.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private UnidadeInstUFProxyDAO dao;
	/**
	 * EntityManager injetado da unidade de persistência SCI.
	 */
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	/**
	 * {@inheritDoc}
	 */
	public void setDAO(UnidadeInstUFProxyDAO dao) {
		// Replaces the injected DAO; listarUnidadeInstUFProxy uses whichever instance was set
		// last.
		this.dao = dao;
		
	}

	/**
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstUFProxySCIServicoLocal#listarUnidadeInstUFProxy(java.lang.Integer, java.lang.Integer)
	 */
	/*
	 * Metodo para recuperar UF pelo ID do Banco e Agência
	 * 
	 */
	public List<UnidadeInstUFProxy> listarUnidadeInstUFProxy(
			Integer idInstituicao, Integer idUnidadeInstituicao) throws LantevikException {
		// No null checks are made here: both ids, null or not, go straight to the DAO, and a
		// LantevikException is declared to reach the caller.
		return dao.listarUnidadeInstUFProxy(idInstituicao, idUnidadeInstituicao);

	}

	
}
