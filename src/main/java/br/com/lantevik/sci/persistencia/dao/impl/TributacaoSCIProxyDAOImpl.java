/*
 * Looks up the taxation of one institution for a federal tax type within an optional validity
 * window. It fills the PESQUISAR_TRIBUTACAO_POR_TIPO command, runs it over a JDBC connection from
 * SCIDaoProxy, and lets TransformadorTributacaoProxy turn the result set into a single proxy. The
 * connection and the command are released in finally.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoTributacaoFederal;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.tributacao.TributacaoSCIProxy;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;
import br.com.lantevik.sci.persistencia.dao.TributacaoSCIProxyDAO;
import br.com.lantevik.sci.persistencia.transform.TransformadorTributacaoProxy;
import br.com.lantevik.util.DataUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public class TributacaoSCIProxyDAOImpl extends SCIDaoProxy implements TributacaoSCIProxyDAO {

	private static final String PESQUISAR_TRIBUTACAO = "PESQUISAR_TRIBUTACAO_POR_TIPO";

	public TributacaoSCIProxyDAOImpl() {
		// Passes an empty command name, and the method below fetches its own command by name.
		super(TributacaoSCIProxy.class, "");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.com.lantevik.sci.persistencia.dao.TributacaoSCIProxyDAO#
	 * pesquisarTributacaoPorTipo(java.lang.Integer,
	 * br.com.lantevik.sci.negocio.descriptors. EnumTipoTributacaoFederal,
	 * java.util.Date, java.util.Date)
	 */
	@Override
	public TributacaoSCIProxy pesquisarTributacaoPorTipo(Integer idInstituicao, EnumTipoTributacaoFederal aTipoTributacao, Date dataInicioVigencia, Date dataFimVigencia) throws SciException {
		Comando comando = getComando(PESQUISAR_TRIBUTACAO);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		// aTipoTributacao is dereferenced here, so it must not be null.
		comando.adicionarVariavel("codTipoTributacao", aTipoTributacao.getCodTributacaoFederal());
		// Each non-null date is passed as text in the pattern "yyyy-MM-dd HH:mm:ss", so an instant
		// at noon becomes, for example, "… 12:00:00". A missing bound is passed as null.
		comando.adicionarVariavel("dataInicioVigencia", dataInicioVigencia != null ? DataUtil.converterDateToString(dataInicioVigencia, "yyyy-MM-dd HH:mm:ss") : null);
		comando.adicionarVariavel("dataFimVigencia", dataFimVigencia != null ? DataUtil.converterDateToString(dataFimVigencia, "yyyy-MM-dd HH:mm:ss") : null);
		comando.configurar();

		Connection con = null;
		ResultSet rst = null;

		TributacaoSCIProxy tributacaoSCIProxy = null;
		try {
			con = estabelecerConexao();
			rst = comando.executarConsulta(con);
			// The transformer reads the open result set, so it must run before finally closes the
			// connection.
			tributacaoSCIProxy = TransformadorTributacaoProxy.getInstance().transformar(rst);			
		} catch (SQLException e) {
			// Checked SQL failures are rethrown as SciException, the exception the method
			// declares.
			throw new SciException(e);
		} finally {
			fecharConexao(con);
			fecharComando(comando);
		}

		return tributacaoSCIProxy;
	}
}
