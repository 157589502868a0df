/*
 * Declares one parameterless listing of InfInstituicaoMDBProxy, with no SciCrudDAOIF base.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.InfInstituicaoMDBProxy;

import java.util.List;

public interface InfInstituicaoMDBProxyDAO {

	List<InfInstituicaoMDBProxy> listarInfInstituicaoMDB();

}
