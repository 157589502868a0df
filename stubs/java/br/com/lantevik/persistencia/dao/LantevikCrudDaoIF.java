/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;

import java.io.Serializable;
import java.util.List;

/**
 * Contrato CRUD de um DAO sobre a entidade T.
 */
public interface LantevikCrudDaoIF<T> {

	T incluir(T objeto) throws LantevikException;

	void alterar(T objeto) throws LantevikException;

	void excluir(Serializable chave) throws LantevikException;

	T obter(Serializable chave) throws LantevikException;

	List<T> listar() throws LantevikException;

	List<T> listar(ConsultaDto<T> consultaDto) throws LantevikException;

	ConsultaDto<T> pesquisar(ConsultaDto<T> consultaDto) throws LantevikException;
}
