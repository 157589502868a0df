package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.negocio.delegates.LantevikCrudDelegate;
import br.com.lantevik.sci.negocio.entidades.SCIEntidade;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.servicos.SCICrudServico;

import java.util.List;

/**
 * Delegate base para os servicos CRUD do SCI.
 * 
 * @parametro <T> the generic type
 * @parametro <S> the generic type
 */
public abstract class SCICrudDelegate<T extends SCIEntidade, S extends SCICrudServico<T>> extends LantevikCrudDelegate<T, S> {
	
	
	/**
	 * Metodo Responsavel por chamar o metodo alterar na classe de negocio<br>
	 * 
	 * @param aListObjeto the a list objeto
	 * @throws SciException the sci exception
	 */
	public void alterar(List<T> aListObjeto) throws SciException{
		// Every method here forwards the whole list in one service call; any per-item or
		// all-or-nothing behaviour is the service's.
		getServico().alterar(aListObjeto);
	}
	
	
	
	/**
	 * Metodo Responsavel por chamar o metodo incluir na classe de negocio<br>
	 * 
	 * @param aListObjeto the a list objeto
	 * @return the list< t>
	 * @throws SciException the sci exception
	 */
	public List<T> incluir(List<T> aListObjeto) throws SciException{
		// Returns the list the service gives back, which may differ from the one passed in.
		return getServico().incluir(aListObjeto);
	}
	
	
	
	/**
	 * Metodo Responsavel por chamar o metodo excluirListaObjeto na classe de negocio<br>
	 * 
	 * @param aListObjeto the a list objeto
	 * @throws SciException the sci exception
	 */
	public void excluirListaObjeto(List<T> aListObjeto) throws SciException{
		// Removes the given objects themselves, while excluir below takes keys.
		getServico().excluirListaObjeto(aListObjeto);
	}
	
	
	/**
	 * Metodo Responsavel por chamar o metodo excluir na classe de negocio<br>
	 * 
	 * @param aListChave the a list chave
	 * @throws SciException the sci exception
	 */
	public void excluir(List<T> aListChave) throws SciException{
		// The parameter is named for keys but is typed List<T>, so callers pass entities holding
		// those keys.
		getServico().excluir(aListChave);
	}
}
