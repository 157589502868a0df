package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.dto.SCIComumDTO;
import br.com.lantevik.sci.negocio.entidades.SCIEntidade;
import br.com.lantevik.util.DataUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;

/**
 * Classe base de todos os DAOs do sistema SCI
 */
public abstract class SCIDao<T extends SCIEntidade> extends SCICrudDao<T> {

    /**
     * Used when getDataAtualSCI receives a null or empty format.
     */
    private static final String FORMATO_DATA_PADRAO = "yyyy-MM-dd";

    private static final String NOME_COLECAO_COMANDOS = "COMANDOS_SCI";
    private static final String ARQUIVO_QUERIES = "sci.queries.xml";
    private static final String DATASOURCE = "jdbc/LantevikSCIDS";
    
    /**
     * Inicializa os parametros de acordo com o nome do datasource da classe T
     * 
     * @param clazz
     * @param nomeComandoPesquisar
     */
    public SCIDao(Class<T> clazz, String nomeComandoPesquisar) {
        // Every SCI DAO shares the same datasource, query file and command collection; subclasses
        // supply only the entity class and search command.
        super(DATASOURCE, ARQUIVO_QUERIES, NOME_COLECAO_COMANDOS, clazz, nomeComandoPesquisar);
    }

    /**
     * Metodo criado para a pesquisa de proximo codigo não encapsulado para uma
     * classe integer.
     * 
     * @param nomeConsulta
     *            nome da consulta no xml.
     * @return Integer com o proximo valor possivel para o codigo.
     */
	public Integer recuperaProximoCodigo(String nomeConsulta) {

		// Starts at 1 so that an empty table, where the max query yields null, gives code 1.
		Integer proxNum = 1;
		Integer codigo = 0;

		Comando comando = this.getComando(nomeConsulta);
		
		// configurar must run before getSqlEmUso so the text reflects the command's variables.
		comando.configurar();

		// The named query must return a single Integer (for example a max); a different numeric
		// type fails the cast. Reading the max and adding 1 is not atomic, so concurrent callers
		// can get the same code.
		codigo = (Integer) getEntityManager()
				.createQuery(comando.getSqlEmUso()).getSingleResult();

		if (codigo != null) {
			// For example, a current max of 41 gives 42.
			proxNum = codigo.intValue() + 1;
		}

		fecharComando(comando);

		return proxNum;
	}
	
	/**
	 * Metodo criado para a pesquisa de proximo codigo não encapsulado para uma
	 * classe integer.
	 * 
	 * @param nomeConsulta
	 *            nome da consulta no xml.
	 * @param idEndereco
	 *            codigo do endereco.
	 *            
	 * @return Integer com o proximo valor possivel para o codigo.
	 */
	public Integer recuperaProximoCodigoTelefone(String nomeConsulta, Integer idEndereco) {

		Integer proxNum = 1;
		Integer codigo = 0;

		Comando comando = this.getComando(nomeConsulta);
		
		// The variable must be set before configurar, or the generated query will not include it.
		comando.adicionarVariavel("campoCodigo", idEndereco);
		
		comando.configurar();

		codigo = (Integer) getEntityManager()
				.createQuery(comando.getSqlEmUso()).getSingleResult();

		if (codigo != null) {
			proxNum = codigo.intValue() + 1;
		}

		fecharComando(comando);

		return proxNum;
	}
	
	/**
	 * Metodo para converter um valor String para o respectivo valor Integer.
	 * @param campoCodigo - valor em String a ser convertido.
	 * @return Integer - valor correspondente.
	 */
	protected Integer getCampoCodigoNumero(String campoCodigo) {
		Integer retorno;
		try {
			retorno = Integer.valueOf(campoCodigo);
		} catch ( NumberFormatException numberFormatException ) {
			// Non-numeric or null input maps to 0 instead of throwing.
			retorno = 0;
		}
		return retorno;
	}

