/*
 * Reads cooperative institution data through named Comando queries and copies each result row into
 * proxy objects. Most public methods follow one sequence: fetch a Comando by one of the key
 * constants, bind variables with adicionarVariavel, call configurar, open a connection, run
 * executarConsulta, map the rows, and in a finally block release the command and the connection,
 * rethrowing SQLException as PersistenciaException. Two private helpers build IN-list fragments
 * that are bound as the condicao variable. The hierarchy methods link rows into a parent/child
 * tree using a map of rows already read. The GED listing splits large filter lists into batches of
 * at most 500 entries per query.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.descriptors.EnumSistemaCooperativo;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.proxies.FiltroInstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.persistencia.dao.InstituicaoSCIProxyDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoProxy;
import br.com.lantevik.sci.persistencia.dao.impl.querymanager.InstituicaoQueryManager;
import br.com.lantevik.sci.persistencia.transform.TransformadorInstituicaoProxy;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no per-call state: each method creates its own Comando, connection and result collection,
 * and the query manager field is only used to build a filter string.
 */
public class InstituicaoSCIProxyDaoImpl extends SCIDaoProxy implements InstituicaoSCIProxyDAO {

	/**
	 * Keys passed to getComando to choose which query each method runs.
	 */
	private static final String LISTAR_INSTITUICAO_CENTRAL_PROXY = "LISTAR_INSTITUICAO_CENTRAL_PROXY";

	private static final String LISTAR_INSTITUICAO_SINGULAR_INST_RESPONSAVEL_PROXY = "LISTAR_INSTITUICAO_SINGULAR_INST_RESPONSAVEL_PROXY";

	private static final String LISTAR_LANTEVIK_COOPERATIVAS_POR_IDS_PROXY = "LISTAR_LANTEVIK_COOPERATIVAS_POR_IDS_PROXY";
	private static final String LISTAR_LANTEVIK_COOPERATIVAS_POR_TIPO_PROXY = "LISTAR_LANTEVIK_COOPERATIVAS_POR_TIPO_PROXY";

	/**
	 * Shared by the two recuperarHierarquiaCooperativaProxy overloads and
	 * recuperarListaHierarquiaCooperativaProxy, which bind different variables to the same key.
	 */
	private static final String HIERARQUIA_INSTITUICAO_COOPERATIVA = "HIERARQUIA_INSTITUICAO_COOPERATIVA";

	private static final String PESQUISAR_INSTITUICAO_POR_UNIDADE = "PESQUISAR_INSTITUICAO_POR_UNIDADE";

	private static final String LISTAGEM_SINGULARES_PROXY = "LISTAGEM_SINGULARES_PROXY";
	
	private static final String LISTAR_INSTITUICAO_UNIDADE_GED = "LISTAR_INSTITUICAO_UNIDADE_GED";
	
	/**
	 * Upper bound on how many GED filter entries go into a single query; listarInstituicoesGed
	 * uses it to split larger lists into batches.
	 */
	private static final Integer QUANTIDADE_STATEMENT_QUERY_GED = 500;
	
	private static final String LISTAGEM_INSTITUICOES_SCI_PROXY = "LISTAGEM_INSTITUICOES_SCI_PROXY";
	
	private static final String RECUPERAR_INSTITUICAO_SCI_PROXY = "RECUPERAR_INSTITUICAO_SCI_PROXY";
	private static final String PESQUISA_INSTITUICAO_NAO_CENTRAL_SINGULAR = "PESQUISA_INSTITUICAO_NAO_CENTRAL_SINGULAR";
	
	private static final String LISTAR_INSTITUICAO_CONFEDERACAO_PROXY = "LISTAR_INSTITUICAO_CONFEDERACAO_PROXY";

	/**
	 * Turns a list of GED filter proxies into the string bound as idsInstituicaoUnidade.
	 */
	private final InstituicaoQueryManager instituicaoQueryManager = new InstituicaoQueryManager();

	/**
	 * Passes InstituicaoProxy.class up to SCIDaoProxy.
	 */
	public InstituicaoSCIProxyDaoImpl() {
		super(InstituicaoProxy.class, "");
	}

