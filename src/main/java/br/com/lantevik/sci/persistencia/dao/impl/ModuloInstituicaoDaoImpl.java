/*
 * Persists ModuloInstituicao rows and reads them for one institution in three ways. One is a named
 * command run as a JPA query. Another is a named delete command run over plain JDBC, with the ids
 * inlined as a comma list. The third is a Hibernate Criteria query that picks the modules left out
 * of a keep-list. Every method that uses a command gets it by key, adds its variables, calls
 * configurar, uses it and then closes it in a finally block.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.ModuloInstituicao;
import br.com.lantevik.sci.persistencia.dao.ModuloInstituicaoDao;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.persistence.Query;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * Implementação do DAO {@link ModuloInstituicaoDao}.
 * 
 * 
 */
public class ModuloInstituicaoDaoImpl extends SCIDao<ModuloInstituicao> implements ModuloInstituicaoDao {

    // constantes privadas
    private static final String EXCLUI_MODULOINSTITUICAO_POR_INSTITUICAO = "EXCLUI_MODULOINSTITUICAO_POR_INSTITUICAO";
    /**
     * Key of the command that lists the modules of one institution. The other keys select the
     * delete command and the default search handed to SCIDao.
     */
    private static final String PESQUISAR_MODULOINSTITUICAO_POR_INSTITUICAO = "PESQUISAR_MODULOINSTITUICAO_POR_INSTITUICAO";
    private static final String PESQUISAR_MODULOINSTITUICAO = "PESQUISAR_MODULOINSTITUICAO";

    /**
     * Construtor padrão.
     */
    public ModuloInstituicaoDaoImpl() {
	super(ModuloInstituicao.class, PESQUISAR_MODULOINSTITUICAO);
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.com.lantevik.sci.persistencia.dao.ModuloInstituicaoDao#listarPorIdInstituicao(java .lang.Integer)
     */
    public List<ModuloInstituicao> listarPorIdInstituicao(Integer idInstituicao) throws LantevikException {

	Comando comando = getComando(PESQUISAR_MODULOINSTITUICAO_POR_INSTITUICAO);
	comando.adicionarVariavel("idInstituicao", idInstituicao);
	// Variables must be added before configurar, and the query is built only afterwards from the
	// configured command.
	comando.configurar();

	try {
	    Query query = comando.criarQuery(getEntityManager());
	    return query.getResultList();
	}

	finally {
	    fecharComando(comando);
	}

    }

    /*
     * (non-Javadoc)
     * 
     * @see br.com.lantevik.sci.persistencia.dao.ModuloInstituicaoDao#excluirModuloInstituicaoPorIdInstituicao(java.lang.Integer, java.util.List)
     */
    public void excluirModuloInstituicaoPorIdInstituicao(Integer idInstituicao, List<Integer> idInstituicaoList)
	    throws LantevikException {
	Comando comando = getComando(EXCLUI_MODULOINSTITUICAO_POR_INSTITUICAO);
	comando.adicionarVariavel("idInstituicao", idInstituicao);
	// The id list is rendered as text such as 4,9,12 and inlined, so executeUpdate runs the
	// statement with no bound parameters.
	comando.adicionarVariavel("idInstituicaoList", criaGrupoPorIdentificadores(idInstituicaoList));
	comando.configurar();
	Connection conn = estabelecerConexao();
	PreparedStatement stm = null;
	try {
	    stm = conn.prepareStatement(comando.getSqlEmUso());
	    // The delete runs directly on the JDBC connection, and any SQLException is rethrown as
	    // PersistenciaException.
	    stm.executeUpdate();
	} catch (SQLException ex) {
	    throw new PersistenciaException(ex);
	}

	finally {
	    fecharComando(comando);
	    fecharStatement(stm);
	    fecharConexao(conn);
	}
    }

    /**
     * Método utilizado para criar um grupo de identificadores ( ids, códigos, etc ). Para ser utilizado na cláusula IN().
     * 
     * @param identificadorList
     * @return String grupo de identificadores
     */
    private String criaGrupoPorIdentificadores(List<Integer> identificadorList) {
	StringBuilder sb = new StringBuilder();
	// A null or empty list yields an empty string; otherwise each id's toString is appended with
	// commas between them, so [4, 9, 12] gives 4,9,12.
	if (identificadorList != null && !identificadorList.isEmpty()) {
	    for (int i = 0; i < identificadorList.size(); i++) {
		sb.append(identificadorList.get(i).toString());
		if (i != identificadorList.size() - 1) {
		    sb.append(",");// Não concatena a ultima vírgula
		}
	    }

	}
	return sb.toString();
    }

    /**
     * Returns the modules of the institution whose ids are not in the keep-list. With a null or
     * empty keep-list no NOT IN is added, so every module of the institution comes back. With
     * modules 1, 2 and 3 and a keep-list of [2], modules 1 and 3 are returned.
     */
    @SuppressWarnings("unchecked")
    public List<ModuloInstituicao> obterListaExclusaoModuloInst(List<Integer> aListIdsModuloInstNaoExcluidos,
	    Integer idInstituicao) {

	Criteria criteria = getSession().createCriteria(ModuloInstituicao.class, "mi");
	criteria.add(Restrictions.eq("instituicao.idInstituicao", idInstituicao));

	if (aListIdsModuloInstNaoExcluidos != null && !aListIdsModuloInstNaoExcluidos.isEmpty()) {
	    criteria.add(Restrictions.not(Restrictions.in("idModuloInstituicao", aListIdsModuloInstNaoExcluidos)));
	}

	return criteria.list();
    }
}