    /**
     * Executa a massa de atualização da hierarquia das instituições/cooperativas.
     * @throws LantevikException
     */
	public void atualizaHierarquiaInstituicaoCooperativa() throws LantevikException {
		InstituicaoDelegate instituicaoDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
		instituicaoDelegate.recuperaHierarquiaCooperativa();
	}

	/**
	 * Obtém a data atual formatada de acordo com a padrão solicitado.
	 * Se o padrão não for informado, o formato yyyy-MM-dd será adotado por padrão.
	 * Exemplos:
	 * 	"dd/MM/yyyy" - 30/12/1987
	 *  "yyyy-MM-dd HH:mm:ss" - 1987-12-30 15:20:33
	 * @param formato String contendo o padrão da data
	 * @return Data atual formatada de acordo com o padrão solicitado
	 */
	public String getDataAtualSCI(String formato) {
		return this.getDataAtualSCI(new Date(), formato);
	}

	/**
	 * Obtém a data e hora de acordo com o tipo do banco de dados utilizado. 
	 * Necessário quando a data é passada direto por jdbc.
	 * @return Instância de DateTimeDB com a data atual do sistema
	 */
	public DateTimeDB getDataAtualSCIDB() {
		// Uses the application server clock, not the database clock.
		return new DateTimeDB(new Date().getTime());
	}

	/**
	 * Transforma uma data em uma String de acordo com um formato a ela passado
	 * @param data java.util.Date a ser formatada
	 * @param formato String com o formato desejado.
	 * @return String contendo a data no formato solicitado.
	 */
	public String getDataAtualSCI(Date data, String formato) {
		if (formato == null || "".equals(formato)) {
			return DataUtil.converterDateToString(data, FORMATO_DATA_PADRAO);
		} else {
			return DataUtil.converterDateToString(data, formato);
		}
	}

	/**
	 * Obtém a data e hora de acordo com o tipo do banco de dados utilizado. 
	 * Necessário quando a data é passada direto por jdbc.
	 * @return Instância de DateTimeDB com a data informada
	 */
	public DateTimeDB getDataAtualSCIDB(Date data, String formato) {
		// formato is ignored; only the instant of data is kept, and a null data throws.
		return new DateTimeDB(data.getTime());
	}

	/**
	 * Obtém o delegate do banco de dados utilizado 
	 * @return Instância do Session do hibernate
	 */
	public Session getSession(){
		return (Session) getEntityManager().getDelegate(); 
	}

	protected Integer obterLinhaInicialDeTabelaPaginada( final Integer pagina, final Integer tamanhoPagina ) {
		// pagina is 1-based here: page 3 with size 10 starts at row 21.
		return ( pagina - 1 ) * tamanhoPagina + 1;
	}

	protected Integer obterLinhaInicialDeTabelaPaginada( final ConsultaDto consultaDto ) {
		// This overload treats the DTO page as 0-based: page 2 with size 10 starts at row 21. Null
		// fields throw on unboxing.
		return consultaDto.getPagina() * consultaDto.getTamanhoPagina() + 1;
	}

	protected Integer obterLinhaFinalDeTabelaPaginada( final Integer pagina, final Integer tamanhoPagina ) {
		// Inclusive end row: page 3 with size 10 gives rows 21 to 30.
		return obterLinhaInicialDeTabelaPaginada( pagina, tamanhoPagina ) + tamanhoPagina - 1;
	}

	protected Integer obterLinhaFinalDeTabelaPaginada( final ConsultaDto consultaDto ) {
		return obterLinhaInicialDeTabelaPaginada( consultaDto ) + consultaDto.getTamanhoPagina() - 1;
	}

	protected Comando definirVariaveis( Comando comando, final Map<String, Object> mapaVariaveis ) {
		// A null command or an empty or null map leaves the command unchanged.
		if ( comando != null && mapaVariaveis != null && !mapaVariaveis.isEmpty() ) {
			for ( Map.Entry<String, Object> variavel : mapaVariaveis.entrySet() ) {
				comando.adicionarVariavel( variavel.getKey(), variavel.getValue() );
			}
		}
		return comando;
	}

