/*
 * Queries ParteRelacionada records and DTOs built from them in three ways. Named commands run as
 * JPA queries. A paginated search counts first, then reads one page over JDBC into
 * ParteRelacionadaDTO. Other methods turn string id arrays into comma lists inlined into query
 * text, then read entities or, over JDBC, PessoaBasicaDTO. Every id entering such a list passes
 * through converterIdentificador, which reformats it as a long. Methods that call getComando add
 * its variables and call configurar before they build or run the query.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaFiltroDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.PessoaBasicaDTO;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.persistencia.dao.ParteRelacionadaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.transform.TransformadorParteRelacionadaDTO;
import br.com.lantevik.sci.persistencia.transform.TransformadorPessoaBasicaDTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Implementação do {@link ParteRelacionadaDAO}.
 * 
 * 
 */
public class ParteRelacionadaDAOImpl extends SCIDao<ParteRelacionada> implements ParteRelacionadaDAO {

    // constantes privadas
    private static final String FILTRO = "filtro";
    /**
     * Separator placed between ids in the comma lists built for IN clauses.
     */
    private static final String STRING_VIRGULA = ",";

    /**
     * Key of the default search handed to SCIDao. The keys below select the command each method
     * runs.
     */
    private static final String PESQUISAR_PARTE_RELACIONADA = "PESQUISAR_PARTE_RELACIONADA";
    private static final String PESQUISAR_PARTE_RELACIONADA_CHAVES = "PESQUISAR_PARTE_RELACIONADA_CHAVES";
    private static final String PESQUISAR_PARTE_RELACIONADA_PARA_SUBSTITUICAO = "PESQUISAR_PARTE_RELACIONADA_PARA_SUBSTITUICAO";
    private static final String PESQUISAR_PARTE_RELACIONADA_POR_CNPJ = "PESQUISAR_PARTE_RELACIONADA_POR_CNPJ";
    private static final String PESQUISAR_PARTE_RELACIONADA_POR_INSTITUICAO = "PESQUISAR_PARTE_RELACIONADA_POR_INSTITUICAO";
    private static final String PESQUISAR_PARTE_RELACIONADA_POR_INSTITUICOES = "PESQUISAR_PARTE_RELACIONADA_POR_INSTITUICOES";
    private static final String PESQUISAR_PARTE_RELACIONADA_COM_MANDATO_VENCIDO = "PESQUISAR_PARTE_RELACIONADA_COM_MANDATO_VENCIDO";
    private static final String PESQUISAR_PARTE_RELACIONADA_COM_MANDATO_FINALIZADO = "PESQUISAR_PARTE_RELACIONADA_COM_MANDATO_FINALIZADO";
    private static final String PESQUISAR_PARTE_RELACIONADA_COM_CPF = "PESQUISAR_PARTE_RELACIONADA_COM_CPF";
    private static final String PESQUISAR_PESSOA_IDS_PESSOA_IDS_INSTITUICAO_CAPS = "PESQUISAR_PESSOA_IDS_PESSOA_IDS_INSTITUICAO_CAPS";

    /**
     * Construtor padrão.
     */
    public ParteRelacionadaDAOImpl() {
	super(ParteRelacionada.class, PESQUISAR_PARTE_RELACIONADA);
    }

    /*
     * (non-Javadoc)
     * 
     * @seebr.com.lantevik.sci.persistencia.dao.ParteRelacionadaDAO#obterPorChaves (br.com.lantevik.sci.negocio.entidades.ParteRelacionada)
     */
    public ParteRelacionada obterPorChaves(ParteRelacionada filtro) {

	// The whole filter entity is bound as one variable under FILTRO rather than as separate
	// fields.
	Comando comando = getComando(PESQUISAR_PARTE_RELACIONADA_CHAVES);
	comando.adicionarVariavel(FILTRO, filtro);
	comando.configurar();

	ParteRelacionada pr;
	try {
	    Query query = comando.criarQuery(getEntityManager());
	    pr = (ParteRelacionada) query.getSingleResult();
	} catch (NoResultException e) {
	    return null;
	} finally {
	    fecharComando(comando);
	}

	return pr;
    }

