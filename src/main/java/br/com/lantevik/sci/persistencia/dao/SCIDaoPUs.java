package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.dao.LantevikDao;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.persistencia.SCIDatasource;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Base DAO for the SCI databases. It keeps its own copy of the datasource name and queries file so
 * subclasses can read or replace them after construction.
 */
public abstract class SCIDaoPUs extends LantevikDao {

	/** Nome do datasource JDBC JNDI do SCI DB2. */
	public static final String JNDI_SCI_DB2 = "jdbc/LantevikSCIDS";
	
	/** Nome da PersistenceUnit do SCI DB2 */
	public static final String PUNIT_SCI_DB2 = "emSci";
	
	/** Nome do datasource JDBC JNDI do Sicoob ProdLab DB2. */
	public static final String JNDI_SICOOB_PROLAB_DB2 = "jdbc/BDSicoobProdLabDS";
	
	/** Nome da PersistenceUnit do Sicoob ProdLab DB2 */
	public static final String PUNIT_SICOOB_PROLAB_DB2 = "emSicoobProdLab";
	
	/**
	 * Arquivo Queries SCI
	 */
	public static final String ARQUIVO_QUERIES_SCI = "sci.queries.xml";

	/**
	 * Arquivo Queries REP SCI
	 */	
	public static final String ARQUIVO_QUERIES_REP_SCI = "sci.replicacao.queries.xml";
	
	private String nomeDatasource;
	
	private String arquivoQueries;

	/**
	 * Construtor padrão.
	 * 
	 * @param aNomeDatasource
	 * @param aArquivoQueries
	 */
	public SCIDaoPUs(String aNomeDatasource, String aArquivoQueries) {
		// The queries file name is passed twice, so the same file serves both parameters of the
		// parent constructor.
		super(aNomeDatasource, aArquivoQueries, aArquivoQueries);
		nomeDatasource = aNomeDatasource;
		arquivoQueries = aArquivoQueries;
	}
	
	@Override
	protected Connection estabelecerConexao() {
		try {
			// A new SCIDatasource is built on every call from the current datasource name and the
			// JVM system properties. A later setNomeDatasource therefore takes effect on the next
			// connection.
			SCIDatasource datasource = new SCIDatasource(getNomeDatasource(), System.getProperties());
			return datasource.getConnection();
		} catch (SQLException excecao) {
			// Callers never see the checked SQLException; it reaches them wrapped in
			// PersistenciaException.
			throw new PersistenciaException(excecao);
		}
	}

	public String getNomeDatasource() {
		return nomeDatasource;
	}

	/**
	 * This changes only the local copy. The name already handed to the parent constructor stays as
	 * it was.
	 */
	protected void setNomeDatasource(String aNomeDatasource) {
		nomeDatasource = aNomeDatasource;
	}

	public String getArquivoQueries() {
		return arquivoQueries;
	}

	protected void setArquivoQueries(String aArquivoQueries) {
		arquivoQueries = aArquivoQueries;
	}

	@Override
	protected Comando getComando(String aComando) {
		// Commands are looked up in the collection loaded from the queries file; the name must
		// match an entry there.
		return getColecaoComandos().getComando(aComando);
	}

}