	protected Comando definirPesquisaPaginada( final String nomeVariavelLinhaInicial, final String nomeVariavelLinhaFinal, final String nomeVariavelBolCount,
					final String nomeComando, final Map<String, Object> mapaVariaveis, final ConsultaDto consultaDto ) {
		Comando comando = null;
		try {
			comando = getComando( nomeComando );
			comando = definirVariaveis( comando, mapaVariaveis );
			// The row-range and count flag variables must be added before configurar so the
			// generated query is built with them.
			comando.adicionarVariavel( nomeVariavelLinhaInicial, this.obterLinhaInicialDeTabelaPaginada( consultaDto ) );
			comando.adicionarVariavel( nomeVariavelLinhaFinal, this.obterLinhaFinalDeTabelaPaginada( consultaDto ) );
			// FALSE asks the query for the page rows; recuperarTotalRegistros sends TRUE to get
			// the count instead.
			comando.adicionarVariavel( nomeVariavelBolCount, Boolean.FALSE );
			comando.configurar();
		} finally {
			// The command is closed before it is returned, so callers can rely only on state fixed
			// by configurar.
			fecharComando( comando );
		}
		return comando;
	}

	protected String definirPesquisaPaginada( final String nomeVariavelLinhaInicial, final String nomeVariavelLinhaFinal, final String nomeVariavelBolCount,
					final String nomeComando, final Map<String, Object> mapaVariaveis, final Integer pagina, final Integer tamanhoPagina ) {
		String sql = null;
		Comando comando = null;
		try {
			comando = getComando( nomeComando );
			comando = definirVariaveis( comando, mapaVariaveis );
			comando.adicionarVariavel( nomeVariavelLinhaInicial, this.obterLinhaInicialDeTabelaPaginada( pagina, tamanhoPagina ) );
			comando.adicionarVariavel( nomeVariavelLinhaFinal, this.obterLinhaFinalDeTabelaPaginada( pagina, tamanhoPagina ) );
			comando.adicionarVariavel( nomeVariavelBolCount, Boolean.FALSE );
			comando.configurar();
			// The SQL text is captured before the finally block closes the command.
			sql = comando.getSqlEmUso();
		} finally {
			fecharComando( comando );
		}
		return sql;
	}

	protected Integer recuperarTotalRegistros( final String nomeAliasTotalRegistros, final String nomeVariavelBolCount, final String nomeComando,
					final Map<String, Object> mapaVariaveis ) throws SQLException {
		ResultSet rst = null;
		Connection con = null;
		Comando comando = null;
		try {
			comando = getComando( nomeComando );
			comando = definirVariaveis( comando, mapaVariaveis );
			comando.adicionarVariavel( nomeVariavelBolCount, Boolean.TRUE );
			comando.configurar();
			con = estabelecerConexao();
			rst = comando.executarConsulta( con );
			// An empty result gives null, not 0.
			if ( !rst.next() )
				return null;
			return rst.getInt( nomeAliasTotalRegistros );
		} finally {
			// The connection is closed before the command; the ResultSet is not closed explicitly
			// here.
			fecharConexao( con );
			fecharComando( comando );
		}
	}

	/**
	 * Copies only the paging fields from the request; the new DTO carries the given result list.
	 */
	protected <S extends SCIComumDTO> ConsultaDto<S> montarResultado( final ConsultaDto consultaDto, final List<S> resultado ) {
		ConsultaDto<S> resultDto = new ConsultaDto<S>();
		resultDto.setResultado( resultado );
		resultDto.setPagina( consultaDto.getPagina() );
		resultDto.setTotalRegistros( consultaDto.getTotalRegistros() );
		resultDto.setTamanhoPagina( consultaDto.getTamanhoPagina() );
		return resultDto;
	}
}
