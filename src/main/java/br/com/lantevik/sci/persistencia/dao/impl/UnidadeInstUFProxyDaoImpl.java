/*
 * Lists UnidadeInstUFProxy rows for an institution and unit through plain JDBC. It fills
 * PESQUISAR_UNIDADE_INST_UF with the two ids, runs the command on a SCIDaoProxy connection, and
 * maps each row into a proxy with montarResultado. The command and connection are closed in
 * finally once the list is complete.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.proxies.UnidadeInstUFProxy;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;
import br.com.lantevik.sci.persistencia.dao.UnidadeInstUFProxyDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UnidadeInstUFProxyDaoImpl extends SCIDaoProxy implements UnidadeInstUFProxyDAO {

	private static final String PESQUISAR_UNIDADE_INST_UF = "PESQUISAR_UNIDADE_INST_UF";

	/** Construtor */
	public UnidadeInstUFProxyDaoImpl() {
		// Passes an empty command name, and the method below fetches PESQUISAR_UNIDADE_INST_UF
		// itself.
		super(UnidadeInstUFProxy.class, "");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.com.lantevik.sci.persistencia.dao.UnidadeInstUFProxyDAO#listarUnidadeInstUFProxy
	 * (java.lang.Integer, java.lang.Integer)
	 */
	@Override
	public List<UnidadeInstUFProxy> listarUnidadeInstUFProxy(final Integer idInstituicao, final Integer idUnidadeInstituicao) {

		/** Conexão utilizada na consulta. */
		Connection conx = null;
		/** Comando usado na consulta. */
		Comando comando = null;
		/** Resultados trazidos da consulta executada. */
		ResultSet rs = null;
		try {
			conx = this.estabelecerConexao();
			// The command is fetched after the connection opens and is filled with both ids before
			// configurar is called.
			comando = getComando(PESQUISAR_UNIDADE_INST_UF);
			comando.adicionarVariavel("idInstituicao", idInstituicao);
			comando.adicionarVariavel("idUnidadeInstituicao", idUnidadeInstituicao);
			comando.configurar();
			rs = comando.executarConsulta(conx);
			// The list is built while the result set is still open, before finally closes the
			// command and connection.
			return montarResultado(rs);
		} catch (final SQLException excecao) {
			// The method declares no checked exceptions, so SQLException is wrapped in
			// PersistenciaException.
			throw new PersistenciaException(excecao);
		} finally {
			this.fecharComando(comando);
			this.fecharConexao(conx);
		}
	}

	/**
	 * Montar uma List de unidades por UF com o que foi retornado.
	 * 
	 * @param rs
	 * @return List - de unidades por UF
	 * @throws SQLException
	 */
	private List<UnidadeInstUFProxy> montarResultado(final ResultSet rs) throws SQLException {
		/* Lista resultado */
		final List<UnidadeInstUFProxy> resultado = new ArrayList<UnidadeInstUFProxy>();
		// Each row becomes one proxy, and an empty result yields an empty list.
		while (rs.next() == true) {
			// Arguments follow the constructor's parameter order column by column, so a change to
			// either side must keep the two aligned. getInt yields 0 for SQL NULL, while getDate,
			// getString and getBigDecimal yield null.
			final UnidadeInstUFProxy vo = new UnidadeInstUFProxy(rs.getInt("idInstituicao"), rs.getString("nomeInstituicao"), rs.getString("siglaInstituicao"), rs.getString("descInstituicao"), rs.getDate("dataCadastramento"), rs.getInt("codSituacaoInst"), rs.getString("descSituacaoInst"), rs.getInt("codTipoInstituicao"), rs.getString("descTipoInstituicao"), rs.getString("nomeOuvidoria"), rs.getString("numTelOuvidoria"), rs.getDate("dataDescredenciamento"), rs.getInt("numAgConsolMov"), rs.getBigDecimal("valorPatrimonioReferencia"), rs.getString("numero"), rs.getInt("idUnidadeInstituicao"), rs.getDate("dataInicioSicoob"), rs.getDate("dataFimSicoob"), rs.getString("descEndInternet"), rs.getString("nomeUnidade"), rs.getString("numCNPJ"), rs.getInt("numSIRC"), rs.getString("siglaUnidade"), rs.getInt("codSituacaoUnid"), rs.getString("descSituacaoUnid"), rs.getInt("codTipoUnidade"), rs.getString("descTipoUnidade"), rs.getInt("idUnidadeInstituicaoResp"), rs.getInt("idLocalidade"));
			resultado.add(vo);
		}
		return resultado;
	}
}
