/*
 * Stateless EJB, exposed through local and remote interfaces, that maintains
 * FormaPagamentoTributacao records through the CRUD operations inherited from SCICrudServicoEJB.
 * The base class reads its DAO from getDAO. That DAO comes from a field that SCIDaoFactory injects
 * over the emSci unit, or that setDA replaces. The base class also calls verificarDuplicidade,
 * which here never rejects an object.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.FormaPagamentoTributacao;
import br.com.lantevik.sci.negocio.servicos.interfaces.FormaPagamentoTributacaoServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.FormaPagamentoTributacaoServicoRemote;
import br.com.lantevik.sci.persistencia.dao.FormaPagamentoTributacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Classe responsável pela implementação dos seviços relacionados a entidades
 * da {@link FormaPagamentoTributacao}.
 * 
 */
@Stateless
@Local(FormaPagamentoTributacaoServicoLocal.class)
@Remote(FormaPagamentoTributacaoServicoRemote.class)
public class FormaPagamentoTributacaoServicoEJB extends
	SCICrudServicoEJB<FormaPagamentoTributacao> implements
	FormaPagamentoTributacaoServicoLocal, FormaPagamentoTributacaoServicoRemote {
    
    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private FormaPagamentoTributacaoDAO formaPagamentoTributacaoDAO;
    
    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;
    
    @Override
    protected SciCrudDAOIF<FormaPagamentoTributacao> getDAO() {
	return formaPagamentoTributacaoDAO;
    }

    /**
     * Replaces the injected DAO; getDAO reads the field on each call, so later operations use the
     * DAO set here.
     */
    public void setDA(FormaPagamentoTributacaoDAO formaPagamentoTributacaoDAO) {
	this.formaPagamentoTributacaoDAO = formaPagamentoTributacaoDAO;
    }

    /**
     * Left empty, so this service rejects no object as a duplicate.
     */
    @Override
    protected void verificarDuplicidade(FormaPagamentoTributacao objeto)
	    throws LantevikException {
    }
}
