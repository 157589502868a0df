/*
 * Service contract for LocalidadeFronteirica records tied to an institution address. It connects
 * them to the localidade API's return types for localities and countries.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.LocalidadeFronteirica;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiLocalidadeRet;
import br.com.sicoob.sisbr.localidade.api.filtro.retorno.ILocApiPaisRet;

import java.util.List;

public interface LocalidadeFronteiricaServico extends SCICrudServico<LocalidadeFronteirica>{

	public List<LocalidadeFronteirica> listarLocalidadesFronteiraPorEnderecoInst(
			Integer idEnderecoInst);
	
	/**
	 * Takes a LocalidadeFronteirica list and returns ILocApiLocalidadeRet results, with no checked
	 * exception.
	 */
	public List<ILocApiLocalidadeRet> listarLocalidadesPorLocalidadeFronteirica(
			List<LocalidadeFronteirica> listaLocalidadesFronteirica);
	
	/**
	 * Takes the list to save and the list to delete in one call and declares SciException, while
	 * the country lookups declare LantevikException.
	 */
	public void salvarEnderecoFronteira(
			List<LocalidadeFronteirica> localidadesFronteirica,
			List<LocalidadeFronteirica> localidadesFronteiricaExcluidas) throws SciException;
	
	public List<ILocApiPaisRet> listarPaisesFronteira() throws LantevikException;
	
	public List<ILocApiPaisRet> listarPaisesPorLocalidadeFronteirica(List<LocalidadeFronteirica> listaLocalidadesFronteirica) 
			throws LantevikException;
}
