package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.proxies.FiltroUnidadeInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstituicaoProxy;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;
import br.com.lantevik.sci.persistencia.dao.UnidadeInstituicaoProxyDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

/**
 * Implementação do Dao UnidadeInstituicaoProxyDao
 *
 */
public class UnidadeInstituicaoProxyDaoImpl extends SCIDaoProxy implements UnidadeInstituicaoProxyDAO {

	private static final String LISTAR_INST_POR_NUMERO_COOP = "LISTAR_INST_POR_NUMERO_COOP";

	private static final String LISTAR_INST_POR_NUMERO_BANCO = "LISTAR_INST_POR_NUMERO_BANCO";

	private static final String LISTAR_UNID_INST_PROXY_POR_IDS = "LISTAR_UNID_INST_PROXY_POR_IDS";

	private static final String LISTAR_UNIDADE_INSTITUICAO_PROXY =
		"LISTAR_UNIDADE_INSTITUICAO_PROXY";

	private static final String PESQUISAR_UNIDADE_INSTITUICAO_DLO =
		"PESQUISAR_UNIDADE_INSTITUICAO_DLO";

	private static final String PESQUISAR_UNID_INST_PROXY_POR_FILTRO =
		"PESQUISAR_UNID_INST_PROXY_POR_FILTRO";

	private static final String RECUPERAR_UNID_INSTITUICAO_SCI_PROXY =
		"RECUPERAR_UNID_INSTITUICAO_SCI_PROXY";

	/**
	 * Construtor
	 */
	public UnidadeInstituicaoProxyDaoImpl() {

		super(UnidadeInstituicaoProxy.class, "");
	}

	/**
	 * Método que retorna as unidades de instituicao proxy das instituicoes (cooperativas e bancos)
	 * cujo numero é passado como filtro
	 */
	@Override
	public List<UnidadeInstituicaoProxy> listarUnidInstProxyPorNumero(String numero) {

		List<UnidadeInstituicaoProxy> retorno = null;
		// Both helpers parse numero with Integer.valueOf, so a null or non-numeric value throws
		// NumberFormatException before any query runs.
		List<Integer> listCoop = recuperaIdInstituicaoCooperativaPorNumero(numero);
		List<Integer> listBanco = recuperaIdInstituicaoBancoPorNumero(numero);

		// Cooperative ids come first, then bank ids. An id found in both lists is added twice,
		// which does not change the result of an IN condition.
		List<Integer> listIds = new ArrayList<Integer>();

		for (Integer idCoop : listCoop) {

			listIds.add(idCoop);
		}

		for (Integer idBanco : listBanco) {

			listIds.add(idBanco);
		}

		retorno = listarUnidInstProxyPorIds(listIds);

		// Callers always receive a list, never null.
		retorno = retorno != null ? retorno : new ArrayList<UnidadeInstituicaoProxy>();

		return retorno;
	}

	/**
	 * Recupera o id da instituicao de uma cooperativa a partir do numero
	 *
	 * @param numero a ser passado para o select
	 * @return Lista de Integer contendo os ids das instituicoes
	 */
	protected List<Integer> recuperaIdInstituicaoCooperativaPorNumero(String numero) {

		Comando comando = getComando(LISTAR_INST_POR_NUMERO_COOP);

		comando.adicionarVariavel("numero", Integer.valueOf(numero));

		comando.configurar();

		try {
			Query query = comando.criarQuery(getEntityManager());

			// The result is returned as List<Integer> without a check, so the query must select a
			// single integer column.
			return query.getResultList();
		} finally {

			fecharComando(comando);
		}
	}

	/**
	 * Recupera o id da instituicao de um banco a partir do numero
	 *
	 * @param numero a ser passado para o select
	 * @return Lista de Integer contendo os ids das instituicoes
	 */
	protected List<Integer> recuperaIdInstituicaoBancoPorNumero(String numero) {

		Comando comando = getComando(LISTAR_INST_POR_NUMERO_BANCO);

		comando.adicionarVariavel("numero", Integer.valueOf(numero));

		comando.configurar();

		try {
			Query query = comando.criarQuery(getEntityManager());

			return query.getResultList();
		} finally {

			fecharComando(comando);
		}
	}

