/*
 * Stateless CRUD bean for InformacaoBACEN. It plugs its injected DAO into the inherited CRUD
 * operations through getDAO and adds no business rules of its own.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.InformacaoBACEN;
import br.com.lantevik.sci.negocio.servicos.interfaces.InformacaoBACENServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InformacaoBACENServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InformacaoBACENDao;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(InformacaoBACENServicoLocal.class)
@Remote(InformacaoBACENServicoRemote.class)
public class InformacaoBACENServicoEJB extends SCICrudServicoEJB<InformacaoBACEN> implements InformacaoBACENServicoLocal,
		InformacaoBACENServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InformacaoBACENDao informacaoBACENDao;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected InformacaoBACENDao getDAO() {
		return informacaoBACENDao;
	}

	/**
	 * The body is empty, so this duplicate check never raises an exception for any InformacaoBACEN
	 * passed to it.
	 */
	@Override
	protected void verificarDuplicidade(InformacaoBACEN objeto) throws LantevikException {
	}

}
