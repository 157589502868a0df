/*
 * Adds to the SCI list-based CRUD contract for SessaoMista a listing filtered by cooperative
 * institution id.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.entidades.SessaoMista;

import java.util.List;

public interface SessaoMistaDAO extends SciCrudDAOIF<SessaoMista> {

	/**
	 * @param idInstituicaoCoop
	 * 
	 * @return List<SessaoMista>
	 */
	public List<SessaoMista> listarSessaoMistaPorInstituicaoCoop(Integer idInstituicaoCoop);
	

}
