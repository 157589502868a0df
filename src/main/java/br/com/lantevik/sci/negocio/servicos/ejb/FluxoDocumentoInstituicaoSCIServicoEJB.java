/*
 * Stateless EJB, exposed through local and remote interfaces, that serves
 * FluxoDocumentoInstituicao persistence through the operations inherited from SCICrudServicoEJB.
 * The base class obtains its DAO from getDAO, which returns the DAO injected by SCIDaoFactory over
 * the emSci persistence unit. The base class also calls verificarDuplicidade, which here accepts
 * every object.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.FluxoDocumentoInstituicao;
import br.com.lantevik.sci.negocio.servicos.interfaces.FluxoDocumentoInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.FluxoDocumentoInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.FluxoDocumentoInstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * O serviço FluxoDocumentoInstituicaoSCIServico obedece aos requisitos
 * definidos por tal interface.
 * 
 */
@Stateless
@Local(FluxoDocumentoInstituicaoSCIServicoLocal.class)
@Remote(FluxoDocumentoInstituicaoSCIServicoRemote.class)
public class FluxoDocumentoInstituicaoSCIServicoEJB extends
		SCICrudServicoEJB<FluxoDocumentoInstituicao> implements
		FluxoDocumentoInstituicaoSCIServicoLocal,
		FluxoDocumentoInstituicaoSCIServicoRemote {

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private FluxoDocumentoInstituicaoDAO fluxoDocumentoInstituicaoDAO;

	@Override
	protected FluxoDocumentoInstituicaoDAO getDAO() {
		return fluxoDocumentoInstituicaoDAO;
	}

	/**
	 * Empty body: no duplicate check is made, so this service rejects no object as a duplicate.
	 */
	@Override
	protected void verificarDuplicidade(FluxoDocumentoInstituicao objeto)
			throws LantevikException {
	}
}
