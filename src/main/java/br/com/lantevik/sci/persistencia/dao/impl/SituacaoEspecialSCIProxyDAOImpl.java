/*
 * Loads a single special situation of an institution through plain JDBC. A named command is bound
 * to the institution id, run on a connection the base class opens, and its first row is copied
 * into a SituacaoEspecialSCIProxy. The connection and the command are released in a finally block
 * whether the query succeeds or throws.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.SituacaoEspecialSCIProxy;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;
import br.com.lantevik.sci.persistencia.dao.SituacaoEspecialSCIProxyDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SituacaoEspecialSCIProxyDAOImpl extends SCIDaoProxy implements SituacaoEspecialSCIProxyDAO{

	private static final String PESQUISAR_SITUACAO_ESPECIAL = "PESQUISAR_SITUACAO_ESPECIAL_PROXY";
	
	public SituacaoEspecialSCIProxyDAOImpl() {
		super(SituacaoEspecialSCIProxyDAOImpl.class,"");
	}

	public SituacaoEspecialSCIProxy recuperarSituacaoEspecial(
			Integer idInstituicao) throws LantevikException {
		Comando comando = getComando(PESQUISAR_SITUACAO_ESPECIAL);		
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.configurar();
		Connection con = null;
		ResultSet rst = null;
		SituacaoEspecialSCIProxy situacaoEspecial = null;
		try {
			con = estabelecerConexao();
			rst = comando.executarConsulta(con);
			// Only the first row is read, and with no rows the method returns null. getInt yields
			// 0 for a SQL NULL id.
			if(rst.next()){
					situacaoEspecial = new SituacaoEspecialSCIProxy();
					situacaoEspecial.setIdInstituicao(rst.getInt("IDINSTITUICAO"));
					situacaoEspecial.setIdInstituicaoResponsavel(rst.getInt("IDINSTITUICAORESP"));
					situacaoEspecial.setDataSitEspecial(rst.getDate("DATASITESPECIAL"));
					situacaoEspecial.setDescSitEspecial(rst.getString("DESCSITESPECIAL"));
				}
			return situacaoEspecial;
		} catch (SQLException e) {
			// Checked SQL errors are wrapped in SciException, keeping LantevikException as the
			// declared type.
			throw new SciException(e);
		} finally{
			fecharConexao(con);
			fecharComando(comando);
		}
	}

	
}
