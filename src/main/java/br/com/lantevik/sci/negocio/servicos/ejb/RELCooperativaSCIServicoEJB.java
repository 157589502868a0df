/*
 * Stateless EJB exposing one read. recuperaCooperativa passes an institution id to
 * RELCooperativaDAO and returns the RELCooperativa it produces, with no checks or transformation.
 * The DAO comes from the @Dao injection on the emSci unit, or from setDAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.RELCooperativa;
import br.com.lantevik.sci.negocio.servicos.interfaces.RELCooperativaSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.RELCooperativaSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.RELCooperativaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(RELCooperativaSCIServicoLocal.class)
@Remote(RELCooperativaSCIServicoRemote.class)
public class RELCooperativaSCIServicoEJB extends SCIServicoEJB 
implements RELCooperativaSCIServicoLocal, RELCooperativaSCIServicoRemote {
	
	/**
	 * Built by SCIDaoFactory for the emSci unit. setDAO can replace it.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private RELCooperativaDAO dao;
	@PersistenceContext(unitName = "emSci") 
	private EntityManager emSci;
	
	public void setDAO(RELCooperativaDAO dao) {
		this.dao=dao;
	}
	
	
	/**
	 * Forwards the id as received, without checking for null. Whatever the DAO returns, null
	 * included, goes back to the caller.
	 */
	public RELCooperativa recuperaCooperativa(Integer idInstituicao) {
		return dao.recuperaCooperativa(idInstituicao);
	}
	
	

}
