/*
 * Writes a replication history row through its own data source. incluirHistoricoReplicacao gets a
 * command from getComandoHistoricoReplicacao, which binds only the fields that are present, and
 * then configures it. It prepares the command's SQL text as a JDBC statement and executes it. A
 * SQLException becomes a PersistenciaException with a fixed message, and the command, statement
 * and connection are closed in finally.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.HistoricoReplicacao;
import br.com.lantevik.sci.persistencia.dao.HistoricoReplicacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoPUs;
import br.com.lantevik.util.DataUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Classe replicadora de dados do SCI para o LantevikSCIDS. 
 */
public class HistoricoReplicacaoDAOImpl extends SCIDaoPUs implements HistoricoReplicacaoDAO {

	  private static final String INSERT_HISTORICO_REPLICACAO = "INSERT_HISTORICO_REPLICACAO";
	  
	public HistoricoReplicacaoDAOImpl() {
		// Passes the base class a data source name and a queries file name instead of an entity
		// class and command key.
		super("jdbc/LantevikSCIDS", "sci.replicacao.queries.xml");
	}
	
	@Override
	public void incluirHistoricoReplicacao(HistoricoReplicacao historicoReplicacao) {
		Comando comando = getComandoHistoricoReplicacao(historicoReplicacao);
        comando.configurar();
        
        Connection conn = null;
        PreparedStatement stm = null;
        
        try {
        	
        	conn = estabelecerConexao();
        	// No parameters are set on the PreparedStatement, so the bound variables reach the
        	// database only through the text that getSqlEmUso returns after configurar.
        	stm = conn.prepareStatement(comando.getSqlEmUso());
        	
        	stm.execute();
        	
		} catch (SQLException e) {
			throw new PersistenciaException("OCORREU UM ERRO AO TENTAR REALIZAR A REPLICACAO DOS DADOS. OPERACAO NAO REALIZADA",e);
		}
        finally{
        	fecharComando(comando);
        	fecharStatement(stm);
        	fecharConexao(conn);
        }
	}
	
	
	private Comando getComandoHistoricoReplicacao(HistoricoReplicacao historicoReplicacao) {

		Comando comando = getComando(INSERT_HISTORICO_REPLICACAO);
		
		// Optional values are bound only when present; idUnidadeInstituicao is the one value bound
		// every time, even when it is null.
		if ( historicoReplicacao.getInstituicao() != null ) {
			comando.adicionarVariavel("idInstiuticao", historicoReplicacao.getInstituicao().getIdInstituicao());
		}
		
		comando.adicionarVariavel("idUnidadeInstituicao", historicoReplicacao.getIdUnidadeInstituicao());
		
		if ( historicoReplicacao.getDataHoraReplicacao() != null ) {
			// The date is turned into text as year-month-day, then a dash, then hour.minute.second
			// separated by dots.
			comando.adicionarVariavel("dataHoraReplicacao", DataUtil.converterDateToString(historicoReplicacao.getDataHoraReplicacao(), "yyyy-MM-dd-HH.mm.ss"));
		}
		if ( historicoReplicacao.getIdUsuario() != null ) {
			comando.adicionarVariavel("idUsuario", historicoReplicacao.getIdUsuario());
		}
		if ( historicoReplicacao.getCodBaseDadosReplicacao() != null ) {
			comando.adicionarVariavel("codBaseReplicacao", historicoReplicacao.getCodBaseDadosReplicacao());
		}
		if ( historicoReplicacao.getBolReplicacao() != null ) {
			// The Boolean is stored as a number: TRUE binds 1, FALSE binds 0, and null binds
			// nothing.
			comando.adicionarVariavel("bolReplicacao", (historicoReplicacao.getBolReplicacao().equals(Boolean.TRUE)) ? 1 : 0);
		}
		// Skipped both when the text is null and when it is the empty string.
		if ( historicoReplicacao.getDescInstrucaoSql() != null  && !historicoReplicacao.getDescInstrucaoSql().equals("")) {
			comando.adicionarVariavel("descInstrucaoSql", historicoReplicacao.getDescInstrucaoSql());
		}

		return comando;
	}
}
