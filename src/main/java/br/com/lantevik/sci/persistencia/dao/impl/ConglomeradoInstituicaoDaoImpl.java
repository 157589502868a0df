/*
 * Persists and queries ConglomeradoInstituicao records through named commands from the SCIDao
 * base. Each lookup fetches a command by name, binds its variables, calls configurar, runs the
 * command and closes it in a finally block. Most lookups go through the JPA entity manager.
 * listarConglomeradosSCI uses a Hibernate Criteria instead, and the lookup by conglomerate id
 * reads a JDBC result set on a connection it opens itself. Inserts get their id assigned here
 * before the base insert runs.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.ConglomeradoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.persistencia.dao.ConglomeradoInstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.persistence.Query;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class ConglomeradoInstituicaoDaoImpl extends SCIDao<ConglomeradoInstituicao> implements
	ConglomeradoInstituicaoDAO {
    private static final String COUNT_PESQUISAR_CONGLOMERADO_INSTITUICAO = "COUNT_PESQUISAR_CONGLOMERADO_INSTITUICAO";
    private static final String LISTAR_CONGLOMERADO_INSTITUICAO_POR_INSTITUICAO_RESPONSAVEL = "LISTAR_CONGLOMERADO_INSTITUICAO_POR_INSTITUICAO_RESPONSAVEL";
    private static final String LISTAR_CONGLOMERADO_INSTITUICAO = "LISTAR_CONGLOMERADO_INSTITUICAO";
    private static final String LISTARCONGLOMERADORESPONSAVEL = "LISTAR_CONGLOMERADO__RESPONSAVEL";

    public ConglomeradoInstituicaoDaoImpl() {
	// The second argument names the default search command handed to the base class.
	super(ConglomeradoInstituicao.class, "PESQUISAR_CONGLOMERADO_INSTITUICAO");
    }

    @Override
    public ConglomeradoInstituicao incluir(final ConglomeradoInstituicao conglomeradoInstituicao)
	    throws LantevikException {
	// The id must be set before super.incluir, so the entity is stored with the value
	// recuperaProximoCodigo returns for the count command.
	conglomeradoInstituicao.setIdConglomerado(recuperaProximoCodigo(COUNT_PESQUISAR_CONGLOMERADO_INSTITUICAO));
	return super.incluir(conglomeradoInstituicao);
    }

    public List<ConglomeradoInstituicao> listaConglomeradoInstituicao(final Integer idInstituicao) {
	final Comando comando = getComando(LISTAR_CONGLOMERADO_INSTITUICAO_POR_INSTITUICAO_RESPONSAVEL);
	comando.adicionarVariavel("idInstituicao", idInstituicao);
	comando.configurar();
	try {
	    final Query query = comando.criarQuery(getEntityManager());
	    return query.getResultList();
	} finally {
	    fecharComando(comando);
	}
    }

    public List<ConglomeradoInstituicao> pesquisarConglomerado(final String campoCodigo) {
	final Comando comando = getComando("PESQUISAR_CONGLOMERADO_INSTITUICAO_POR_CODIGO");
	// campoCodigo must be non-null. It is bound twice, once as upper-cased text and once as a
	// number through getCampoCodigoNumero, so the command can match either form.
	comando.adicionarVariavel("campoCodigo", campoCodigo.toUpperCase());
	comando.adicionarVariavel("campoCodigoNumber", getCampoCodigoNumero(campoCodigo));
	comando.configurar();
	try {
	    final Query query = comando.criarQuery(getEntityManager());
	    return query.getResultList();
	} finally {
	    fecharComando(comando);
	}
    }

    public List<ConglomeradoInstituicao> verificaDuplicidade(final String nome, final String sigla) {
	final Comando comando = getComando(LISTAR_CONGLOMERADO_INSTITUICAO);
	comando.adicionarVariavel("condicoes", getCondicoes(nome, sigla));
	comando.configurar();
	try {
	    // Runs the configured text, with the conditions spliced in, directly as a JPA query
	    // instead of through criarQuery.
	    return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
	} finally {
	    fecharComando(comando);
	}
    }

    public List<ConglomeradoInstituicao> listarConglomeradoResp(final ConglomeradoInstituicao cong) {
	List<ConglomeradoInstituicao> list = null;
	final Comando comando = getComando(LISTARCONGLOMERADORESPONSAVEL);
	// Only the name and acronym of cong are read, and cong must be non-null.
	comando.adicionarVariavel("nomeConglomeradoResp", cong.getNomeConglomerado());
	comando.adicionarVariavel("siglaConglomeradoResp", cong.getSiglaConglomerado());
	comando.configurar();
	try {
	    list = getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
	} finally {
	    fecharComando(comando);
	}
	return list;
    }

    /**
     * Builds the raw condition fragment for verificaDuplicidade. Single quotes are doubled so the
     * input stays inside the literal, e.g. nome "d'ouro" becomes like 'D''OURO'. With an empty
     * nome the result is just " ", so no filter is added.
     */
    protected String getCondicoes(final String nome, final String sigla) {
	final StringBuilder sb = new StringBuilder();
	sb.append(" ");
	// aspas simples duplicadas para nao encerrar o literal da consulta
	if ((nome != null) && !"".equals(nome)) {
	    sb.append("And UPPER(conglomeradoInst.nomeConglomerado) like '" + nome.toUpperCase().replace("'", "''") + "' ");
	}

	// The acronym clause is joined with or and is only added when nome is also present, so a sigla
	// on its own adds nothing.
	if (((sigla != null) && !"".equals(sigla)) && ((nome != null) && !"".equals(nome))) {
	    sb.append("or UPPER(conglomeradoInst.siglaConglomerado) like '" + sigla.toUpperCase().replace("'", "''") + "' ");
	}
	return sb.toString();
    }
    
    public List<ConglomeradoInstituicao> listarConglomeradosSCI(){
	final Criteria criteria = getSession().createCriteria(ConglomeradoInstituicao.class);
	// Only conglomerates whose type code is 1, 2 or 3 are returned.
	final Integer[] codigosTipoConglomerado = { 1, 2, 3 };
	criteria.add(Restrictions.in("tipoConglomerado.codTipoConglomerado", codigosTipoConglomerado));
	return criteria.list();
    }

    /**
     * Lista ID Instituição Responsavel pelo Conglomerado passado como parâmetro
     * @param idConglomerado
     */
	public ConglomeradoInstituicao listaConglomeradoInstituicaoPorIdConglomerado(
			Integer idConglomerado) {
		final Comando comando = getComando("LISTAR_CONGLOMERADO_INSTITUICAO_POR_IDCONGLOMERADO");
		comando.adicionarVariavel("idConglomerado", idConglomerado);
		comando.configurar();

		Connection con = null;
		ResultSet rst = null;
		// Returned as is when no row matches, with no id or responsible institution set.
		ConglomeradoInstituicao conglomeradoInstituicao =  new ConglomeradoInstituicao();
		
		Instituicao instituicao = new Instituicao();
			try {
				con = estabelecerConexao();
				
				rst = comando.executarConsulta(con);
				
				// Every row overwrites the same two objects, so when several rows match, the last
				// one wins.
				while(rst.next()){
					instituicao.setIdInstituicao(rst.getInt("IDINSTITUICAO"));
					instituicao.setNumero(rst.getString("NUMERO"));
					instituicao.setSiglaInstituicao(rst.getString("SIGLAINSTITUICAO"));
					conglomeradoInstituicao.setIdConglomerado(rst.getInt("IDCONGLOMERADO"));
					conglomeradoInstituicao.setInstituicaoResp(instituicao);
				}
			}catch (SQLException ex) {
				// SQL errors are rethrown wrapped in PersistenciaException, and the finally block
				// still closes the result set, connection and command, in that order.
				throw new PersistenciaException(ex);
			}finally{
				fecharResultSet(rst);
				fecharConexao(con);
				fecharComando(comando);
			}
		
		return conglomeradoInstituicao;
	}
    
    
}
