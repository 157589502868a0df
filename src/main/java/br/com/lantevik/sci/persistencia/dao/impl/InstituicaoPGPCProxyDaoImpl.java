/*
 * Reads PGPC institution proxies, each paired with its responsible institution, through a
 * responsible-list command and a dependent-list command. Each public query binds its own
 * variables, calls configurar, runs the command on a fresh connection and passes the rows to
 * montarResultado. Command and connection are closed in finally, and SQLException is rethrown as
 * PersistenciaException. montarResultado builds two proxies per row, one from the plain columns
 * and one from the RESP-suffixed columns, and links the second to the first.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.proxies.InstituicaoPGPCProxy;
import br.com.lantevik.sci.persistencia.dao.InstituicaoPGPCProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementação JDBC da persistencia de SCI.
 */
public class InstituicaoPGPCProxyDaoImpl extends SCIDaoProxy implements InstituicaoPGPCProxyDAO {

	private static final String LISTAR_INSTITUICAO_RESP_PGPC_PROXY = "LISTAR_INSTITUICAO_RESP_PGPC_PROXY";
	private static final String LISTAR_INSTITUICAO_DEP_PGPC_PROXY = "LISTAR_INSTITUICAO_DEP_PGPC_PROXY";

	
	public InstituicaoPGPCProxyDaoImpl() {
		super(InstituicaoPGPCProxy.class, "");
	}
	
	/**
	 * Binds the institution id and unit id under the names idInstituicao and idUnidadeInst before
	 * configuring; the overload below reuses this command with different variables.
	 */
	public List<InstituicaoPGPCProxy> listarInstResponsavelPGPC(Integer idInstituicao, Integer idUnidadeInst) {
		Connection conx = null;
		Comando comando = null;
		ResultSet rs = null;
		try {
			conx = estabelecerConexao();
			comando = getComando(LISTAR_INSTITUICAO_RESP_PGPC_PROXY);

			comando.adicionarVariavel("idInstituicao", idInstituicao);
			comando.adicionarVariavel("idUnidadeInst", idUnidadeInst);

			comando.configurar();
			rs = comando.executarConsulta(conx);

			return montarResultado(rs);

		} catch (SQLException excecao) {
			throw new PersistenciaException(excecao);
		} finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
	}

	/**
	 * Binds only the institution id, so the dependent-list query gets a single variable.
	 */
	public List<InstituicaoPGPCProxy> listarInstDependentePGPC(Integer idInstituicao) {

		Connection conx = null;
		Comando comando = null;
		ResultSet rs = null;
		try {

			conx = estabelecerConexao();

			comando = getComando(LISTAR_INSTITUICAO_DEP_PGPC_PROXY);

			comando.adicionarVariavel("idInstituicao", idInstituicao);
			comando.configurar();

			rs = comando.executarConsulta(conx);

			return montarResultado(rs);

		} catch (SQLException excecao) {
			throw new PersistenciaException(excecao);
		} finally {

			fecharComando(comando);
			fecharConexao(conx);
		}
	}
	
	/**
	 * Uses the same command as the unit overload but binds the hasLantevik and hasConfederacao
	 * flags and no unit id, so the query must accept either set of variables.
	 */
	public List<InstituicaoPGPCProxy> listarInstResponsavelPGPC(Integer idInstituicao, Boolean hasLantevik,
			Boolean hasConfederacao) {
		Connection conx = null;
		Comando comando = null;
		ResultSet rs = null;
		try {
			conx = estabelecerConexao();
			comando = getComando("LISTAR_INSTITUICAO_RESP_PGPC_PROXY");

			comando.adicionarVariavel("idInstituicao", idInstituicao);
			comando.adicionarVariavel("hasLantevik", hasLantevik);
			comando.adicionarVariavel("hasConfederacao", hasConfederacao);

			comando.configurar();
			rs = comando.executarConsulta(conx);

			return montarResultado(rs);

		} catch (SQLException excecao) {
			throw new PersistenciaException(excecao);
		} finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
	}
	
