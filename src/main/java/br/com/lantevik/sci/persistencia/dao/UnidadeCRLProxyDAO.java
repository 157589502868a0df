package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.sci.negocio.proxies.UnidadeCRLProxy;

import java.util.List;

/**
 * Interface de Persistência para Unidades Administrativas/Operacionais
 */
public interface UnidadeCRLProxyDAO {
	
	/**
	 * Método para pesquisa de {@link UnidadeCRLProxy}
	 * 
	 * @return listagem de {@link UnidadeCRLProxy}
	 */
	public List<UnidadeCRLProxy> listarUnidadeCRLProxy();
}
