/*
 * Stateless service for TipoTributacaoFederal records, exposed through local and remote interfaces
 * and built on SCICrudServicoEJB. It only supplies the injected TipoTributacaoFederalDAO through
 * getDAO and an empty duplicate check. Unlike the other services in this package, it has no
 * setDAO, so the DAO comes from the @Dao injection alone.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.TipoTributacaoFederal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoTributacaoFederalServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoTributacaoFederalServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TipoTributacaoFederalDAO;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoTributacaoFederalServicoLocal.class)
@Remote(TipoTributacaoFederalServicoRemote.class)
public class TipoTributacaoFederalServicoEJB extends SCICrudServicoEJB<TipoTributacaoFederal> implements
		TipoTributacaoFederalServicoLocal, TipoTributacaoFederalServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private TipoTributacaoFederalDAO tipoTributacaoFederalDAO;
	
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<TipoTributacaoFederal> getDAO() {
		return tipoTributacaoFederalDAO;
	}

	/**
	 * Empty body, so this override raises no duplicate error for any TipoTributacaoFederal.
	 */
	@Override
	protected void verificarDuplicidade(TipoTributacaoFederal objeto) throws LantevikException {
	}
}
