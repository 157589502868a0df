/*
 * Stateless EJB exposing one query. listarInstituicaoConglomerado passes the responsible
 * institution's id to RELInstituicaoConglomeradoDAO and returns that DAO's list of
 * RELInstituicaoConglomerado rows as is. The DAO is injected through @Dao on the emSci unit and
 * can be replaced with setDAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.RELInstituicaoConglomerado;
import br.com.lantevik.sci.negocio.servicos.interfaces.RELInstituicaoConglomeradoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.RELInstituicaoConglomeradoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.RELInstituicaoConglomeradoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(RELInstituicaoConglomeradoSCIServicoLocal.class)
@Remote(RELInstituicaoConglomeradoSCIServicoRemote.class)
public class RELInstituicaoConglomeradoSCIServicoEJB extends SCIServicoEJB 
implements RELInstituicaoConglomeradoSCIServicoLocal, RELInstituicaoConglomeradoSCIServicoRemote {
	
	/**
	 * Built by SCIDaoFactory for the emSci unit. setDAO can replace it.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private RELInstituicaoConglomeradoDAO dao;
	@PersistenceContext(unitName = "emSci") 
	private EntityManager emSci;
	
	public void setDAO(RELInstituicaoConglomeradoDAO dao) {
		this.dao=dao;
	}
	
	
	/**
	 * The id is forwarded without validation. The list returned is exactly what the DAO returns,
	 * with no filtering, sorting or copying in this class.
	 */
	public List<RELInstituicaoConglomerado> listarInstituicaoConglomerado(Integer idInstituicaoResp) {
		return dao.listarInstituicaoConglomerado(idInstituicaoResp);
	}
	
	

}
