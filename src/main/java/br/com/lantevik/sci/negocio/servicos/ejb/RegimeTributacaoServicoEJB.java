/*
 * Stateless CRUD service for RegimeTributacao records. The inherited SCICrudServicoEJB methods do
 * the work through the DAO returned by getDAO. That DAO is injected for the emSci unit and can be
 * swapped with setDAO. The duplicate check is empty, so no uniqueness rule is added on top of the
 * base behaviour.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.RegimeTributacao;
import br.com.lantevik.sci.negocio.servicos.interfaces.RegimeTributacaoServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.RegimeTributacaoServicoRemote;
import br.com.lantevik.sci.persistencia.dao.RegimeTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * It declares no business methods; clients reach the inherited CRUD operations through the local
 * and remote interfaces.
 */
@Stateless
@Local(RegimeTributacaoServicoLocal.class)
@Remote(RegimeTributacaoServicoRemote.class)
public class RegimeTributacaoServicoEJB extends SCICrudServicoEJB<RegimeTributacao> 
implements RegimeTributacaoServicoLocal, RegimeTributacaoServicoRemote{
	
	/**
	 * Built by SCIDaoFactory for the emSci unit. It is what getDAO gives the base class unless
	 * setDAO replaces it.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private RegimeTributacaoDAO regimeTributacaoDAO;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<RegimeTributacao> getDAO() {
		return regimeTributacaoDAO;
	}
	
	/**
	 * After this call, every inherited CRUD operation uses the DAO passed here instead of the
	 * injected one.
	 */
	public void setDAO(RegimeTributacaoDAO regimeTributacaoDAO) {
		this.regimeTributacaoDAO = regimeTributacaoDAO;
	}

	@Override
	protected void verificarDuplicidade(RegimeTributacao objeto) throws LantevikException {
		// sem verificacao de duplicidade
	}
	
}