    /*
     * (non-Javadoc)
     * 
     * @seebr.com.lantevik.sci.persistencia.dao.ParteRelacionadaDAO#obterPorCargoEInstituicao (br.com.lantevik.sci.negocio.entidades.ParteRelacionada)
     */
    public List<ParteRelacionada> obterPorCargoEInstituicao(ParteRelacionada filtro) {

	Comando comando = getComando(PESQUISAR_PARTE_RELACIONADA_PARA_SUBSTITUICAO);
	comando.adicionarVariavel(FILTRO, filtro);
	comando.configurar();

	List<ParteRelacionada> partes = null;
	try {
	    Query query = comando.criarQuery(getEntityManager());
	    // The list is returned only after getResultList succeeds, so the caller gets a list,
	    // possibly empty.
	    partes = query.getResultList();
	} finally {
	    fecharComando(comando);
	}

	return partes;
    }

    /*
     * (non-Javadoc)
     * 
     * @seebr.com.lantevik.sci.persistencia.dao.ParteRelacionadaDAO#pesquisarPorCnpj (br.com.lantevik.negocio.dto .ConsultaDto)
     */
    public ConsultaDto<ParteRelacionadaDTO> pesquisarPorCnpj(ConsultaDto<ParteRelacionadaFiltroDTO> consultaDto)
	    throws LantevikException {

	// Passa a lista de variáveis
	Map<String, Object> mapaVariaveis = new HashMap<String, Object>();
	// Only the CNPJ from the filter is passed, and paging and counting are left to pesquisar.
	mapaVariaveis.put("numCnpj", consultaDto.getFiltro().getCnpj());

	try {
	    return pesquisar(consultaDto, PESQUISAR_PARTE_RELACIONADA_POR_CNPJ, mapaVariaveis);
	} catch (SQLException e) {
	    throw new PersistenciaException(e);
	}
    }

    /*
     * (non-Javadoc)
     * 
     * @seebr.com.lantevik.sci.persistencia.dao.ParteRelacionadaDAO#pesquisarPorInstituicao (br.com.lantevik.negocio.dto .ConsultaDto)
     */
    public ConsultaDto<ParteRelacionadaDTO> pesquisarPorInstituicao(ConsultaDto<ParteRelacionadaFiltroDTO> consultaDto)
	    throws LantevikException {

	// Passa a lista de variáveis
	Map<String, Object> mapaVariaveis = new HashMap<String, Object>();
	mapaVariaveis.put("idInstituicao", consultaDto.getFiltro().getIdInstituicao());

	Boolean bolSingulares = consultaDto.getFiltro().getBolSingulares();

	// Only a non-null TRUE sets temHierarquia. A null or FALSE bolSingulares gives false, so the
	// map never holds null for this flag.
	boolean temHierarquia = ((bolSingulares != null) && bolSingulares) ? true : false;
	mapaVariaveis.put("temHierarquia", temHierarquia);

	try {
	    return pesquisar(consultaDto, PESQUISAR_PARTE_RELACIONADA_POR_INSTITUICAO, mapaVariaveis);
	} catch (SQLException e) {
	    throw new PersistenciaException(e);
	}
    }