	/**
	 * Numeric columns are read with getInt, so a SQL NULL id or cooperative number becomes the
	 * string "0" rather than null.
	 */
	public List<InstituicaoProxy> listarCentralProxy() {
		Comando comando = getComando(LISTAR_INSTITUICAO_CENTRAL_PROXY);
		// configurar is called after all variables are bound and before the query runs; every
		// method here keeps that order.
		comando.configurar();
		Connection conn = estabelecerConexao();
		ResultSet rset = null;
		List<InstituicaoProxy> listCentraisProxy = new ArrayList<InstituicaoProxy>();
		try {
			rset = comando.executarConsulta(conn);
			InstituicaoProxy instituicaoProxy = null;
			while (rset.next()) {
				instituicaoProxy = new InstituicaoProxy();
				instituicaoProxy.setIdInstituicao(String.valueOf(rset.getInt("IDINSTITUICAO")));
				instituicaoProxy.setNomeInstituicao(rset.getString("NOMEINSTITUICAO"));
				instituicaoProxy.setNumero(String.valueOf(rset.getInt("NUMCOOPERATIVA")));
				instituicaoProxy.setSiglaInstituicao(rset.getString("SIGLAINSTITUICAO"));
				listCentraisProxy.add(instituicaoProxy);
			}
		} catch (SQLException ex) {
			throw new PersistenciaException(ex);
		} finally {
			fecharComando(comando);
			fecharConexao(conn);
		}
		return listCentraisProxy;
	}

	/**
	 * Same row mapping as listarCentralProxy without the acronym, filtered by the responsible
	 * institution id.
	 */
	public List<InstituicaoProxy> listarSingularProxy(Integer idInstituicaoResp) {
		Comando comando = getComando(LISTAR_INSTITUICAO_SINGULAR_INST_RESPONSAVEL_PROXY);
		comando.adicionarVariavel("idInstituicaoResp", idInstituicaoResp);
		// Binds the value getDataAtualSCI returns for the pattern yyyy-MM-dd as dataFimParticip,
		// so results depend on the day of the call.
		comando.adicionarVariavel("dataFimParticip",getDataAtualSCI("yyyy-MM-dd"));
		comando.configurar();
		Connection conn = estabelecerConexao();
		ResultSet rset = null;
		List<InstituicaoProxy> listSingularesProxy = new ArrayList<InstituicaoProxy>();
		try {
			rset = comando.executarConsulta(conn);
			InstituicaoProxy instituicaoProxy = null;
			while (rset.next()) {
				instituicaoProxy = new InstituicaoProxy();
				instituicaoProxy.setIdInstituicao(String.valueOf(rset.getInt("IDINSTITUICAO")));
				instituicaoProxy.setNomeInstituicao(rset.getString("NOMEINSTITUICAO"));
				instituicaoProxy.setNumero(String.valueOf(rset.getInt("NUMCOOPERATIVA")));
				listSingularesProxy.add(instituicaoProxy);
			}
		} catch (SQLException ex) {
			throw new PersistenciaException(ex);
		} finally {
			fecharComando(comando);
			fecharConexao(conn);
		}
		return listSingularesProxy;
	}
	
	public List<InstituicaoProxy> listarLantevikCooperativas(List<EnumTipoInstituicao> aListTipoInstituicao) {
		Comando comando = getComando(LISTAR_LANTEVIK_COOPERATIVAS_POR_TIPO_PROXY);
		// The IN fragment built from the enum codes is bound as condicao. For example, two types
		// with codes 1 and 3 produce " AND tp.CODTIPOINSTITUICAO in ( 1, 3)".
		comando.adicionarVariavel("condicao",formatarCondicoesPorTipoInstituicao(aListTipoInstituicao));
		comando.configurar();
		Connection conn = estabelecerConexao();
		ResultSet rset = null;
		List<InstituicaoProxy> listInstituicaoProxy = new ArrayList<InstituicaoProxy>();
		try {
			rset = comando.executarConsulta(conn);
			InstituicaoProxy instituicaoProxy = null;
			while (rset.next()) {
				// Uses the five-argument constructor, which also carries the CENTRAL and SINGULAR
				// flags read with getBoolean.
				instituicaoProxy = new InstituicaoProxy(Integer.valueOf(rset.getInt("IDINSTITUICAO")).toString(), 
						rset.getString("NOMEINSTITUICAO"), 
						Integer.valueOf(rset.getInt("NUMCOOPERATIVA")).toString(),
						Boolean.valueOf(rset.getBoolean("CENTRAL")), 
						Boolean.valueOf(rset.getBoolean("SINGULAR")));
				listInstituicaoProxy.add(instituicaoProxy);
			}
		} catch (SQLException ex) {
			throw new PersistenciaException(ex);
		} finally {
			fecharComando(comando);
			fecharConexao(conn);
		}
		return listInstituicaoProxy;
	}

