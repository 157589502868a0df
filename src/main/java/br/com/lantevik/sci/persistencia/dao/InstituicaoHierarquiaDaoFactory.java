/*
 * Holds one shared factory, created on first use. On each call it hands out a fresh
 * InstituicaoHierarquiaDaoImpl typed as InstituicaoHierarquiaDAO.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.persistencia.dao.LantevikDaoFactory;
import br.com.lantevik.sci.persistencia.dao.impl.InstituicaoHierarquiaDaoImpl;

public final class InstituicaoHierarquiaDaoFactory extends LantevikDaoFactory {
    private static InstituicaoHierarquiaDaoFactory instancia;
    
    private InstituicaoHierarquiaDaoFactory() {
        
    }

    /**
     * Builds the instance on the first call and returns that same instance on later calls; the
     * private constructor leaves this as the only way to obtain one.
     */
    public static InstituicaoHierarquiaDaoFactory getInstance() {
        if ( instancia == null ) {
            instancia = new InstituicaoHierarquiaDaoFactory();
        }
        return instancia;
    }
    
    /**
     * Builds a new implementation on every call, so callers don't share DAO instances through the
     * factory.
     */
    public InstituicaoHierarquiaDAO criarInstituicaoHierarquiaDAO() {
        return new InstituicaoHierarquiaDaoImpl();
    }

}
