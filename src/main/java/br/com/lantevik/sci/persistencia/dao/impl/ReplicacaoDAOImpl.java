/*
 * Replicates inserts, updates and deletes of rows, and reads cooperative and administrator data,
 * by turning column maps into SQL text and running it on either the base reached by
 * estabelecerConexao() or a cooperative's own base. Each public method fetches a Comando by its
 * code, sets named variables built by the private helpers (column list, value list, condition),
 * calls configurar, and then either runs the Comando on a connection or prepares its generated SQL
 * text directly. Values are written into the SQL as literals by getValorColuna, and column and
 * value lists are both produced from the same map. Connections, statements and commands are closed
 * in finally blocks, and failures are logged and rethrown as PersistenciaException.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumComandoReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumEntidadeReplicacao;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoReplicacao;
import br.com.lantevik.sci.negocio.dto.AdministradorDTO;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.persistencia.dao.ReplicacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoPUs;
import br.com.lantevik.sci.persistencia.transform.TransformadorAdministrador;
import br.com.lantevik.sci.persistencia.transform.TransformadorCooperativa;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.lantevik.sci.util.UtilReflexao;
import br.com.lantevik.util.DataUtil;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Inherits from SCIDaoPUs the connection, command, logging and closing helpers that every method
 * here relies on.
 */
public class ReplicacaoDAOImpl extends SCIDaoPUs implements ReplicacaoDAO
{	
    /**
     * Cooperative number that configurarNumeroCooperativa replaces with NUM_COOP_LANTEVIK before a
     * connection is opened.
     */
    private static final Integer NUM_LANTEVIK = 756;
    private static final Integer NUM_COOP_LANTEVIK = 1;
    /**
     * Pattern for date literals: four-digit year, month and day joined by hyphens, which then go
     * inside single quotes.
     */
    private static final String MASCARA_DATA = "yyyy-MM-dd";
    private static final String OP_IGUAL = "=";
    private static final String OPERADOR_AND = "AND";

    public ReplicacaoDAOImpl()
    {
		// The data source name and the query file name go to SCIDaoPUs, whose estabelecerConexao
		// and getComando the methods below use.
		super("jdbc/BDSicoobProdLabDS", "sci.replicacao.queries.xml");
    }

    /** 
     * Recupera a conexao da cooperativa geradora do comando. Caso a
     * cooperativa seja o Lantevik, utiliza o numero configurado em
     * <code>NUM_COOP_LANTEVIK</code>.
     * @param numCooperativaGeradora
     * @return a conexao da cooperativa geradora do comando.
     * @throws LantevikException em caso de erro ao tentar recuperar a conexao.
     */
    protected Connection recuperarConexaoSGBD(String numCooperativaGeradora) throws LantevikException
    {
    	// Throws NumberFormatException if the text is not an integer; callers here pass
    	// numCooperativa.toString().
    	Integer numCooperativa = Integer.parseInt(numCooperativaGeradora);

    	// The number is remapped first, so a request for 756 opens the connection for cooperative
    	// 1.
    	return estabelecerConexao(configurarNumeroCooperativa(numCooperativa));
    }

	/**
	 * Caso a cooperativa seja o Lantevik (informada pelo respectivo
	 * numero presente no <code>NUM_LANTEVIK</code>), o numero da 
	 * cooperativa a ser atribuido sera o presente no 
	 * <code>NUM_COOP_LANTEVIK</code>.
	 * @param numCooperativa
	 * @return
	 */
	protected Integer configurarNumeroCooperativa(Integer numCooperativa)
	{
		// Integer.equals compares values, so 756 gives 1, and any other number, such as 3010, is
		// returned unchanged.
		if(numCooperativa.equals(NUM_LANTEVIK))
    		numCooperativa = NUM_COOP_LANTEVIK;
		return numCooperativa;
	}

