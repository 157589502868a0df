/*
 * Handles AreaAtuacao records in two ways. The listing methods build Hibernate Criteria directly
 * on the session. Removal by institution instead runs a named update command over a JDBC
 * connection obtained from the base class.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.AreaAtuacao;
import br.com.lantevik.sci.persistencia.dao.AreaAtuacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * Implementação DAO para Area de Atuacao.
 *
 */
public class AreaAtuacaoDaoImpl extends SCIDao<AreaAtuacao> implements AreaAtuacaoDAO {
	
	private static final String REMOVER_AREA_ATUACAO_POR_INSTITUICAO = "REMOVER_AREA_ATUACAO_POR_INSTITUICAO";
	

	public AreaAtuacaoDaoImpl() {
		
		super(AreaAtuacao.class, "PESQUISAR_AREA_ATUACAO");
	}

	public List<AreaAtuacao> listarAreaAtuacaoPorInstituicao(Integer aIdInstituicao) {
		
		// The Criteria is built from the session rather than from a named command, so the whole
		// filter lives in this method.
		final Criteria criteria = getSession().createCriteria(AreaAtuacao.class);
		
		criteria.add(Restrictions.eq("idInstituicao", aIdInstituicao));
		
		return criteria.list();
	}
	
	/* (non-Javadoc)
	 * @see br.com.lantevik.sci.persistencia.dao.AreaAtuacaoDAO#pesquisarAreaAtuacaoPorInstituicaoELocalidade(java.lang.Integer, java.util.List)
	 */
	public List<AreaAtuacao> pesquisarAreaAtuacaoPorInstituicaoELocalidade(Integer aIdInstituicao, List<Integer> aIdLocalidades) throws LantevikException {

		// The two restrictions are combined: the query matches areas of the given institution
		// whose idLocalidade is in the given list.
		final Criteria criteria = getSession().createCriteria(AreaAtuacao.class).add(Restrictions.eq("idInstituicao", aIdInstituicao)).add(Restrictions.in("idLocalidade", aIdLocalidades));
		
		return criteria.list();
	}
	
	public void excluirAreaAtuacaoPorInstituicao(Integer idInstituicao) throws LantevikException{
		final Comando comando = getComando(REMOVER_AREA_ATUACAO_POR_INSTITUICAO);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.configurar();
		// Declared outside the try so the finally block can reach it; it stays null if
		// estabelecerConexao throws.
		Connection conn = null;
		try {
			conn = estabelecerConexao();
			comando.executarAtualizacao(conn);
		} finally {
			// The command is closed before the connection, on success or failure.
			fecharComando(comando);
			fecharConexao(conn);
		}
	}
}
