/* Stand-in for the outside locality API (not served by any registry): looks localities up in the data it holds. */
package br.com.sicoob.sisbr.localidade.api.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.sicoob.sisbr.localidade.api.filtro.requisicao.ILocApiReqLocalidade;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Locality look-ups.
 */
public class LocApiLocalidadeDelegate {

	private static final LocApiLocalidadeDelegate INSTANCIA = new LocApiLocalidadeDelegate();

	LocApiLocalidadeDelegate() {
	}

	public static LocApiLocalidadeDelegate getInstance() {
		return INSTANCIA;
	}

	/**
	 * The locality with the id, or null when there is none.
	 * 
	 * @throws LantevikException when the id is null
	 */
	public ILocApiLocalidadeRet obterLocalidade(Integer idLocalidade) throws LantevikException {
		if (idLocalidade == null) {
			throw new LantevikException("O identificador da localidade não foi informado.");
		}
		return BaseLocalidades.getInstance().obterLocalidade(idLocalidade);
	}

	/**
	 * The localities whose ids the request lists, once each, in the order of the list. Ids with no
	 * locality, and null ids, are left out; a request with no ids gives an empty list.
	 * 
	 * @throws LantevikException when the request is null
	 */
	public List<ILocApiLocalidadeRet> pesquisarLocalidade(ILocApiReqLocalidade requisicao) throws LantevikException {
		if (requisicao == null) {
			throw new LantevikException("A requisição da pesquisa de localidades não foi informada.");
		}
		List<ILocApiLocalidadeRet> encontradas = new ArrayList<ILocApiLocalidadeRet>();
		if (requisicao.getListaIdsLocalidade() == null) {
			return encontradas;
		}
		for (Integer idLocalidade : new LinkedHashSet<Integer>(requisicao.getListaIdsLocalidade())) {
			ILocApiLocalidadeRet localidade = BaseLocalidades.getInstance().obterLocalidade(idLocalidade);
			if (localidade != null) {
				encontradas.add(localidade);
			}
		}
		return encontradas;
	}
}
