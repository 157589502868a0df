/*
 * Declares a parameterless void routine and a single InstituicaoProxy lookup, and does not extend
 * SciCrudDAOIF.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;

public interface CooperativaRotinaUpdateDAO {

	void updateIdsCooperativaRotina();
	
	InstituicaoProxy recuperaInstituicaoLegado(Integer idSingular_CA);
}
