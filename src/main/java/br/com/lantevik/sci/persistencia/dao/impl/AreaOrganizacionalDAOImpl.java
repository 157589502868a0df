/*
 * Reads AreaOrganizacional records through named commands. One command fetches a single area
 * matching a filter's unique keys. The other lists the areas under a given superior area, using
 * the default search command.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.AreaOrganizacional;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.persistencia.dao.AreaOrganizacionalDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

public class AreaOrganizacionalDAOImpl extends SCIDao<AreaOrganizacional> implements AreaOrganizacionalDAO {
	
	private static final String PESQUISAR_AREA_ORGANIZACAO = "PESQUISAR_AREA_ORGANIZACAO";

	private static final String OBTER_AREA_ORGANIZACIONAL_POR_CHAVES_UNICAS = "OBTER_AREA_ORGANIZACIONAL_POR_CHAVES_UNICAS";

	public AreaOrganizacionalDAOImpl() {
		
		super(AreaOrganizacional.class, PESQUISAR_AREA_ORGANIZACAO);
	}

	@Override
	public AreaOrganizacional obterAreaOrganizacionalPorChavesUnicas(AreaOrganizacional filtro) {
		
		final Comando comando = getComando(OBTER_AREA_ORGANIZACIONAL_POR_CHAVES_UNICAS);
		comando.adicionarVariavel("filtro", filtro);
		comando.configurar();
		
		try {
			final Query query = comando.criarQuery(getEntityManager());
			
			// getSingleResult yields exactly one entity. No match becomes null below, while more
			// than one match raises NonUniqueResultException to the caller.
			return (AreaOrganizacional) query.getSingleResult();
			
		}catch (NoResultException e) {
			// Callers must treat null as not found.
			return null;
		}
		finally {
			fecharComando(comando);
		}
		
	}

	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.persistencia.dao.AreaOrganizacionalDAO#listaAreaSuperior(java.lang.Integer)
	 */
	public List<AreaOrganizacional> listaAreaSuperior(Integer idAreaSuperior) throws SciException {
		
		// Reuses the default search command, binding only idAreaSuperior.
		final Comando comando = getComando(PESQUISAR_AREA_ORGANIZACAO);
		comando.adicionarVariavel("idAreaSuperior", idAreaSuperior);
		comando.configurar();
		
		try {
			final Query query = comando.criarQuery(getEntityManager());
			
			return query.getResultList();
			
		}catch (NoResultException e) {
				return null;
		}
		finally {
			fecharComando(comando);
		}
	}
}
