/*
 * Lists cooperative hierarchy entries as lightweight proxies through plain JDBC. Each public
 * method opens a connection and fetches and configures a named command, binding the responsible
 * institution id when it takes one. It then runs the query and passes the ResultSet to
 * montarResultado, which builds one HierarquiaCREProxy per row. A SQLException is rethrown as
 * PersistenciaException, and the finally block closes the command and then the connection.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCREProxy;
import br.com.lantevik.sci.persistencia.dao.HierarquiaCREProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe DAO responsável por operações de banco de dados 
 * da classe HierarquiaCREProxyDaoImpl.
 * 
 */
public class HierarquiaCREProxyDaoImpl extends SCIDaoProxy implements HierarquiaCREProxyDAO {

	/**
	 * Centrals can be listed all at once or filtered by responsible institution; singulars are
	 * listed only by responsible institution.
	 */
	private static final String LISTAR_CENTRAIS_HIERARQUIA_CRE_PROXY = "LISTAR_CENTRAIS_HIERARQUIA_CRE_PROXY";
	private static final String LISTAR_CENTRAIS_POR_RESPONSAVEL_HIERARQUIA_CRE_PROXY = "LISTAR_CENTRAIS_POR_RESPONSAVEL_HIERARQUIA_CRE_PROXY";
	private static final String LISTAR_SINGULARES_HIERARQUIA_CRE_PROXY = "LISTAR_SINGULARES_HIERARQUIA_CRE_PROXY";

	public HierarquiaCREProxyDaoImpl() {
		super(HierarquiaCREProxy.class, "");
	}
	
	/*
	 * @see br.com.lantevik.sci.persistencia.dao.HierarquiaCREProxyDAO#listarCentraisHierarquiaCRE()
	 */
	public List<HierarquiaCREProxy> listarCentraisHierarquiaCRE() {
		// The locals start as null and are assigned inside the try so that the finally block can
		// reach them whatever step fails.
		Connection conx = null;
		Comando comando = null;
		ResultSet rs = null;
		try{
			conx = estabelecerConexao();
			comando = getComando(LISTAR_CENTRAIS_HIERARQUIA_CRE_PROXY);
			comando.configurar();
			
			rs = comando.executarConsulta(conx);
			
			return montarResultado(rs);
		}
		catch (SQLException excecao) {
			throw new PersistenciaException(excecao);
		}
		finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
	}

	/*
	 * @see br.com.lantevik.sci.persistencia.dao.HierarquiaCREProxyDAO#listarCentraisHierarquiaCRE(java.lang.Integer)
	 */
	public List<HierarquiaCREProxy> listarCentraisHierarquiaCRE(Integer idInstituicaoResp) {
		Connection conx = null;
		Comando comando = null;
		ResultSet rs = null;
		try{
			conx = estabelecerConexao();
			comando = getComando(LISTAR_CENTRAIS_POR_RESPONSAVEL_HIERARQUIA_CRE_PROXY);
			// Binds the same variable name, idInstituicaoResp, that the singular query uses below.
			comando.adicionarVariavel("idInstituicaoResp", idInstituicaoResp);
			comando.configurar();
			
			rs = comando.executarConsulta(conx);
			
			return montarResultado(rs);
		}
		catch (SQLException excecao) {
			throw new PersistenciaException(excecao);
		}
		finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
	}

	/*
	 * @see br.com.lantevik.sci.persistencia.dao.HierarquiaCREProxyDAO#listarSingularesHierarquiaCRE(java.lang.Integer)
	 */
	public List<HierarquiaCREProxy> listarSingularesHierarquiaCRE(Integer idInstituicaoResp) {
		Connection conx = null;
		Comando comando = null;
		ResultSet rs = null;
		try{
			conx = estabelecerConexao();
			comando = getComando(LISTAR_SINGULARES_HIERARQUIA_CRE_PROXY);
			comando.adicionarVariavel("idInstituicaoResp", idInstituicaoResp);
			comando.configurar();
			
			rs = comando.executarConsulta(conx);
			
			return montarResultado(rs);
		}
		catch (SQLException excecao) {
			throw new PersistenciaException(excecao);
		}
		finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
	}

	
	/**
	 * Walks the cursor to its end and builds each proxy from id, cooperative number, acronym and
	 * name; an empty result gives an empty list. Because getInt maps SQL NULL to 0, missing
	 * numbers become 0 and not null.
	 */
	private List<HierarquiaCREProxy> montarResultado(ResultSet rs) throws SQLException{
		List<HierarquiaCREProxy> resultado = new ArrayList<HierarquiaCREProxy>();
		while (rs.next()) {
			HierarquiaCREProxy proxy = new HierarquiaCREProxy(Integer.valueOf(rs
					.getInt("IDINSTITUICAO")), Integer.valueOf(rs.getInt("NUMCOOPERATIVA")),
					rs.getString("SIGLAINSTITUICAO"), rs.getString("NOMEINSTITUICAO"));
			resultado.add(proxy);
		}
		return resultado;
	}
	
}