	public List<InstituicaoProxy> listarLantevikCooperativasPorIds(List<Integer> aListIdInstituicao) {
		Comando comando = getComando(LISTAR_LANTEVIK_COOPERATIVAS_POR_IDS_PROXY);
		// Same query shape as listarLantevikCooperativas, but restricted by institution id instead
		// of type.
		comando.adicionarVariavel("condicao",formatarCondicoesPorId(aListIdInstituicao));
		comando.configurar();
		Connection conn = estabelecerConexao();
		ResultSet rset = null;
		List<InstituicaoProxy> listInstituicaoProxy = new ArrayList<InstituicaoProxy>();
		try {
			rset = comando.executarConsulta(conn);
			InstituicaoProxy instituicaoProxy = null;
			while (rset.next()) {
				instituicaoProxy = new InstituicaoProxy(Integer.valueOf(rset.getInt("IDINSTITUICAO")).toString(), 
						rset.getString("NOMEINSTITUICAO"), 
						Integer.valueOf(rset.getInt("NUMCOOPERATIVA")).toString(),
						Boolean.valueOf(rset.getBoolean("CENTRAL")), 
						Boolean.valueOf(rset.getBoolean("SINGULAR")));
				listInstituicaoProxy.add(instituicaoProxy);
			}
		} catch (SQLException ex) {
			throw new PersistenciaException(ex);
		} finally {
			fecharComando(comando);
			fecharConexao(conn);
		}
		return listInstituicaoProxy;
	}

	
	/**
	 * Builds an IN fragment from the ids in list order. For [10, 20, 30], count runs 1, 2, 3 and
	 * adds a comma only while it is below size 3, giving " AND instCoop.IDINSTITUICAO in ( 10, 20,
	 * 30)". Duplicate ids are written again, unchanged.
	 */
	private String formatarCondicoesPorId(List<Integer> aListIdInstituicao) {
		StringBuilder condicoes = new StringBuilder();
		condicoes.append(" AND instCoop.IDINSTITUICAO in ( ");
		int count = 1;
		for (Integer itId : aListIdInstituicao) {
			condicoes.append(itId);
			if (count != aListIdInstituicao.size()) {
				condicoes.append(", ");
			}
			count++;
		}
		condicoes.append(")");
		return condicoes.toString();
	}
	
