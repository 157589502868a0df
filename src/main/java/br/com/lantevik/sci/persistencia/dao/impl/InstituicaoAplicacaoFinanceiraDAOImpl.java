/*
 * Gives InstituicaoAplicacaoFinanceira the generic SCIDao behaviour with a default search command.
 * It adds two operations: listing one institution's entries of a given type through the entity
 * manager, and deleting all entries of an institution through a JDBC connection. Each method binds
 * its variables, calls configurar(), then executes, and it closes the command in finally.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.InstituicaoAplicacaoFinanceira;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.persistencia.dao.InstituicaoAplicacaoFinanceiraDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.util.List;

import javax.persistence.Query;

public class InstituicaoAplicacaoFinanceiraDAOImpl extends
		SCIDao<InstituicaoAplicacaoFinanceira>  implements
		InstituicaoAplicacaoFinanceiraDAO {

	private static final String PESQUISAR_INST_APLICACAO_FINANCEIRA="PESQUISAR_INSTITUICAO_APLICACAO_FINANCEIRA";
	private static final String PESQUISAR_INST_APLICACAO_FINANCEIRA_POR_TIPO="PESQUISAR_INST_APLICACAO_FINANCEIRA_POR_TIPO";
	private static final String REMOVER_INST_APLICACAO_FINANCEIRAPOR_INSTITUICAO = "REMOVER_INST_APLICACAO_FINANCEIRAPOR_INSTITUICAO";
	
	public InstituicaoAplicacaoFinanceiraDAOImpl() {
		super(InstituicaoAplicacaoFinanceira.class, PESQUISAR_INST_APLICACAO_FINANCEIRA);
	}

	@Override
	public List<InstituicaoAplicacaoFinanceira> listarInstituicaoAplicacaoFinanceira(
			Integer idInstituicao, String siglaTipoAplicacaoFinanceira) throws SciException {
		// Both filter values are bound before configurar() builds the query from them.
		Comando comando = getComando(PESQUISAR_INST_APLICACAO_FINANCEIRA_POR_TIPO);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.adicionarVariavel("siglaTipoAplicacaoFinanceira", siglaTipoAplicacaoFinanceira);
		comando.configurar();

		try {
			// The query is built from the configured command and runs through the entity manager.
			// A PersistenciaException is rethrown as the unchecked LantevikRuntimeException.
			Query query = comando.criarQuery(this.getEntityManager());
			// The raw result list is returned as the typed list without a check.
			return query.getResultList();
		} catch (PersistenciaException e) {
			throw new LantevikRuntimeException(e);
		} finally {
			fecharComando( comando );
		}
	}

	@Override
	public void excluirPorInstituicao(Integer idInstituicao) {
		// The institution id is the only variable, so every entry linked to that institution is
		// targeted, whatever its type.
		Comando comando = getComando(REMOVER_INST_APLICACAO_FINANCEIRAPOR_INSTITUICAO);
        comando.adicionarVariavel("idInstituicao", idInstituicao);
        comando.configurar();
        
        Connection conn = estabelecerConexao();
        
        try {
        	// Unlike the listing, nothing is wrapped here. Whatever executarAtualizacao throws
        	// propagates unchanged, after the command and the connection are closed.
        	comando.executarAtualizacao(conn);
        } finally {
        	fecharComando( comando );
        	fecharConexao(conn);
        }
	}
}
