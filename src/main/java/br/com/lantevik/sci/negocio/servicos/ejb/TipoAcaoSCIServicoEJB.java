/*
 * Stateless service for action types. Generic CRUD comes from SCICrudServicoEJB, and
 * recuperarCodAcao looks up the action type for an operation through the same DAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.TipoAcao;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoAcaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoAcaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.TipoAcaoDAO;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Servicos para cadastros de Tipo de Acao.
 */
@Stateless
@Local(TipoAcaoSCIServicoLocal.class)
@Remote(TipoAcaoSCIServicoRemote.class)
public class TipoAcaoSCIServicoEJB extends SCICrudServicoEJB<TipoAcao> implements TipoAcaoSCIServicoLocal,
		TipoAcaoSCIServicoRemote {

	private static final String ENTITY_MANAGER = "emSci";

	@Dao(entityManager = ENTITY_MANAGER, fabrica = SCIDaoFactory.class)
	private TipoAcaoDAO dao;

	@PersistenceContext(unitName = ENTITY_MANAGER)
	private EntityManager emSci;

	/**
	 * Returns the concrete TipoAcaoDAO rather than the generic interface, which lets
	 * recuperarCodAcao call the DAO-specific lookup without a cast.
	 */
	@Override
	protected TipoAcaoDAO getDAO() {
		return dao;
	}

	@Override
	protected void verificarDuplicidade(TipoAcao objeto) throws LantevikException {
		// TODO nao tem validacao para isso
	}

	@Override
	public TipoAcao recuperarCodAcao(EnumOperacao op) {
		return getDAO().recuperarCodAcao(op);
	}
}
