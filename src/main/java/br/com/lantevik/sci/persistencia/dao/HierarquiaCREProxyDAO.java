/*
 * Lists HierarquiaCREProxy rows without extending SciCrudDAOIF. listarCentraisHierarquiaCRE is
 * overloaded, with and without a cooperative id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.HierarquiaCREProxy;

import java.util.List;

public interface HierarquiaCREProxyDAO {

	List<HierarquiaCREProxy> listarCentraisHierarquiaCRE();

	List<HierarquiaCREProxy> listarCentraisHierarquiaCRE(Integer idCooperativa);

	List<HierarquiaCREProxy> listarSingularesHierarquiaCRE(Integer idCentral);

}
