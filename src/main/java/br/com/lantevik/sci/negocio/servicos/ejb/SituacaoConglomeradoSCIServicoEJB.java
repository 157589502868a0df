/*
 * Stateless EJB, reachable through both a local and a remote interface, that provides CRUD for
 * conglomerate situations only through the inherited SCI base. It adds no methods of its own: it
 * exposes the injected DAO through getDAO and accepts every object in the duplicate check.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.SituacaoConglomerado;
import br.com.lantevik.sci.negocio.servicos.interfaces.SituacaoConglomeradoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.SituacaoConglomeradoSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.SituacaoConglomeradoDAO;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(value = SituacaoConglomeradoSCIServicoLocal.class)
@Remote(value = SituacaoConglomeradoSCIServicoRemote.class)
public class SituacaoConglomeradoSCIServicoEJB
        extends SCICrudServicoEJB<SituacaoConglomerado>
        implements SituacaoConglomeradoSCIServicoLocal, SituacaoConglomeradoSCIServicoRemote {

    /**
     * The DAO is built by SCIDaoFactory over the "emSci" entity manager and is the only one getDAO
     * returns.
     */
    @Dao(fabrica = SCIDaoFactory.class, entityManager = "emSci")
    private SituacaoConglomeradoDAO dao;

    @PersistenceContext(unitName="emSci")
    private EntityManager emSci;

    @Override
    protected SciCrudDAOIF<SituacaoConglomerado> getDAO() {
        return dao;
    }


    @Override
    protected void verificarDuplicidade(SituacaoConglomerado objeto)
            throws LantevikException {
        // Não há validações de duplicidade para esse caso
    }
}
