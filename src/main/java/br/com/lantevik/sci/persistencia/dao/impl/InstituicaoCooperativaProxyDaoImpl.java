/*
 * Loads cooperative institution summaries as InstituicaoCooperativaSCIProxy objects over plain
 * JDBC. It either restricts them to a list of institution ids or passes a filter object to a
 * stored command. Both methods follow the same sequence: get the command by key, bind a variable,
 * call configurar, open a connection and run executarConsulta on it. They then map each row by
 * column label, close the command and connection in finally, and wrap SQLException in
 * PersistenciaException.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoCooperativaSCIProxy;
import br.com.lantevik.sci.persistencia.dao.InstituicaoCooperativaProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class InstituicaoCooperativaProxyDaoImpl extends SCIDaoProxy implements InstituicaoCooperativaProxyDAO {

	private static final String LISTAR_INSTITUICAO_COOPERATIVA_PROXY = "LISTAR_INSTITUICAO_COOPERATIVA_PROXY";
	
	private static final String LISTAGEM_INSTITUICOES_COOPERATIVA_SCI_PROXY = "LISTAGEM_INSTITUICOES_COOPERATIVA_SCI_PROXY";
	
	/**
	 * Construtor padrão.
	 */
	public InstituicaoCooperativaProxyDaoImpl() {
		// Passes an empty default command key, since each method names its own command explicitly.
		super(InstituicaoCooperativaProxy.class, "");
	}
	
	/**
	 * @see InstituicaoCooperativaProxyDAO#listarInstituicaoCooperativaProxyPorIds(List)
	 */
	public List<InstituicaoCooperativaSCIProxy> listarInstituicaoCooperativaProxyPorIds(List<Integer> aListIdInstituicao) {
		
		Comando comando = getComando(LISTAR_INSTITUICAO_COOPERATIVA_PROXY);
		// The id list becomes a text fragment bound as condicao, not individual parameters.
		comando.adicionarVariavel("condicao", formatarCondicoesPorId(aListIdInstituicao));
		comando.configurar();
		Connection conn = estabelecerConexao();
		ResultSet rset = null;
		List<InstituicaoCooperativaSCIProxy> listInstituicaoCooperativaProxy = new ArrayList<InstituicaoCooperativaSCIProxy>();
		try{
			// Runs the configured command on the connection opened above and returns its rows.
			rset = comando.executarConsulta(conn);
			InstituicaoCooperativaSCIProxy instituicaoCooperativaProxy = null;

			while(rset.next()){
				instituicaoCooperativaProxy = new InstituicaoCooperativaSCIProxy();
				instituicaoCooperativaProxy.setIdInstituicao(rset.getInt("IDINSTITUICAO"));
				instituicaoCooperativaProxy.setNumCooperativa(rset.getInt("NUMCOOPERATIVA"));
				instituicaoCooperativaProxy.setNomeInstituicao(rset.getString("NOMEINSTITUICAO"));
				// Also carries the grade type code and description of each cooperative.
				instituicaoCooperativaProxy.setCodTipoGrauCoop(rset.getInt("CODTIPOGRAUCOOP"));
				instituicaoCooperativaProxy.setDescTipoGrauCoop(rset.getString("DESCTIPOGRAUCOOP"));
				
				listInstituicaoCooperativaProxy.add(instituicaoCooperativaProxy);
			}
		} catch (SQLException ex) {
			// Rethrown as PersistenciaException, so callers see no checked SQL exception.
			throw new PersistenciaException(ex);
		} finally {
			fecharComando(comando);
			// The command is closed before the connection, on both success and failure.
			fecharConexao(conn);
		}
		
		return listInstituicaoCooperativaProxy;
		
	}

	/**
	 * Método para formatação SQL com filtros para busca por IDs da InstituicaoCooperativa.
	 * 
	 * @param aListIdInstituicao lista de IDs da {@link InstituicaoCooperativa}.
	 * 
	 * @return String SQL formatada
	 */
	private String formatarCondicoesPorId(List<Integer> aListIdInstituicao) {

		// For example, [5, 7] gives " AND instCoop.IDINSTITUICAO in ( 5, 7)".
		StringBuilder condicoes = new StringBuilder();
		condicoes.append(" AND instCoop.IDINSTITUICAO in ( ");
		int count = 1;
		
		for(Integer itId : aListIdInstituicao){
			condicoes.append(itId);
			
			// count is the 1-based position of the current id, so a separator is added after every
			// id except the last.
			if (count != aListIdInstituicao.size())
				condicoes.append(", ");
			
			count++;
		}
		
		condicoes.append(")");
		return condicoes.toString();
	}
	
	/**
	 * @see InstituicaoCooperativaProxyDAO#listarInstituicaoCooperativaProxy(FiltroInstituicaoCooperativaProxy)
	 */
	public List<InstituicaoCooperativaSCIProxy> listarInstituicaoCooperativaProxy(FiltroInstituicaoCooperativaProxy filtroInstituicaoCooperativaProxy){
		
		Comando comando = getComando(LISTAGEM_INSTITUICOES_COOPERATIVA_SCI_PROXY);
		// Binds the whole filter object under one name, so which fields restrict the query is
		// decided by the command, not here.
		comando.adicionarVariavel("filtro", filtroInstituicaoCooperativaProxy);
		comando.configurar();
		
		Connection conn = estabelecerConexao();
		ResultSet rset = null;
		List<InstituicaoCooperativaSCIProxy> listInstituicaoCooperativaProxy = new ArrayList<InstituicaoCooperativaSCIProxy>();
		try{
		
			rset = comando.executarConsulta(conn);
			InstituicaoCooperativaSCIProxy instituicaoCooperativaProxy = null;

			while(rset.next()){
				instituicaoCooperativaProxy = new InstituicaoCooperativaSCIProxy();
				instituicaoCooperativaProxy.setIdInstituicao(rset.getInt("IDINSTITUICAO"));
				instituicaoCooperativaProxy.setNomeInstituicao(rset.getString("NOMEINSTITUICAO"));
				instituicaoCooperativaProxy.setNumCooperativa(rset.getInt("NUMCOOPERATIVA"));
				instituicaoCooperativaProxy.setCodTipoGrauCoop(rset.getInt("CODTIPOGRAUCOOP"));
				instituicaoCooperativaProxy.setDescTipoGrauCoop(rset.getString("DESCTIPOGRAUCOOP"));
				// Only this listing reads the agreement account number, which is taken as a long.
				instituicaoCooperativaProxy.setNumContaConvenio(rset.getLong("NUMCONTACONVENIO"));
				listInstituicaoCooperativaProxy.add(instituicaoCooperativaProxy);
			}
		} 
		catch (SQLException ex) {
			throw new PersistenciaException(ex);
		} finally {
			fecharComando(comando);
			fecharConexao(conn);
		}
		
		return listInstituicaoCooperativaProxy;
	}
}