	/**
	 * Same construction as formatarCondicoesPorId, but each element contributes
	 * getCodTipoInstituicao() instead of the value itself.
	 */
	private String formatarCondicoesPorTipoInstituicao(List<EnumTipoInstituicao> aListTipoInstituicao) {
		StringBuilder condicoes = new StringBuilder();
		condicoes.append(" AND tp.CODTIPOINSTITUICAO in ( ");
		int count = 1;
		for (EnumTipoInstituicao itTipo : aListTipoInstituicao) {
			condicoes.append(itTipo.getCodTipoInstituicao());
			if (count != aListTipoInstituicao.size()) {
				condicoes.append(", ");
			}
			count++;
		}
		condicoes.append(")");
		return condicoes.toString();
	}
	
	
	/**
	 * Builds a tree from rows in result order. The first row becomes the returned root. Each later
	 * row is attached to the row whose id equals its IDINSTITUICAORESP, but only if that parent
	 * row was read earlier. Returns null when the query yields no rows.
	 */
	public HierarquiaCooperativaProxy recuperarHierarquiaCooperativaProxy(Integer idInstituicao) {
		Connection conx = null;
		ResultSet rs = null;
		HierarquiaCooperativaProxy hierarquia = null;
		Map<Integer, HierarquiaCooperativaProxy> mapaPai = new HashMap<Integer, HierarquiaCooperativaProxy>();
		Comando comando = getComando(HIERARQUIA_INSTITUICAO_COOPERATIVA);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.configurar();
		try {
			conx = estabelecerConexao();
			rs = comando.executarConsulta(conx);
			HierarquiaCooperativaProxy hierarquiaCooperativaProxy = null;
			while (rs.next()) {
				hierarquiaCooperativaProxy = new HierarquiaCooperativaProxy();
				hierarquiaCooperativaProxy.setIdInstituicao(rs.getInt("IDINSTITUICAO"));
				hierarquiaCooperativaProxy.setNomeInstituicao(rs.getString("NOMEINSTITUICAO"));
				hierarquiaCooperativaProxy.setSiglaInstituicao(rs.getString("SIGLAINSTITUICAO"));
				hierarquiaCooperativaProxy.setDescInstituicao(rs.getString("DESCINSTITUICAO"));
				hierarquiaCooperativaProxy.setCodTipoInstituicao(rs.getInt("CODTIPOINSTITUICAO"));
				hierarquiaCooperativaProxy.setNumCooperativa(rs.getInt("NUMCOOPERATIVA"));
				hierarquiaCooperativaProxy.setCodTipoGrauCoop(rs.getInt("CODTIPOGRAUCOOP"));
				// getObject keeps a SQL NULL responsible id as null, whereas getInt would turn it
				// into 0.
				hierarquiaCooperativaProxy.setIdInstituicaoResp((Integer) rs.getObject("IDINSTITUICAORESP"));
				hierarquiaCooperativaProxy.setCentral(rs.getInt("CENTRAL") != 0);
				hierarquiaCooperativaProxy.setSingular(rs.getInt("SINGULAR") != 0);
				
				// Only the first row read for an id is registered. A later row with the same id is
				// never used as a parent.
				if (!mapaPai.containsKey(hierarquiaCooperativaProxy.getIdInstituicao())) {
					mapaPai.put(hierarquiaCooperativaProxy.getIdInstituicao(), hierarquiaCooperativaProxy);
				}
				// Looks up the map with the raw getObject value, so a NULL responsible id finds no
				// parent.
				HierarquiaCooperativaProxy instituicaoPai = mapaPai.get(rs.getObject("IDINSTITUICAORESP"));
				
				// The root is not linked to any parent, even if its responsible id matches a row
				// already in the map.
				if (hierarquia == null) {
					hierarquia = hierarquiaCooperativaProxy;
				} else {
					// A row whose parent has not appeared yet is left unlinked and is not
					// reachable from the root.
					if (instituicaoPai != null) {
						hierarquiaCooperativaProxy.setInstituicaoPai(instituicaoPai);
						instituicaoPai.getFilhas().add(hierarquiaCooperativaProxy);
					}
				}
			}
			rs.close();
		} catch (SQLException e) {
			throw new PersistenciaException(e);
		} finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
		return hierarquia;
	}
	
	/**
	 * Returns the same query's rows as a flat list, in result order, with no parent/child links.
	 */
	public List<HierarquiaCooperativaProxy> recuperarListaHierarquiaCooperativaProxy(Integer idInstituicao) {
		Connection conx = null;
		ResultSet rs = null;
		List<HierarquiaCooperativaProxy> listHierarquiaCooperativaProxy = new ArrayList<HierarquiaCooperativaProxy>();
		Comando comando = getComando(HIERARQUIA_INSTITUICAO_COOPERATIVA);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.configurar();
		try {
			conx = estabelecerConexao();
			rs = comando.executarConsulta(conx);
			HierarquiaCooperativaProxy hierarquiaCooperativaProxy = null;
			while (rs.next()) {
				hierarquiaCooperativaProxy = new HierarquiaCooperativaProxy();
				hierarquiaCooperativaProxy.setIdInstituicao(rs.getInt("IDINSTITUICAO"));
				hierarquiaCooperativaProxy.setNomeInstituicao(rs.getString("NOMEINSTITUICAO"));
				hierarquiaCooperativaProxy.setSiglaInstituicao(rs.getString("SIGLAINSTITUICAO"));
				hierarquiaCooperativaProxy.setDescInstituicao(rs.getString("DESCINSTITUICAO"));
				hierarquiaCooperativaProxy.setCodTipoInstituicao(rs.getInt("CODTIPOINSTITUICAO"));
				hierarquiaCooperativaProxy.setNumCooperativa(rs.getInt("NUMCOOPERATIVA"));
				hierarquiaCooperativaProxy.setCodTipoGrauCoop(rs.getInt("CODTIPOGRAUCOOP"));
				// Unlike the tree method, getInt turns a NULL responsible id into 0 instead of
				// null.
				hierarquiaCooperativaProxy.setIdInstituicaoResp(rs.getInt("IDINSTITUICAORESP"));
				hierarquiaCooperativaProxy.setCentral(rs.getInt("CENTRAL") != 0);
				hierarquiaCooperativaProxy.setSingular(rs.getInt("SINGULAR") != 0);
				
				listHierarquiaCooperativaProxy.add(hierarquiaCooperativaProxy);
			}
			rs.close();
		} catch (SQLException e) {
			throw new PersistenciaException(e);
		} finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
		return listHierarquiaCooperativaProxy;
	}
	
