/*
 * Stateless bean that returns the InfInstituicaoMDBProxy rows its DAO lists, taking no parameters
 * and applying no processing to the result.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.InfInstituicaoMDBProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.InfInstituicaoMDBProxySCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InfInstituicaoMDBProxySCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InfInstituicaoMDBProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(InfInstituicaoMDBProxySCIServicoLocal.class)
@Remote(InfInstituicaoMDBProxySCIServicoRemote.class)
public class InfInstituicaoMDBProxySCIServicoEJB extends SCIServicoEJB implements InfInstituicaoMDBProxySCIServicoLocal,
		InfInstituicaoMDBProxySCIServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InfInstituicaoMDBProxyDAO dao;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	public void setDAO(InfInstituicaoMDBProxyDAO dao) {
		this.dao = dao;
	}

	@Override
	public List<InfInstituicaoMDBProxy> listarInfInstituicaoMDB() {
		return this.dao.listarInfInstituicaoMDB();
	}

}
