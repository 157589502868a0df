/*
 * Stateless EJB for ParalizacaoBACEN records that plugs its DAO into the SCICrudServicoEJB base.
 * getDAO returns the concrete ParalizacaoBACENDao type, so listarParalizacoesPorInformacaoBACEN
 * can call that DAO's own query through getDAO without a cast. verificarDuplicidade has an empty
 * body, so no duplicate check applies to these records.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.ParalizacaoBACEN;
import br.com.lantevik.sci.negocio.servicos.interfaces.ParalizacaoBACENServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.ParalizacaoBACENServicoRemote;
import br.com.lantevik.sci.persistencia.dao.ParalizacaoBACENDao;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Implementação da EJB da entidade {@link ParalizacaoBACEN}, exposta pelas
 * interfaces remota e local.
 * 
 */
@Stateless
@Local(ParalizacaoBACENServicoLocal.class)
@Remote(ParalizacaoBACENServicoRemote.class)
public class ParalizacaoBACENServicoEJB extends SCICrudServicoEJB<ParalizacaoBACEN> implements ParalizacaoBACENServicoLocal,
		ParalizacaoBACENServicoRemote {

	/** A paralizacao BACEN dao. */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private ParalizacaoBACENDao paralizacaoBACENDao;

	/** O em sci. */
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ParalizacaoBACENDao getDAO() {
		// The covariant return type narrows the base class's DAO type to ParalizacaoBACENDao.
		return paralizacaoBACENDao;
	}

	/**
	 * @param paralizacaoBACENDao
	 *            the paralizacaoBACENDao to set
	 */
	public void setDAO(ParalizacaoBACENDao paralizacaoBACENDao) {
		// Lets the injected DAO be replaced; getDAO and the listing method then use the new one.
		this.paralizacaoBACENDao = paralizacaoBACENDao;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	protected void verificarDuplicidade(ParalizacaoBACEN objeto) throws LantevikException {
	}

	@Override
	public List<ParalizacaoBACEN> listarParalizacoesPorInformacaoBACEN(Integer aIdInformacaoBacen) {
		// Delegates straight to the DAO with the given id and adds no checks of its own.
		return getDAO().listarParalizacoesPorInformacaoBACEN(aIdInformacaoBacen);
	}
}
