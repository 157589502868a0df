/*
 * Runs the cooperative update routine and the legacy cooperative lookup over plain JDBC, using the
 * data source and query file named in the constructor rather than the entity manager. The update
 * executes one configured statement with no bound variables and logs each step. The lookup binds a
 * cooperative number and maps the result rows to an InstituicaoProxy. SQL errors in both are
 * rethrown as LantevikRuntimeException.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.persistencia.dao.CooperativaRotinaUpdateDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoPUs;
import br.com.sicoob.infraestrutura.log.SicoobLoggerPadrao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Classe responsavel por executar as operacoes de banco de dados da rotina de
 * update da tabela de Cooperativas cadastradas pala rotina.
 * 
 */
public class CooperativaRotinaUpdateDaoImpl extends
		SCIDaoPUs implements CooperativaRotinaUpdateDAO {

	private static final String UPDATE_IDS_COOPERATIVA_ROTINA = "UPDATE_IDS_COOPERATIVA_ROTINA";
	private static final String PESQUISAR_COOPERATIVA_LEGADO = "PESQUISAR_COOPERATIVA_LEGADO";

	
    public CooperativaRotinaUpdateDaoImpl() {
    	// The first argument names the data source, and the second names the query definition file
    	// the named commands are read from.
    	super("jdbc/BDSicoobProdLabDS","sci.queries.xml");
    }
	

	/**
	 * Realiza o update dos campos de id na tabela de cooperativas.
	 * 
	 */
	@Override
	public void updateIdsCooperativaRotina() {
		SicoobLoggerPadrao.getInstance(this.getClass()).info(
				"Configurando Comando SQL para rotina UpdateCooperativas.");
		final Comando cmd = getComando(UPDATE_IDS_COOPERATIVA_ROTINA);
		cmd.configurar();

		SicoobLoggerPadrao.getInstance(this.getClass()).info(
				"Estabelecendo Conexão...");
		final Connection con = estabelecerConexao();

		PreparedStatement stm = null;

		try {
			SicoobLoggerPadrao.getInstance(this.getClass()).info(
					"Preparando Statement...");
			stm = con.prepareStatement(cmd.getSqlEmUso());

			SicoobLoggerPadrao.getInstance(this.getClass()).info(
					"Executando Update nas Cooperativas...");
			// The affected row count is not used.
			stm.executeUpdate();

		} catch (final SQLException e) {
			throw new LantevikRuntimeException(e);
		} finally {
			// The connection, statement and command are closed whether the update succeeds or
			// fails.
			fecharConexao(con);
			fecharStatement(stm);
			fecharComando(cmd);
		}
	}


	@Override
	public InstituicaoProxy recuperaInstituicaoLegado(final Integer numero) {
		final Comando cmd = getComando(PESQUISAR_COOPERATIVA_LEGADO);
		cmd.adicionarVariavel("numCooperativa", numero);
		cmd.configurar();

		Connection con = null;
		ResultSet rset = null;
		// Returned unchanged when no row matches, with every field unset.
		InstituicaoProxy instituicaoProxy = new InstituicaoProxy();

		try {
			con = estabelecerConexao();
			rset = cmd.executarConsulta(con);

			// A new proxy is created for each row, so only the last row's values are returned.
			while (rset.next()) {
				instituicaoProxy = new InstituicaoProxy();
				// Numeric columns are stored as text. getInt yields 0 for a SQL NULL, so such a
				// value becomes "0".
				instituicaoProxy.setIdInstituicao(String.valueOf(rset
						.getInt("IDINSTITUICAO")));
				instituicaoProxy.setNomeInstituicao(rset
						.getString("DESCNOMECOOP"));
				instituicaoProxy.setNumero(String.valueOf(rset
						.getInt("NUMCOOPERATIVA")));
			}
		} catch (final SQLException e) {
			throw new LantevikRuntimeException(e);
		} finally {
			fecharComando(cmd);
			fecharConexao(con);
		}

		return instituicaoProxy;
	}
}