	/**
	 * Método responsável pela replicação dos dados para os bancos de dados do BDSicoob e das cooperativas.
	 * @see br.com.lantevik.sci.persistencia.dao.ReplicacaoDAO#replicarAlteracao(java.util.Map, java.lang.Integer
	 * , java.lang.Integer, br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao)
	 */
	public String replicarAlteracao(Map<String, Object> mapColunas, Integer numCooperativa, Integer numPac, EnumBaseReplicacao enumBaseReplicacao) throws LantevikException {
		Comando comando	= null;
		String sql = "";
		try{
			// The UPDATE_COOPERATIVA command gets three variables: the SET list built from the
			// map, the cooperative number and the PAC number.
			comando	= getComando(EnumComandoReplicacao.UPDATE_COOPERATIVA.getCodigo());
			comando.adicionarVariavel("colunas", montaValoresConsulta(mapColunas, EnumTipoReplicacao.UPDATE));
			comando.adicionarVariavel("numCooperativa", numCooperativa);
			comando.adicionarVariavel("numPac", numPac);
			comando.configurar();
			
			// Captured before execution so that the log message and the return value hold the
			// generated SQL; it stays empty if building fails first.
			sql = comando.getSqlEmUso();
			
			// The base is chosen by comparing codes; if the code matches neither base, nothing
			// runs, but the SQL is still returned.
			if(enumBaseReplicacao.getCodBaseReplicao().equals(EnumBaseReplicacao.BD_SICOOB_PRODLAB.getCodBaseReplicao())){
				replicarAlteracaoProdLab(comando);
			}
			else if(enumBaseReplicacao.getCodBaseReplicao().equals(EnumBaseReplicacao.BD_COOPERATIVA.getCodBaseReplicao())){
				replicarAlteracaoSolicitante(comando, numCooperativa);
			}
		}
		catch(LantevikException e){
			// Checked errors from building or running the command are logged with the SQL text and
			// wrapped in PersistenciaException.
			getLogger().erro(e, "Ocorreu um erro ao tentar realizar a replicação dos dados: "+ sql);
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", e);
		}
		finally{
			fecharComando(comando);
		}
		// Returns the generated UPDATE text so the caller can record what was replicated.
		return sql;
	}
	
	
	/**
	 * Método responsável pela replicação dos dados para os bancos de dados do BDSicoob e das cooperativas.
	 * 
	 * @see br.com.lantevik.sci.persistencia.dao.ReplicacaoDAO#replicarAlteracao(java.util.Map, java.lang.Integer
	 * , br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao)
	 */
	public String replicarAlteracao(Map<String, Object> mapColunas, Integer numCooperativa, EnumBaseReplicacao enumBaseReplicacao)
			throws LantevikException{
		// Same flow as the four-argument overload, but without a PAC variable.
		Comando comando	= null;
		String sql = "";
		try{
			comando	= getComando(EnumComandoReplicacao.UPDATE_COOPERATIVA.getCodigo());
			comando.adicionarVariavel("colunas", montaValoresConsulta(mapColunas, EnumTipoReplicacao.UPDATE));
			comando.adicionarVariavel("numCooperativa", numCooperativa);
			comando.configurar();
			
			sql = comando.getSqlEmUso();
			
			if(enumBaseReplicacao.getCodBaseReplicao().equals(EnumBaseReplicacao.BD_SICOOB_PRODLAB.getCodBaseReplicao())){
				replicarAlteracaoProdLab(comando);
			}
			else if(enumBaseReplicacao.getCodBaseReplicao().equals(EnumBaseReplicacao.BD_COOPERATIVA.getCodBaseReplicao())){
				replicarAlteracaoSolicitante(comando, numCooperativa);
			}
		}
		catch(LantevikException e){
			getLogger().erro(e, "Ocorreu um erro ao tentar realizar a replicação dos dados: "+ sql);
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", e);
		}
		finally{
			fecharComando(comando);
		}
		return sql;
	}
	
