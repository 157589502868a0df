package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCREProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.HierarquiaCREProxyServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.HierarquiaCREProxyServicoRemote;
import br.com.lantevik.sci.persistencia.dao.HierarquiaCREProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(HierarquiaCREProxyServicoLocal.class)
@Remote(HierarquiaCREProxyServicoRemote.class)
/**
 * Classe de ServiceEJB da classe Proxy de Hierarquia CRE
 * 
 */
public class HierarquiaCREProxyServicoEJB  extends SCIServicoEJB  implements HierarquiaCREProxyServicoLocal, HierarquiaCREProxyServicoRemote	{

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private HierarquiaCREProxyDAO dao;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	public List<HierarquiaCREProxy> listarCentraisHierarquiaCRE() {
		return dao.listarCentraisHierarquiaCRE();
	}
	
	/**
	 * Dados Hierarquia das Centrais de uma instituição responsável
	 * @param idInstituicaoResp id da instituição responsável
	 * @return	Dados Hierarquia das Centrais
	 */
	public List<HierarquiaCREProxy> listarCentraisHierarquiaCRE(Integer idInstituicaoResp) {
		return dao.listarCentraisHierarquiaCRE(idInstituicaoResp);
	}
	
	/**
	 * Dados Hierarquia Singulares de uma Central
	 * @param idInstituicaoResp id da Central
	 * @return	Dados Hierarquia Singulares de uma Central
	 */
	public List<HierarquiaCREProxy> listarSingularesHierarquiaCRE(Integer idInstituicaoResp) {
		return dao.listarSingularesHierarquiaCRE(idInstituicaoResp);
	}
	
}
