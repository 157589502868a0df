/* Stand-in for the outside locality API (not served by any registry): looks countries up in the data it holds. */
package br.com.sicoob.sisbr.localidade.api.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.sicoob.sisbr.localidade.api.filtro.requisicao.ILocApiReqPais;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiPaisRet;

import java.util.ArrayList;
import java.util.List;

/**
 * Country look-ups.
 */
public class LocApiPaisDelegate {

	LocApiPaisDelegate() {
	}

	/**
	 * The countries matching the request: the one with the requested id, or none when there is
	 * no such country or no id was requested.
	 * 
	 * @throws LantevikException when the request is null
	 */
	public List<ILocApiPaisRet> pesquisarPaises(ILocApiReqPais requisicao) throws LantevikException {
		if (requisicao == null) {
			throw new LantevikException("A requisição da pesquisa de países não foi informada.");
		}
		List<ILocApiPaisRet> encontrados = new ArrayList<ILocApiPaisRet>();
		if (requisicao.getIdPais() != null) {
			ILocApiPaisRet pais = BaseLocalidades.getInstance().obterPais(requisicao.getIdPais());
			if (pais != null) {
				encontrados.add(pais);
			}
		}
		return encontrados;
	}
}