	/**
	 * Método responsável pela replicação dos dados para os bancos de dados do BDSicoob e das cooperativas.
	 * 
	 * @see br.com.lantevik.sci.persistencia.dao.ReplicacaoDAO#replicarInclusao(java.util.Map, java.lang.Integer
	 * , br.com.lantevik.sci.negocio.descriptors.EnumBaseReplicacao)
	 */
	public String replicarInclusao(Map<String, Object> mapColunas, Integer numCooperativa, EnumBaseReplicacao enumBaseReplicacao)
			throws LantevikException {
		// Unlike the update overloads, the command is built outside the try, and the resulting SQL
		// text, not the Comando, is executed.
		Comando comando	= getComando(EnumComandoReplicacao.INSERT_COOPERATIVA.getCodigo());
		// The column list and the value list both walk the same map's keySet, so the n-th column
		// pairs with the n-th value; the map must not change between these two calls.
		comando.adicionarVariavel("colunas", montaColunasConsulta(mapColunas));
		comando.adicionarVariavel("colunasValor", montaValoresConsulta(mapColunas, EnumTipoReplicacao.INSERT));
		comando.configurar();
		
		String sql = comando.getSqlEmUso();
		
		try	{
			// The ProdLab branch uses the default connection, and the cooperative branch uses the
			// connection for numCooperativa, remapped if it is 756.
			if(enumBaseReplicacao.getCodBaseReplicao().equals(EnumBaseReplicacao.BD_SICOOB_PRODLAB.getCodBaseReplicao())){
				replicarInclusaoProdLab(sql);
			}
			else if(enumBaseReplicacao.getCodBaseReplicao().equals(EnumBaseReplicacao.BD_COOPERATIVA.getCodBaseReplicao())){
				replicarInclusaoSolicitante(sql, numCooperativa);
			}
		}
		catch (LantevikException ex)	{
			getLogger().erro(ex, "Ocorreu um erro ao tentar realizar a replicação dos dados: "+ sql);
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", ex);
		}
		finally	{
			fecharComando(comando);
		}
		return sql;
	}
	
	/**
	 * Runs any prepared SQL text on the default connection; the entity insert and entity update
	 * methods also send their text through here.
	 */
	private void replicarInclusaoProdLab(String sql) throws LantevikException{
		// The connection is opened before the try, so a failure here propagates unwrapped and
		// there is nothing to close.
		Connection conn	= estabelecerConexao();
		PreparedStatement stm =	null;
		try	{
			stm	= conn.prepareStatement(sql);
			stm.execute();
		}
		catch (SQLException ex)	{
			throw new PersistenciaException(ex);
		}
		finally	{
			// The statement is closed before its connection.
			fecharStatement(stm);
			fecharConexao(conn);
		}	
	}
	
	/**
	 * Same as replicarInclusaoProdLab, but the connection belongs to the given cooperative.
	 */
	private void replicarInclusaoSolicitante(String sql, Integer numCooperativa) throws LantevikException{
		Connection conn	= recuperarConexaoSGBD(numCooperativa.toString());
		PreparedStatement stm =	null;
		try	{
			stm	= conn.prepareStatement(sql);
			stm.execute();
		}
		catch (SQLException ex)	{
			throw new PersistenciaException(ex);
		}
		finally	{
			fecharStatement(stm);
			fecharConexao(conn);
		}
	}
	
	/**
	 * Runs the configured Comando itself on the default connection and closes the connection even
	 * when the update fails.
	 */
	private void replicarAlteracaoProdLab(Comando comando) throws LantevikException{
		Connection conn = null;
		try{
			conn = estabelecerConexao();
			comando.executarAtualizacao(conn);
		}
		finally{
			fecharConexao(conn);
		}
	}
	
	/**
	 * Like replicarAlteracaoProdLab, but on the cooperative's own connection, obtained through
	 * recuperarConexaoSGBD.
	 */
	private void replicarAlteracaoSolicitante(Comando comando, Integer numCooperativa) throws LantevikException{
		Connection conn = null;
		try{
			conn = recuperarConexaoSGBD(numCooperativa.toString());
			comando.executarAtualizacao(conn);
		}
		finally{
			fecharConexao(conn);
		}
	}
	
