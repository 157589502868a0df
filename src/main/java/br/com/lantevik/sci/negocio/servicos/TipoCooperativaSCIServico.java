package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoCooperativa;

import java.util.List;

/**
 * Service for cooperative types, with active-flag listing.
 */
public interface TipoCooperativaSCIServico extends SCICrudServico<TipoCooperativa> {

	/**
	 * Inclui um TipoCooperativa
	 * 
	 * @param tipoCooperativa
	 * @return TipoCooperativa
	 */
	TipoCooperativa incluir(TipoCooperativa tipoCooperativa) throws LantevikException;

	/**
	 * Recupera a lista TipoCooperativa
	 * 
	 * @param ativo
	 *            (flag indica se vai trazer registros ativos ou não)
	 * @return
	 */
	List<TipoCooperativa> listarTipoCooperativa(boolean ativo) throws LantevikException;

}
