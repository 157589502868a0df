/*
 * Stateless EJB that exposes create, read, update and delete operations for
 * PeriodoCondicaoFiliacao through local and remote interfaces. The inherited SCICrudServicoEJB
 * logic does the work, using the DAO that getDAO returns.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.PeriodoCondicaoFiliacao;
import br.com.lantevik.sci.negocio.servicos.interfaces.PeriodoCondicaoFiliacaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.PeriodoCondicaoFiliacaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.PeriodoCondicaoFiliacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(PeriodoCondicaoFiliacaoSCIServicoLocal.class)
@Remote(PeriodoCondicaoFiliacaoSCIServicoRemote.class)
public class PeriodoCondicaoFiliacaoSCIServicoEJB extends SCICrudServicoEJB<PeriodoCondicaoFiliacao> implements
		PeriodoCondicaoFiliacaoSCIServicoLocal,
		PeriodoCondicaoFiliacaoSCIServicoRemote {
	
	/**
	 * The DAO is injected through the Dao annotation by SCIDaoFactory and bound to the emSci
	 * persistence unit. setDAO can replace it directly.
	 */
	@Dao(entityManager="emSci", fabrica=SCIDaoFactory.class)
	private PeriodoCondicaoFiliacaoDAO dao;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	@Override
	protected PeriodoCondicaoFiliacaoDAO getDAO() {
		return dao;
	}
	
	public void setDAO(PeriodoCondicaoFiliacaoDAO dao) {
		this.dao = dao;
	}

	/**
	 * The override has an empty body, so this service adds no duplicate check of its own for this
	 * entity.
	 */
	@Override
	protected void verificarDuplicidade(PeriodoCondicaoFiliacao objeto)
			throws LantevikException {
		
	}
}
