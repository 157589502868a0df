package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;

import java.util.List;

/**
 * Service for phone types.
 */
public interface TipoTelefoneSCIServico extends SCICrudServico<TipoTelefone> {

	/**
	 * Retorna todos os elementos da entidade TipoTelefone ordenados por descricao.
	 * 
	 * @return
	 */
	List<TipoTelefone> listarTipoTelefone() throws LantevikException;

}
