/*
 * Reads and writes institution records, and some related lookups, through named commands fetched
 * with getComando, each filled with variables, configured and then run either as a JPA Query on
 * the EntityManager or as JDBC on a connection from estabelecerConexao. Filters are built by a
 * shared InstituicaoQueryManager. Raw rows are mapped by hand into entities, proxies or VOs. Every
 * method that opens a command, connection or statement releases it in a finally block, so a failed
 * query still gives back its resources. Several lookups by number first collect ids from
 * cooperative and bank queries and then load the entities through listarInstituicoesPorIds.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.SituacaoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoGrauCoop;
import br.com.lantevik.sci.negocio.dto.FiltroConsultaMunicipioDTO;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.SituacaoInstituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.InstituicaoContabilProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.ParametrosConsulta;
import br.com.lantevik.sci.negocio.vo.InstituicaoConsultaSCIVO;
import br.com.lantevik.sci.negocio.vo.InstituicaoSCIVO;
import br.com.lantevik.sci.negocio.vo.MunicipioSCIVO;
import br.com.lantevik.sci.persistencia.dao.InstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.impl.querymanager.InstituicaoQueryManager;
import br.com.lantevik.sci.persistencia.transform.TransformadorInstituicaoConsulta;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Query;

public class InstituicaoDaoImpl extends SCIDao<Instituicao> implements InstituicaoDAO {

    /**
     * Builds the filter maps, condition strings and extra command variables that the listing, GED,
     * sharing-rule and consultation queries below need; it is one instance per DAO and is shared
     * by all its methods.
     */
    private final InstituicaoQueryManager instituicaoQueryManager = new InstituicaoQueryManager();
    /**
     * Compared case-insensitively with the type description in the special-situation search, to
     * decide which rows need the cooperative grade check.
     */
    private static final String TP_INST_COOPERATIVA = "COOPERATIVA";
    /**
     * Names of the commands passed to getComando; each names a stored query text.
     */
    private static final String LISTAR_INSTITUICOES = "LISTAR_INSTITUICOES";
    private static final String LISTAR_INSTITUICAO_POR_CAMPOS = "LISTAR_INSTITUICAO_POR_CAMPOS";
    private static final String COUNT_LISTAR_INSTITUICOES = "COUNT_LISTAR_INSTITUICOES";
    private static final String LISTAR_INST_POR_NUMERO_COOP = "LISTAR_INST_POR_NUMERO_COOP";
    private static final String LISTAR_INST_POR_NUMERO_BANCO = "LISTAR_INST_POR_NUMERO_BANCO";
    private static final String LISTAR_INSTITUICAO_PARAMETROS_CONSULTA = "LISTAR_INSTITUICAO_PARAMETROS_CONSULTA";
    private static final String LISTAR_INSTITUICAO_RESPONSAVEL = "LISTAR_INSTITUICAO_RESPONSAVEL";
    private static final String LISTAR_INSTITUICAO_PAC_INST_RESPONSAVEL = "LISTAR_INSTITUICAO_PAC_INST_RESPONSAVEL";
    private static final String LISTAR_INSTITUICAO_SINGULAR_INST_RESPONSAVEL = "LISTAR_INSTITUICAO_SINGULAR_INST_RESPONSAVEL";
    private static final String LISTAR_INSTITUICAO_CENTRAL_INST_RESPONSAVEL = "LISTAR_INSTITUICAO_CENTRAL_INST_RESPONSAVEL";
    private static final String LISTAR_INSTITUICAO_PAC = "LISTAR_INSTITUICAO_PAC";
    private static final String LISTAR_INSTITUICAO_SINGULAR = "LISTAR_INSTITUICAO_SINGULAR";
    private static final String LISTAR_INSTITUICAO_CENTRAL = "LISTAR_INSTITUICAO_CENTRAL";
    private static final String LISTAR_INSTITUICAO_CONFEDERACAO = "LISTAR_INSTITUICAO_CONFEDERACAO";
    private static final String PESQUISAR_INSTITUICAO_GERAL = "PESQUISAR_INSTITUICAO_GERAL";
    private static final String LISTAR_INSTITUICAO_POR_IDS = "LISTAR_INSTITUICAO_POR_IDS";
    private static final String MAX_COD_INSTITUICAO = "MAX_COD_INSTITUICAO";
    private static final String PESQUISAR_INSTITUICAO = "PESQUISAR_INSTITUICAO";
    private static final String PESQUISAR_INSTITUICAO_CONGLOMERADO = "PESQUISAR_INSTITUICAO_CONGLOMERADO";
    private static final String RECUPERA_INSTITUICAO_LOGADA_COOPERATIVA = "RECUPERA_INSTITUICAO_LOGADA_COOPERATIVA";
    private static final String RECUPERA_INSTITUICAO_LOGADA_BANCO = "RECUPERA_INSTITUICAO_LOGADA_BANCO";
    private static final String LISTAR_INSTITUICAO_POR_TIPO = "LISTAR_INSTITUICAO_POR_TIPO";
    private static final String LISTAR_INSTITUICAO_POR_DATA_INCORPORACAO = "LISTAR_INSTITUICAO_POR_DATA_INCORPORACAO";
    private static final String LISTAR_INSTITUICAO_POR_DESC_TIPO = "LISTAR_INSTITUICAO_POR_DESC_TIPO";
    private static final String PESQUISAR_INSTITUICAO_POR_INSTITUICAO = "PESQUISAR_INSTITUICAO_POR_INSTITUICAO";
    private static final String LISTAR_INSTITUICAO_COOP_SINGULAR_INST_RESPONSAVEL_CONGLOMERADO = "LISTAR_INSTITUICAO_COOP_SINGULAR_INST_RESPONSAVEL_CONGLOMERADO";
    private static final String RECUPERAR_DOMINIO_EMAIL = "RECUPERAR_DOMINIO_EMAIL";
    private static final String SETAR_NULL_INFORMACAOSISBR_EM_INSTITUICAO = "SETAR_NULL_INFORMACAOSISBR_EM_INSTITUICAO";
    private static final String SETAR_NULL_INFORMACAOBACEN_EM_INSTITUICAO = "SETAR_NULL_INFORMACAOBACEN_EM_INSTITUICAO";
    private static final String LISTAR_INSTITUICAO_CONTABIL_CENTRALIZADA = "LISTAR_INSTITUICAO_CONTABIL_CENTRALIZADA";
    private static final String LISTAR_INSTITUICAO_UNIDADE_GED = "LISTAR_INSTITUICAO_UNIDADE_GED";
    private static final String PESQUISAR_INSTITUICAO_POR_UNIDADE = "PESQUISAR_INSTITUICAO_POR_UNIDADE";
    private static final String RECUPERAR_INSTITUICAO_POR_NUMERO = "RECUPERAR_INSTITUICAO_POR_NUMERO";
    private static final String LISTAR_INSTITUICAO_POR_NUMERO = "LISTAR_INSTITUICAO_POR_NUMERO";
    private static final String PESQUISA_TELA_DE_CONSULTA_INSTITUICAO = "PESQUISA_TELA_DE_CONSULTA_INSTITUICAO";
    private static final String RECUPERAR_CENTRAL_APARTIR_DA_SINGULAR = "RECUPERAR_CENTRAL_APARTIR_DA_SINGULAR";
    private static final String LISTAR_INSTITUICOES_COMBO = "LISTAR_INSTITUICOES_COMBO";
    private static final String LISTAR_INSTITUICAO_POR_IDQUALIFICACAOPJ = "LISTAR_INSTITUICAO_POR_IDQUALIFICACAOPJ";
    private static final String CONTAR_INSTITUICAO_POR_IDCLASSIFICACAOTRIBUTARIA = "CONTAR_INSTITUICAO_POR_IDCLASSIFICACAOTRIBUTARIA";
    private static final String RECUPERAR_INSTITUICAO_COMBO_RELATORIOS = "RECUPERAR_INSTITUICAO_COMBO_RELATORIOS";
    private static final String LISTAR_INST_GERACAO_DOCUMENTOS_CONTRATUAIS = "LISTAR_INST_GERACAO_DOCUMENTOS_CONTRATUAIS";
    /**
     * Variable names bound into commands; several queries share them, so renaming one changes
     * every query that uses it.
     */
    private static final String ADD_VAR_NUMERO = "numero";
    private static final String ADD_VAR_IDINSTITUICAO = "idInstituicao";
    private static final String ADD_VAR_DATAFIMPARTICIP = "dataFimParticip";
    private static final String ADD_VAR_IDINSTITUICAORESP = "idInstituicaoResp";
    /**
     * Result column labels read from JDBC result sets in the hand-mapped queries.
     */
    private static final String COLUNA_ID_INSTITUICAO = "IDINSTITUICAO";
    private static final String COLUNA_SIGLAINSTITUICAO = "SIGLAINSTITUICAO";
    private static final String COLUNA_NOMEINSTITUICAO = "NOMEINSTITUICAO";
    private static final String COLUNA_NUMCOOPERATIVA = "NUMCOOPERATIVA";
    private static final String COLUNA_QUANTIDADE = "QUANTIDADE";
    /**
     * Pattern used to turn a caller-supplied Date into the dataFimParticip value in
     * recuperarInstituicaoResp(Integer, Date).
     */
    private static final String FORMATO_DATA_DB2 = "yyyy-MM-dd";
    private static final String PROCURAR_MUNICÍPIO_POR_FILTRO = "PROCURAR_MUNICÍPIO_POR_FILTRO";
    /**
     * Hands the entity class and PESQUISAR_INSTITUICAO_GERAL to SCIDao, which gets them for its
     * generic operations.
     */
    public InstituicaoDaoImpl() {
        super(Instituicao.class, PESQUISAR_INSTITUICAO_GERAL);
    }

    /**
     * The id is taken from the MAX_COD_INSTITUICAO query before the superclass insert, so the
     * entity reaches super.incluir with its key already set; swapping the two steps would insert
     * without this id.
     */
    @Override
    public Instituicao incluir(Instituicao objeto) throws LantevikException {
        objeto.setIdInstituicao(recuperaProximoCodigo(MAX_COD_INSTITUICAO));
        return super.incluir(objeto);
    }

    /**
     * The situation on the incoming object is replaced by the one looked up by its description, so
     * only the description supplied by the caller matters; getSituacaoInst() must not be null.
     */
    @Override
    public void alterar(Instituicao objeto) throws LantevikException {
        objeto.setSituacaoInst(getSituacaoInst(objeto));
        super.alterar(objeto);
    }

    /**
     * Asks a delegate from the factory for the SituacaoInstituicao matching the description; an
     * unknown description yields whatever obterSituacaoInstituicao returns for it.
     */
    private SituacaoInstituicao getSituacaoInst(Instituicao objeto) throws LantevikException {
        SituacaoInstituicaoDelegate situacaoInstituicaoDelegate = SCIFabricaDelegates.getInstance().criarSituacaoInstituicaoDelegate();
        return situacaoInstituicaoDelegate.obterSituacaoInstituicao(objeto.getSituacaoInst().getDescricaoSituacaoInst());
    }

    /**
     * Binds the code twice: upper-cased as text, and in the numeric form from
     * getCampoCodigoNumero, so the query can match on either. A null campoCodigo fails at
     * toUpperCase.
     */
    public List<Instituicao> pesquisarInstituicao(String campoCodigo) {
        Comando comando = getComando(PESQUISAR_INSTITUICAO);
        comando.adicionarVariavel("campoCodigo", campoCodigo.toUpperCase());
        comando.adicionarVariavel("campoCodigoNumber", getCampoCodigoNumero(campoCodigo));
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Sets the filter built from the example Instituicao on the dto, then lets the inherited
     * pesquisar run the listing and its matching count query, so the page and the total use the
     * same filter.
     */
    public ConsultaDto<Instituicao> listarInstituicoes(ConsultaDto<Instituicao> dto,
        Instituicao instituicao) {
        dto.setFiltro(instituicaoQueryManager.getVariaveisDeConsulta(instituicao));
        return pesquisar(Instituicao.class, dto, LISTAR_INSTITUICOES, COUNT_LISTAR_INSTITUICOES);
    }

    /**
     * Cooperative ids come first, then bank ids, in one list; nothing removes duplicates. If
     * neither query finds anything, the ids list is empty and the dto gets a total of 0 when the
     * load returns no rows.
     */
    public ConsultaDto<Instituicao> listarInstituicoesPorNumero(ConsultaDto<Instituicao> dto,
        Instituicao inst) {
        List<Instituicao> retorno = null;
        List<Integer> listCoop = recuperaIdInstituicaoCooperativaPorNumero(inst.getNumero());
        List<Integer> listBanco = recuperaIdInstituicaoBancoPorNumero(inst.getNumero());
        List<Integer> listIds = new ArrayList<Integer>();
        for (Integer idCoop : listCoop) {
            listIds.add(idCoop);
        }
        for (Integer idBanco : listBanco) {
            listIds.add(idBanco);
        }
        retorno = listarInstituicoesPorIds(listIds);
        // A null list from the id load is swapped for an empty one, so setTotalRegistros always
        // gets a size and the dto never holds a null result.
        retorno = retorno != null ? retorno : new ArrayList<Instituicao>();
        dto.setTotalRegistros(retorno.size());
        dto.setResultado(retorno);
        return dto;
    }

    /**
     * The number string is converted by getCampoCodigoNumero before binding, so the cooperative
     * query gets the numeric form.
     */
    protected List<Integer> recuperaIdInstituicaoCooperativaPorNumero(String numero) {
        Comando comando = getComando(LISTAR_INST_POR_NUMERO_COOP);
        comando.adicionarVariavel(ADD_VAR_NUMERO, getCampoCodigoNumero(numero));
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * The bank-side twin of the cooperative lookup: same variable and conversion, different
     * command.
     */
    protected List<Integer> recuperaIdInstituicaoBancoPorNumero(String numero) {
        Comando comando = getComando(LISTAR_INST_POR_NUMERO_BANCO);
        comando.adicionarVariavel(ADD_VAR_NUMERO, getCampoCodigoNumero(numero));
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Besides the id, the current date from getDataAtualSCIDB() is bound as dataFimParticip, so
     * the query can compare participation end dates against today.
     */
    public List<Instituicao> listarInstituicoesConglomerado(Integer idInstituicao) {
        Comando comando = getComando(PESQUISAR_INSTITUICAO_CONGLOMERADO);
        comando.adicionarVariavel(ADD_VAR_IDINSTITUICAO, idInstituicao);
        comando.adicionarVariavel(ADD_VAR_DATAFIMPARTICIP, getDataAtualSCIDB());
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * No variables are bound, so the configured text from getSqlEmUso() goes straight to
     * createQuery; the no-argument listarCentral, listarSingular and listarPac below follow the
     * same pattern.
     */
    public List<Instituicao> listarConfederacao() {
        Comando comando = getComando(LISTAR_INSTITUICAO_CONFEDERACAO);
        comando.configurar();
        try {
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    public List<Instituicao> listarCentral() {
        Comando comando = getComando(LISTAR_INSTITUICAO_CENTRAL);
        comando.configurar();
        try {
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    public List<Instituicao> listarSingular() {
        Comando comando = getComando(LISTAR_INSTITUICAO_SINGULAR);
        comando.configurar();
        try {
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    public List<Instituicao> listarPac() {
        Comando comando = getComando(LISTAR_INSTITUICAO_PAC);
        comando.configurar();
        try {
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * The overloads taking idInstituicaoResp narrow the listing to one responsible institution and
     * bind today's date as dataFimParticip, unlike the no-argument forms.
     */
    public List<Instituicao> listarCentral(Integer idInstituicaoResp) {
        Comando comando = getComando(LISTAR_INSTITUICAO_CENTRAL_INST_RESPONSAVEL);
        comando.adicionarVariavel(ADD_VAR_IDINSTITUICAORESP, idInstituicaoResp);
        comando.adicionarVariavel(ADD_VAR_DATAFIMPARTICIP, getDataAtualSCIDB());
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    public List<Instituicao> listarSingular(Integer idInstituicaoResp) {
        Comando comando = getComando(LISTAR_INSTITUICAO_SINGULAR_INST_RESPONSAVEL);
        comando.adicionarVariavel(ADD_VAR_IDINSTITUICAORESP, idInstituicaoResp);
        comando.adicionarVariavel(ADD_VAR_DATAFIMPARTICIP, getDataAtualSCIDB());
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    public List<Instituicao> listarPac(Integer idInstituicaoResp) {
        Comando comando = getComando(LISTAR_INSTITUICAO_PAC_INST_RESPONSAVEL);
        comando.adicionarVariavel(ADD_VAR_IDINSTITUICAORESP, idInstituicaoResp);
        comando.adicionarVariavel(ADD_VAR_DATAFIMPARTICIP, getDataAtualSCIDB());
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Binds the current date as dataFimParticip; the overload below lets the caller pick the
     * reference date.
     */
    public List<Instituicao> recuperarInstituicaoResp(Integer idInstituicao) {
        Comando comando = getComando(LISTAR_INSTITUICAO_RESPONSAVEL);
        comando.adicionarVariavel(ADD_VAR_IDINSTITUICAO, idInstituicao);
        comando.adicionarVariavel(ADD_VAR_DATAFIMPARTICIP, getDataAtualSCIDB());
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * The caller's date is formatted with FORMATO_DATA_DB2 before binding, so it takes the
     * yyyy-MM-dd form instead of today's date.
     */
    public List<Instituicao> recuperarInstituicaoResp(Integer idInstituicao, Date data) {
        Comando comando = getComando(LISTAR_INSTITUICAO_RESPONSAVEL);
        comando.adicionarVariavel(ADD_VAR_IDINSTITUICAO, idInstituicao);
        comando.adicionarVariavel(ADD_VAR_DATAFIMPARTICIP, getDataAtualSCIDB(data, FORMATO_DATA_DB2));
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Dispatches on the use case: CONGLOMERADO and SITUACAOESPECIAL pick their condition builder,
     * and any other value, null included, returns an empty list rather than failing.
     */
    public List<Instituicao> pesquisarInstituicao(ParametrosConsulta parametrosConsulta) {
        List<Instituicao> retorno = new ArrayList<Instituicao>();
        if ("CONGLOMERADO".equals(parametrosConsulta.getCasoDeUso())) {
            retorno.addAll(listarInstituicaoParametosConsultaConglomerado(parametrosConsulta));
        } else if ("SITUACAOESPECIAL".equals(parametrosConsulta.getCasoDeUso())) {
            retorno.addAll(listarInstituicaoParametosConsultaSitEspecial(parametrosConsulta));
        }
        return retorno;
    }

    /**
     * Passes the whole entity as the single variable; which fields the stored query reads from it
     * is decided by that query.
     */
    public List<Instituicao> pesquisarInstituicao(Instituicao instituicao) {
        Comando comando = getComando(PESQUISAR_INSTITUICAO_POR_INSTITUICAO);
        comando.adicionarVariavel("instituicao", instituicao);
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * The condition text built from the parameters is bound as "condicoes", and the query runs
     * through createQuery on the configured text.
     */
    protected List<Instituicao> listarInstituicaoParametosConsultaConglomerado(ParametrosConsulta parametrosConsulta) {
        Comando comando = getComando(LISTAR_INSTITUICAO_PARAMETROS_CONSULTA);
        comando.adicionarVariavel("condicoes",
            instituicaoQueryManager.carregaParametrosConglomerado(parametrosConsulta));
        comando.configurar();
        try {
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Reuses the LISTAR_INSTITUICOES query with a duplicity filter and no count command, so only
     * the matching rows are set on the dto.
     */
    public ConsultaDto<Instituicao> verificarDuplicidade(ConsultaDto<Instituicao> dto,
        Instituicao instituicao) {
        dto.setFiltro(instituicaoQueryManager.getVariaveisDeDuplicidade(instituicao));
        return pesquisar(Instituicao.class, dto, LISTAR_INSTITUICOES);
    }

    /**
     * The ids are turned into a condition string by formataIds and bound as "condicoes"; how an
     * empty list is rendered is up to that formatter.
     */
    public List<Instituicao> listarInstituicoesPorIds(List<Integer> idsInstituicao) {
        Comando comando = getComando(LISTAR_INSTITUICAO_POR_IDS);
        comando.adicionarVariavel("condicoes",
            instituicaoQueryManager.formataIds(idsInstituicao));
        comando.configurar();
        try {
            return getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Both commands are configured before the try so the finally can close both whatever path is
     * taken.
     */
    public Instituicao recuperaInstituicaoLogada(Integer numero) {
        Instituicao instLogada = new Instituicao();
        Comando comando = getComando(RECUPERA_INSTITUICAO_LOGADA_COOPERATIVA);
        comando.adicionarVariavel(ADD_VAR_NUMERO, numero);
        comando.configurar();
        Comando comandoBanco = getComando(RECUPERA_INSTITUICAO_LOGADA_BANCO);
        comandoBanco.adicionarVariavel(ADD_VAR_NUMERO, numero);
        comandoBanco.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            List<Instituicao> listCoop = query.getResultList();
            // The cooperative match wins; only the first row is used if several come back.
            if (!listCoop.isEmpty()) {
                instLogada = listCoop.get(0);
            }
            // The bank query runs only when the cooperative query left instLogada without an id.
            // If neither matches, the freshly built Instituicao is returned instead of null, so
            // callers must test its id.
            if (instLogada.getIdInstituicao() == null) {
                query = comandoBanco.criarQuery(getEntityManager());
                List<Instituicao> listBanco = query.getResultList();
                if (!listBanco.isEmpty()) {
                    instLogada = listBanco.get(0);
                }
            }
            return instLogada;
        } finally {
            fecharComando(comando);
            fecharComando(comandoBanco);
        }
    }

    /**
     * Same id-merging as the dto form above, but takes the number directly and returns the list; a
     * null load result becomes an empty list.
     */
    public List<Instituicao> listarInstituicoesPorNumero(String numero) {
        List<Instituicao> retorno = null;
        List<Integer> listCoop = recuperaIdInstituicaoCooperativaPorNumero(numero);
        List<Integer> listBanco = recuperaIdInstituicaoBancoPorNumero(numero);
        List<Integer> listIds = new ArrayList<Integer>();
        for (Integer idCoop : listCoop) {
            listIds.add(idCoop);
        }
        for (Integer idBanco : listBanco) {
            listIds.add(idBanco);
        }
        retorno = listarInstituicoesPorIds(listIds);
        return retorno != null ? retorno : new ArrayList<Instituicao>();
    }

    /**
     * Runs the shared parameter query and then filters in memory: rows whose type description
     * equals COOPERATIVA are kept only when their cooperative record has a grade described as
     * SINGULAR, ignoring case; rows of any other type are always kept.
     */
    protected List<Instituicao> listarInstituicaoParametosConsultaSitEspecial(
        ParametrosConsulta parametrosConsulta) {
        List<Instituicao> retorno = new ArrayList<Instituicao>();
        Comando comando = getComando(LISTAR_INSTITUICAO_PARAMETROS_CONSULTA);
        comando.adicionarVariavel("condicoes",
            instituicaoQueryManager.carregaParametrosSitEspecial(parametrosConsulta));
        comando.configurar();
        try {
            List<Instituicao> list = getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
            InstituicaoCooperativa coop;
            for (Instituicao inst : list) {
                if (inst.getTipoInstituicao().getDescTipoInstituicao().equalsIgnoreCase(TP_INST_COOPERATIVA)) {
                    // One delegate lookup per cooperative row, so the cost grows with the number
                    // of cooperatives returned.
                    coop = SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate()
                        .obterInstituicaoCooperativa(inst.getIdInstituicao());
                    // A missing cooperative record or a missing grade drops the row rather than
                    // raising an error.
                    if ((coop != null) && (coop.getCodTipoGrauCoop() != null)
                            && coop.getCodTipoGrauCoop().getDescTipoGrauCoop()
                                    .equalsIgnoreCase("SINGULAR")) {
                        retorno.add(inst);
                    }
                } else {
                    retorno.add(inst);
                }
            }
            return retorno;
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Two overloads: this one filters on the type code, the next on the type description text.
     */
    public List<Instituicao> listarInstituicaoPorTipo(Integer codTipoInstituicao) {
        Comando comando = getComando(LISTAR_INSTITUICAO_POR_TIPO);
        comando.adicionarVariavel("codTipoInstituicao", codTipoInstituicao);
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    public List<Instituicao> listarInstituicaoPorTipo(String descTipoInstituicao) {
        Comando comando = getComando(LISTAR_INSTITUICAO_POR_DESC_TIPO);
        comando.adicionarVariavel("descTipoInstituicao", descTipoInstituicao);
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Binds the given date as "data" for the incorporation-date query.
     */
    public List<Instituicao> listarInstituicoes(Date data) {
        Comando comando = getComando(LISTAR_INSTITUICAO_POR_DATA_INCORPORACAO);
        comando.adicionarVariavel("data", data);
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * The query manager adds the entity's fields to the command and returns it, so the returned
     * reference must be used from then on.
     */
    public ConsultaDto<Instituicao> listarInstituicaoPorCampos(ConsultaDto<Instituicao> dto, Instituicao inst,
        Integer numInstResp) {
        Comando comando = getComando(LISTAR_INSTITUICAO_POR_CAMPOS);
        comando = instituicaoQueryManager.addVariaveisDaInstituicaoListarInstituicaoPorCampos(comando, inst);
        // A responsible number of null or 0 both mean no filter: for 0 the variable is left
        // unbound, the same as for null.
        if ((numInstResp != null) && (numInstResp != 0)) {
            comando.adicionarVariavel("numInstResp", numInstResp);
        }
        comando.adicionarVariavel(ADD_VAR_DATAFIMPARTICIP, getDataAtualSCIDB());
        comando.configurar();
        List<Instituicao> retorno = null;
        try {
            Query query = comando.criarQuery(getEntityManager());
            retorno = query.getResultList();
        } finally {
            fecharComando(comando);
        }
        // Results are not paged here: the total is the size of the full list returned.
        retorno = retorno != null ? retorno : new ArrayList<Instituicao>();
        dto.setTotalRegistros(retorno.size());
        dto.setResultado(retorno);
        return dto;
    }

    /**
     * Like listarSingular(Integer) but on the conglomerate command; it binds the same responsible
     * id and today's date.
     */
    public List<Instituicao> listarSingularConglomerado(Integer idInstituicaoResp) throws LantevikException {
        Comando comando = getComando(LISTAR_INSTITUICAO_COOP_SINGULAR_INST_RESPONSAVEL_CONGLOMERADO);
        comando.adicionarVariavel(ADD_VAR_IDINSTITUICAORESP, idInstituicaoResp);
        comando.adicionarVariavel(ADD_VAR_DATAFIMPARTICIP, getDataAtualSCIDB());
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * JDBC path rather than JPA: the command runs on a connection from estabelecerConexao, and
     * only the first row is read.
     */
    public String recuperarDominioEmail(final Integer idInstituicao) {
        // retorna o domínio do email, a partir do caractere '@'
        Comando comando = getComando(RECUPERAR_DOMINIO_EMAIL);
        comando.adicionarVariavel(ADD_VAR_IDINSTITUICAO, idInstituicao);
        comando.configurar();
        Connection conn = estabelecerConexao();
        ResultSet rset = null;
        try {
            rset = comando.executarConsulta(conn);
            if (rset.next()) {
                String email = rset.getString("EMAIL");
                // A null email or one without '@' gives null, the same as no row at all.
                if (email == null || !email.contains("@")) {
                    return null;
                }

                // The substring starts at the first '@' and keeps it, so the result is '@'
                // followed by everything after it.
                return email.substring(email.indexOf('@'));
            }
            return null;
        } catch (SQLException ex) {
            throw new PersistenciaException(ex);
        } finally {
            fecharComando(comando);
            fecharConexao(conn);
        }
    }

    /**
     * Runs an update built from the command text; no parameters are set on the statement, so the
     * SQL must be complete once configurar() has bound the id. SQLException becomes a
     * LantevikRuntimeException.
     */
    public void setNullInformacaoSISBROnInstituicao(Integer aIdInstituicao) {
        Comando cmd = getComando(SETAR_NULL_INFORMACAOSISBR_EM_INSTITUICAO);
        cmd.adicionarVariavel(ADD_VAR_IDINSTITUICAO, aIdInstituicao);
        cmd.configurar();
        Connection con = estabelecerConexao();
        PreparedStatement stm = null;
        try {
            stm = con.prepareStatement(cmd.getSqlEmUso());
            stm.executeUpdate();
        } catch (SQLException e) {
            throw new LantevikRuntimeException(e);
        } finally {
            fecharConexao(con);
            fecharStatement(stm);
            fecharComando(cmd);
        }
    }

    /**
     * Same flow as the SISBR variant, with the BACEN command; the connection, statement and
     * command are all released in the finally.
     */
    public void setNullInformacaoBACENOnInstituicao(Integer aIdInstituicao) {
        Comando cmd = getComando(SETAR_NULL_INFORMACAOBACEN_EM_INSTITUICAO);
        cmd.adicionarVariavel(ADD_VAR_IDINSTITUICAO, aIdInstituicao);
        cmd.configurar();
        Connection con = estabelecerConexao();
        PreparedStatement stm = null;
        try {
            stm = con.prepareStatement(cmd.getSqlEmUso());
            stm.executeUpdate();
        } catch (SQLException e) {
            throw new LantevikRuntimeException(e);
        } finally {
            fecharConexao(con);
            fecharStatement(stm);
            fecharComando(cmd);
        }
    }

    /**
     * Maps each row into a proxy. NUMCOOPERATIVA goes through getObject so a SQL NULL stays null,
     * while getInt on IDINSTITUICAO gives 0 for NULL.
     */
    public List<InstituicaoContabilProxy> listarInstituicaoContabilCentralizada() {
        Comando comando = getComando(LISTAR_INSTITUICAO_CONTABIL_CENTRALIZADA);
        comando.configurar();
        Connection conn = estabelecerConexao();
        ResultSet rset = null;
        List<InstituicaoContabilProxy> listInstituicaoContabilProxy = new ArrayList<InstituicaoContabilProxy>();
        try {
            rset = comando.executarConsulta(conn);
            InstituicaoContabilProxy instituicaoContabilProxy = null;
            while (rset.next()) {
                instituicaoContabilProxy = new InstituicaoContabilProxy();
                instituicaoContabilProxy.setIdInstituicao(rset.getInt(COLUNA_ID_INSTITUICAO));
                instituicaoContabilProxy.setNumCooperativa((Integer) rset.getObject(COLUNA_NUMCOOPERATIVA));
                instituicaoContabilProxy.setNomeCooperativa(rset.getString(COLUNA_NOMEINSTITUICAO));
                instituicaoContabilProxy.setSiglaInstituicao(rset.getString(COLUNA_SIGLAINSTITUICAO));
                // Centralized accounting is derived from whether a central account number exists:
                // a non-null NUMCONTACORRENTECENTRAL gives true, NULL gives false.
                BigDecimal numContaCorrenteCentral = rset.getBigDecimal("NUMCONTACORRENTECENTRAL");
                instituicaoContabilProxy.setContabilidadeCentralizada(numContaCorrenteCentral != null);
                listInstituicaoContabilProxy.add(instituicaoContabilProxy);
            }
        } catch (SQLException ex) {
            throw new PersistenciaException(ex);
        } finally {
            fecharComando(comando);
            fecharConexao(conn);
        }
        return listInstituicaoContabilProxy;
    }

    /**
     * The selected institution and unit pairs are rendered by the query manager into one string
     * bound as idsInstituicaoUnidade.
     */
    public List<InstituicaoGEDProxy> listarInstituicoesGed(List<InstituicaoFiltroGEDProxy> listInstituicaoFiltroGEDProxy) {
        Comando comando = getComando(LISTAR_INSTITUICAO_UNIDADE_GED);
        String idsInstituicaoUnidade = instituicaoQueryManager.montarFiltroListagemInstituicoesGED(listInstituicaoFiltroGEDProxy);
        comando.adicionarVariavel("idsInstituicaoUnidade", idsInstituicaoUnidade);
        comando.configurar();
        Connection conn = estabelecerConexao();
        ResultSet rset = null;
        List<InstituicaoGEDProxy> listInstituicaoGEDProxy = new ArrayList<InstituicaoGEDProxy>();
        try {
            rset = comando.executarConsulta(conn);
            InstituicaoGEDProxy instituicaoGEDProxy = null;
            while (rset.next()) {
                instituicaoGEDProxy = new InstituicaoGEDProxy();
                instituicaoGEDProxy.setIdInstituicao(rset.getInt(COLUNA_ID_INSTITUICAO));
                Integer numCooperativa = (Integer) rset.getObject(COLUNA_NUMCOOPERATIVA);
                // Rows with no cooperative number fall back to NUMBANCO, so banks and cooperatives
                // share the one number field; if both are NULL the proxy gets null.
                if (numCooperativa == null) {
                    numCooperativa = (Integer) rset.getObject("NUMBANCO");
                }
                instituicaoGEDProxy.setNumCooperativa(numCooperativa);
                instituicaoGEDProxy.setNomeInstituicao(rset.getString(COLUNA_NOMEINSTITUICAO));
                instituicaoGEDProxy.setSiglaInstituicao(rset.getString(COLUNA_SIGLAINSTITUICAO));
                instituicaoGEDProxy.setIdUnidadeInstituicao(rset.getInt("IDUNIDADEINST"));
                instituicaoGEDProxy.setNomeUnidadeInstituicao(rset.getString("NOMEUNIDADE"));
                instituicaoGEDProxy.setSiglaUnidadeInstituicao(rset.getString("SIGLAUNIDADE"));
                listInstituicaoGEDProxy.add(instituicaoGEDProxy);
            }
        } catch (SQLException ex) {
            throw new PersistenciaException(ex);
        } finally {
            fecharComando(comando);
            fecharConexao(conn);
        }
        return listInstituicaoGEDProxy;
    }

    /**
     * Builds the filter from the given institution and maps only id, number, name, sigla and
     * description into new, detached Instituicao objects.
     */
    public List<Instituicao> pesquisarInstituicaoRegraCompartilhamento(Instituicao aInstituicao) {
        Comando comando = getComando("LISTAR_INSTITUICAO_REGRA_COMPARTILHAMENTO");
        comando.adicionarVariavel("filtro",
            instituicaoQueryManager.configurarFiltroInstCompartilhada(aInstituicao));
        comando.configurar();
        Connection conn = estabelecerConexao();
        ResultSet rset = null;
        List<Instituicao> listInstituicao = new ArrayList<Instituicao>();
        try {
            rset = comando.executarConsulta(conn);
            Instituicao instituicao = null;
            while (rset.next()) {
                instituicao = new Instituicao();
                instituicao.setIdInstituicao(rset.getInt(COLUNA_ID_INSTITUICAO));
                // toString is called on the column value, so each row is expected to carry a
                // non-null NUMCOOPERATIVA.
                instituicao.setNumero(rset.getObject(COLUNA_NUMCOOPERATIVA).toString());
                instituicao.setNomeInstituicao(rset.getString(COLUNA_NOMEINSTITUICAO));
                instituicao.setSiglaInstituicao(rset.getString(COLUNA_SIGLAINSTITUICAO));
                instituicao.setDescInstituicao(rset.getString("DESCINSTITUICAO"));
                listInstituicao.add(instituicao);
            }
        } catch (SQLException ex) {
            throw new PersistenciaException(ex);
        } finally {
            fecharComando(comando);
            fecharConexao(conn);
        }
        return listInstituicao;
    }

    public List<Instituicao> pesquisarInstituicaoPorUnidade(UnidadeInstituicao unidadeInstituicao) {
        Comando comando = getComando(PESQUISAR_INSTITUICAO_POR_UNIDADE);
        comando.adicionarVariavel("unidade", unidadeInstituicao);
        comando.configurar();
        try {
            Query query = comando.criarQuery(getEntityManager());
            return query.getResultList();
        } finally {
            fecharComando(comando);
        }
    }

    /**
     * Existence check: true when the number query returns at least one row, false otherwise. Here
     * SQLException surfaces as the checked LantevikException.
     */
    public Boolean hasNumero(Integer numero) throws LantevikException {
        Comando comando = getComando(RECUPERAR_INSTITUICAO_POR_NUMERO);
        comando.adicionarVariavel(ADD_VAR_NUMERO, numero);
        comando.configurar();
        Boolean hasNumero = Boolean.FALSE;
        Connection con = estabelecerConexao();
        ResultSet rst = null;
        try {
            rst = comando.executarConsulta(con);
            if (rst.next()) {
                hasNumero = Boolean.TRUE;
            }
        } catch (SQLException ex) {
            throw new LantevikException(ex);
        } finally {
            fecharConexao(con);
            fecharComando(comando);
        }

        return hasNumero;
    }

    /**
     * Two steps: the JDBC query only collects ids, then listarInstituicoesPorIds loads the full
     * entities through JPA while this connection is still open.
     */
    public List<Instituicao> listarInstituicaoPorNumero(Integer numero) {
        Comando comando = getComando(LISTAR_INSTITUICAO_POR_NUMERO);
        comando.adicionarVariavel(ADD_VAR_NUMERO, numero);
        comando.configurar();
        Connection con = estabelecerConexao();
        ResultSet rst = null;
        List<Instituicao> resultado = null;
        try {
            rst = comando.executarConsulta(con);
            List<Integer> idInstituicaoList = new ArrayList<Integer>();
            while (rst.next()) {
                idInstituicaoList.add(rst.getInt(COLUNA_ID_INSTITUICAO));
            }
            resultado = listarInstituicoesPorIds(idInstituicaoList);
            return resultado != null ? resultado : new ArrayList<Instituicao>();
        } catch (SQLException ex) {
            throw new LantevikRuntimeException(ex);
        } finally {
            fecharConexao(con);
            fecharComando(comando);
        }
    }

    /**
     * The "consulta" flag and the "filtro" text select the row-returning form of the shared
     * consultation command; consultarNumRegistrosInstituicao uses the same filter with "contador",
     * so the count matches the listed rows.
     */
    public List<InstituicaoConsultaSCIVO> consultarInstituicao(ConsultaDto<InstituicaoConsultaSCIVO> criterios) {
        Comando comando = getComando(PESQUISA_TELA_DE_CONSULTA_INSTITUICAO);
        comando.adicionarVariavel("consulta", true);
        comando.adicionarVariavel("filtro",
            instituicaoQueryManager.configurarFiltroConsultarInstituicao(criterios));
        // Pages are zero-based and the row bounds are 1-based and inclusive: for page 2 and size
        // 10, linhaInicio = 2*10+1 = 21 and linhaFim = 21+10-1 = 30. A null page, null size or
        // size of 0 or less leaves the query unpaged.
        if ((criterios.getPagina() != null) && (criterios.getTamanhoPagina() != null)
                && ((criterios.getTamanhoPagina() > 0))) {
            Integer linhaInicio = (criterios.getPagina() * criterios.getTamanhoPagina()) + 1;
            comando.adicionarVariavel("linhaInicio", linhaInicio);
            comando.adicionarVariavel("linhaFim",
                linhaInicio + criterios.getTamanhoPagina() - 1);
            comando.adicionarVariavel("paginada", true);
        }

        comando.configurar();
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rst = null;
        List<InstituicaoConsultaSCIVO> resultado = null;

        try {
            con = estabelecerConexao();
            stm = con.prepareStatement(comando.getSqlEmUso());
            // setMaxRows caps the fetched rows at the page size whenever a positive size is given,
            // even if no page number was set, so such a call returns at most that many rows.
            if ((criterios.getTamanhoPagina() != null) && (criterios.getTamanhoPagina() > 0)) {
                stm.setMaxRows(criterios.getTamanhoPagina());
            }

            rst = stm.executeQuery();
            // Mapping from the result set to VOs is left to the shared transformer.
            resultado = TransformadorInstituicaoConsulta.getInstance().transformarLista(rst);
        } catch (SQLException e1) {
            throw new PersistenciaException("Falha ao executar query de consultar instituicao", e1);
        } catch (LantevikRuntimeException e2) {
            throw new LantevikRuntimeException("Erro inesperado ao executar query de consultar instituicao", e2);
        } finally {
            fecharResultSet(rst);
            fecharStatement(stm);
            fecharConexao(con);
            fecharComando(comando);
        }

        return resultado;
    }

    /**
     * Returns the first column of the first row, or null if the count query returns no row at all.
     */
    public Integer consultarNumRegistrosInstituicao(ConsultaDto<InstituicaoConsultaSCIVO> criterios) {
        Comando comando = getComando(PESQUISA_TELA_DE_CONSULTA_INSTITUICAO);
        comando.adicionarVariavel("contador", true);
        comando.adicionarVariavel("filtro",
            instituicaoQueryManager.configurarFiltroConsultarInstituicao(criterios));
        comando.configurar();
        Connection con = null;
        ResultSet rst = null;
        Integer numRegistros = null;

        try {
            con = estabelecerConexao();
            rst = comando.executarConsulta(con);
            if (rst.next()) {
                numRegistros = rst.getInt(1);
            }
        } catch (SQLException e1) {
            throw new PersistenciaException("Falha ao executar query de contar numero de registros de instituicao", e1);
        } catch (LantevikRuntimeException e2) {
            throw new LantevikRuntimeException("Erro inesperado ao executar query de " +
                    "contar numero de registros de instituicao", e2);
        } finally {
            fecharResultSet(rst);
            fecharConexao(con);
            fecharComando(comando);
        }

        return numRegistros;
    }

    /**
     * Every row overwrites the same proxy, so when several come back the last one read wins; with
     * no rows an empty proxy is returned, never null.
     */
    public InstituicaoProxy obterInstituicaoCentralApartirDaSingular(Integer idInstituicao) throws LantevikException {
        final InstituicaoProxy retorno = new InstituicaoProxy();
        final Comando comando = getComando(RECUPERAR_CENTRAL_APARTIR_DA_SINGULAR);
        comando.adicionarVariavel("idInstituicaoSingular", idInstituicao);
        comando.configurar();
        ResultSet rsLista = null;
        Connection conexao = null;
        try {
            conexao = estabelecerConexao();
            rsLista = comando.executarConsulta(conexao);
            while (rsLista.next()) {
                // The central's id comes from IDINSTITUICAORESP, the responsible-institution
                // column of the singular's row, read as a string.
                retorno.setIdInstituicao(rsLista.getString("IDINSTITUICAORESP"));
                retorno.setNomeInstituicao(rsLista.getString("NOMEINSTITUICAO"));
                retorno.setSiglaInstituicao(rsLista.getString("SIGLAINSTITUICAO"));
                retorno.setNumero(rsLista.getString("NUMCOOPERATIVA"));
            }
            rsLista.close();
            return retorno;
        } catch (SQLException e) {
            throw new PersistenciaException(e);
        } finally {
            fecharComando(comando);
            fecharConexao(conexao);
        }
    }

    /**
     * Both ids are bound; each row becomes a proxy flagged as central and/or singular from boolean
     * columns.
     */
    public List<InstituicaoProxy> obterInstituicoesComboRelatorio(Integer idInstituicao, Integer idInstituicaoResp)
            throws LantevikException {
        final List<InstituicaoProxy> retorno = new ArrayList<InstituicaoProxy>();
        final Comando comando = getComando(RECUPERAR_INSTITUICAO_COMBO_RELATORIOS);
        comando.adicionarVariavel(ADD_VAR_IDINSTITUICAO, idInstituicao);
        comando.adicionarVariavel(ADD_VAR_IDINSTITUICAORESP, idInstituicaoResp);
        comando.configurar();
        ResultSet rsLista = null;
        Connection conexao = null;
        try {
            conexao = estabelecerConexao();
            rsLista = comando.executarConsulta(conexao);
            while (rsLista.next()) {
                final InstituicaoProxy proxy = new InstituicaoProxy();
                proxy.setIdInstituicao(rsLista.getString(COLUNA_ID_INSTITUICAO));
                proxy.setNomeInstituicao(rsLista.getString(COLUNA_NOMEINSTITUICAO));
                // The sigla is upper-cased directly, so each row must carry a non-null
                // SIGLAINSTITUICAO.
                proxy.setSiglaInstituicao(rsLista.getString(COLUNA_SIGLAINSTITUICAO).toUpperCase());
                proxy.setCentral(rsLista.getBoolean("CENTRAL"));
                proxy.setSingular(rsLista.getBoolean("SINGULAR"));
                proxy.setNumero(rsLista.getString("NUMERO"));
                proxy.setCodTipoInstituicao(rsLista.getInt("CODTIPOINSTITUICAO"));
                retorno.add(proxy);
            }
            rsLista.close();
            return retorno;
        } catch (SQLException e) {
            throw new PersistenciaException(e);
        } finally {
            fecharComando(comando);
            fecharConexao(conexao);
        }
    }

    /**
     * Combo listing mapped into lightweight Instituicao objects; CENTRAL and SINGULAR are integer
     * columns, and any non-zero value counts as true.
     */
    public List<Instituicao> listarInstituicoes() throws LantevikException {
        Comando comando = getComando(LISTAR_INSTITUICOES_COMBO);
        comando.configurar();
        Connection conn = estabelecerConexao();
        ResultSet rset = null;
        List<Instituicao> listInstituicao = new ArrayList<Instituicao>();
        try {
            rset = comando.executarConsulta(conn);
            Instituicao instituicao = null;
            while (rset.next()) {
                instituicao = new Instituicao();
                instituicao.setIdInstituicao(rset.getInt(COLUNA_ID_INSTITUICAO));
                instituicao.setNumero(rset.getString("NUMERO"));
                instituicao.setNomeInstituicao(rset.getString(COLUNA_NOMEINSTITUICAO));
                instituicao.setSiglaInstituicao(rset.getString(COLUNA_SIGLAINSTITUICAO));
                instituicao.setDescInstituicao(rset.getString("DESCINSTITUICAO"));
                instituicao.setBolCentral(rset.getInt("CENTRAL") != 0);
                instituicao.setBolSingular(rset.getInt("SINGULAR") != 0);
                listInstituicao.add(instituicao);
            }
        } catch (SQLException ex) {
            throw new PersistenciaException(ex);
        } finally {
            fecharComando(comando);
            fecharConexao(conn);
        }
        return listInstituicao;
    }

    /**
     * Same two-step pattern as listarInstituicaoPorNumero: collect ids through JDBC, then load the
     * entities through listarInstituicoesPorIds.
     */
    public List<Instituicao> listarQualificacaoPessoaJuridica(Integer idQualificacaoPessoaJuridica) {
        Comando comando = getComando(LISTAR_INSTITUICAO_POR_IDQUALIFICACAOPJ);
        comando.adicionarVariavel("idQualificacaoPessoaJuridica", idQualificacaoPessoaJuridica);
        comando.configurar();
        Connection con = estabelecerConexao();
        ResultSet rst = null;
        List<Instituicao> resultado = null;
        try {
            rst = comando.executarConsulta(con);
            List<Integer> idInstituicaoList = new ArrayList<Integer>();
            while (rst.next()) {
                idInstituicaoList.add(rst.getInt(COLUNA_ID_INSTITUICAO));
            }
            resultado = listarInstituicoesPorIds(idInstituicaoList);
            return resultado != null ? resultado : new ArrayList<Instituicao>();
        } catch (SQLException ex) {
            throw new LantevikRuntimeException(ex);
        } finally {
            fecharConexao(con);
            fecharComando(comando);
        }
    }

    /**
     * The conditions for the login's cooperative grade and institution are appended as text to the
     * command's SQL before preparing; configurar() is not called on this command, so its base text
     * is used as it stands.
     */
    public List<InstituicaoSCIVO> listarInstGeracaoDocGED(EnumTipoGrauCoop aTipoCoopLogin, Integer aIdInstituicao)
            throws SciException {
        List<InstituicaoSCIVO> listInstituicao = new ArrayList<InstituicaoSCIVO>();
        PreparedStatement pst = null;
        Connection con = null;
        try {
            con = estabelecerConexao();
            Comando comando = getComando(LISTAR_INST_GERACAO_DOCUMENTOS_CONTRATUAIS);
            pst = con.prepareStatement(comando.getSqlEmUso()
                    + instituicaoQueryManager.criarCondicoesListarInstGeracaoDocGED(aTipoCoopLogin, aIdInstituicao));
            ResultSet rst = pst.executeQuery();

            while (rst.next()) {
                InstituicaoSCIVO instVO = new InstituicaoSCIVO();
                instVO.setNumero(rst.getString("NUMERO"));
                instVO.setSiglaInstituicao(rst.getString(COLUNA_SIGLAINSTITUICAO));
                instVO.setIdInstituicao(rst.getInt(COLUNA_ID_INSTITUICAO));
                instVO.setNumCNPJ(rst.getString("NUMCNPJ"));
                listInstituicao.add(instVO);
            }

            // The result set is closed on the success path; the connection and statement are
            // released in the finally.
            fecharResultSet(rst);
            return listInstituicao;
        } catch (SQLException e) {
            // SQLException becomes the checked SciException declared by this method.
            throw new SciException(e);
        } finally {
            fecharConexao(con);
            fecharStatement(pst);
        }
    }

    /**
     * Returns the QUANTIDADE column of the first row, that is, how many institutions use the tax
     * classification; 0 if no row comes back.
     */
    public Integer obterListaClassificacaoTributaria(Integer idClassificacaoTributaria) {
        Comando comando = getComando(CONTAR_INSTITUICAO_POR_IDCLASSIFICACAOTRIBUTARIA);
        comando.adicionarVariavel("idClassificacaoTributaria", idClassificacaoTributaria);
        comando.configurar();
        ResultSet rst = null;
        Connection con = null;
        Integer resultado = 0;
        try {
            con = estabelecerConexao();
            rst = comando.executarConsulta(con);
            if (rst.next()) {
                resultado = rst.getInt(COLUNA_QUANTIDADE);
            }
        } catch (SQLException ex) {
            throw new LantevikRuntimeException(ex);
        } finally {
            fecharComando(comando);
            fecharConexao(con);
        }
        return resultado;
    }
    /**
     * Shares the filter setup with the counting method, then adds the paging variables; null row
     * bounds become 0, and consultaPagina tells the query whether to page at all.
     */
    public List<MunicipioSCIVO> listarMunicipiosPorFiltroDTO(final FiltroConsultaMunicipioDTO filtro,
            final Integer inicialLinhaTabelaPaginada, final Integer finalLinhaTabelaPaginada, final boolean consultaPagina) {
        final Comando comando = configurarComandoListarMunicipioPorFiltroDTO(filtro);
        comando.adicionarVariavel("consultaPaginada", consultaPagina);
        comando.adicionarVariavel("inicialLinhaTabelaPaginada", inicialLinhaTabelaPaginada != null ? inicialLinhaTabelaPaginada
            : 0);
        comando.adicionarVariavel("finalLinhaTabelaPaginada", finalLinhaTabelaPaginada != null ? finalLinhaTabelaPaginada : 0);
        comando.configurar();
        ResultSet rst = null;
        Connection con = null;
        List<MunicipioSCIVO> resultado = new ArrayList<MunicipioSCIVO>();

        try {
            con = estabelecerConexao();
            rst = comando.executarConsulta(con);
            while (rst.next()) {
                // Each row becomes one MunicipioSCIVO, built from the code, locality id, name and
                // sigla in that order.
                resultado.add(new MunicipioSCIVO(rst.getInt("CODMUNICIPIO"), rst.getInt("IDLOCALIDADE"), rst
                    .getString("NOMEMUNICIPIO"), rst.getString("SIGLAMUNICIPIO")));
            }
        } catch (SQLException ex) {
            throw new LantevikRuntimeException(ex);
        } finally {
            fecharComando(comando);
            fecharConexao(con);
        }
        return resultado;
    }
    /**
     * Text filters are wrapped for LIKE matching, so a code of 123 binds "%123%"; a null filter
     * field binds an empty string. idLocalidade is bound as given, with no wildcards. The command
     * is returned unconfigured so callers can add their own flags first.
     */
    private Comando configurarComandoListarMunicipioPorFiltroDTO(final FiltroConsultaMunicipioDTO filtro) {
        final Comando comando = getComando(PROCURAR_MUNICÍPIO_POR_FILTRO);
        comando.adicionarVariavel("codIBGE", filtro.getCodMunicipio() != null ? "%" + filtro.getCodMunicipio() + "%" : "");
        comando.adicionarVariavel("idLocalidade", filtro.getIdLocalidade() != null ? filtro.getIdLocalidade() : "");
        comando.adicionarVariavel("nomeEstado", filtro.getNomeEstado() != null ? "%" + filtro.getNomeEstado() + "%" : "");
        comando.adicionarVariavel("nomeLocalidade", filtro.getNomeMunicipio() != null ? "%" + filtro.getNomeMunicipio() + "%" : "");
        return comando;
    }

    /**
     * Same filters as the listing, plus the "consultaContador" flag to get the count form; 0 is
     * returned when no row comes back.
     */
    public Integer contarListarMunicipiosPorFiltroDTO(final FiltroConsultaMunicipioDTO filtro) {
        final Comando comando = configurarComandoListarMunicipioPorFiltroDTO(filtro);
        comando.adicionarVariavel("consultaContador", true);
        comando.configurar();
        ResultSet rst = null;
        Connection con = null;
        Integer resultado = 0;
        try {
            con = estabelecerConexao();
            rst = comando.executarConsulta(con);
            if (rst.next()) {
                resultado = rst.getInt(COLUNA_QUANTIDADE);
            }
        } catch (SQLException ex) {
            throw new LantevikRuntimeException(ex);
        } finally {
            fecharComando(comando);
            fecharConexao(con);
        }
        return resultado;
    }

}
