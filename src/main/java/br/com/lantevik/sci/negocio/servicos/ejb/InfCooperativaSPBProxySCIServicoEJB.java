/*
 * Stateless bean that returns the InfCooperativaSPBProxy rows for a cooperative number. It passes
 * the number, as a string, straight to its injected DAO, with no conversion or validation here.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.InfCooperativaSPBProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.InfCooperativaSPBProxySCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InfCooperativaSPBProxySCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InfCooperativaSPBProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(InfCooperativaSPBProxySCIServicoLocal.class)
@Remote(InfCooperativaSPBProxySCIServicoRemote.class)
public class InfCooperativaSPBProxySCIServicoEJB extends SCIServicoEJB implements InfCooperativaSPBProxySCIServicoLocal,
        InfCooperativaSPBProxySCIServicoRemote {

    @Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
    private InfCooperativaSPBProxyDAO dao;

    @PersistenceContext(unitName = "emSci")
    private EntityManager emSci;

    /**
     * The DAO's list is returned as is. Whatever the DAO yields for a null or unknown number
     * reaches the caller unchanged, since this method adds no filtering.
     */
    @Override
    public List<InfCooperativaSPBProxy> listarInfCooperativaSPB(String numCooperativa) {
        return this.dao.listarInfCooperativaSPB(numCooperativa);
    }

}