	/**
	 * Produces one InstituicaoPGPCProxy per row, in result order, each with a non-null responsible
	 * proxy. Integer fields use getInt, so a NULL responsible id gives a responsible proxy with id
	 * 0 rather than no responsible. These queries name the grade columns CODTIPOGRAUCOOPERATIVA
	 * and DESCTIPOGRAUCOOPERATIVA, not the CODTIPOGRAUCOOP used elsewhere.
	 */
	protected List<InstituicaoPGPCProxy> montarResultado(ResultSet rs) throws SQLException {

		List<InstituicaoPGPCProxy> resultado = new ArrayList<InstituicaoPGPCProxy>();
		while (rs.next()) {

			InstituicaoPGPCProxy instituicaoPGPCProxy = new InstituicaoPGPCProxy();

			instituicaoPGPCProxy.setIdInstituicao(rs.getInt("IDINSTITUICAO"));
			instituicaoPGPCProxy.setNumCooperativa(rs.getInt("NUMCOOPERATIVA"));
			instituicaoPGPCProxy.setCodTipoInstituicao(rs.getInt("CODTIPOINSTITUICAO"));
			instituicaoPGPCProxy.setDescTipoInstituicao(rs.getString("DESCTIPOINSTITUICAO"));
			instituicaoPGPCProxy.setNomeInstituicao(rs.getString("NOMEINSTITUICAO"));
			instituicaoPGPCProxy.setSiglaInstituicao(rs.getString("SIGLAINSTITUICAO"));
			instituicaoPGPCProxy.setCodSituacaoInst(rs.getInt("CODSITUACAOINST"));
			instituicaoPGPCProxy.setDescSituacaoInst(rs.getString("DESCSITUACAOINST"));
			instituicaoPGPCProxy.setCodTipoGrauCooperativa(rs.getInt("CODTIPOGRAUCOOPERATIVA"));
			instituicaoPGPCProxy.setDescTipoGrauCooperativa(rs.getString("DESCTIPOGRAUCOOPERATIVA"));

			// The responsible institution is read from the same row through the RESP-suffixed
			// column names, field for field like the main proxy.
			InstituicaoPGPCProxy instituicaoPGPCProxyResp = new InstituicaoPGPCProxy();

			instituicaoPGPCProxyResp.setIdInstituicao(rs.getInt("IDINSTITUICAORESP"));
			instituicaoPGPCProxyResp.setNumCooperativa(rs.getInt("NUMCOOPERATIVARESP"));
			instituicaoPGPCProxyResp.setCodTipoInstituicao(rs.getInt("CODTIPOINSTITUICAORESP"));
			instituicaoPGPCProxyResp.setDescTipoInstituicao(rs.getString("DESCTIPOINSTITUICAORESP"));
			instituicaoPGPCProxyResp.setNomeInstituicao(rs.getString("NOMEINSTITUICAORESP"));
			instituicaoPGPCProxyResp.setSiglaInstituicao(rs.getString("SIGLAINSTITUICAORESP"));
			instituicaoPGPCProxyResp.setCodSituacaoInst(rs.getInt("CODSITUACAOINSTRESP"));
			instituicaoPGPCProxyResp.setDescSituacaoInst(rs.getString("DESCSITUACAOINSTRESP"));
			instituicaoPGPCProxyResp.setCodTipoGrauCooperativa(rs.getInt("CODTIPOGRAUCOOPERATIVARESP"));
			instituicaoPGPCProxyResp.setDescTipoGrauCooperativa(rs.getString("DESCTIPOGRAUCOOPERATIVARESP"));

			// Linking happens after both objects are filled, so each list entry carries its own
			// responsible instance; nothing is shared across rows.
			instituicaoPGPCProxy.setInstituicaoResp(instituicaoPGPCProxyResp);

			resultado.add(instituicaoPGPCProxy);
		}

		return resultado;
	}

}
