/*
 * Base for SCI CRUD DAOs tied to a fixed datasource, queries file and command collection. It finds
 * the next code by running a named command's query through the entity manager, and it also gives
 * the current date.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.entidades.SCIEntidade;
import br.com.lantevik.util.DataUtil;

import java.util.Date;

public abstract class SCIDaoProxy<T extends SCIEntidade> extends SCICrudDao<T> {

	private static final String FORMATO_DATA_PADRAO = "yyyy-MM-dd";
	private static final String NOME_COLECAO_COMANDOS = "COMANDOS_SCI";
	private static final String ARQUIVO_QUERIES = "sci.queries.xml";
	private static final String DATASOURCE = "jdbc/LantevikSCIDS";
	
	public SCIDaoProxy(Class<T> clazz, String nomeComandoPesquisar) {
		super(DATASOURCE, ARQUIVO_QUERIES, NOME_COLECAO_COMANDOS, clazz, nomeComandoPesquisar);
	}

	/**
	 * Passes a null address id, so the command runs without the campoCodigo variable.
	 */
	public Integer recuperaProximoCodigo(String nomeConsulta) {
		return recuperaProximoCodigoTelefone(nomeConsulta, null);
	}

	@SuppressWarnings("unchecked")
	public Integer recuperaProximoCodigoTelefone(String nomeConsulta, Integer idEndereco) {
		// Starts at 1, so when the query returns null the result is 1; a maximum of 7 gives 8.
		Integer proxNum = 1;
		Integer codigo = 0;
		Comando comando = this.getComando(nomeConsulta);
		
		if (idEndereco != null) {
			comando.adicionarVariavel("campoCodigo", idEndereco);
		}
		// Runs after campoCodigo is added and before getSqlEmUso is read.
		comando.configurar();
		codigo = (Integer) this.getEntityManager().createQuery(comando.getSqlEmUso()).getSingleResult();
		if (codigo != null) {
			proxNum = codigo + 1;
		}
		
		fecharComando(comando);
		
		return proxNum;
	}

	/**
	 * Recupera data atual SCI
	 * 
	 * @return String em formato data
	 */
	public String getDataAtualSCI(String formato) {
		// A null or empty format falls back to the default pattern.
		if ((formato == null) || "".equals(formato)) {
			return DataUtil.converterDateToString(new Date(), FORMATO_DATA_PADRAO);
		} else {
			return DataUtil.converterDateToString(new Date(), formato);
		}
	}

	public DateTimeDB getDataAtualSCIDB() {
		return new DateTimeDB(new Date().getTime());
	}

}
