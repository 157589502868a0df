package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.TipoAcao;

/**
 * DAO that maps a system operation, given as an EnumOperacao, to its stored TipoAcao record.
 */
public interface TipoAcaoDAO extends SciCrudDAOIF<TipoAcao> {
	

	/**
	 * Método de verificação dos {@link TipoAcao}.
	 * 
	 * @param operacao {@link EnumOperacao} correspondente a uma ação do sistema.
	 * 
	 * @return {@link TipoAcao} correspondente a operação.
	 */
	public TipoAcao recuperarCodAcao(final EnumOperacao operacao);
}