	/**
	 * Goes through criarQuery with the entity manager instead of a JDBC connection, so only the
	 * command is released in finally.
	 */
	@Deprecated
	public List<Instituicao> pesquisarInstituicao(UnidadeInstituicao unidadeInstituicao) {
		Comando comando = getComando(PESQUISAR_INSTITUICAO_POR_UNIDADE);
		comando.adicionarVariavel("unidade", unidadeInstituicao);
		comando.configurar();
		try {
			return comando.criarQuery(getEntityManager()).getResultList();
		} finally {
			fecharComando(comando);
		}
	}
	
	/**
	 * Groups the rows by IDLOCALIDADE. The map has one key per locality that occurs, and each list
	 * keeps the rows in result order.
	 */
	public Map<Integer, List<InstituicaoProxy>> listarInstituicoesLocalidade(FiltroInstituicaoProxy aFiltroInstituicaoProxy) {
		Connection conx = null;
		ResultSet rs = null;
		Comando comando = getComando(LISTAGEM_SINGULARES_PROXY);
		comando.adicionarVariavel("filtro", aFiltroInstituicaoProxy);
		// Binds the same date value used in listarSingularProxy as dataFimParticip, alongside the
		// filter object.
		comando.adicionarVariavel("dataFimParticip",getDataAtualSCI("yyyy-MM-dd"));
		comando.configurar();
		Map<Integer, List<InstituicaoProxy>> mapIdLocalidadeInstituicao = new HashMap<Integer, List<InstituicaoProxy>>();
		try {
			conx = estabelecerConexao();
			rs = comando.executarConsulta(conx);
			InstituicaoProxy instituicaoProxy = null;
			while (rs.next()) {
				instituicaoProxy = new InstituicaoProxy();
				instituicaoProxy.setIdInstituicao(String.valueOf(rs.getInt("IDINSTITUICAO")));
				instituicaoProxy.setNomeInstituicao(rs.getString("NOMEINSTITUICAO"));
				instituicaoProxy.setNumero(String.valueOf(rs.getInt("NUMCOOPERATIVA")));
				instituicaoProxy.setCentral(rs.getBoolean("CENTRAL"));
				instituicaoProxy.setSingular(rs.getBoolean("SINGULAR"));
				instituicaoProxy.setIdCoopPai(rs.getInt("IDCOOPPAI"));
				instituicaoProxy.setNumeroCoopPai(rs.getInt("NUMCOOPPAI"));
				instituicaoProxy.setCnpj(rs.getString("CNPJ"));
				instituicaoProxy.setIdLocalidade(rs.getInt("IDLOCALIDADE"));
				instituicaoProxy.setSiglaInstituicao(rs.getString("SIGLAINSTITUICAO"));
				adicionarInstituicaoMapaLocalidade(mapIdLocalidadeInstituicao, instituicaoProxy);
			}
			rs.close();
		} catch (SQLException e) {
			throw new PersistenciaException(e);
		} finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
		return mapIdLocalidadeInstituicao;
	}

	/**
	 * Fetches the list for the locality or creates it, then appends the row. The put is required
	 * when the list was just created. For localities 5, 5, 7 in that order the map ends as {5: [a,
	 * b], 7: [c]}.
	 */
	private void adicionarInstituicaoMapaLocalidade(Map<Integer, List<InstituicaoProxy>> mapIdLocalidadeInstituicao, InstituicaoProxy instituicaoProxy) {
		List<InstituicaoProxy> listInstituicao = mapIdLocalidadeInstituicao.get(instituicaoProxy.getIdLocalidade());
		if(listInstituicao == null){
			listInstituicao = new ArrayList<InstituicaoProxy>();
		}
		listInstituicao.add(instituicaoProxy);
		mapIdLocalidadeInstituicao.put(instituicaoProxy.getIdLocalidade(), listInstituicao);
	}

