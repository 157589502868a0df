package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.UnidadeInstUFProxy;

import java.util.List;

/**
 * Read-only fast search over units by state and institution. Its own note asks that both ids be
 * passed together so the table indexes are used.
 */
public interface UnidadeInstUFProxyDAO {

	/**
	 * Obtem a listagem de {@link UnidadeInstUFProxy}, este objeto usado para pesquisa rápida
	 * A pesquisa sempre deverá usar o conjugado para uso dos indices da tabela
	 * @param idUf
	 * @param idInstituicao
	 * @return
	 */
	public List<UnidadeInstUFProxy> listarUnidadeInstUFProxy(final Integer idUf, final Integer idInstituicao);
}
