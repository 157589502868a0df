/*
 * Stateless EJB that answers searches for InstCoopBancoProxy records by handing an example object
 * to its DAO and returning the DAO's list unchanged.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.InstCoopBancoProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstCoopBancoProxySCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstCoopBancoProxySCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InstCoopBancoProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(InstCoopBancoProxySCIServicoLocal.class)
@Remote(InstCoopBancoProxySCIServicoRemote.class)
public class InstCoopBancoProxySCIServicoEJB extends SCIServicoEJB implements InstCoopBancoProxySCIServicoLocal, InstCoopBancoProxySCIServicoRemote {
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InstCoopBancoProxyDAO dao;
	
	@PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

	public InstCoopBancoProxySCIServicoEJB() {
		super();
	}
	
	/**
	 * Replaces the DAO supplied by the annotation; every later search uses the DAO that was set
	 * last.
	 */
	public void setDAO(InstCoopBancoProxyDAO instInstituicaoFinanceiraDAO) {
		this.dao = instInstituicaoFinanceiraDAO;
	}
	
	/**
	 * Leaves the whole search, including any handling of a null inst, to the DAO; a null dao field
	 * ends in a NullPointerException.
	 */
	public List<InstCoopBancoProxy> pesquisarInstCoopBancoProxy(InstCoopBancoProxy inst) {
		return dao.pesquisarInstCoopBancoProxy(inst);
	}
}