	/**
	 * Returns the concatenated results of one query per batch, in batch order.
	 */
	public List<InstituicaoGEDProxy> listarInstituicoesGed(List<InstituicaoFiltroGEDProxy> listInstituicaoFiltroGEDProxy) {
		
		List<InstituicaoGEDProxy> listInstituicaoGEDProxy = new ArrayList<InstituicaoGEDProxy>();
		
		if((listInstituicaoFiltroGEDProxy != null && !listInstituicaoFiltroGEDProxy.isEmpty())){
			int inicioConsulta = 0;
			// Holds the size of the first batch and later serves as the exclusive end index of the
			// current slice.
			int quantidadeRegistroConsultas = (listInstituicaoFiltroGEDProxy.size() > QUANTIDADE_STATEMENT_QUERY_GED) ? QUANTIDADE_STATEMENT_QUERY_GED : listInstituicaoFiltroGEDProxy.size();
			int quantidadeRegistrosLista = listInstituicaoFiltroGEDProxy.size();
			// Ceiling division. For 1200 entries: 1200 / 500 = 2, remainder 200, so 3 queries. For
			// 1000 entries the remainder is 0, so 2 queries.
			int quantidadeConsultas = (quantidadeRegistrosLista / quantidadeRegistroConsultas);
			int restoQuantidadeConsultas = quantidadeRegistrosLista % quantidadeRegistroConsultas;
			//Se existir registros que nao completaram uma consulta, iremos adicionar uma a mais
			quantidadeConsultas = (restoQuantidadeConsultas != 0) ? quantidadeConsultas + 1 : quantidadeConsultas;
			// Tracing 1200 entries, the slices are subList(0, 500), subList(500, 1000) and
			// subList(1000, 1200); the end is capped at the list size on the last pass.
			for(int i = 1; i <= quantidadeConsultas; i++){
				listInstituicaoGEDProxy.addAll(executarConsultaInstituicoesGed(listInstituicaoFiltroGEDProxy.subList(inicioConsulta, quantidadeRegistroConsultas)));
				inicioConsulta = quantidadeRegistroConsultas;
				quantidadeRegistroConsultas = quantidadeRegistroConsultas + QUANTIDADE_STATEMENT_QUERY_GED;
				quantidadeRegistroConsultas = (quantidadeRegistroConsultas > quantidadeRegistrosLista) ? quantidadeRegistrosLista : quantidadeRegistroConsultas;
			}
			
		}else{
			// A null or empty filter list still runs one query.
			// The query manager's montarFiltroListagemInstituicoesGED then yields an empty filter, so
			// no WHERE clause is added.
			listInstituicaoGEDProxy = executarConsultaInstituicoesGed(listInstituicaoFiltroGEDProxy);
		}
		
		return listInstituicaoGEDProxy;
	}


