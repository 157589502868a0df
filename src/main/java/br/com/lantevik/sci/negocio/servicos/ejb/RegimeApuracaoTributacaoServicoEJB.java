/*
 * Stateless CRUD service for RegimeApuracaoTributacao records. All insert, update, delete and
 * search behaviour comes from SCICrudServicoEJB; this class only plugs in the DAO injected for the
 * emSci unit through getDAO. Its duplicate check does nothing, so it places no uniqueness rule of
 * its own on the records.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.RegimeApuracaoTributacao;
import br.com.lantevik.sci.negocio.servicos.interfaces.RegimeApuracaoTributacaoServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.RegimeApuracaoTributacaoServicoRemote;
import br.com.lantevik.sci.persistencia.dao.RegimeApuracaoTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * It adds no public methods of its own; the local and remote interfaces are served by the
 * inherited CRUD methods.
 */
@Stateless
@Local(RegimeApuracaoTributacaoServicoLocal.class)
@Remote(RegimeApuracaoTributacaoServicoRemote.class)
public class RegimeApuracaoTributacaoServicoEJB 
extends SCICrudServicoEJB<RegimeApuracaoTributacao> 
implements RegimeApuracaoTributacaoServicoLocal, RegimeApuracaoTributacaoServicoRemote{
	
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private RegimeApuracaoTributacaoDAO regimeApuracaoTributacaoDAO;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * The base class performs its persistence work through the DAO returned here.
	 */
	@Override
	protected SciCrudDAOIF<RegimeApuracaoTributacao> getDAO() {
		return regimeApuracaoTributacaoDAO;
	}

	@Override
	protected void verificarDuplicidade(RegimeApuracaoTributacao objeto) throws LantevikException {
		// sem verificacao de duplicidade
	}
	
	

}
