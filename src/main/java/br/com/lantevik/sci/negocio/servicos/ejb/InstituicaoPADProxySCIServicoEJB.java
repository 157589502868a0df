/*
 * Stateless EJB that lists InstituicaoPADProxy records by returning its DAO's result unchanged.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.InstituicaoPADProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoPADProxySCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoPADProxySCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InstituicaoPADProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(InstituicaoPADProxySCIServicoLocal.class)
@Remote(InstituicaoPADProxySCIServicoRemote.class)
public class InstituicaoPADProxySCIServicoEJB extends SCIServicoEJB implements InstituicaoPADProxySCIServicoLocal, InstituicaoPADProxySCIServicoRemote {

	/**
	 * Filled from the annotation, which names the emSci unit and SCIDaoFactory; this class has no
	 * setter, so the annotation is the DAO's only source.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InstituicaoPADProxyDAO dao;
	
	@PersistenceContext(unitName = "emSci")
    private EntityManager emSci;
	
	/**
	 * Takes no filter and carries no transaction attribute; any ordering or filtering is done by
	 * the DAO.
	 */
	public List<InstituicaoPADProxy> listarInstituicaoPAD() {
		return dao.listarInstituicaoPAD();
	}
}
