/*
 * Declares two InstituicaoCooperativaSCIProxy listings, one by a list of institution ids and one
 * by a FiltroInstituicaoCooperativaProxy, without a SciCrudDAOIF base.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoCooperativaSCIProxy;

import java.util.List;

public interface InstituicaoCooperativaProxyDAO {

	List<InstituicaoCooperativaSCIProxy> listarInstituicaoCooperativaProxyPorIds(List<Integer> idsInstituicao);

	List<InstituicaoCooperativaSCIProxy> listarInstituicaoCooperativaProxy(FiltroInstituicaoCooperativaProxy filtro);

}
