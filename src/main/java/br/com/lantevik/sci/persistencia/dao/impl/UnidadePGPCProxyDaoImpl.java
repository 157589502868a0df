/*
 * Loads PGPC unit proxies for one institution and unit by running a named command over a JDBC
 * connection obtained from the SCIDaoProxy base. recuperarUnidadePGPC binds the two ids,
 * configures the command and runs it, then passes the ResultSet to montarResultado, which builds
 * one UnidadePGPCProxy per row.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.proxies.UnidadePGPCProxy;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;
import br.com.lantevik.sci.persistencia.dao.UnidadePGPCProxyDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UnidadePGPCProxyDaoImpl extends SCIDaoProxy implements UnidadePGPCProxyDAO {

	/**
	 * Key passed to getComando to look up the query this DAO runs.
	 */
	private static final String RECUPERACAO_UNIDADE_PGPC_PROXY = "RECUPERACAO_UNIDADE_PGPC_PROXY";

	/**
	 * Construtor
	 */
	public UnidadePGPCProxyDaoImpl() {

		super(UnidadePGPCProxy.class, "");
	}

	/**
	 * Maps every row for the given institution and unit, and returns an empty list when there is
	 * none. SQLException is rethrown as the unchecked LantevikRuntimeException. The command and
	 * connection are closed in finally, whether mapping succeeds or fails.
	 */
	@Override
	public List<UnidadePGPCProxy> recuperarUnidadePGPC(Integer idInstituicao,
			Integer idUnidadeInst) {

		Connection conx = null;

		Comando comando = getComando(RECUPERACAO_UNIDADE_PGPC_PROXY);

		// Both ids are bound by name before configurar is called, the same order each command in
		// this package follows.
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.adicionarVariavel("idUnidadeInst", idUnidadeInst);

		comando.configurar();

		conx = estabelecerConexao();

		try {
			ResultSet rs = comando.executarConsulta(conx);
			return montarResultado(rs);
		} catch (SQLException e) {

			throw new LantevikRuntimeException(e);
		} finally {

			fecharComando(comando);
			fecharConexao(conx);
		}

	}

	/**
	 * Each row becomes one new proxy, added in ResultSet order. Integer columns are read with
	 * getInt, so a SQL NULL becomes 0 rather than null, while text columns keep null. An
	 * SQLException is not caught here; it reaches recuperarUnidadePGPC, which wraps it.
	 */
	private List<UnidadePGPCProxy> montarResultado(ResultSet rs) throws SQLException {

		List<UnidadePGPCProxy> resultado = new ArrayList<UnidadePGPCProxy>();
		while (rs.next()) {

			UnidadePGPCProxy unidadePGPCProxy = new UnidadePGPCProxy();
			unidadePGPCProxy.setIdInstituicao(rs.getInt("idInstituicao"));
			unidadePGPCProxy.setIdUnidadeInst(rs.getInt("idUnidadeInst"));
			unidadePGPCProxy.setNomeUnidade(rs.getString("nomeUnidade"));
			unidadePGPCProxy.setSiglaUnidade(rs.getString("siglaUnidade"));
			unidadePGPCProxy
				.setCodTipoUnidade(rs.getInt("codTipoUnidade"));
			unidadePGPCProxy
				.setDescTipoUnidade(rs.getString("descTipoUnidade"));
			unidadePGPCProxy
				.setCodSituacaoUnidade(rs.getInt("codSituacaoUnid"));
			unidadePGPCProxy
				.setDescSituacaoUnidade(rs.getString("descSituacaoUnid"));

			resultado.add(unidadePGPCProxy);
		}
		return resultado;
	}
}
