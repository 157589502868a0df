/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;

import java.io.Serializable;
import java.util.List;

/**
 * Contrato CRUD de um serviço de negócio sobre a entidade T.
 */
public interface LantevikCrudServico<T> extends LantevikServico {

	T incluir(T objeto) throws LantevikException;

	void alterar(T objeto) throws LantevikException;

	void excluir(Serializable chave) throws LantevikException;

	T obter(Serializable chave) throws LantevikException;

	List<T> listar() throws LantevikException;

	ConsultaDto<T> pesquisar(ConsultaDto<T> consultaDto) throws LantevikException;
}
