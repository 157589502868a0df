/*
 * Handles database access for the filters attached to a report. Deleting a report's filters runs a
 * named command over a JDBC connection supplied by the base class. Listing them uses Hibernate
 * Criteria on the session behind the entity manager. Lists are filtered by report id, optionally
 * also by the filter flag of each filter's linked field, and always ordered by filter id.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.RelatorioCampoFiltro;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.persistencia.dao.RelatorioCampoFiltroDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Implentação do DAO para os filtros do relatório.
 */
public class RelatorioCampoFiltroDAOImpl extends SCIDao<RelatorioCampoFiltro>
		implements RelatorioCampoFiltroDAO {

	/**
	 * Command name handed to the base class in the constructor.
	 */
	private static final String PESQUISAR_RELATORIO_CAMPO_FILTRO = "PESQUISAR_RELATORIO_CAMPO_FILTRO";
	private static final String REMOVER_POR_RELATORIO = "REMOVER_FILTROS_POR_RELATORIO";

	public RelatorioCampoFiltroDAOImpl() {
		super(RelatorioCampoFiltro.class, PESQUISAR_RELATORIO_CAMPO_FILTRO);
	}

	/**
	 * Remove os filtros vinculados ao relatório.
	 * 
	 * @param idRelatorio
	 *            id do relatório.
	 */
	public void removerPorRelatorio(Integer idRelatorio) {
		Comando comando = getComando(REMOVER_POR_RELATORIO);
		comando.adicionarVariavel("idRelatorio", idRelatorio);
		comando.configurar();
		// Declared outside the try so the finally block can reach it; it is still null there if
		// opening the connection fails.
		Connection con = null;
		try {
			con = estabelecerConexao();
			comando.executarAtualizacao(con);
		} catch (PersistenciaException e) {
			throw new LantevikRuntimeException(e);
		} finally {
			fecharConexao(con);
			fecharComando(comando);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public List<RelatorioCampoFiltro> pesquisarPorRelatorio(Integer idRelatorio)
			throws SciException {
		List<RelatorioCampoFiltro> resultado = null;
		try {
			// The JPA entity manager's delegate is cast to a Hibernate Session so the Criteria API
			// can be used.
			Session session = (Session) getEntityManager().getDelegate();
			Criteria criteria = session
					.createCriteria(RelatorioCampoFiltro.class)
					.add(Restrictions.eq("idRelatorio", idRelatorio))
					.addOrder(Order.asc("idRelatorioCampoFiltro"));
			
			// Running the query here lets any HibernateException be converted to SciException by
			// the catch below.
			resultado = criteria.list();
		} catch (HibernateException e) {
			throw new SciException(e);
		}
		return resultado;
	}
	
	@SuppressWarnings("unchecked")
	public List<RelatorioCampoFiltro> pesquisarPorRelatorioETipoFiltro(
			Integer idRelatorio, Boolean bolTipoFiltro) throws SciException {
		// Unlike pesquisarPorRelatorio, a HibernateException from this query is not converted to
		// SciException and reaches the caller unchanged.
		Session session = (Session) getEntityManager().getDelegate();
		Criteria criteria = session
				.createCriteria(RelatorioCampoFiltro.class)
				.createAlias("campo", "c")
				.add(Restrictions.eq("idRelatorio", idRelatorio))
				.add(Restrictions.eq("c.bolCampoFiltro", bolTipoFiltro))
				.addOrder(Order.asc("idRelatorioCampoFiltro"));
		return criteria.list();
	}

}
