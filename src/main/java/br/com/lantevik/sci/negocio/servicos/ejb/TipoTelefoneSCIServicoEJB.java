/*
 * Stateless service for TipoTelefone records, exposed through local and remote interfaces and
 * built on SCICrudServicoEJB. It supplies the injected TipoTelefoneDAO as its DAO and lists
 * TipoTelefone records through it, and setDAO lets a caller replace that DAO.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoTelefoneSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.TipoTelefoneSCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.persistencia.dao.TipoTelefoneDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(TipoTelefoneSCIServicoLocal.class)
@Remote(TipoTelefoneSCIServicoRemote.class)
public class TipoTelefoneSCIServicoEJB extends SCICrudServicoEJB<TipoTelefone> implements
		TipoTelefoneSCIServicoLocal, TipoTelefoneSCIServicoRemote {
    
    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private TipoTelefoneDAO tipoTelefoneDAO;
    
    @PersistenceContext(unitName="emSci")
    private EntityManager emSci;

    @Override
    protected SciCrudDAOIF<TipoTelefone> getDAO() {
	return tipoTelefoneDAO;
    }

    public void setDAO(TipoTelefoneDAO tipoTelefoneDAO) {
	this.tipoTelefoneDAO = tipoTelefoneDAO;
    }

    /**
     * Empty body, so this override rejects no TipoTelefone as a duplicate.
     */
    @Override
    protected void verificarDuplicidade(TipoTelefone objeto) throws LantevikException {
    	
    }

    /**
     * Takes no filter, so the DAO alone decides which records come back.
     */
    public List<TipoTelefone> listarTipoTelefone() throws LantevikException {
	return tipoTelefoneDAO.listarTipoTelefone();
    }
    
    
}
