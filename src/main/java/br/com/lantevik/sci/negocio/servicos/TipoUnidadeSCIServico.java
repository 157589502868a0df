package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;

import java.util.List;

/**
 * Service for unit types.
 */
public interface TipoUnidadeSCIServico extends SCICrudServico<TipoUnidade> {

	/**
	 * Inclui um TipoUnidade
	 * 
	 * @param tipoUnidade
	 * @return
	 */
	TipoUnidade incluir(TipoUnidade tipoUnidade) throws LantevikException;

	/**
	 * Recupera a lista de todos tipos da unidade.
	 * 
	 * @param ativo
	 * @return
	 * @throws LantevikException
	 */
	List<TipoUnidade> listarTipoUnidade(boolean ativo) throws LantevikException;

	/**
	 * Overload filtering by description, with no active flag and no checked exception.
	 */
	List<TipoUnidade> listarTipoUnidade(String descricao);

	/**
	 * Lists the unit types for an institution type, depending on whether the institution already
	 * has a head-office unit.
	 */
	List<TipoUnidade> listarTipoUnidadePorTipoInst(Integer idInstituicao, Integer codTipoInstituicao);

	/**
	 * Boxed Boolean answer for whether units of the given type have an operating date.
	 */
	Boolean hasDataFuncionamento(Integer codTipoUnidade);
}