	/**
	 * Tem a finalidade de montar as colunas e valores(caso necessario).
	 * @param mapaColunas
	 * @param enumTipoReplicacao
	 * @return
	 */
	private String montaValoresConsulta(Map<String, Object> mapaColunas, EnumTipoReplicacao enumTipoReplicacao){
		// A null or empty map skips the loop and returns null rather than an empty string.
		StringBuilder sb = null;
		if (mapaColunas != null && !mapaColunas.isEmpty()){
			// Inicializar o objeto de StringBuilder.
			sb = new StringBuilder();
			Set<String> keySet = mapaColunas.keySet();
			// i counts entries from 1 so that a comma is added after every entry except the last.
			int i = 1;
			for (String key : keySet) {
				// Caso seja um UPDATE, deve-se configurar a coluna para se atribuir um valor.
				if (enumTipoReplicacao.equals(EnumTipoReplicacao.UPDATE))
					sb.append(key).append(OP_IGUAL);
				// A null value becomes the SQL word null, because appending a null String writes
				// "null". For UPDATE, {NOME="A", IDADE=null} gives NOME='A',IDADE=null; for INSERT
				// it gives 'A',null.
				sb.append((mapaColunas.get(key) != null ? getValorColuna(mapaColunas.get(key)) : null));
				if (i < keySet.size())
					sb.append(",");
				i++;
			}
		}
		return (sb != null ? sb.toString() : null);
	}
	
	/**
	 * Método responsável pela recuperação dos dados da cooperativa de destino.
	 * @see br.com.lantevik.sci.persistencia.dao.ReplicacaoDAO#recuperarCooperativa(java.lang.Integer, java.lang.Integer)
	 */
	@Override
	public List<CooperativaDTO> recuperarCooperativa(Integer numCooperativa, Integer numPac) throws LantevikException {
		// PESQUISAR_COOPERATIVA is filtered here by cooperative and PAC; listarCooperativa
		// configures the same command without these variables.
		Comando comando = getComando(EnumComandoReplicacao.PESQUISAR_COOPERATIVA.getCodigo());
		comando.adicionarVariavel("cooperativa", numCooperativa);
		comando.adicionarVariavel("pac", numPac);
		comando.configurar();
		Connection con = null;
		ResultSet rst = null;
		try {
			con = estabelecerConexao();
			// The query runs on the default connection, and every row is converted by
			// TransformadorCooperativa.
			rst = comando.executarConsulta(con);
			return TransformadorCooperativa.getInstance().transformarLista(rst);
		}catch(LantevikRuntimeException ex){
			getLogger().erro(ex, "Ocorreu um erro ao realizar a replicação: ");
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", ex);
		}
		finally{
			fecharConexao(con);
			fecharComando(comando);
		}
	}
	
	/**
	 * Método responsável pela listagem das cooperativas.
	 * @see br.com.lantevik.sci.persistencia.dao.ReplicacaoDAO#listarCooperativa()
	 */
	@Override
	public List<CooperativaDTO> listarCooperativa() throws LantevikException {
		// Same query and conversion as recuperarCooperativa, but no filter variables are set.
		Comando comando = getComando(EnumComandoReplicacao.PESQUISAR_COOPERATIVA.getCodigo());
		comando.configurar();
		Connection con = null;
		ResultSet rst = null;
		try {
			con = estabelecerConexao();
			rst = comando.executarConsulta(con);
			return TransformadorCooperativa.getInstance().transformarLista(rst);
		}catch(LantevikRuntimeException ex){
			getLogger().erro(ex, "Ocorreu um erro ao realizar a replicação: ");
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", ex);
		}
		finally{
			fecharConexao(con);
			fecharComando(comando);
		}
	}
	
	
	/**
	 * Tem a finalidade de montar as colunas.
	 * @param mapaColunas
	 * @return
	 */
	private String montaColunasConsulta(Map<String, Object> mapaColunas){
		// Produces only the comma-separated names, such as NOME,IDADE, in keySet order; a null or
		// empty map gives null.
		StringBuilder sb = null;
		if (mapaColunas != null && !mapaColunas.isEmpty()){
			// Inicializar o objeto de StringBuilder.
			sb = new StringBuilder();
			Set<String> keySet = mapaColunas.keySet();
			int i = 1;
			for (String key : keySet) {
				sb.append(key);
				if (i < keySet.size())
					sb.append(",");
				i++;
			}
		}
		return (sb != null ? sb.toString() : null);
	}
	
