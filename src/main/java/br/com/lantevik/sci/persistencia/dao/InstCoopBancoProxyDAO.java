/*
 * Declares one search that takes an InstCoopBancoProxy instance as its filter.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.InstCoopBancoProxy;

import java.util.List;

public interface InstCoopBancoProxyDAO {

	List<InstCoopBancoProxy> pesquisarInstCoopBancoProxy(InstCoopBancoProxy filtro);

}