    /**
     * Realiza a pesquisa configurada.
     * 
     * @param consultaDto
     *            {@link ConsultaDto}
     * @param nomeComando
     *            O comando.
     * @param mapaVariaveis
     *            Mapa de variáveis a ser injetada.
     * @return Uma lista genérica em {@link ConsultaDto} de {@link ParteRelacionadaDTO}.
     * @throws SQLException
     */
    public ConsultaDto<ParteRelacionadaDTO> pesquisar(ConsultaDto<ParteRelacionadaFiltroDTO> consultaDto,
	    String nomeComando, Map<String, Object> mapaVariaveis) throws SQLException, LantevikException {

	Connection conx = null;
	ResultSet rset = null;
	Comando comando = null;

	List<ParteRelacionadaDTO> resultado = null;

	try {

	    String nomeAliasTotalRegistros = "QTD";
	    String nomeVariavelBolCount = "contador";

	    // The count runs first for the same command name and map. It uses contador as the count
	    // flag variable and QTD as the column alias. Its value sets the DTO's total whether or not
	    // a page is read.
	    int totalRegistros = recuperarTotalRegistros(nomeAliasTotalRegistros, nomeVariavelBolCount, nomeComando,
		    mapaVariaveis);

	    consultaDto.setTotalRegistros(totalRegistros);

	    resultado = new ArrayList<ParteRelacionadaDTO>();

	    // When the count is zero, the page query, connection and transformer are skipped. An empty
	    // list goes to montarResultado, leaving conx and comando null for the finally block.
	    if (totalRegistros != 0) {

		// These are the names of the variables for the page's first and last row.
		// definirPesquisaPaginada receives them together with consultaDto and the same map.
		String nomeVariavelLinhaInicial = "inicio";
		String nomeVariavelLinhaFinal = "fim";

		// Prepara a consulta
		comando = definirPesquisaPaginada(nomeVariavelLinhaInicial, nomeVariavelLinhaFinal,
			nomeVariavelBolCount, nomeComando, mapaVariaveis, consultaDto);

		// Estabelece a conexão e executa a consulta
		conx = estabelecerConexao();
		// The paginated command runs on a raw JDBC connection, and
		// TransformadorParteRelacionadaDTO turns the ResultSet into DTOs.
		rset = comando.executarConsulta(conx);

		TransformadorParteRelacionadaDTO transformador = new TransformadorParteRelacionadaDTO();
		resultado.addAll(transformador.transformarLista(rset));

	    }

	    return montarResultado(consultaDto, resultado);

	}

	finally {
	    // Fecha a conexão
	    fecharConexao(conx);

	    // Fecha a consulta
	    fecharComando(comando);
	}

    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParteRelacionada> pesquisarMandatosPorInstituicoes(String[] idsInstituicoes) {
	Comando comando = getComando(PESQUISAR_PARTE_RELACIONADA_POR_INSTITUICOES);

	// Transforma o vetor de string em uma string apenas. E remove a ultima virgula
	String ids = "";
	// Null entries are skipped, but a comma is added after any non-null entry that is not last. So
	// [3, 5, null] builds 3,5, with a trailing comma, which the check below trims to 3,5.
	for (int i = 0; i < idsInstituicoes.length; i++) {
	    if (idsInstituicoes[i] != null) {
		ids = ids.concat(converterIdentificador(idsInstituicoes[i]));
		if (i < idsInstituicoes.length - 1) {
		    ids = ids.concat(STRING_VIRGULA);
		}
	    }
	}

	// At most one trailing comma can exist, since commas follow only non-null entries. [3, null,
	// 5] yields 3,5 with nothing to trim.
	char ultimoCaracter = ids.charAt(ids.length() - 1);
	if (ultimoCaracter == STRING_VIRGULA.charAt(0)) {
	    ids = ids.substring(0, ids.length() - 1);
	}

	// injeta o parametro no comando
	comando.adicionarVariavel("idsInstituicoes", ids);
	comando.configurar();

	List<ParteRelacionada> partes = null;
	try {
	    // The configured text runs as a JPA query with no bound parameters, so the ids reach it
	    // only as the inlined list.
	    partes = getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
	} finally {
	    fecharComando(comando);
	}

	return partes;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParteRelacionada> pesquisarMandatosVencidos(String[] idsInstituicoes) {

	Comando comando = getComando(PESQUISAR_PARTE_RELACIONADA_COM_MANDATO_VENCIDO);

	// Transforma o vetor de string em uma string
	String ids = "";
	// Unlike the method above, entries are not checked for null, so each must be a numeric string;
	// [3, 5] becomes 3,5.
	for (int i = 0; i < idsInstituicoes.length; i++) {
	    ids = ids.concat(converterIdentificador(idsInstituicoes[i]));
	    if (i < idsInstituicoes.length - 1) {
		ids = ids.concat(STRING_VIRGULA);
	    }
	}

	// injeta o parametro no comando
	comando.adicionarVariavel("idsInstituicoes", ids);
	comando.configurar();

	List<ParteRelacionada> partes = null;
	try {
	    partes = getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
	} finally {
	    fecharComando(comando);
	}

	return partes;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParteRelacionada> pesquisarMandatosFinalizados(String[] idsInstituicoes) {
	Comando comando = getComando(PESQUISAR_PARTE_RELACIONADA_COM_MANDATO_FINALIZADO);

	// Transforma o vetor de string em uma string
	String ids = "";
	// The list is built the same way as in pesquisarMandatosVencidos; only the command key
	// differs.
	for (int i = 0; i < idsInstituicoes.length; i++) {
	    ids = ids.concat(converterIdentificador(idsInstituicoes[i]));
	    if (i < idsInstituicoes.length - 1) {

		ids = ids.concat(STRING_VIRGULA);
	    }
	}

	// injeta o parametro no comando
	comando.adicionarVariavel("idsInstituicoes", ids);
	comando.configurar();

	List<ParteRelacionada> partes = null;
	try {
	    partes = getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
	} finally {
	    fecharComando(comando);
	}

	return partes;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ParteRelacionada> listarPessoasPorCpf(String[] idsInstituicoesHierarquia, String[] idsPessoasPorCpf) {

	Comando comando = getComando(PESQUISAR_PARTE_RELACIONADA_COM_CPF);
	List<ParteRelacionada> partes = new ArrayList<ParteRelacionada>();

	// Transforma o vetor de string de instituição em uma string
	String ids = "";
	// Institution ids and person ids are built into two separate comma lists the same way. An
	// empty institution array gives an empty list, which is still bound.
	for (int i = 0; i < idsInstituicoesHierarquia.length; i++) {
	    ids = ids.concat(converterIdentificador(idsInstituicoesHierarquia[i]));
	    if (i < idsInstituicoesHierarquia.length - 1) {

		ids = ids.concat(STRING_VIRGULA);
	    }
	}

	// Transforma o vetor de string de pessoas por CPF em uma string
	String idsPessoa = "";
	for (int i = 0; i < idsPessoasPorCpf.length; i++) {
	    idsPessoa = idsPessoa.concat(converterIdentificador(idsPessoasPorCpf[i]));
	    if (i < idsPessoasPorCpf.length - 1) {

		idsPessoa = idsPessoa.concat(STRING_VIRGULA);
	    }
	}
	
	// An empty person array leaves idsPessoa empty, so the method returns the empty list without
	// configuring or running the command.
	if(idsPessoa == null || "".equals(idsPessoa)) return partes;

	// injeta o parametro no comando
	comando.adicionarVariavel("idsInstituicoesHierarquia", ids);
	comando.adicionarVariavel("idsPessoasPorCpf", idsPessoa);
	comando.configurar();

	try {
	    partes = getEntityManager().createQuery(comando.getSqlEmUso()).getResultList();
	} finally {
	    fecharComando(comando);

	}
	return partes;
    }

    /**
     * Permite realizar a pesquisa de pessoa básica pela lista de id´s das pessoas e pela lista de intituicoes
     * 
     * @return
     */

    @Override
    public List<PessoaBasicaDTO> listarPessoaBasicaCapsPorListaIdPessoaListaIdInstituicao(String[] idsPessoa,
	    String[] idsInstituicao) throws SQLException {

	Comando comando = getComando(PESQUISAR_PESSOA_IDS_PESSOA_IDS_INSTITUICAO_CAPS);
	Connection conx = null;
	ResultSet rset = null;
	PreparedStatement stm = null;

	String listaIdsInstituicao = "";
	for (int i = 0; i < idsInstituicao.length; i++) {

	    listaIdsInstituicao = listaIdsInstituicao.concat(converterIdentificador(idsInstituicao[i]));
	    if (i < idsInstituicao.length - 1) {

		listaIdsInstituicao = listaIdsInstituicao.concat(STRING_VIRGULA);
	    }
	}

	String listaIdsPessoa = "";
	for (int i = 0; i < idsPessoa.length; i++) {

	    listaIdsPessoa = listaIdsPessoa.concat(converterIdentificador(idsPessoa[i]));
	    if (i < idsPessoa.length - 1) {

		listaIdsPessoa = listaIdsPessoa.concat(STRING_VIRGULA);

	    }
	}

	// The command is configured before the empty check below. So an empty person array still
	// configures it, then returns an empty list without opening a connection.
	comando.adicionarVariavel("idsPessoa", listaIdsPessoa);
	comando.adicionarVariavel("idsInstituicao", listaIdsInstituicao);
	comando.configurar();

	List<PessoaBasicaDTO> pessoas = new ArrayList<PessoaBasicaDTO>();
	
	if(listaIdsPessoa == null || "".equals(listaIdsPessoa)) return pessoas;

	try {

	    // The configured SQL is prepared and run over JDBC with no parameters set, and
	    // TransformadorPessoaBasicaDTO maps the ResultSet. The finally block closes the connection
	    // first, then the statement.
	    conx = estabelecerConexao();
	    stm = conx.prepareStatement(comando.getSqlEmUso());
	    rset = stm.executeQuery();

	    TransformadorPessoaBasicaDTO transformador = new TransformadorPessoaBasicaDTO();
	    pessoas.addAll(transformador.transformarLista(rset));

	    return pessoas;
	}

	finally {

	    fecharConexao(conx);
	    fecharStatement(stm);
	}

    }

    /**
     * Converte um identificador textual para sua forma numérica, para uso na cláusula IN().
     * 
     * @param identificador
     * @return String identificador numérico
     */
    private String converterIdentificador(String identificador) {
	// Trims the id and reparses it as a long, so " 007 " becomes 7. Text that is not a long makes
	// Long.parseLong throw NumberFormatException, which stops the building of the list.
	return String.valueOf(Long.parseLong(identificador.trim()));
    }
}
