package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoConglomerado;

import java.util.List;

/**
 * Service for conglomerate types, with active-flag listing.
 */
public interface TipoConglomeradoSCIServico extends SCICrudServico<TipoConglomerado> {

	/**
	 * Inclui um TipoConglomerado
	 * 
	 * @param tipoConglomerado
	 * @return TipoConglomerado
	 */
	TipoConglomerado incluir(TipoConglomerado tipoConglomerado) throws LantevikException;

	/**
	 * Recupera a lista TipoConglomerado
	 * 
	 * @param ativo
	 *            (flag indica se vai trazer registros ativos ou não)
	 * @return
	 */
	List<TipoConglomerado> listarTipoConglomerado(boolean ativo) throws LantevikException;

}
