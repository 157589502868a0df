package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.negocio.servicos.LantevikCrudServico;
import br.com.lantevik.sci.negocio.entidades.SCIEntidade;
import br.com.lantevik.sci.negocio.excecao.SciException;

import java.util.List;

/**
 * Base contract for SCI entity services, combining the platform CRUD service with list-based batch
 * operations restricted to SCIEntidade types.
 */
public interface SCICrudServico<T extends SCIEntidade> extends SCIServico,LantevikCrudServico<T> {

	/**
	 * 
	 * @param lista
	 * @throws SciException
	 */
	void alterar(List<T> lista)throws SciException;
	
	/**
	 * 
	 * @param entities
	 * @throws SciException
	 */
	List<T> incluir(List<T> entities)throws SciException;
	
	/**
	 * 
	 * @param lista
	 * @throws SciException
	 */
	void excluir(List<T> lista)throws SciException;
	
	/**
	 * Excluí uma lista de um determinado objeto com auditoria.
	 * @param objetos
	 */
	void excluirListaObjeto(List<T> objetos) throws SciException;
}
