/*
 * Reads an institution's history entries for one registration step through JDBC. Each entry gets a
 * partly filled Instituicao built from the same row. The command is bound and configured before
 * the connection opens. A SQLException becomes a LantevikRuntimeException, and the finally block
 * closes the command and then the connection.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.HistoricoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.persistencia.dao.HistoricoInstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe DAO responsável por operações de banco de dados 
 * da classe HistoricoInstituicaoDaoImpl.
 * 
 */
public class HistoricoInstituicaoDaoImpl extends SCIDao<HistoricoInstituicao> implements HistoricoInstituicaoDAO {

	private static final String PESQUISAR_HISTORICO_INSTITUICAO_POR_IDINSTITUICAO = "PESQUISAR_HISTORICO_INSTITUICAO_POR_IDINSTITUICAO";
	
	public HistoricoInstituicaoDaoImpl() {
		// The same key is given to the base class and is also the command that pesquisarHistorico
		// runs.
		super(HistoricoInstituicao.class, PESQUISAR_HISTORICO_INSTITUICAO_POR_IDINSTITUICAO);
	}
	
	/**
	 * historicoInstituicao and its instituicao must be non-null, since the id is read from them
	 * before the query runs.
	 */
	public List<HistoricoInstituicao> pesquisarHistorico(HistoricoInstituicao historicoInstituicao, Integer codEtapaCadastro) {
		Comando cmd = getComando(PESQUISAR_HISTORICO_INSTITUICAO_POR_IDINSTITUICAO);
		cmd.adicionarVariavel("idInstituicao", historicoInstituicao.getInstituicao().getIdInstituicao());
		cmd.adicionarVariavel("codEtapaCadastro", codEtapaCadastro);
		cmd.configurar();

		Connection con = estabelecerConexao();
		ResultSet rset = null;
		List<HistoricoInstituicao> historicoInstituicaoList = new ArrayList<HistoricoInstituicao>();
		try {
			rset = cmd.executarConsulta(con);
			while (rset.next()) {
				HistoricoInstituicao historico = new HistoricoInstituicao();
				historico.setIdUsuario(rset.getString("IDUSUARIO"));
				// getTimestamp keeps both the date and the time of day of the column.
				historico.setDataHoraCadastro(rset.getTimestamp("DATAHORACADASTRO"));
				historico.setDescHistorico(rset.getString("DESCHISTORICO"));
				// Only acronym, number and id are set on the nested Instituicao; its other fields
				// keep the defaults of a new object.
				Instituicao inst = new Instituicao();
				inst.setSiglaInstituicao(rset.getString("SIGLAINSTITUICAO"));
				inst.setNumero(rset.getString("NUMERO"));
				inst.setIdInstituicao(rset.getInt("IDINSTITUICAO"));
				historico.setInstituicao(inst);
				historicoInstituicaoList.add(historico);
			}
		}catch (SQLException e) {
			throw new LantevikRuntimeException(e);
		}finally {
			fecharComando(cmd);
			fecharConexao(con);
		}
		// Returned after the finally block, so a query with no rows yields an empty list, never
		// null.
		return historicoInstituicaoList;
	}
	
	
	
	
}