	/**
	 * Método que retorna as unidades de instituicao proxy cujo id está na lista de ids passada como
	 * parâmetro
	 */
	@Override
	public List<UnidadeInstituicaoProxy> listarUnidInstProxyPorIds(List<Integer> idsInstituicao) {

		Comando comando = getComando(LISTAR_UNID_INST_PROXY_POR_IDS);

		// The ids are passed as query text built by formataIds, not as separate values.
		comando.adicionarVariavel("condicoes", formataIds(idsInstituicao));

		comando.configurar();

		try {
			Query query = comando.criarQuery(getEntityManager());

			return query.getResultList();
		} finally {

			fecharComando(comando);
		}
	}

	/**
	 * Builds the IN condition for the query. The leading 0 keeps the list non-empty, so an empty
	 * input still gives valid syntax. Example: [5, 12] gives " AND ...idInstituicao in (0, 5,
	 * 12)", and [] gives "in (0)". A null list throws NullPointerException.
	 */
	private String formataIds(List<Integer> idsInstituicao) {

		StringBuilder sb = new StringBuilder();
		sb.append(" AND unidInst.unidadeInstituicaoPK.instituicao.idInstituicao in (0");

		for (Integer id : idsInstituicao) {

			sb.append(", " + id);
		}

		sb.append(")");
		return sb.toString();
	}

	/**
	 * Runs the command over a JDBC connection and maps each row by column name. The command and
	 * connection are closed in finally, even after an SQLException, which is rethrown as
	 * PersistenciaException. Returns an empty list when no row matches.
	 */
	@Override
	public List<UnidadeInstituicaoProxy>
	listarUnidadeInstituicaoProxy(Integer idInstituicaoResp) {

		Comando comando = getComando(LISTAR_UNIDADE_INSTITUICAO_PROXY);
		comando.adicionarVariavel("idInstituicaoResp", idInstituicaoResp);
		comando.configurar();

		Connection conn = estabelecerConexao();
		ResultSet rset = null;

		List<UnidadeInstituicaoProxy> listUnidadeInstituicaoProxy =
			new ArrayList<UnidadeInstituicaoProxy>();

		try {
			rset = comando.executarConsulta(conn);

			UnidadeInstituicaoProxy unidadeInstituicaoProxy = null;

			while (rset.next()) {

				unidadeInstituicaoProxy = new UnidadeInstituicaoProxy();

				unidadeInstituicaoProxy.setIdInstituicao(rset.getInt("IDINSTITUICAO"));
				// IDUNIDADEINST is read as an int and stored as text. A SQL NULL reads as 0 and
				// becomes "0".
				unidadeInstituicaoProxy.setNumeroPac(String.valueOf(rset.getInt("IDUNIDADEINST")));
				unidadeInstituicaoProxy.setNomeUnidade(rset.getString("NOMEUNIDADE"));
				unidadeInstituicaoProxy.setSiglaUnidade(rset.getString("SIGLAUNIDADE"));

				listUnidadeInstituicaoProxy.add(unidadeInstituicaoProxy);

			}

		} catch (SQLException ex) {

			throw new PersistenciaException(ex);
		} finally {

			fecharComando(comando);
			fecharConexao(conn);
		}

		return listUnidadeInstituicaoProxy;
	}

