package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.ComposicaoAgrupamento;
import br.com.lantevik.sci.negocio.servicos.interfaces.ComposicaoAgrupamentoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ComposicaoAgrupamentoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.ComposicaoAgrupamentoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * CRUD service for the composições of the agrupamentos, with listings by agrupamento and by
 * conglomerado.
 */
@Stateless
@Local(ComposicaoAgrupamentoSCIServicoLocal.class)
@Remote(ComposicaoAgrupamentoSCIServicoRemote.class)
public class ComposicaoAgrupamentoSCIServicoEJB extends SCICrudServicoEJB<ComposicaoAgrupamento> implements
		ComposicaoAgrupamentoSCIServicoLocal, ComposicaoAgrupamentoSCIServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private ComposicaoAgrupamentoDAO composicaoAgrupamentoDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<ComposicaoAgrupamento> getDAO() {
		// Supplies the DAO for the inherited CRUD operations.
		return composicaoAgrupamentoDAO;
	}

	/**
	 * Empty, as for the composições of conglomerados: the key is the pair agrupamento and
	 * conglomerado itself, so a repeated pair is refused by the database.
	 */
	@Override
	protected void verificarDuplicidade(ComposicaoAgrupamento objeto) throws LantevikException {
	}

	/**
	 * {@inheritDoc}
	 */
	public List<ComposicaoAgrupamento> listarComposicoesAgrupamento(Integer idAgrupamento) {
		// Plain pass-through to the DAO, with no check on the id.
		return composicaoAgrupamentoDAO.listarComposicoesAgrupamento(idAgrupamento);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<ComposicaoAgrupamento> listarAgrupamentoPorConglomerado(Integer idConglomerado) {
		// Plain pass-through to the DAO, with no check on the id.
		return composicaoAgrupamentoDAO.listarAgrupamentoPorConglomerado(idConglomerado);
	}
}