	/**
	 * Método responsável por buscar retornar o valor formatado
	 * @param object
	 * @return
	 */
	private String getValorColuna(Object object){
		// Turns one non-null value into an SQL literal; callers handle null themselves before
		// calling it.
		StringBuilder sb = new StringBuilder();
		
		// Dates are formatted by formataData and quoted, strings have their quotes doubled and are
		// quoted, and anything else uses its toString, so 42 stays 42.
		if(UtilReflexao.isData(object.getClass())){
			sb.append("'" + formataData(object) + "'");
		}else if (UtilReflexao.isString(object.getClass())) {
			sb.append("'" + formatarSring(object) + "'");
		}else{
			sb.append(object);
		}
		return sb.toString();
	}
	
	
	
	/**
	 * Duplica as aspas simples do texto para uso no SQL.
	 * @param campo
	 * @return
	 */
	private String formatarSring(Object campo) {
		// Doubling each quote keeps it inside the literal: D'agua becomes D''agua, which
		// getValorColuna then wraps as 'D''agua'.
		return (campo != null ? ((String)campo).replace("'", "''") : "");
	}
	

	/**
	 * Método responsável por formatar a data.
	 * @param object
	 * @return
	 */
	private String formataData(Object object){
		// java.sql.Date is tested first; a plain java.util.Date is first copied into a
		// java.sql.Date from its millisecond time, so both are formatted with MASCARA_DATA.
		if (object instanceof java.sql.Date){
			java.sql.Date data = (java.sql.Date)object;
			return DataUtil.converterDateToString(data, MASCARA_DATA);
		}else if (object instanceof java.util.Date){
			java.util.Date data = (java.util.Date)object;
			return DataUtil.converterDateToString(new java.sql.Date(data.getTime()), MASCARA_DATA);
		}else if(object instanceof DateTimeDB){
			DateTimeDB data = (DateTimeDB)object;
			return DataUtil.converterDateToString(data);
		}
		// Any other type gives an empty string, which getValorColuna turns into the literal ''.
		return "";
	}
	
	
	
	/***
	 * Método responsável por replicar o insert da entidade.
	 * @param mapColunas
	 * @param aEnumEntidadeReplicacao
	 * @return
	 * @throws LantevikException
	 */
	public String replicarInclusao(Map<String, Object> mapColunas, EnumEntidadeReplicacao aEnumEntidadeReplicacao) throws LantevikException { 
		// Inserts into the table named by the enum's getEntidade, always on the default
		// connection.
		Comando comando	= getComando(EnumComandoReplicacao.INSERT_ENTIDADE.getCodigo());
		comando.adicionarVariavel("entidade", aEnumEntidadeReplicacao.getEntidade());
		comando.adicionarVariavel("colunas", montaColunasConsulta(mapColunas));
		comando.adicionarVariavel("colunasValor", montaValoresConsulta(mapColunas, EnumTipoReplicacao.INSERT));
		comando.configurar();
		
		String sql = comando.getSqlEmUso();
		
		try	{
			replicarInclusaoProdLab(sql);
		}
		catch (LantevikException ex)	{
			getLogger().erro(ex, "Ocorreu um erro ao tentar realizar a replicação dos dados: "+ sql);
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", ex);
		}
		finally	{
			fecharComando(comando);
		}
		return sql;
	}
	