	/**
	 * Pesquisar pelo objeto completo
	 *
	 * @param unidadeInstituicao unidade de instituicao a ser pesquisada
	 * @return lista de unidades de instituicao encontradas
	 */
	@Override
	public List<UnidadeInstituicao> pesquisarUnidadeInstituicaoDLO(UnidadeInstituicao unidadeInstituicao) {

		Comando comando = getComando(PESQUISAR_UNIDADE_INSTITUICAO_DLO);
		comando.adicionarVariavel("unidade", unidadeInstituicao);
		comando.configurar();

		try {
			/* Recuperando a instância de consulta. */
			Query query = comando.criarQuery(getEntityManager());

			return query.getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * Listar unidade de instituicao por filtro
	 *
	 * @param filtro objeto contendo os campos de filtro
	 * @return listar unidade de instituicao por filtro
	 */
	@Override
	public List<UnidadeInstituicaoProxy>
	pesquisarUnidadeInstituicaoProxy(FiltroUnidadeInstituicaoProxy filtro) {

		Comando comando = getComando(PESQUISAR_UNID_INST_PROXY_POR_FILTRO);
		comando.adicionarVariavel("condicoes", filtrosUnidadeInstituicao(filtro));
		comando.configurar();

		try {
			Query query = comando.criarQuery(getEntityManager());

			return query.getResultList();
		} finally {
			fecharComando(comando);
		}
	}

	/**
	 * Adds one AND clause for each non-null filter field, in a fixed order. A null filter, or one
	 * with every field null, gives "", so these fields add no restriction. Ids are appended as
	 * numbers. Texts are quoted after escaparAspas.
	 */
	private String filtrosUnidadeInstituicao(FiltroUnidadeInstituicaoProxy filtro) {

		StringBuilder sb = new StringBuilder();

		if (filtro != null) {

			if (filtro.getIdInstituicao() != null) {

				sb.append(
					" AND unidInst.unidadeInstituicaoPK.instituicao.idInstituicao = "
						+ filtro.getIdInstituicao());
			}

			if (filtro.getIdUnidadeInstituicao() != null) {

				sb.append(" AND unidInst.unidadeInstituicaoPK.idUnidadeInst = "
					+ filtro.getIdUnidadeInstituicao());
			}

			if (filtro.getNumeroCnpj() != null) {

				sb.append(" AND unidInst.numCNPJ = '" + escaparAspas(filtro.getNumeroCnpj()) + "'");
			}

			if (filtro.getNomeUnidade() != null) {

				// This is a prefix match because the value is followed by %. Example: "AB" matches
				// every name that starts with AB.
				sb.append(" AND unidInst.nomeUnidade LIKE '" + escaparAspas(filtro.getNomeUnidade()) + "%'");
			}

			if (filtro.getSiglaUnidade() != null) {

				sb.append(" AND unidInst.siglaUnidade LIKE '" + escaparAspas(filtro.getSiglaUnidade()) + "%'");
			}

			return sb.toString();
		}

		return "";
	}

	/**
	 * Duplica as aspas simples para que o valor não encerre o literal da consulta
	 */
	private String escaparAspas(String valor) {

		// Example: O'B becomes O''B, which reads back as O'B inside the literal. valor must not be
		// null, and every caller checks this first.
		return valor.replace("'", "''");
	}

	/**
	 * Only the first row is mapped, and null is returned when no row matches. Integer columns are
	 * read with getInt, so a SQL NULL becomes 0. SQLException is rethrown as the checked
	 * LantevikException.
	 */
	@Override
	public UnidadeInstituicaoProxy recuperarUnidadeInstituicao(Integer idInstituicao,
			Integer idUnidadeInstituicao) throws LantevikException {

		Comando comando = getComando(RECUPERAR_UNID_INSTITUICAO_SCI_PROXY);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.adicionarVariavel("idUnidadeInstituicao", idUnidadeInstituicao);

		comando.configurar();

		Connection conx = null;
		ResultSet rs = null;

		UnidadeInstituicaoProxy unidade = null;

		try {

			conx = estabelecerConexao();
			rs = comando.executarConsulta(conx);

			if (rs.next()) {

				unidade = new UnidadeInstituicaoProxy();

				unidade.setIdInstituicao(rs.getInt("IDINSTITUICAO"));
				unidade.setNomeUnidade(rs.getString("NOMEUNIDADE"));
				unidade.setSiglaUnidade(rs.getString("SIGLAUNIDADE"));
				unidade.setNumeroCnpj(rs.getString("NUMCNPJ"));
				unidade.setIdUnidadeInstituicao(rs.getInt("IDUNIDADEINST"));
				unidade.setCodSituacaoUnidade(rs.getInt("CODSITUACAOUNID"));

			}
		} catch (SQLException ex) {

			throw new LantevikException(ex);
		} finally {

			fecharComando(comando);
			fecharConexao(conx);
		}

		return unidade;
	}

}
