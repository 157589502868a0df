/*
 * Declares one lookup returning a single RELCooperativa for an Integer id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.RELCooperativa;

public interface RELCooperativaDAO {

    RELCooperativa recuperaCooperativa(Integer idSingular);

}
