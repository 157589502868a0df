/*
 * Exposes create, read, update and delete operations for DetalheTributacao as a stateless bean by
 * handing the inherited CRUD base a DAO bound to the emSci persistence unit, and it accepts every
 * object without a duplicate check.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.DetalheTributacao;
import br.com.lantevik.sci.negocio.servicos.interfaces.DetalheTributacaoServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.DetalheTributacaoServicoRemote;
import br.com.lantevik.sci.persistencia.dao.DetalheTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Servico de crud de DetalheTributacao.
 */
@Stateless
@Local(DetalheTributacaoServicoLocal.class)
@Remote(DetalheTributacaoServicoRemote.class)
public class DetalheTributacaoServicoEJB extends SCICrudServicoEJB<DetalheTributacao> implements DetalheTributacaoServicoLocal,
    DetalheTributacaoServicoRemote {
  /**
   * Built by SCIDaoFactory for the emSci unit; it is the only DAO this bean exposes.
   */
  @Dao(
      entityManager = "emSci",
      fabrica = SCIDaoFactory.class)
  private DetalheTributacaoDAO detalheTributacaoDAO;

  @PersistenceContext(
      unitName = "emSci")
  private EntityManager emSci;

  /**
   * Widens nothing: the concrete DetalheTributacaoDAO is returned through the generic SciCrudDAOIF
   * type the base class declares.
   */
  @Override
  protected SciCrudDAOIF<DetalheTributacao> getDAO() {
    // Stays null until the container performs the @Dao injection, so this must not be called from
    // a constructor.
    return this.detalheTributacaoDAO;
  }

  /**
   * Nenhuma verificacao de duplicidade e feita.
   * 
   * @see br.com.lantevik.sci.negocio.servicos.ejb.SCICrudServicoEJB#verificarDuplicidade
   *      (java.lang.Object)
   */
  @Override
  protected void verificarDuplicidade(DetalheTributacao objeto) throws LantevikException {
  }

}
