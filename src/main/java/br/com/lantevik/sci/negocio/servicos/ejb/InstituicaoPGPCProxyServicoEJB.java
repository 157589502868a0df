/*
 * Stateless EJB that lists PGPC institutions, responsible or dependent, and attaches unit lists to
 * each one. The DAO supplies the institutions, and UnidadePGPCProxyDelegate supplies the units for
 * a given institution and unit id. The queried institution gets units for the requested unit,
 * while every other institution and each responsible institution gets units for ID_UNIDADE_MATRIZ.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.UnidadePGPCProxyDelegate;
import br.com.lantevik.sci.negocio.proxies.InstituicaoPGPCProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadePGPCProxy;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoPGPCProxyServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoPGPCProxyServicoRemote;
import br.com.lantevik.sci.persistencia.dao.InstituicaoPGPCProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(InstituicaoPGPCProxyServicoLocal.class)
@Remote(InstituicaoPGPCProxyServicoRemote.class)
public class InstituicaoPGPCProxyServicoEJB extends SCIServicoEJB implements InstituicaoPGPCProxyServicoLocal, InstituicaoPGPCProxyServicoRemote {
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InstituicaoPGPCProxyDAO dao;
	
	/**
	 * Unit id passed to the delegate whenever the matriz unit, rather than a requested one, is
	 * wanted.
	 */
	private static int ID_UNIDADE_MATRIZ = 0;

	/**
	 * Obtained from SCIFabricaDelegates when the bean instance is created.
	 */
	private UnidadePGPCProxyDelegate unidadePGPCDelegate = SCIFabricaDelegates.getInstance().criarUnidadePGPCProxyDelegate();

	@PersistenceContext(unitName = "emSci")
    private EntityManager emSci;
	
	public List<InstituicaoPGPCProxy> listarInstResponsavelPGPC(Integer idInstituicao, Integer idUnidadeInst) {
		List<InstituicaoPGPCProxy> retorno = dao.listarInstResponsavelPGPC(idInstituicao, idUnidadeInst);
		List<UnidadePGPCProxy> list = new ArrayList<UnidadePGPCProxy>();

		// A null or empty DAO result is returned as it stands, with no calls to the delegate.
		if( retorno != null && ! retorno.isEmpty() ) {
			for(InstituicaoPGPCProxy inst : retorno) {
				list.clear();
				// Example: for idInstituicao 10 and idUnidadeInst 3, a row with id 10 gets the
				// units of (10, 3) and a row with id 20 gets the units of (20, ID_UNIDADE_MATRIZ).
				// A null id on either side throws a NullPointerException.
				if( inst.getIdInstituicao().intValue() == idInstituicao.intValue() ) {
					list = unidadePGPCDelegate.recuperarUnidadePGPC( inst.getIdInstituicao(), idUnidadeInst );
				} else {
					list = unidadePGPCDelegate.recuperarUnidadePGPC( inst.getIdInstituicao(), ID_UNIDADE_MATRIZ );
				}
				
				inst.setUnidade( list );

				// The responsible institution, when present, always gets matriz units, even if it
				// is the queried institution.
				carregarUnidadesInstituicaoResponsavel( inst.getInstituicaoResp() );
			}
		}
		
		return retorno;
	}
	
	/**
	 * Trata a situação em que o SCI agrupa instituições do banco ou da confederação:
	 * para instituições diferentes da informada, busca-se a unidade matriz em vez de idUnidadeInst.
	 */
	public List<InstituicaoPGPCProxy> listarInstResponsavelPGPC(Integer idInstituicao, Integer idUnidadeInst, Boolean hasLantevik, Boolean hasConfederacao ) {
		// Here the DAO query receives the two flags instead of idUnidadeInst, which is used only
		// to choose the units below.
		List<InstituicaoPGPCProxy> retorno = dao.listarInstResponsavelPGPC(idInstituicao, hasLantevik, hasConfederacao);
		List<UnidadePGPCProxy> list = new ArrayList<UnidadePGPCProxy>();

		if( retorno != null && ! retorno.isEmpty() ) {
			for(InstituicaoPGPCProxy inst : retorno) {
				list.clear();
				
				// Makes the same choice as the other overload, this time with equals on the
				// Integer ids.
				list  = unidadePGPCDelegate.recuperarUnidadePGPC(
						inst.getIdInstituicao(), 
						inst.getIdInstituicao().equals(idInstituicao) ? idUnidadeInst : Integer.valueOf(ID_UNIDADE_MATRIZ)
				);
				
				inst.setUnidade( list );

				carregarUnidadesInstituicaoResponsavel( inst.getInstituicaoResp() );
			}
		}
		
		return retorno;
	}
	
	private void carregarUnidadesInstituicaoResponsavel( InstituicaoPGPCProxy aInstituicaoPGPCProxy ) {
		if( aInstituicaoPGPCProxy != null ) {
			List<UnidadePGPCProxy> listUnid = unidadePGPCDelegate.recuperarUnidadePGPC(aInstituicaoPGPCProxy.getIdInstituicao(), ID_UNIDADE_MATRIZ );
			aInstituicaoPGPCProxy.setUnidade(listUnid);
		}
	}

	/**
	 * The DAO result is iterated without a null check, and every dependent institution gets matriz
	 * units.
	 */
	public List<InstituicaoPGPCProxy> listarInstDependentePGPC(Integer idInstituicao) {
		List<InstituicaoPGPCProxy> retorno = dao.listarInstDependentePGPC(idInstituicao);
		for(InstituicaoPGPCProxy inst : retorno) {
			List<UnidadePGPCProxy> list = unidadePGPCDelegate.recuperarUnidadePGPC( inst.getIdInstituicao(), ID_UNIDADE_MATRIZ );
			inst.setUnidade( list );
		}
		return retorno;
	}
}
