/*
 * Stateless EJB that gives CRUD access to institution situations through the generic base service,
 * fed by the DAO that getDAO returns. It adds one lookup that finds a situation by its description
 * string, passing the text straight to the DAO without any change.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.SituacaoInstituicao;
import br.com.lantevik.sci.negocio.servicos.interfaces.SituacaoInstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.SituacaoInstituicaoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.SituacaoInstituicaoDAO;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(SituacaoInstituicaoSCIServicoLocal.class)
@Remote(SituacaoInstituicaoSCIServicoRemote.class)
public class SituacaoInstituicaoSCIServicoEJB extends SCICrudServicoEJB<SituacaoInstituicao> implements SituacaoInstituicaoSCIServicoLocal, SituacaoInstituicaoSCIServicoRemote {

	@Dao(fabrica = SCIDaoFactory.class, entityManager = "emSci")
	private SituacaoInstituicaoDAO dao;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * Empty body, so the base service gets no duplicate rejection for this entity.
	 */
	@Override
	protected void verificarDuplicidade(SituacaoInstituicao objeto) throws LantevikException {
	}

	@Override
	protected SciCrudDAOIF<SituacaoInstituicao> getDAO() {
		return this.dao;
	}
	
	/**
	 * Passes the description to the DAO as given. No check for null or blank text happens here.
	 */
	public SituacaoInstituicao obterSituacaoInstituicao(String descricao){
		return dao.obterSituacaoInstituicao(descricao);
	}
}
