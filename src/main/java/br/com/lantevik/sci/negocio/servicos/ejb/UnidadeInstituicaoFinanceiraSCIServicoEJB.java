/*
 * Stateless bean with local and remote views over UnidadeInstFinanceira. getDAO hands the injected
 * DAO to the inherited CRUD base, which does the actual persistence. pesquisaCooperativasPacs
 * passes straight through to that same DAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.dto.UnidadeInstituicaoFinanceiraDTO;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoFinanceiraSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoFinanceiraSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.UnidadeInstituicaoFinanceiraDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Second service over UnidadeInstFinanceira: the plain CRUD plus the cooperatives and PACs
 * listing as DTOs.
 */
@Stateless
@Local(UnidadeInstituicaoFinanceiraSCIServicoLocal.class)
@Remote(UnidadeInstituicaoFinanceiraSCIServicoRemote.class)
public class UnidadeInstituicaoFinanceiraSCIServicoEJB extends SCICrudServicoEJB<UnidadeInstFinanceira> implements
		UnidadeInstituicaoFinanceiraSCIServicoLocal, UnidadeInstituicaoFinanceiraSCIServicoRemote {

	/**
	 * DAO created by SCIDaoFactory on the emSci unit; it is the only data access this class uses.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private UnidadeInstituicaoFinanceiraDAO unidadeInstituicaoFinanceiraDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * Supplies the DAO that the SCICrudServicoEJB base uses for the plain CRUD operations.
	 */
	@Override
	protected SciCrudDAOIF<UnidadeInstFinanceira> getDAO() {
		return unidadeInstituicaoFinanceiraDAO;
	}

	/**
	 * Empty, as in UnidadeInstFinanceiraSCIServicoEJB over the same entity: the composite key
	 * identifies the record.
	 */
	@Override
	protected void verificarDuplicidade(UnidadeInstFinanceira objeto) throws LantevikException {
	}

	/**
	 * {@inheritDoc}
	 */
	public List<UnidadeInstituicaoFinanceiraDTO> pesquisaCooperativasPacs() throws LantevikException {
		// Delegates directly to the DAO, which builds the DTO list; nothing is filtered or changed
		// here.
		return unidadeInstituicaoFinanceiraDAO.pesquisaCooperativasPacs();
	}
}