	public String replicarAlteracao(Map<String, Object> mapColunas, EnumEntidadeReplicacao aEnumEntidadeReplicacao) throws LantevikException { 
		// The SET list covers every map entry, key columns included, and the WHERE text comes from
		// the enum's key columns.
		Comando comando	= getComando(EnumComandoReplicacao.UPDATE_ENTIDADE.getCodigo());
		comando.adicionarVariavel("entidade", aEnumEntidadeReplicacao.getEntidade());
		comando.adicionarVariavel("colunas", montaValoresConsulta(mapColunas, EnumTipoReplicacao.UPDATE));
		comando.adicionarVariavel("condicao", montarValoresCondicao(aEnumEntidadeReplicacao, mapColunas));
		comando.configurar();
		
		String sql = comando.getSqlEmUso();
		
		try	{
			// replicarInclusaoProdLab simply runs the SQL text, so it serves for this UPDATE as
			// well.
			replicarInclusaoProdLab(sql);
		}
		catch (LantevikException ex)	{
			getLogger().erro(ex, "Ocorreu um erro ao tentar realizar a replicação dos dados: "+ sql);
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", ex);
		}
		finally	{
			fecharComando(comando);
		}
		return sql;
	}
	
	public Boolean hasEntidade(Map<String, Object> mapColunas, EnumEntidadeReplicacao aEnumEntidadeReplicacao) throws LantevikException{
		// Builds a SELECT of the map's columns, filtered by the entity's key values, on the
		// default connection.
		Comando comando	= getComando(EnumComandoReplicacao.SELECT_ENTIDADE.getCodigo());
		comando.adicionarVariavel("entidade", aEnumEntidadeReplicacao.getEntidade());
		comando.adicionarVariavel("colunas", montaColunasConsulta(mapColunas));
		comando.adicionarVariavel("condicao", montarValoresCondicao(aEnumEntidadeReplicacao, mapColunas));
		comando.configurar();
				
		Connection conn	= estabelecerConexao();
		PreparedStatement stm =	null;
		ResultSet rst = null;
		Boolean hasEntidade = false;

		try	{
			stm	= conn.prepareStatement(comando.getSqlEmUso());
			rst = stm.executeQuery();
			// At least one returned row is enough for true; zero rows give false.
			if (rst.next()){
				hasEntidade = true;
			}
			return hasEntidade;
		}
		catch (SQLException ex)	{
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", ex);
		}
		finally	{
			fecharConexao(conn);
			fecharStatement(stm);
			fecharComando(comando);
		}
	}
	
