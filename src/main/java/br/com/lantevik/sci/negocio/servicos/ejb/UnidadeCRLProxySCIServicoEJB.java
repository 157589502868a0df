/*
 * Stateless read-only service, exposed through local and remote interfaces, that lists the CRL
 * unit proxies. It keeps no state of its own beyond a DAO that the @Dao annotation injects for the
 * emSci persistence unit, produced by SCIDaoFactory.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.UnidadeCRLProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeCRLProxySCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeCRLProxySCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.UnidadeCRLProxyDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeCRLProxySCIServicoLocal
 */
@Stateless
@Local(UnidadeCRLProxySCIServicoLocal.class)
@Remote(UnidadeCRLProxySCIServicoRemote.class)
public class UnidadeCRLProxySCIServicoEJB extends SCIServicoEJB implements UnidadeCRLProxySCIServicoLocal, UnidadeCRLProxySCIServicoRemote{

	/**
	 * Instância do DAO para o EntityManager SCI.
	 */
	@Dao(entityManager = "emSci",fabrica = SCIDaoFactory.class)
	private UnidadeCRLProxyDAO dao;

	/**
	 * Contrato de entidades JPA para a unidade de persistência SCI.
	 */
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/** {@inheritDoc} */
	@Override
	public List<UnidadeCRLProxy> listarUnidadeCRLProxy(){
		// Takes no filter: the full list comes back from the DAO as it is, with no checks or
		// changes made here.
		return dao.listarUnidadeCRLProxy();
	}

}
