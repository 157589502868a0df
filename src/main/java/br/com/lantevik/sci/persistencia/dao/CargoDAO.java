/*
 * Adds to SciCrudDAOIF Cargo creation, a lookup by a list of ids, and a listing filtered by an
 * active flag.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.Cargo;

import java.util.List;

public interface CargoDAO extends SciCrudDAOIF<Cargo> {

	Cargo incluir(Cargo cargo) throws LantevikException;

	List<Cargo> listarCargoPorIds(List<Integer> idsCargo);

	List<Cargo> listarCargo(boolean ativo) throws LantevikException;
}
