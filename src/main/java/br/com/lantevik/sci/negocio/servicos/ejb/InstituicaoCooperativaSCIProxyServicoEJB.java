/*
 * Stateless EJB that lists InstituicaoCooperativaSCIProxy records, either for a list of ids or for
 * a filter object. It passes each request to its DAO and returns the DAO's list unchanged.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoCooperativaSCIProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoCooperativaSCIProxyServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoCooperativaSCIProxyServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InstituicaoCooperativaProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(InstituicaoCooperativaSCIProxyServicoLocal.class)
@Remote(InstituicaoCooperativaSCIProxyServicoRemote.class)
public class InstituicaoCooperativaSCIProxyServicoEJB extends SCIServicoEJB implements InstituicaoCooperativaSCIProxyServicoLocal, InstituicaoCooperativaSCIProxyServicoRemote {
	/**
	 * Filled from the annotation, which names the emSci unit and SCIDaoFactory, unless setDAO
	 * replaces it.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InstituicaoCooperativaProxyDAO instituicaoCooperativaProxyDAO;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * Replaces the DAO supplied by the annotation; both listing methods use the new one.
	 */
	public void setDAO(InstituicaoCooperativaProxyDAO instituicaoCooperativaProxyDAO) {
		this.instituicaoCooperativaProxyDAO = instituicaoCooperativaProxyDAO;
	}
	
	/**
	 * Runs with any caller transaction suspended; what an empty or null id list yields is up to
	 * the DAO.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<InstituicaoCooperativaSCIProxy> listarInstituicaoCooperativaProxyPorIds(List<Integer> aListIdInstituicao){
		return instituicaoCooperativaProxyDAO.listarInstituicaoCooperativaProxyPorIds(aListIdInstituicao);
	}
	
	/**
	 * Carries no transaction attribute, unlike the id lookup above, so it runs under the bean's
	 * default; the filter is passed on untouched.
	 */
	public List<InstituicaoCooperativaSCIProxy> listarInstituicaoCooperativaProxy(FiltroInstituicaoCooperativaProxy filtroInstituicaoCooperativaProxy) {
		return instituicaoCooperativaProxyDAO.listarInstituicaoCooperativaProxy( filtroInstituicaoCooperativaProxy );
	}
}
