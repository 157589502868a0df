/*
 * Declares tree queries that return ConglomeradoProxy lists. It does not extend SciCrudDAOIF, so
 * it declares no create, update or delete operations.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.ConglomeradoProxy;

import java.util.List;

public interface ConglomeradoProxyDAO {

	/**
	 * Takes both a central id and a singular id.
	 */
	List<ConglomeradoProxy> listarArvoreCooperativaSingular(Integer idCentral, Integer idSingular);

	List<ConglomeradoProxy> listarArvoreCooperativaCentral(Integer idCentral);

	List<ConglomeradoProxy> listarArvoreCooperativa(Integer idCooperativa);

	List<ConglomeradoProxy> listarArvoreSicoob(Integer idInstituicao);

	List<ConglomeradoProxy> listarArvoreLantevik(Integer idInstituicao);

	List<ConglomeradoProxy> listarConglomeradoConfederacao(Integer idInstituicao);
}
