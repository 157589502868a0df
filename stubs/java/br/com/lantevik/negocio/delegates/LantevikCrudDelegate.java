/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.negocio.servicos.LantevikCrudServico;

import java.io.Serializable;
import java.util.List;

/**
 * Delegate CRUD: cada operação segue para o serviço.
 */
public abstract class LantevikCrudDelegate<T, S extends LantevikCrudServico<T>> extends LantevikDelegate<S> {

	public T incluir(T objeto) throws LantevikException {
		return getServico().incluir(objeto);
	}

	public void alterar(T objeto) throws LantevikException {
		getServico().alterar(objeto);
	}

	public void excluir(Serializable chave) throws LantevikException {
		getServico().excluir(chave);
	}

	public T obter(Serializable chave) throws LantevikException {
		return getServico().obter(chave);
	}

	public List<T> listar() throws LantevikException {
		return getServico().listar();
	}

	public ConsultaDto<T> pesquisar(ConsultaDto<T> consultaDto) throws LantevikException {
		return getServico().pesquisar(consultaDto);
	}
}
