package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.persistencia.dao.LantevikCrudDaoIF;
import br.com.lantevik.sci.negocio.entidades.SCIEntidade;

import java.io.Serializable;
import java.util.List;

/**
 * SCI CRUD contract that adds list-based operations on top of the single-entity CRUD of
 * LantevikCrudDaoIF.
 */
public interface SciCrudDAOIF<T extends SCIEntidade> extends LantevikCrudDaoIF<T> {

	/**
	 * @param entidade
	 * 
	 * @return Retorna a entidade Persistida incluída na base com todos os dados atualizados
	 */
	public List<T> incluir(List<T> entidade);
	
	/**
	 * @param codigo
	 * 
	 * @return Exclusão física da base de dados pelo Id.
	 * Método pertence a camada Persistencia(Dao).
	 */
	public void excluir(List<Serializable> codigo);
	
	/**
	 * @param entidade
	 * 
	 * @return Realiza update na base de dados para os dados informados/alterados pelo usuário
	 */
	public void alterar(List<T> entidade);
	
	
	/**
	 * Removes the given entities themselves, whereas excluir works from a list of ids.
	 */
	public abstract void excluirListaObjeto(List<T> entidades);
	
}
