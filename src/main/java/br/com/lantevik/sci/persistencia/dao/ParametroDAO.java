/*
 * Extends the CRUD contract for Parametro with a count that takes a whole Parametro and a lookup
 * by String.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.Parametro;

public interface ParametroDAO extends SciCrudDAOIF<Parametro> {

    /**
     * Returns a Long count.
     */
    public Long verificarQuantosNomeParametro(Parametro paremetro);
    
    public Parametro buscarParametro(String parametro);

}
