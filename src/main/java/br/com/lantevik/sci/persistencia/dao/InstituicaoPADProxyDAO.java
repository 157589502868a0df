/*
 * Declares a single no-argument query returning a list of InstituicaoPADProxy.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.InstituicaoPADProxy;

import java.util.List;

public interface InstituicaoPADProxyDAO {

	public List<InstituicaoPADProxy> listarInstituicaoPAD();

}
