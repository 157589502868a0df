/*
 * Stateless EJB that offers CRUD operations for InformacaoSISBR through local and remote
 * interfaces. The generic behaviour is inherited from SCICrudServicoEJB; this class supplies only
 * the DAO and the duplicate check.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.InformacaoSISBR;
import br.com.lantevik.sci.negocio.servicos.interfaces.InformacaoSISBRServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InformacaoSISBRServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InformacaoSISBRDao;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(InformacaoSISBRServicoLocal.class)
@Remote(InformacaoSISBRServicoRemote.class)
public class InformacaoSISBRServicoEJB extends SCICrudServicoEJB<InformacaoSISBR> implements InformacaoSISBRServicoLocal, InformacaoSISBRServicoRemote  {
	
	/**
	 * Filled from the annotation, which names the emSci unit and SCIDaoFactory; no code in this
	 * class assigns it.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InformacaoSISBRDao informacaoSISBRDao;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected InformacaoSISBRDao getDAO() {
		return informacaoSISBRDao;
	}

	/**
	 * Performs no check and throws nothing, so this method refuses no InformacaoSISBR as a
	 * duplicate.
	 */
	@Override
	protected void verificarDuplicidade(InformacaoSISBR objeto)
			throws LantevikException {
	}
	
	
}
