/*
 * Exposes the standard CRUD service for institution phone numbers as a stateless bean with local
 * and remote views. All operations come from SCICrudServicoEJB, which reaches the database through
 * the DAO returned by getDAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.TelefoneInstituicao;
import br.com.lantevik.sci.negocio.servicos.interfaces.TelefoneInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TelefoneInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TelefoneInstituicaoDAO;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TelefoneInstituicaoSCIServicoLocal.class)
@Remote(TelefoneInstituicaoSCIServicoRemote.class)
public class TelefoneInstituicaoSCIServicoEJB extends SCICrudServicoEJB<TelefoneInstituicao> implements
		TelefoneInstituicaoSCIServicoLocal, TelefoneInstituicaoSCIServicoRemote {
	
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private TelefoneInstituicaoDAO telefoneInstituicaoDAO;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<TelefoneInstituicao> getDAO() {
		return telefoneInstituicaoDAO;
	}

	@Override
	protected void verificarDuplicidade(TelefoneInstituicao objeto) throws LantevikException {
		// TODO Verificação de dados duplicados não é aqui.
	}

}
