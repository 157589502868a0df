/*
 * Gives InformacaoSISBR the generic SCIDao behaviour with a general search command. It also adds a
 * deletion that takes SQL text from a configured named command and runs it through a plain JDBC
 * statement.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.InformacaoSISBR;
import br.com.lantevik.sci.persistencia.dao.InformacaoSISBRDao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class InformacaoSISBRDaoImpl extends SCIDao<InformacaoSISBR> implements InformacaoSISBRDao {
	public static final String PESQUISAR_INFORMACAO_SISBR_GERAL = "PESQUISAR_INFORMACAO_SISBR_GERAL";
	public static final String EXCLUIR_INFORMACAO_SISBR_NATIVO = "EXCLUIR_INFORMACAO_SISBR_NATIVO";

	public InformacaoSISBRDaoImpl() {
		super(InformacaoSISBR.class, PESQUISAR_INFORMACAO_SISBR_GERAL);
	}

	@Override
	public void excluirInformacaoSISBRNativo(Integer aIdInformacaoSISBR) {
		Comando cmd = getComando(EXCLUIR_INFORMACAO_SISBR_NATIVO);
		// The id is bound on the command before configurar() produces the SQL text.
		cmd.adicionarVariavel("idInformacaoSISBR", aIdInformacaoSISBR);
		cmd.configurar();
		Connection con = estabelecerConexao();
		PreparedStatement stm = null;
		try {
			// No parameters are set on the statement, so the id reaches the database only through
			// the SQL text that configurar() produced.
			stm = con.prepareStatement(cmd.getSqlEmUso());
			// The affected-row count is discarded, so an id that matches no row finishes without
			// error.
			stm.executeUpdate();
		} catch (SQLException e) {
			// The checked SQLException becomes the unchecked LantevikRuntimeException.
			throw new LantevikRuntimeException(e);
		} finally {
			fecharConexao(con);
			fecharStatement(stm);
			fecharComando(cmd);
		}
	}
}
