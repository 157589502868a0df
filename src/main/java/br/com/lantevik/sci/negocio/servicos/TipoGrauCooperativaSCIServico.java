package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoGrauCooperativa;

import java.util.List;

/**
 * Service for cooperative grade types, with active-flag listing.
 */
public interface TipoGrauCooperativaSCIServico extends SCICrudServico<TipoGrauCooperativa> {

	/**
	 * Inclui um tipo grau cooperativa
	 * 
	 * @param tipoGrauCooperativa
	 * @return TipoGrauCooperativa
	 */
	TipoGrauCooperativa incluir(TipoGrauCooperativa tipoGrauCooperativa) throws LantevikException;

	/**
	 * Recupera a lista TipoGrauCooperativa
	 * 
	 * @param ativo
	 *            (flag indica se vai trazer registros ativos ou não)
	 * @return
	 */
	List<TipoGrauCooperativa> listarTipoGrauCooperativa(boolean ativo) throws LantevikException;

}
