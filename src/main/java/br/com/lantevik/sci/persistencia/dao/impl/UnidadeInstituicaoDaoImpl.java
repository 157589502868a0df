/*
 * Reads and checks institution units (UnidadeInstituicao) and, through deprecated methods,
 * institutions, institution types and cooperative numbers. Most methods follow one path: fetch a
 * named Comando with getComando, bind values with adicionarVariavel, call configurar, run the
 * query through the JPA EntityManager, and release the Comando with fecharComando in a finally
 * block. Other methods build query text directly, use a Hibernate Criteria from getSession, or run
 * JDBC over a connection from estabelecerConexao. The base SCIDao supplies these helpers and the
 * date values bound into several commands.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.TipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.TipoUnidade;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.entidades.pk.UnidadeInstituicaoPK;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.UnidadeInstituicaoDAO;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.lantevik.util.DataUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class UnidadeInstituicaoDaoImpl extends SCIDao<UnidadeInstituicao> implements UnidadeInstituicaoDAO {

    /**
     * NUMERO and ID_INSTITUICAO are variable names bound on commands. The constants after them are
     * the command keys passed to getComando.
     */
    private static final String NUMERO = "numero";
    private static final String ID_INSTITUICAO = "idInstituicao";
    private static final String PESQUISAR_UNIDADE_INSTITUICAO = "PESQUISAR_UNIDADE_INSTITUICAO";
    private static final String COUNT_UNIDADE_INSTITUICAO = "COUNT_UNIDADE_INSTITUICAO";
    private static final String PESQUISAR_UNIDADE_INSTITUICAO_NIVEL_MAX = "PESQUISAR_UNIDADE_INSTITUICAO_NIVEL_MAX";
    private static final String LISTAR_UNIDADE_INST_POR_INSTITUICAO_TIPO_UNIDADE = "LISTAR_UNIDADE_INST_POR_INSTITUICAO_TIPO_UNIDADE";
    private static final String LISTAR_UNIDADE_RESP_POR_INSTITUICAO_TIPO_UNIDADE = "LISTAR_UNIDADE_RESP_POR_INSTITUICAO_TIPO_UNIDADE";
    private static final String LISTAR_UNIDADEINSTITUICAO_INST_DATA_FIM_SICOOB = "LISTAR_UNIDADEINSTITUICAO_INST_DATA_FIM_SICOOB";
    private static final String LISTA_UNID_INST_NUM_COOPERATIVA = "LISTA_UNID_INST_NUM_COOPERATIVA";
    private static final String LISTA_UNID_INST_NUM_BANCO = "LISTA_UNID_INST_NUM_BANCO";
    private static final String LISTA_UNID_INST_NUM_AGENCIA = "LISTA_UNID_INST_NUM_AGENCIA";
    private static final String LISTAR_UNIDADEINSTITUICAO_POR_UNIDADE_RESP = "LISTAR_UNIDADEINSTITUICAO_POR_UNIDADE_RESP";
    private static final String PESQUISAR_CNPJ_DUPLICADO_UNIDADE = "PESQUISAR_CNPJ_DUPLICADO_UNIDADE";
    private static final String PESQUISAR_CNPJ_DUPLICADO_UNIDADE_FILHA = "PESQUISAR_CNPJ_DUPLICADO_UNIDADE_FILHA";
    private static final String OBTER_CNPJ_MATRIZ = "OBTER_CNPJ_MATRIZ";

    /**
     * Hands the entity class and the search command key to SCIDao.
     */
    public UnidadeInstituicaoDaoImpl() {
        super(UnidadeInstituicao.class, PESQUISAR_UNIDADE_INSTITUICAO);
    }

    /**
     * Returns a map from the first result column, read as int, to the second, read as text. When
     * the id list is empty, no variable is bound and the id filter is left out of the SQL. A
     * repeated key keeps the value of the last row read.
     */
    public Map<Integer, String> obterCNPJMatriz(List<Integer> idsInstituicao) throws LantevikException {
        Comando comando = getComando(OBTER_CNPJ_MATRIZ);

        if (!UtilObjeto.isVazio(idsInstituicao)) {
            comando.adicionarVariavel("idsInstituicao", idsInstituicao);
        }

        comando.configurar();

        // The SQL text is read only after configurar. The id placeholder is then expanded to one
        // "?" per id.
        final String sql = montarSqlObterCNPJMatriz(comando.getSqlEmUso(), idsInstituicao);

        ResultSet resultSet = null;
        Connection conexao = null;
        PreparedStatement stm = null;

        try {
            conexao = estabelecerConexao();
            stm = conexao.prepareStatement(sql);
            // JDBC parameters start at 1. With ids [4, 8] the loop fills parameters 1 and 2,
            // matching the two "?" written by montarSqlObterCNPJMatriz.
            int index = 1;

            if (!UtilObjeto.isVazio(idsInstituicao)) {
                for (Integer id : idsInstituicao) {
                    stm.setLong(index++, id);
                }//Fim for.
            }//Fim if.

            resultSet = stm.executeQuery();

            Map<Integer, String> mapa = new HashMap<>();

            while (resultSet.next()) {
                // Rows are copied into the map before the result set is closed in the finally
                // block below.
                mapa.put(resultSet.getInt(1), resultSet.getString(2));
            }

            return mapa;
        } catch (SQLException e) {
            throw new LantevikException(e);
        } finally {
            // A failure while closing the result set is wrapped in LantevikException like the
            // query errors.
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    throw new LantevikException(e);
                }
            }

            // Comando, connection and statement are released in this order after the result set.
            fecharComando(comando);
            fecharConexao(conexao);
            fecharStatement(stm);
        }
    }

    /**
     * Passes false, so units are listed whatever their situation.
     */
    public List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao) {
        return listarUnidadesInstituicao(idInstituicao, false);
    }

    /**
     * The institution id is written straight into the JPQL text. For id 7 the text ends
     * "idInstituicao = 7".
     */
    public List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao, boolean somenteAtivas) {
        StringBuilder sql = new StringBuilder();
        sql.append("from br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao unidadeInstituicao")
                .append(" where unidadeInstituicao.unidadeInstituicaoPK.instituicao.idInstituicao = ")
                .append(idInstituicao);
        
        // When somenteAtivas is true, only units whose situation code equals 1 are kept.
        if (somenteAtivas) {
            sql.append(" and unidadeInstituicao.situacaoUnid.codSituacaoUnid = 1 ");
        }

        Query consulta = getEntityManager().createQuery(sql.toString());
        return consulta.getResultList();
    }

    /**
     * Same result as listarUnidadesInstituicao(idInstituicao).
     */
    public List<UnidadeInstituicao> localizarInstituicaoUnidade(Integer idInstituicao) {
        return listarUnidadesInstituicao(idInstituicao);
    }

    /**
     * Builds the composite key from an Instituicao that holds only its id, plus the unit id.
     * EntityManager.find returns null when no unit has that key.
     */
    public UnidadeInstituicao localizarInstituicaoUnidade(Integer idInstituicao, Integer idUnidadeInst) {
        UnidadeInstituicaoPK instPk = new UnidadeInstituicaoPK();
        Instituicao instituicao = new Instituicao();

        instituicao.setIdInstituicao(idInstituicao);
        instPk.setInstituicao(instituicao);

        instPk.setIdUnidadeInst(idUnidadeInst);

        return getEntityManager().find(UnidadeInstituicao.class, instPk);
    }

    /**
     * An empty list returns a new empty list without querying. The list must not be null, because
     * isEmpty is called on it.
     */
    public List<UnidadeInstituicao> listarUnidadesPorIDs(List<Integer> idsInstituicoes) {
        List<UnidadeInstituicao> retorno = new ArrayList<>();

        if (!idsInstituicoes.isEmpty()) {
            Query query = getEntityManager().createQuery(criaConsultaUnidades(idsInstituicoes));
            retorno = query.getResultList();
        }//Fim if.

        return retorno;
    }

    /**
     * Joins the ids with commas into a JPQL IN list. For [3, 5, 9] the text ends "in (3,5,9)". The
     * caller only calls it with a non-empty list.
     */
    private String criaConsultaUnidades(List<Integer> idsInstituicoes) {
        StringBuilder consulta = new StringBuilder();
        consulta.append("from br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao unidadeInstituicao ");
        consulta.append(" where unidadeInstituicao.unidadeInstituicaoPK.instituicao.idInstituicao in (");

        for (Iterator<Integer> it = idsInstituicoes.iterator(); it.hasNext();) {
            Integer id = it.next();
            consulta.append(id.toString());

            // A comma goes after every id except the last, so the list has no trailing comma.
            if (it.hasNext()) {
                consulta.append(",");
            }//Fim if.
        }//Fim for.

        consulta.append(")");

        return consulta.toString();
    }

    private String montarSqlObterCNPJMatriz(String sqlEmUso, List<Integer> idsInstituicao) {
        StringBuffer clausula = new StringBuffer();

        // Um parâmetro "?" por id na cláusula IN
        if (!UtilObjeto.isVazio(idsInstituicao)) {
            clausula.append("AND IDINSTITUICAO IN (?");

            // The loop starts at 1 because the first "?" was already written. For three ids the
            // clause is "AND IDINSTITUICAO IN (?, ?, ?)". For an empty list the clause stays
            // empty.
            for (int i = 1; i < idsInstituicao.size(); i++) {
                clausula.append(", ?");
            }//Fim for.
            clausula.append(")");
        }//Fim if.

        // Every occurrence of the marker in the command SQL is replaced. Whitespace around the
        // clause must come from the command text.
        return sqlEmUso.replace("#clausula_in_idsInstituicao", clausula.toString());
    }

    @Deprecated
    public Integer recuperaProximoCodigoUnidade(Integer idInstituicao) {
        // Stays 0 when the count query returns null.
        Integer proxNum = 0;
        Integer codigo = 0;
        Comando comando = getComando(COUNT_UNIDADE_INSTITUICAO);
        comando.adicionarVariavel("codigoInstituicao", idInstituicao);
        comando.configurar();

        try {
            // The single result is cast to Integer. A count of 4 gives 5.
            codigo = (Integer) getEntityManager().createQuery(comando.getSqlEmUso()).getSingleResult();

            if (codigo != null) {
                proxNum = codigo.intValue() + 1;
            }

            return proxNum;
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Returns only the unit ids of the institution, in ascending order, not the whole entities.
     */
    public List<Integer> obterIdsUnidadeInst(Integer aIdInstituicao) {
        Criteria criteria = getSession().createCriteria(UnidadeInstituicao.class);
        criteria.add(Restrictions.eq("unidadeInstituicaoPK.instituicao.idInstituicao", aIdInstituicao));
        criteria.setProjection(Projections.property("unidadeInstituicaoPK.idUnidadeInst"));
        criteria.addOrder(Order.asc("unidadeInstituicaoPK.idUnidadeInst"));

        return criteria.list();
    }

    /**
     * The lookup filters by institution id and unit type code.
     */
    public List<UnidadeInstituicao> listarUnidadeInstituicao(Integer idInstituicao, Integer codTipoUnidade) {
        Comando comando = getComando(LISTAR_UNIDADE_INST_POR_INSTITUICAO_TIPO_UNIDADE);
        comando.adicionarVariavel("idInstituicao", idInstituicao);
        comando.adicionarVariavel("codTipoUnidade", codTipoUnidade);
        comando.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());

            return query.getResultList();
        } finally {
            fecharComando(comando);
        }//try.
    }

    public List<UnidadeInstituicao> listarUnidadeResp(Instituicao inst, TipoUnidade tpUnid) {
        Comando comando = getComando(LISTAR_UNIDADE_RESP_POR_INSTITUICAO_TIPO_UNIDADE);
        // The institution must have a TipoInstituicao, because its code is read here. The unit
        // type must not be null.
        comando.adicionarVariavel("idInstituicao", inst.getIdInstituicao());
        comando.adicionarVariavel("codTipoInstituicao", inst.getTipoInstituicao().getCodTipoInstituicao());
        comando.adicionarVariavel("codTipoUnidade", tpUnid.getCodTipoUnidade());
        comando.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());

            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    public List<UnidadeInstituicao> listarUnidadeInstituicao() {
        Comando comando = getComando("LISTAR_UNIDADEINSTITUICAO");
        // Binds the value from getDataAtualSCIDB() as dataFimParticip.
        comando.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
        comando.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());

            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Like the no-argument listing, but also binds the responsible institution id.
     */
    public List<UnidadeInstituicao> listarUnidadeInstituicao(Integer idInstituicaoResp) {
        Comando comando = getComando("LISTAR_UNIDADEINSTITUICAO_INST_RESPONSAVEL");
        comando.adicionarVariavel("idInstituicaoResp", idInstituicaoResp);
        comando.adicionarVariavel("dataFimParticip", getDataAtualSCIDB());
        comando.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());

            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Sets the unit as the DTO's filter in place, then delegates to SCIDao.pesquisar with the
     * duplicity command key.
     */
    public ConsultaDto<UnidadeInstituicao> verificarDuplicidade(ConsultaDto<UnidadeInstituicao> dto, UnidadeInstituicao unidadeInstituicao) {
        dto.setFiltro(unidadeInstituicao);
        return pesquisar(UnidadeInstituicao.class, dto, "LISTAR_DUPLICIDADE_UNIDADE_INSTITUICAO");
    }

    public List<UnidadeInstituicao> listarUnidadesInstituicao(Integer idInstituicao, boolean somenteAtivas, boolean codNivelMax) {
        Comando comando = getComando(PESQUISAR_UNIDADE_INSTITUICAO_NIVEL_MAX);
        comando.adicionarVariavel("codigoInstituicao", idInstituicao);
        // Each flag adds its text fragment only when true. With a false flag, the matching
        // variable is not bound at all.
        if (somenteAtivas) {
            comando.adicionarVariavel("variavelAtivas", " AND unidadeInst.situacaoUnid.codSituacaoUnid = 1 ");
        }
        if (codNivelMax) {
            // The fragment adds a condition that is always true.
            comando.adicionarVariavel("variavelNivelMax", " AND 1 = 1 ");
        }

        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());

            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    public List<UnidadeInstituicao> listarUnidade(Integer idInstituicao, Date dataAtual) {
        Comando comando = getComando(LISTAR_UNIDADEINSTITUICAO_INST_DATA_FIM_SICOOB);
        comando.adicionarVariavel("idInstituicao", idInstituicao);
        // The date is formatted with the pattern yyyy-MM-dd by the two-argument getDataAtualSCIDB
        // before binding.
        comando.adicionarVariavel("dataAtual", getDataAtualSCIDB(dataAtual, "yyyy-MM-dd"));
        comando.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());

            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    public List<UnidadeInstituicao> obter(String cnpj, boolean isMatriz) throws LantevikException {
        Comando comando = getComando("LISTAR_UNIDADEINSTITUICAO_POR_RADICAL_CNPJ");
        // The CNPJ is trimmed before binding, so it must not be null. isMatriz is bound as a
        // boolean.
        comando.adicionarVariavel("cnpj", cnpj.trim());
        comando.adicionarVariavel("isMatriz", isMatriz);
        comando.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());

            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Formats the date with the given pattern and wraps the text in single quotes, ready to be
     * spliced into query text.
     */
    protected String getDataAtual(Date dataAtual, String formato) {
        return "'" + DataUtil.converterDateToString(dataAtual, formato) + "'";
    }

    /**
     * numInstituicao is parsed with Integer.valueOf, so text that is not a number throws
     * NumberFormatException before any query runs.
     */
    public List<UnidadeInstituicao> listarUnidadeInstituicao(String numInstituicao) {
        List<UnidadeInstituicao> list = new ArrayList<>();

        Comando comando = getComando(LISTA_UNID_INST_NUM_COOPERATIVA);
        comando.adicionarVariavel(NUMERO, Integer.valueOf(numInstituicao));
        comando.configurar();

        // Both commands are configured before either query runs.
        Comando comandoBanco = getComando(LISTA_UNID_INST_NUM_BANCO);
        comandoBanco.adicionarVariavel(NUMERO, Integer.valueOf(numInstituicao));
        comandoBanco.configurar();

        try {
            // Units from the cooperative query come first in the list, then units from the bank
            // query. A unit found by both appears twice.
            Query query = comando.criarQuery(getEntityManager());

            List<UnidadeInstituicao> listCoop = query.getResultList();
            for (UnidadeInstituicao unidCoop : listCoop) {
                list.add(unidCoop);
            }

            query = comandoBanco.criarQuery(getEntityManager());
            List<UnidadeInstituicao> listBanco = query.getResultList();
            for (UnidadeInstituicao unidBanco : listBanco) {
                list.add(unidBanco);
            }

            return list;
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Works like listarUnidadeInstituicao(String), but the second query is the agency lookup.
     */
    public List<UnidadeInstituicao> listarUnidadeInstPorNumero(String numero) {
        List<UnidadeInstituicao> list = new ArrayList<>();

        Comando comando = getComando(LISTA_UNID_INST_NUM_COOPERATIVA);
        comando.adicionarVariavel(NUMERO, Integer.valueOf(numero));
        comando.configurar();

        Comando comandoAgencia = getComando(LISTA_UNID_INST_NUM_AGENCIA);
        comandoAgencia.adicionarVariavel(NUMERO, Integer.valueOf(numero));
        comandoAgencia.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());

            List<UnidadeInstituicao> listCoop = query.getResultList();
            for (UnidadeInstituicao unidCoop : listCoop) {
                list.add(unidCoop);
            }

            // Agency results follow the cooperative results in the returned list.
            query = comandoAgencia.criarQuery(getEntityManager());
            List<UnidadeInstituicao> listAgencia = query.getResultList();
            for (UnidadeInstituicao unidAgencia : listAgencia) {
                list.add(unidAgencia);
            }

            return list;
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Binds the given unit's institution id and its own unit id as the responsible unit. The
     * unit's key and institution must be set.
     */
    public List<UnidadeInstituicao> listarPorUnidadeResp(UnidadeInstituicao unid) {
        Comando comando = getComando(LISTAR_UNIDADEINSTITUICAO_POR_UNIDADE_RESP);
        comando.adicionarVariavel(ID_INSTITUICAO, unid.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao());
        comando.adicionarVariavel("idUnidadeResp", unid.getUnidadeInstituicaoPK().getIdUnidadeInst());
        comando.configurar();

        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Uses the same command and variables as existeCNPJDuplicadoMatriz, but returns every match.
     * The query is built from the configured text with createQuery instead of criarQuery.
     */
    public List<UnidadeInstituicao> listarCNPJDuplicados(UnidadeInstituicao unidadeInst) {
        Comando comando = getComando(PESQUISAR_CNPJ_DUPLICADO_UNIDADE);
        comando.adicionarVariavel("NumCNPJ", unidadeInst.getNumCNPJ());
        comando.adicionarVariavel("idUnidadeInstituicao", unidadeInst.getUnidadeInstituicaoPK().getIdUnidadeInst());
        comando.adicionarVariavel(ID_INSTITUICAO, unidadeInst.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao());
        comando.configurar();
        try {
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    @Deprecated
    public List<Instituicao> listarInstituicoes() {
        // Passes false, so institutions are listed regardless of situation.
        return listarInstituicoes(false);
    }

    @Deprecated
    public List<Instituicao> listarInstituicoes(boolean somenteAtivas) {
        StringBuilder sql = new StringBuilder("from br.com.lantevik.sci.negocio.entidades.Instituicao instituicao");
        if (somenteAtivas) {
            // Keeps only institutions whose situation has bolAtivo equal to 1.
            sql.append(" where instituicao.situacaoInst.bolAtivo = 1 ");
        }

        return getEntityManager().createQuery(sql.toString()).getResultList();
    }

    @Deprecated
    public Instituicao localizarInstituicao(Integer idInstituicao) {
        // The named parameter idInstituicao matches the ID_INSTITUICAO constant bound on the next
        // line. getSingleResult throws NoResultException when no institution matches.
        Query consulta = getEntityManager().createQuery("from br.com.lantevik.sci.negocio.entidades.Instituicao instituicao where instituicao.idInstituicao = :idInstituicao ");
        consulta.setParameter(ID_INSTITUICAO, idInstituicao);
        return (Instituicao) consulta.getSingleResult();
    }

    @Deprecated
    public List<Instituicao> listarInstituicoesPorIDs(List<Integer> idsInstituicoes) {
        List<Instituicao> retorno = new ArrayList<>();

        // An empty list gives an empty result without a query, as in listarUnidadesPorIDs.
        if (!idsInstituicoes.isEmpty()) {
            Query query = getEntityManager().createQuery(criaConsultaInstituicoes(idsInstituicoes));
            retorno = query.getResultList();
        }//Fim if.

        return retorno;
    }

    @Deprecated
    private String criaConsultaInstituicoes(List<Integer> idsInstituicoes) {
        StringBuilder consulta = new StringBuilder();
        consulta.append("from br.com.lantevik.sci.negocio.entidades.Instituicao instituicao ");
        consulta.append("where instituicao.idInstituicao in (");

        for (Iterator<Integer> it = idsInstituicoes.iterator(); it.hasNext();) {
            Integer id = it.next();

            consulta.append(id.toString());

            if (it.hasNext()) {
                consulta.append(",");
            }//Fim if.
        }//Fim for.

        consulta.append(")");

        return consulta.toString();
    }

    @Deprecated
    public List<TipoInstituicao> listarTipoInstituicao() {
        return listarTipoInstituicao(false);
    }

    @Deprecated
    public List<TipoInstituicao> listarTipoInstituicao(boolean somenteAtivas) {
        StringBuilder sql = new StringBuilder();
        sql.append("from br.com.lantevik.sci.negocio.entidades.TipoInstituicao tipo ");

        if (somenteAtivas) {
            // Keeps only types whose ativo flag equals 1.
            sql.append(" where tipo.ativo = 1 ");
        }

        Query consulta = getEntityManager().createQuery(sql.toString());
        return consulta.getResultList();
    }

    @Deprecated
    public TipoInstituicao localizarTipoInstituicao(Short idTipoInstituicao) {
        Query consulta = getEntityManager().createQuery("from br.com.lantevik.sci.negocio.entidades.TipoInstituicao tipo  where tipo.codTipoInstituicao = :idTipoInstituicao ");
        // The Short is converted to int before binding the parameter.
        consulta.setParameter("idTipoInstituicao", idTipoInstituicao.intValue());
        return (TipoInstituicao) consulta.getSingleResult();
    }

    @Deprecated
    public List<Integer> recuperarIdInstituicaoPorCooperativa(Integer numCooperativa) {
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT instCoop.idInstituicao ");
        sb.append("FROM br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa as instCoop ");
        sb.append("WHERE instCoop.numCooperativa = :numCoop");

        Query query = getEntityManager().createQuery(sb.toString());
        query.setParameter("numCoop", numCooperativa);

        return query.getResultList();
    }

    @Deprecated
    public Integer recuperarIdCooperativaPorIdInstituicao(Integer idInstituicao) {
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT instCoop.numCooperativa ");
        sb.append("FROM br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa as instCoop ");
        sb.append("WHERE instCoop.idInstituicao = :idInstituicao");

        Query query = getEntityManager().createQuery(sb.toString());
        query.setParameter(ID_INSTITUICAO, idInstituicao);

        // Returns the first numCooperativa found, or null when there is none.
        if (query.getResultList() != null && !query.getResultList().isEmpty()) {
            return (Integer) query.getResultList().get(0);
        } else {
            return null;
        }
    }

    @Override
    public Boolean existeCNPJDuplicadoMatriz(UnidadeInstituicao unidadeInst) {
        Comando comando = getComando(PESQUISAR_CNPJ_DUPLICADO_UNIDADE);
        comando.adicionarVariavel("NumCNPJ", unidadeInst.getNumCNPJ());
        comando.adicionarVariavel("idUnidadeInstituicao", unidadeInst.getUnidadeInstituicaoPK().getIdUnidadeInst());
        comando.adicionarVariavel(ID_INSTITUICAO, unidadeInst.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao());
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            // Limiting the query to one row means getSingleResult gets at most one row even when
            // several units match.
            query.setMaxResults(1);
            UnidadeInstituicao uiResult = (UnidadeInstituicao) query.getSingleResult();

            return (uiResult != null);
        } catch (NoResultException nre) {
            return false;
        } catch (LantevikRuntimeException e) {
            throw new LantevikRuntimeException(e);
        } finally {
            fecharComando(comando);
        }
    }

    @Override
    public Boolean existeCNPJDuplicadoFilha(UnidadeInstituicao unidadeInst) {
        Comando comando = getComando(PESQUISAR_CNPJ_DUPLICADO_UNIDADE_FILHA);
        comando.adicionarVariavel("NumCNPJ", unidadeInst.getNumCNPJ());
        comando.adicionarVariavel("idUnidadeInstituicao", unidadeInst.getUnidadeInstituicaoPK().getIdUnidadeInst());
        comando.adicionarVariavel(ID_INSTITUICAO, unidadeInst.getUnidadeInstituicaoPK().getInstituicao().getIdInstituicao());
        comando.configurar();
        // The connection is opened before the try block and closed in its finally block.
        Connection con = estabelecerConexao();
        ResultSet rst = null;
        Boolean resultado = null;
        try {
            rst = comando.executarConsulta(con);
            // If several rows come back, the last row decides the result. With no rows the method
            // returns null, not false.
            while (rst.next()) {
                Integer quant = rst.getInt("quantidade");
                resultado = quant > 0;
            }

        } catch (SQLException ex) {
            // SQLException is rethrown unchecked, wrapped in LantevikRuntimeException.
            throw new LantevikRuntimeException(ex);
        } finally {
            fecharConexao(con);
            fecharComando(comando);
        }
        return resultado;
    }
}
