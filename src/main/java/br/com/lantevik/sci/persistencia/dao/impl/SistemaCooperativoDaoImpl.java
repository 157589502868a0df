/*
 * Stores and searches cooperative systems. On insert, the entity first gets its code from the
 * inherited next-code lookup under the MAX_COD_SISTEMA_COOPERATIVO key, and then the inherited
 * insert runs. Search combines database filters on the system name and the managing institution's
 * description with a second, in-memory filter on the institution number. It wraps the outcome in a
 * ConsultaDto.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.SistemaCooperativo;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.SistemaCooperativoDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

/**
 * 
 * Implementa interface SistemaCooperativoDAO.
 * 
 * 
 */
public class SistemaCooperativoDaoImpl extends
		SCIDao<SistemaCooperativo> implements SistemaCooperativoDAO {

	private static final int TAMANHO_PAGINA = 20;
	private static final String MAX_COD_SISTEMA_COOPERATIVO = "MAX_COD_SISTEMA_COOPERATIVO";

	/**
	 * Construtor que chama metodo na classe generica SCIDao.
	 */
	public SistemaCooperativoDaoImpl() {
		super(SistemaCooperativo.class, "PESQUISAR_SISTEMA_COOPERATIVO");
	}

	@Override
	public SistemaCooperativo incluir(SistemaCooperativo aentity) throws LantevikException {
		// The code is set here so the entity already carries it when it reaches super.incluir.
		aentity.setCodSistemaCooperativo(recuperaProximoCodigo(MAX_COD_SISTEMA_COOPERATIVO));
		return super.incluir(aentity);
	}

	@SuppressWarnings("unchecked")
	@Override
	public ConsultaDto<SistemaCooperativo> pesquisarSistemaCooperativo(
			SistemaCooperativo aSistemaCooperativo) {
		ConsultaDto<SistemaCooperativo> dtoRetorno = new ConsultaDto<SistemaCooperativo>();		
		dtoRetorno.setPagina(0);
		dtoRetorno.setTamanhoPagina(TAMANHO_PAGINA);
		// The inner join on instGestora drops any system that has no managing institution, even
		// when no filter is given. A null argument therefore returns every system that has one.
		Criteria criteria = getSession().createCriteria(SistemaCooperativo.class, "sc");
		criteria.createAlias("sc.instGestora", "inst", Criteria.INNER_JOIN);
		
		if (aSistemaCooperativo != null) {
			if (aSistemaCooperativo.getNomeSistemaCooperativo() != null) {
				// MatchMode.ANYWHERE turns the value into a contains match, so "Sul" matches
				// "Sistema Sul Norte".
				criteria.add(Restrictions.like(
						"sc.nomeSistemaCooperativo", aSistemaCooperativo.getNomeSistemaCooperativo(), MatchMode.ANYWHERE));
			}
			if (aSistemaCooperativo.getInstGestora() != null && aSistemaCooperativo.getInstGestora().getDescInstituicao() != null) {
				criteria.add(Restrictions.like(
						"inst.descInstituicao", aSistemaCooperativo.getInstGestora().getDescInstituicao(), MatchMode.ANYWHERE));
			}
		}
		
		List<SistemaCooperativo> listSistCoop = criteria.list();
		
		// Filtra por numero da cooperativa
		if (aSistemaCooperativo != null && aSistemaCooperativo.getInstGestora() != null && aSistemaCooperativo.getInstGestora().getNumero() != null) {
			listSistCoop = filtrarPorNumCooperativa(listSistCoop, aSistemaCooperativo.getInstGestora().getNumero());
		}
		// The whole filtered list goes into the result. Page 0 and size 20 are only recorded on
		// the DTO. totalRegistros is counted after the number filter, so it equals the list size.
		dtoRetorno.setResultado(listSistCoop);
		dtoRetorno.setTotalRegistros(dtoRetorno.getResultado().size());
		return dtoRetorno;
	}
	
	/**
	 * Filtra a lista de sistema cooperativo por numero da cooperativa.
	 * @param aListSistemaCooperativo
	 * @param aFiltroNumCoop
	 * @return List<SistemaCooperativo>
	 */
	private List<SistemaCooperativo> filtrarPorNumCooperativa(
			List<SistemaCooperativo> aListSistemaCooperativo,
			String aFiltroNumCoop) {
		List<SistemaCooperativo> listRetorno = new ArrayList<SistemaCooperativo>();
		for (SistemaCooperativo itSistemaCooperativo : aListSistemaCooperativo) {
			// This is exact String equality: a filter of "12" keeps numero "12" but drops "012"
			// and " 12". The input order is kept.
			if (itSistemaCooperativo.getInstGestora().getNumero().equals(aFiltroNumCoop)) {
				listRetorno.add(itSistemaCooperativo);
			}
		}
		return listRetorno;
	}
}
