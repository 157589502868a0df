/* Stand-in for the outside company framework (not served by any registry). */
package br.com.lantevik.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.negocio.servicos.LantevikCrudServico;
import br.com.lantevik.persistencia.dao.LantevikCrudDaoIF;

import java.io.Serializable;
import java.util.List;

/**
 * Base dos EJBs CRUD: cada operação segue para o DAO da entidade.
 */
public abstract class LantevikCrudServicoEJB<T> extends LantevikServicoEJB implements LantevikCrudServico<T> {

	protected abstract LantevikCrudDaoIF<T> getDAO();

	public T incluir(T objeto) throws LantevikException {
		return getDAO().incluir(objeto);
	}

	public void alterar(T objeto) throws LantevikException {
		getDAO().alterar(objeto);
	}

	public void excluir(Serializable chave) throws LantevikException {
		getDAO().excluir(chave);
	}

	public T obter(Serializable chave) throws LantevikException {
		return getDAO().obter(chave);
	}

	public List<T> listar() throws LantevikException {
		return getDAO().listar();
	}

	public ConsultaDto<T> pesquisar(ConsultaDto<T> consultaDto) throws LantevikException {
		return getDAO().pesquisar(consultaDto);
	}
}
