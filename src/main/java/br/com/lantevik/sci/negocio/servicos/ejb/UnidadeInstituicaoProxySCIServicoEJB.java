/*
 * Stateless query service for institution units, offering lookups by number, by responsible
 * institution, by an entity argument, by a filter proxy and by the id pair. Each method forwards
 * to a DAO injected for the emSci persistence unit. Only recuperarUnidadeInstituicao checks its
 * input, and it requires both ids before querying.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.excecao.ValidacaoException;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.proxies.FiltroUnidadeInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstituicaoProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoProxySCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoProxySCIServicoRemote;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.UnidadeInstituicaoProxyDAO;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoProxySCIServicoLocal
 */
@Stateless
@Local(UnidadeInstituicaoProxySCIServicoLocal.class)
@Remote(UnidadeInstituicaoProxySCIServicoRemote.class)
public class UnidadeInstituicaoProxySCIServicoEJB extends SCIServicoEJB
	implements UnidadeInstituicaoProxySCIServicoLocal, UnidadeInstituicaoProxySCIServicoRemote{

	/**
	 * Instância do DAO 
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private UnidadeInstituicaoProxyDAO dao;
	/**
	 * Em para integração com o SCI.
	 */
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * @param dao the dao to set
	 */
	public void setDA(UnidadeInstituicaoProxyDAO dao) {
		// Replaces the injected DAO used by every query below.
		this.dao = dao;
	}
	/**
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoProxySCIServicoLocal#listarUnidInstProxyPorNumero(java.lang.String)
	 */
	public List<UnidadeInstituicaoProxy> listarUnidInstProxyPorNumero(String numero){
		// The number is passed as a String, unchanged, with no null or blank check.
		return dao.listarUnidInstProxyPorNumero(numero);
	}

	/**
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoProxySCIServicoLocal#listarUnidadeInstituicaoProxy(java.lang.Integer)
	 */
	public List<UnidadeInstituicaoProxy> listarUnidadeInstituicaoProxy(Integer idInstituicaoResp)
	{
		// Lists units by the id of the responsible institution, passed unchecked to the DAO.
		return dao.listarUnidadeInstituicaoProxy(idInstituicaoResp);
	}

	/**
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoProxySCIServicoLocal
	 * #pesquisarUnidadeInstituicaoDLO(br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao)
	 */
	public List<UnidadeInstituicao> pesquisarUnidadeInstituicaoDLO(UnidadeInstituicao uiDLO){
		// Unlike the other queries, this one returns UnidadeInstituicao entities rather than
		// proxies; the argument reaches the DAO unchanged.
		return dao.pesquisarUnidadeInstituicaoDLO(uiDLO);
	}

	/**
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoProxySCIServicoLocal
	 * #pesquisarUnidadeInstituicaoProxy(br.com.lantevik.sci.negocio.proxies.FiltroUnidadeInstituicaoProxy)
	 */
	public List<UnidadeInstituicaoProxy> pesquisarUnidadeInstituicaoProxy(
			FiltroUnidadeInstituicaoProxy filtro) 
	{
		// The filter criteria travel in the FiltroUnidadeInstituicaoProxy and are applied by the
		// DAO.
		return dao.pesquisarUnidadeInstituicaoProxy(filtro);
	}
	/**
	 * @see br.com.lantevik.sci.negocio.servicos.interfaces.UnidadeInstituicaoProxySCIServicoLocal
	 * #recuperarUnidadeInstituicao(java.lang.Integer, java.lang.Integer)
	 */
	public UnidadeInstituicaoProxy recuperarUnidadeInstituicao(Integer idInstituicao, Integer idUnidadeInstituicao) throws LantevikException
	{
		// Both ids are required: (12, null) or (null, 3) reach no query and end in the
		// ValidacaoException below.
		if (idInstituicao != null && idUnidadeInstituicao != null)
		{
			return dao.recuperarUnidadeInstituicao(idInstituicao, idUnidadeInstituicao);
		}
		// A missing identifier is reported as a validation error instead of producing a query.
		throw new ValidacaoException(
		"Não foi possível recuperar a unidade. Identificador não informado.");
	}
	
}
