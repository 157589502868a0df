/*
 * Stateless EJB that offers CRUD for PeriodoApuracaoTributacao records through the shared
 * SCICrudServicoEJB base, which reaches persistence via getDAO returning the DAO injected for the
 * emSci unit.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.PeriodoApuracaoTributacao;
import br.com.lantevik.sci.negocio.servicos.interfaces.PeriodoApuracaoTributacaoServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.PeriodoApuracaoTributacaoServicoRemote;
import br.com.lantevik.sci.persistencia.dao.PeriodoApuracaoTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(PeriodoApuracaoTributacaoServicoLocal.class)
@Remote(PeriodoApuracaoTributacaoServicoRemote.class)
public class PeriodoApuracaoTributacaoServicoEJB extends SCICrudServicoEJB<PeriodoApuracaoTributacao>
		implements PeriodoApuracaoTributacaoServicoLocal, PeriodoApuracaoTributacaoServicoRemote {

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private PeriodoApuracaoTributacaoDAO periodoApuracaoTributacaoDAO;

	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	@Override
	protected SciCrudDAOIF<PeriodoApuracaoTributacao> getDAO() {
		return periodoApuracaoTributacaoDAO;
	}

	/**
	 * Overrides the base hook with an empty body, so this service raises no duplicate error of its
	 * own.
	 */
	@Override
	protected void verificarDuplicidade(PeriodoApuracaoTributacao objeto) throws LantevikException {	}

}
