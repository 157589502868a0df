/*
 * Stateless EJB that gives plain CRUD access to unit situations. getDAO supplies the "emSci" DAO
 * to the generic base service, and the duplicate check is left empty. As a result, inserts and
 * updates reach the DAO with no extra rule added at this level.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.SituacaoUnidade;
import br.com.lantevik.sci.negocio.servicos.interfaces.SituacaoUnidadeSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.SituacaoUnidadeSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.SituacaoUnidadeDAO;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(SituacaoUnidadeSCIServicoLocal.class)
@Remote(SituacaoUnidadeSCIServicoRemote.class)
public class SituacaoUnidadeSCIServicoEJB extends SCICrudServicoEJB<SituacaoUnidade> implements SituacaoUnidadeSCIServicoLocal, SituacaoUnidadeSCIServicoRemote {
	
	@Dao(fabrica = SCIDaoFactory.class, entityManager = "emSci")
	private SituacaoUnidadeDAO dao;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;
	
	@Override
	protected void verificarDuplicidade(SituacaoUnidade objeto) throws LantevikException {
	}

	@Override
	protected SciCrudDAOIF<SituacaoUnidade> getDAO() {
		return this.dao;
	}
	

	
}
