/*
 * Declares one listing of InfCooperativaSPBProxy filtered by a single String.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.InfCooperativaSPBProxy;

import java.util.List;

public interface InfCooperativaSPBProxyDAO {

	List<InfCooperativaSPBProxy> listarInfCooperativaSPB(String filtro);

}