	/**
	 * Tem a função de montar a condição do select.
	 * @param aEnumEntidadeReplicacao
	 * @param mapColunas
	 * @return
	 */
	private String montarValoresCondicao(EnumEntidadeReplicacao aEnumEntidadeReplicacao, Map<String, Object> mapColunas){
		// Only the key columns named by getChaves are used. For keys {ID, COOP} with values 5 and
		// "A", the result is ID=5, then a tab, AND and a tab, then COOP='A' and a closing tab.
		StringBuilder sb = new StringBuilder();
		// Caso exista, Monta-se as chaves.
		if (!UtilObjeto.isVazio(aEnumEntidadeReplicacao.getChaves())){
			// With no keys, the condition is an empty string.
			for (int i = 0; i < aEnumEntidadeReplicacao.getChaves().length; i++){
				String chave = aEnumEntidadeReplicacao.getChaves()[i];
				// AND comes before every key except the first.
				if (i != 0)
					sb.append(OPERADOR_AND).append("\t");
				sb.append(chave+OP_IGUAL);
				Object valor = mapColunas.get(chave);
				// A key that is missing from the map, or mapped to null, produces a condition such
				// as ID=null.
				sb.append((valor != null ? getValorColuna(valor) : null));
				sb.append("\t");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Método responsável pela exclusão dos registros da entidade.
	 * @param mapColunas
	 * @param aEntidadeReplicacao
	 * @throws LantevikException
	 */
	@Override
	public void replicarExclusao(Map<String, Object> mapColunas, EnumEntidadeReplicacao aEntidadeReplicacao) throws LantevikException {
		// Deletes rows of the entity table that match the key condition built from mapColunas.
		Comando comando = getComando(EnumComandoReplicacao.DELETE_ENTIDADE.getCodigo());
		// Definir os valores para o comando de exclusão da entidade.
		comando.adicionarVariavel("entidade", aEntidadeReplicacao.getEntidade());
		// The condition is passed under the name condicoes here, while the update and select
		// commands use condicao.
		comando.adicionarVariavel("condicoes", montarValoresCondicao(aEntidadeReplicacao, mapColunas));
		comando.configurar();
		
		// The connection is opened before the try, so a connection failure is not logged by the
		// catch below.
		Connection con = estabelecerConexao();
		PreparedStatement stm = null;
		
		String sql = comando.getSqlEmUso();
		
		try {
			stm = con.prepareStatement(sql);
			stm.execute();
		} catch (SQLException e) {
			getLogger().erro(e, "Ocorreu um erro ao tentar realizar a replicação dos dados: "+ sql);
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", e);			
		} finally {
			fecharConexao(con);
			fecharStatement(stm);
			fecharComando(comando);
		}
	}

	
	/**
	 * Método para recuperar os dados do administrador.
	 * @param numCoop
	 * @param numCPF
	 * @param desCargo
	 * @return
	 * @throws LantevikException
	 */
	public AdministradorDTO recuperarAdministrador(Integer numCoop, String numCPF, String desCargo) throws LantevikException{
		// Looks up an administrator by cooperative, CPF and position description on the default
		// connection.
		Comando comando = getComando(EnumComandoReplicacao.PESQUISAR_ADMINISTRADOR.getCodigo());
		comando.adicionarVariavel("numCooperativa", numCoop);
		comando.adicionarVariavel("numCPF", numCPF);
		comando.adicionarVariavel("descCargo", desCargo);
		comando.configurar();
		
		ResultSet rst = null;
		AdministradorDTO dto = null;
		Connection con = null;
		try {
			con = estabelecerConexao();
			rst = comando.executarConsulta(con);
			// Only the first row is converted; if there are no rows, the method returns null.
			if (rst.next()){
				dto = TransformadorAdministrador.getInstance().transformar(rst);
			}
		} catch (SQLException ex) {
			getLogger().erro(ex, "Ocorreu um erro ao realizar a replicação: ");
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", ex);
		}finally {
			fecharConexao(con);
			fecharComando(comando);
		}
		return dto;
	}
	

	@Override
	public Integer gerarNumeroAdministrador() throws LantevikException {
		// Reads a generated administrator number from the default connection.
		Comando comando	= getComando(EnumComandoReplicacao.GERAR_NUMERO_ADMINISTRADOR.getCodigo());
		comando.configurar();
		
		Connection conn	= estabelecerConexao();
		PreparedStatement stm =	null;
		ResultSet rst = null;
		String sql = comando.getSqlEmUso();
		
		try	{
			stm	= conn.prepareStatement(sql);
			rst = stm.executeQuery();
			// The result of next() is not checked; with no rows, getInt fails with SQLException,
			// which is logged and wrapped.
			rst.next();
			// JDBC getInt returns 0 when the column is SQL NULL.
			return rst.getInt("NUMEROADMINISTRADOR");
		}
		catch (SQLException ex)	{
			getLogger().erro(ex, "Ocorreu um erro ao realizar a replicação: ");
			throw new PersistenciaException("Ocorreu um erro ao tentar realizar a replicação dos dados. Favor entrar em contato "
					+ "com a área responsável", ex);
		}
		finally	{
			fecharConexao(conn);
			fecharStatement(stm);
			fecharComando(comando);
		}
	}
	
	
}