	/**
	 * Runs one GED query for the given slice or list and maps each row into an
	 * InstituicaoGEDProxy.
	 */
	private List<InstituicaoGEDProxy> executarConsultaInstituicoesGed(List<InstituicaoFiltroGEDProxy> listInstituicaoFiltroGEDProxy) {
		Comando comando = getComando(LISTAR_INSTITUICAO_UNIDADE_GED);
		// The filter string is built before configurar, so the command is configured with it
		// already bound.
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
				instituicaoGEDProxy.setIdInstituicao(rset.getInt("IDINSTITUICAO"));
				// getObject is used so a SQL NULL cooperative number can be detected. In that case
				// NUMBANCO is used instead, and it may itself be null.
				Integer numCooperativa = (Integer) rset.getObject("NUMCOOPERATIVA");
				if(numCooperativa == null){
					numCooperativa = (Integer) rset.getObject("NUMBANCO");
				}
				instituicaoGEDProxy.setNumCooperativa(numCooperativa);
				instituicaoGEDProxy.setNomeInstituicao(rset.getString("NOMEINSTITUICAO"));
				instituicaoGEDProxy.setSiglaInstituicao(rset.getString("SIGLAINSTITUICAO"));
				// Unit id, name and acronym come from the same row, so an institution with several
				// units appears once per unit.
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
	 * Maps type and date columns in addition to id and name, using the filter object as the only
	 * bound variable.
	 */
	public List<InstituicaoProxy> listarInstituicoesSCIProxy(FiltroInstituicaoProxy aFiltroInstituicaoProxy) {
		Connection conx = null;
		ResultSet rs = null;
		Comando comando = getComando(LISTAGEM_INSTITUICOES_SCI_PROXY);
		comando.adicionarVariavel("filtro", aFiltroInstituicaoProxy);
		comando.configurar();
		List<InstituicaoProxy> listInstituicaoProxy = new ArrayList<InstituicaoProxy>();
		try{
			conx = estabelecerConexao();
			rs = comando.executarConsulta(conx);
			InstituicaoProxy instituicaoProxy = null;
			while(rs.next()){
				instituicaoProxy = new InstituicaoProxy();
				instituicaoProxy.setIdInstituicao(String.valueOf(rs.getInt("IDINSTITUICAO")));
				instituicaoProxy.setNomeInstituicao(rs.getString("NOMEINSTITUICAO"));
				instituicaoProxy.setCodTipoInstituicao(rs.getInt("CODTIPOINSTITUICAO"));
				instituicaoProxy.setDescTipoInstituicao(rs.getString("DESCTIPOINSTITUICAO"));
				// Converts java.sql.Date to java.util.Date through getTime. A NULL column stays
				// null rather than becoming an epoch date.
				instituicaoProxy.setDataConstituicaoJuntaComercial(rs.getDate("DATACONSTITUICAOJUNTACOMERCIAL") != null ? new Date(rs.getDate("DATACONSTITUICAOJUNTACOMERCIAL").getTime()) : null);
				instituicaoProxy.setDataDescredenciamento(rs.getDate("DATADESCREDENCIAMENTO") != null ? new Date(rs.getDate("DATADESCREDENCIAMENTO").getTime()) : null);
				listInstituicaoProxy.add(instituicaoProxy);
			}
			rs.close();
		}catch (SQLException e) {
			throw new PersistenciaException(e);	
		}finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
		return listInstituicaoProxy;
	}
	
	/**
	 * Same tree-building logic as the single-argument overload, but it also binds
	 * codSistemaCooperativo and leaves central and singular unset. A null enum throws
	 * NullPointerException before the command is configured.
	 */
	public HierarquiaCooperativaProxy recuperarHierarquiaCooperativaProxy(Integer idInstituicao, EnumSistemaCooperativo enumSistemaCooperativo) {
		Connection conx = null;
		ResultSet rs = null;
		HierarquiaCooperativaProxy hierarquia = null;
		Map<Integer, HierarquiaCooperativaProxy> mapaPai = new HashMap<Integer, HierarquiaCooperativaProxy>();
		Comando comando = getComando(HIERARQUIA_INSTITUICAO_COOPERATIVA);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.adicionarVariavel("codSistemaCooperativo", enumSistemaCooperativo.getCodSistemaCooperativo());
		comando.configurar();
		try {
			conx = estabelecerConexao();
			rs = comando.executarConsulta(conx);
			HierarquiaCooperativaProxy hierarquiaCooperativaProxy = null;
			while (rs.next()) {
				hierarquiaCooperativaProxy = new HierarquiaCooperativaProxy();
				hierarquiaCooperativaProxy.setIdInstituicao(rs.getInt("IDINSTITUICAO"));
				hierarquiaCooperativaProxy.setNomeInstituicao(rs.getString("NOMEINSTITUICAO"));
				hierarquiaCooperativaProxy.setSiglaInstituicao(rs.getString("SIGLAINSTITUICAO"));
				hierarquiaCooperativaProxy.setDescInstituicao(rs.getString("DESCINSTITUICAO"));
				hierarquiaCooperativaProxy.setCodTipoInstituicao(rs.getInt("CODTIPOINSTITUICAO"));
				hierarquiaCooperativaProxy.setNumCooperativa(rs.getInt("NUMCOOPERATIVA"));
				hierarquiaCooperativaProxy.setCodTipoGrauCoop(rs.getInt("CODTIPOGRAUCOOP"));
				hierarquiaCooperativaProxy.setIdInstituicaoResp((Integer) rs.getObject("IDINSTITUICAORESP"));
								
				if (!mapaPai.containsKey(hierarquiaCooperativaProxy.getIdInstituicao())) {
					mapaPai.put(hierarquiaCooperativaProxy.getIdInstituicao(), hierarquiaCooperativaProxy);
				}
				HierarquiaCooperativaProxy instituicaoPai = mapaPai.get(rs.getObject("IDINSTITUICAORESP"));
				
				if (hierarquia == null) {
					hierarquia = hierarquiaCooperativaProxy;
					
				} else {
					if (instituicaoPai != null) {
						hierarquiaCooperativaProxy.setInstituicaoPai(instituicaoPai);
						instituicaoPai.getFilhas().add(hierarquiaCooperativaProxy);
					}
				}
			}
			rs.close();
		} catch (SQLException e) {
			throw new PersistenciaException(e);
		} finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
		return hierarquia;
	}
	
	/**
	 * Returns null when the query yields no row.
	 */
	public InstituicaoProxy recuperarInstituicao(Integer idInstituicao) throws LantevikException {
		Comando comando = getComando(RECUPERAR_INSTITUICAO_SCI_PROXY);
		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.configurar();
		ResultSet rs = null;
		Connection conx = estabelecerConexao();
		InstituicaoProxy instituicao = null;
		try {
			rs = comando.executarConsulta(conx);
			// Only the first row is read; any further rows are ignored.
			if (rs.next()) {
				instituicao = new InstituicaoProxy();
				instituicao.setIdInstituicao(String.valueOf(rs.getInt("IDINSTITUICAO")));
				instituicao.setNomeInstituicao(rs.getString("NOMEINSTITUICAO"));
				instituicao.setSiglaInstituicao(rs.getString("SIGLAINSTITUICAO"));
				// NUMERO is read as a string here, whereas other methods convert an integer
				// NUMCOOPERATIVA.
				instituicao.setNumero(rs.getString("NUMERO"));
				instituicao.setDescInstituicao(rs.getString("DESCINSTITUICAO"));
				instituicao.setCentral(rs.getBoolean("CENTRAL"));
				instituicao.setSingular(rs.getBoolean("SINGULAR"));
			}
		} catch (SQLException ex) {
			throw new PersistenciaException(ex);
		} finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
		return instituicao;
	}
	
	/**
	 * Delegates row mapping to the TransformadorInstituicaoProxy singleton and has no SQLException
	 * handler of its own.
	 */
	public List<InstituicaoProxy> pesquisarInstituicaoNaoCentralSingular(){
		Comando comando = getComando(PESQUISA_INSTITUICAO_NAO_CENTRAL_SINGULAR);
		comando.configurar();
		Connection con = null;
		ResultSet rst = null;
		List<InstituicaoProxy> resultado = null;
		try	{
			con = estabelecerConexao();
			rst = comando.executarConsulta(con);
			resultado = TransformadorInstituicaoProxy.getInstance().transformarLista(rst);
		}finally {
			// Releases the result set, then the connection, then the command, in the reverse order
			// of the other methods.
			fecharResultSet(rst);
			fecharConexao(con);
			fecharComando(comando);
		}
		return resultado;
	}
	
	/**
	 * Same mapping as listarCentralProxy, applied to the confederation query.
	 */
	public List<InstituicaoProxy> listarConfederacaoProxy() {
		Comando comando = getComando(LISTAR_INSTITUICAO_CONFEDERACAO_PROXY);
		comando.configurar();
		Connection conn = estabelecerConexao();
		ResultSet rset = null;
		List<InstituicaoProxy> listConfederacosProxy = new ArrayList<InstituicaoProxy>();
		try {
			rset = comando.executarConsulta(conn);
			InstituicaoProxy instituicaoProxy = null;
			while (rset.next()) {
				instituicaoProxy = new InstituicaoProxy();
				instituicaoProxy.setIdInstituicao(String.valueOf(rset.getInt("IDINSTITUICAO")));
				instituicaoProxy.setNomeInstituicao(rset.getString("NOMEINSTITUICAO"));
				instituicaoProxy.setNumero(String.valueOf(rset.getInt("NUMCOOPERATIVA")));
				instituicaoProxy.setSiglaInstituicao(rset.getString("SIGLAINSTITUICAO"));
				listConfederacosProxy.add(instituicaoProxy);
			}
		} catch (SQLException ex) {
			throw new PersistenciaException(ex);
		} finally {
			fecharComando(comando);
			fecharConexao(conn);
		}
		return listConfederacosProxy;
	}
}
