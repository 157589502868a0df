/*
 * Reads cooperative institution records for the business layer through two paths. Most methods
 * fetch a stored command by key with getComando, bind its variables with adicionarVariavel, call
 * configurar, and run the result through the JPA EntityManager. They either build a Query with
 * criarQuery or pass the text from getSqlEmUso to createQuery, and always close the command in a
 * finally block. The two methods that return InfCooperativaCOBProxy lists instead open a JDBC
 * connection and map the result rows by column label. One method skips the command mechanism
 * entirely and uses a Hibernate Criteria on the session behind the EntityManager.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.proxies.InfCooperativaCOBProxy;
import br.com.lantevik.sci.persistencia.dao.InstituicaoCooperativaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class InstituicaoCooperativaDaoImpl extends SCIDao<InstituicaoCooperativa> implements InstituicaoCooperativaDAO {

	/**
	 * Each constant is a key passed to getComando to look up a stored command; the constructor
	 * hands the superclass its own key the same way.
	 */
	private static final String LISTAR_COOPERATIVAS_POR_NUMEROS = "LISTAR_COOPERATIVAS_POR_NUMEROS";

	private static final String LISTAR_INSTITUICAO_COOP_SINGULAR_INST_RESPONSAVEL = "LISTAR_INSTITUICAO_COOP_SINGULAR_INST_RESPONSAVEL";

	private static final String LISTAR_INSTITUICAO_COOP_SINGULAR_INST_RESPONSAVEL_ATIVA = "LISTAR_INSTITUICAO_COOP_SINGULAR_INST_RESPONSAVEL_ATIVA";

	private static final String LISTAR_INSTITUICAO_COOPERATIVA_CENTRAL = "LISTAR_INSTITUICAO_COOPERATIVA_CENTRAL";

	private static final String LISTAR_INSTITUICAO_COOPERATIVA_CENTRAL_ATIVA = "LISTAR_INSTITUICAO_COOPERATIVA_CENTRAL_ATIVA";

	private static final String RECUPERA_INSTITUICAO_COOPERATIVA_POR_NUMERO_COOPERATIVA = "RECUPERA_INSTITUICAO_COOPERATIVA_POR_NUMERO_COOPERATIVA";

	private static final String RECUPERA_INSTITUICAO_COOPERATIVA_POR_ID_INSTITUICAO = "RECUPERA_INSTITUICAO_COOPERATIVA_POR_ID_INSTITUICAO";

	private static final String LISTAR_INSTITUICAO_COOPERATIVA_RESPONSAVEL = "LISTAR_INSTITUICAO_COOPERATIVA_RESPONSAVEL";

	private static final String LISTAR_INSTITUICAO_COOPERATIVA_POR_SITUACAO = "LISTAR_INSTITUICAO_COOPERATIVA_POR_SITUACAO";

	private static final String LISTAR_INF_COOPERATIVA_CENTRAL_ATIVA = "LISTAR_INF_COOPERATIVA_CENTRAL_ATIVA";

	private static final String LISTAR_INF_COOPERATIVA_SINGULAR_ATIVA = "LISTAR_INF_COOPERATIVA_SINGULAR_ATIVA";

	private static final String LISTAR_INSTITUICAO_COOPERATIVA_POR_OUVIDORIA = "LISTAR_INSTITUICAO_COOPERATIVA_POR_OUVIDORIA";

	public InstituicaoCooperativaDaoImpl() {
		// Gives SCIDao the entity class and the key of the command it uses by default.
		super(InstituicaoCooperativa.class, "PESQUISAR_INSTITUICAO_COOPERATIVA");
	}

	/**
	 * @see InstituicaoCooperativaDAO#recuperaInstituicaoCooperativa(Integer)
	 */
	public InstituicaoCooperativa recuperaInstituicaoCooperativa(Integer numCoop) {
		// Starts from a new empty entity, so when no row matches the caller gets that blank
		// instance rather than null.
		InstituicaoCooperativa retorno = new InstituicaoCooperativa();
		Comando comando = getComando(RECUPERA_INSTITUICAO_COOPERATIVA_POR_NUMERO_COOPERATIVA);
		comando.adicionarVariavel("numCoop", numCoop);
		// Variables are bound before configurar, and the query is created only after it, which is
		// the order every method here follows.
		comando.configurar();
		try {
			Query query = comando.criarQuery(getEntityManager());
			List<InstituicaoCooperativa> list = query.getResultList();
			// The loop keeps only the last row, so if several rows share the number, whichever the
			// query returns last wins.
			for (InstituicaoCooperativa instituicaoCooperativa : list) {
				retorno = instituicaoCooperativa;
			}
			return retorno;
		} finally {
			// Runs whether the query succeeds or throws, so the command is released on both paths.
			fecharComando(comando);
		}
	}

	/**
	 * @see InstituicaoCooperativaDAO#listarCentral()
	 */
	public List<InstituicaoCooperativa> listarCentral() throws LantevikException {
		Comando comando = getComando(LISTAR_INSTITUICAO_COOPERATIVA_CENTRAL);
		comando.configurar();

		try {
			// No variables are bound, so the configured command text is run unchanged as a JPA
			// query.
			return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * @see InstituicaoCooperativaDAO#listarSingular(Integer)
	 */
	public List<InstituicaoCooperativa> listarSingular(Integer idInstituicaoResp) throws LantevikException {
		Comando comando = getComando(LISTAR_INSTITUICAO_COOP_SINGULAR_INST_RESPONSAVEL);
		comando.adicionarVariavel("idInstituicaoResp", idInstituicaoResp);
		// Binds the current date from getDataAtualSCIDB as dataFimParticip, so the result depends
		// on the day the call is made.
		comando.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
		comando.configurar();

		try {
			Query query = comando.criarQuery(getEntityManager());
			return query.getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * @see InstituicaoCooperativaDAO#listarSingularAtivas(Integer)
	 */
	public List<InstituicaoCooperativa> listarSingularAtivas(Integer idInstituicaoResp) throws LantevikException {
		// Takes the same inputs as listarSingular and differs only in the stored command it runs.
		Comando comando = getComando(LISTAR_INSTITUICAO_COOP_SINGULAR_INST_RESPONSAVEL_ATIVA);
		comando.adicionarVariavel("idInstituicaoResp", idInstituicaoResp);
		comando.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
		comando.configurar();

		try {
			Query query = comando.criarQuery(getEntityManager());
			return query.getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * @see InstituicaoCooperativaDAO#obterInstituicaoCooperativa(Integer)
	 */
	public InstituicaoCooperativa obterInstituicaoCooperativa(Integer idInstituicao) {
		// As in recuperaInstituicaoCooperativa, an empty entity is returned when no row matches,
		// and the last row wins when several do.
		InstituicaoCooperativa retorno = new InstituicaoCooperativa();
		Comando comando = getComando(RECUPERA_INSTITUICAO_COOPERATIVA_POR_ID_INSTITUICAO);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.configurar();

		try {
			Query query = comando.criarQuery(getEntityManager());
			List<InstituicaoCooperativa> list = query.getResultList();
			for (InstituicaoCooperativa instituicaoCooperativa : list) {
				retorno = instituicaoCooperativa;
			}
			return retorno;
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * @see InstituicaoCooperativaDAO#listarCooperativa(List)
	 */
	public List<InstituicaoCooperativa> listarCooperativa(List<Integer> numCooperativas) {
		Comando comando = getComando(LISTAR_COOPERATIVAS_POR_NUMEROS);
		// The built fragment goes in as the condicao variable and the text from getSqlEmUso is run
		// with no bound parameters, so the numbers become part of the query text.
		comando.adicionarVariavel("condicao", formataNumCoop(numCooperativas));
		comando.configurar();

		try {
			return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * Builds an IN fragment that always starts with 0, so the list is never empty even when
	 * numCoop is. For example, [12, 34] gives " AND coop.numCooperativa in (0, 12, 34)" and an
	 * empty list gives " AND coop.numCooperativa in (0)".
	 */
	private String formataNumCoop(List<Integer> numCoop) {

		StringBuilder sb = new StringBuilder();

		sb.append(" AND coop.numCooperativa in (0");

		for (Integer num : numCoop) {
			sb.append(", " + num);
		}

		sb.append(")");

		return sb.toString();
	}

	/**
	 * @see InstituicaoCooperativaDAO#recuperarInstituicaoResp(Integer)
	 */
	public InstituicaoCooperativa recuperarInstituicaoResp(Integer idInstituicao) {
		Comando comando = getComando(LISTAR_INSTITUICAO_COOPERATIVA_RESPONSAVEL);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
		comando.configurar();

		try {
			Query query = comando.criarQuery(getEntityManager());
			// getSingleResult throws when there is no row or more than one, and both cases are
			// caught below.
			return (InstituicaoCooperativa) query.getSingleResult();
		} catch (NonUniqueResultException ex) {
			// An ambiguous match gives the same null as no match, so callers cannot tell the two
			// apart.
			return null;
		} catch (NoResultException noResultException) {
			return null;
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * @see InstituicaoCooperativaDAO#listarInstituicaoCooperativa(boolean)
	 */
	public List<InstituicaoCooperativa> listarInstituicaoCooperativa(boolean somenteAtivas) {
		Comando comando = getComando(LISTAR_INSTITUICAO_COOPERATIVA_POR_SITUACAO);

		// With somenteAtivas, rows are kept only if their situation description equals ATIVA in
		// any letter case. Otherwise " AND 1 = 1" fills condicao with a condition that is always
		// true, so the query text is still complete.
		if (somenteAtivas)
			comando.adicionarVariavel("condicao", " AND UPPER(sit.descSituacaoInst) = 'ATIVA'");
		else
			comando.adicionarVariavel("condicao", " AND 1 = 1");
		comando.configurar();
		try {
			return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * @see InstituicaoCooperativaDAO#pesquisarUltNumCoop(String)
	 */
	public Integer pesquisarUltNumCoop(String numCoop) {
		Comando comando = getComando("PESQUISAR_ULTIMO_NUMERO_COOPERATIVA");
		// Appends two digits to the given prefix to form a closed range. For example, "12" gives
		// 1200 to 1299. A null or non-numeric prefix makes Integer.valueOf throw
		// NumberFormatException before any query runs.
		comando.adicionarVariavel("numCoopInicial", Integer.valueOf(numCoop + "00"));
		comando.adicionarVariavel("numCoopFinal", Integer.valueOf(numCoop + "99"));
		comando.configurar();
		try {
			Query query = comando.criarQuery(getEntityManager());
			return (Integer) query.getSingleResult();
		} catch (NonUniqueResultException ex) {
			// Both a duplicate result and no result are reported as 0 rather than as an exception.
			return 0;
		} catch (NoResultException noResultException) {
			return 0;
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * @see InstituicaoCooperativaDAO#listarCentralAtiva()
	 */
	public List<InstituicaoCooperativa> listarCentralAtiva() {
		Comando comando = getComando(LISTAR_INSTITUICAO_COOPERATIVA_CENTRAL_ATIVA);
		comando.configurar();

		try {
			return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * @see InstituicaoCooperativaDAO#listarCentralAtivaInformacoesAdicionais()
	 */
	public List<InfCooperativaCOBProxy> listarCentralAtivaInformacoesAdicionais() {
		Comando cmd = getComando(LISTAR_INF_COOPERATIVA_CENTRAL_ATIVA);
		// Raw JDBC path: the connection comes from estabelecerConexao and is closed in the finally
		// block below.
		Connection con = estabelecerConexao();
		PreparedStatement stm = null;
		ResultSet rst = null;
		InfCooperativaCOBProxy infCooperativaCOBProxy = null;
		List<InfCooperativaCOBProxy> listInfCooperativaCOBProxy = new ArrayList<InfCooperativaCOBProxy>();
		// No variables are bound and configurar is not called here, so the command's SQL text is
		// prepared as it stands.
		String sql = cmd.getSqlEmUso();
		try {
			stm = con.prepareStatement(sql);
			rst = stm.executeQuery();
			while (rst.next()) {
				infCooperativaCOBProxy = new InfCooperativaCOBProxy();
				// Columns are read by label, and JDBC getInt gives 0 for a SQL NULL, so a missing
				// id or locality shows up as 0.
				infCooperativaCOBProxy.setIdInstituicao(rst.getInt("IDINSTITUICAO"));
				infCooperativaCOBProxy.setNumCooperativa(rst.getInt("NUMCOOPERATIVA"));
				infCooperativaCOBProxy.setNomeCooperativa(rst.getString("NOMEINSTITUICAO"));
				infCooperativaCOBProxy.setIdLocalidade(rst.getInt("IDLOCALIDADE"));
				listInfCooperativaCOBProxy.add(infCooperativaCOBProxy);
			}
		} catch (SQLException e) {
			// Checked SQL errors become an unchecked LantevikRuntimeException, which is why the
			// signature declares no exception.
			throw new LantevikRuntimeException(e);
		} finally {
			// Connection, statement and command are all closed even when mapping throws.
			fecharConexao(con);
			fecharStatement(stm);
			fecharComando(cmd);
		}

		return listInfCooperativaCOBProxy;
	}

	/**
	 * @see InstituicaoCooperativaDAO#listarSingularAtivaInformacoesAdicionais(Integer)
	 */
	public List<InfCooperativaCOBProxy> listarSingularAtivaInformacoesAdicionais(Integer idInstituicaoResp) {
		Comando cmd = getComando(LISTAR_INF_COOPERATIVA_SINGULAR_ATIVA);
		cmd.adicionarVariavel("idInstituicaoResp", idInstituicaoResp);
		// Unlike the JPA methods, which use getDataAtualSCIDB, this binds the current date as a
		// "yyyy-MM-dd" string.
		cmd.adicionarVariavel("dataFimParticip", getDataAtualSCI("yyyy-MM-dd"));
		cmd.configurar();

		Connection con = estabelecerConexao();
		ResultSet rst = null;
		InfCooperativaCOBProxy infCooperativaCOBProxy = null;
		List<InfCooperativaCOBProxy> listInfCooperativaCOBProxy = new ArrayList<InfCooperativaCOBProxy>();
		try {
			// executarConsulta runs the configured command on the supplied connection and returns
			// its result set, so no statement is managed here.
			rst = cmd.executarConsulta(con);
			while (rst.next()) {
				infCooperativaCOBProxy = new InfCooperativaCOBProxy();
				infCooperativaCOBProxy.setIdInstituicao(rst.getInt("IDINSTITUICAO"));
				infCooperativaCOBProxy.setNumCooperativa(rst.getInt("NUMCOOPERATIVA"));
				infCooperativaCOBProxy.setNomeCooperativa(rst.getString("NOMEINSTITUICAO"));
				infCooperativaCOBProxy.setIdLocalidade(rst.getInt("IDLOCALIDADE"));
				listInfCooperativaCOBProxy.add(infCooperativaCOBProxy);
			}

		} catch (SQLException e) {
			throw new LantevikRuntimeException(e);
		} finally {
			fecharConexao(con);
			fecharComando(cmd);
		}
		return listInfCooperativaCOBProxy;
	}
	
	/**
	 * @see InstituicaoCooperativaDAO#obterInstCooperativaPorNumero(Integer)
	 */
	public InstituicaoCooperativa obterInstCooperativaPorNumero(Integer aNumCooperativa) {

		// Unwraps the Hibernate Session behind the JPA EntityManager through getDelegate, which
		// only works when Hibernate is the JPA provider.
		Criteria criteria = ((Session) getEntityManager().getDelegate()).createCriteria(InstituicaoCooperativa.class);
		criteria.add(Restrictions.eq("numCooperativa", aNumCooperativa));
		
		// Hibernate's uniqueResult returns null when nothing matches and throws its own
		// NonUniqueResultException on duplicates. That exception is not caught here, unlike the
		// JPA cases elsewhere in this class.
		return (InstituicaoCooperativa) criteria.uniqueResult();
	}
	
	
	/**
	 * @see InstituicaoCooperativaDAO#listarInstituicaoCooperativaPorIdOuvidoria(Integer)
	 * */
	public List<InstituicaoCooperativa> listarInstituicaoCooperativaPorIdOuvidoria(Integer idOuvidoria) throws LantevikException {
		Comando comando = getComando(LISTAR_INSTITUICAO_COOPERATIVA_POR_OUVIDORIA);
		comando.adicionarVariavel("idOuvidoria", idOuvidoria);
		comando.configurar();
		try {
			Query query = comando.criarQuery(getEntityManager());
			// Rows are filtered only by the bound idOuvidoria, with no date variable.
			return query.getResultList();
		} finally {
			fecharComando(comando);
		}
	}
}
