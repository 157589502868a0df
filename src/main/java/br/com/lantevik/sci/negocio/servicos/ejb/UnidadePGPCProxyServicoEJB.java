/*
 * Stateless read-only service that returns the PGPC unit proxies for a controlling institution and
 * controlling unit. The query goes unchanged to a DAO that the @Dao annotation injects for the
 * emSci persistence unit, and setDAO can replace it.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.proxies.UnidadePGPCProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadePGPCProxyServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadePGPCProxyServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.UnidadePGPCProxyDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadePGPCProxyServicoLocal
 */
@Stateless
@Local(UnidadePGPCProxyServicoLocal.class)
@Remote(UnidadePGPCProxyServicoRemote.class)
public class UnidadePGPCProxyServicoEJB
extends SCIServicoEJB implements UnidadePGPCProxyServicoLocal, UnidadePGPCProxyServicoRemote{
	/**
	 * Instância do DAO de Unidade PGPC Proxy.
	 */
	@Dao(entityManager="emSci",fabrica=SCIDaoFactory.class)
	private UnidadePGPCProxyDAO dao;

	/**
	 * Em para integração com o SCI.
	 */
	@PersistenceContext(unitName="emSci")
	private EntityManager emSci;


	/**
	 * {@inheritDoc}
	 */
	public void setDAO(UnidadePGPCProxyDAO dao){
		// Later calls to recuperarUnidadePGPC use the DAO set here.
		this.dao=dao;
	}
	/**
	 * {@inheritDoc}
	 */
	public List<UnidadePGPCProxy> recuperarUnidadePGPC(
			Integer idInstituicaoControladora,Integer idUnidadeInstControladora){
		// Both controlling ids go to the DAO as given; no null check is made and no checked
		// exception is declared.
		return dao.recuperarUnidadePGPC(idInstituicaoControladora,idUnidadeInstControladora);
	}

}
