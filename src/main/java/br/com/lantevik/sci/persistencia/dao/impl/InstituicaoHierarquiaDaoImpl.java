/*
 * Reads institution hierarchy data through named commands from the hierarchy query file and turns
 * the rows into InstituicaoDTO trees or an id-to-parent map. Each public read gets its command,
 * binds variables and calls configurar where it has any, opens a connection through the overridden
 * estabelecerConexao, and walks the ResultSet. It then closes the command and connection in
 * finally and rethrows SQLException as PersistenciaException. Tree assembly depends on row order:
 * a row is linked to a parent only when the parent's row has already been read. The central,
 * confederation and singular hierarchy reads differ only in the command name, which switches on a
 * positive unit id, and they share one helper for binding and assembly.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.infraestrutura.conexao.CorporativoDataSource;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.dao.LantevikDao;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.dto.InstituicaoDTO;
import br.com.lantevik.sci.persistencia.dao.InstituicaoHierarquiaDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstituicaoHierarquiaDaoImpl extends LantevikDao implements InstituicaoHierarquiaDAO {

	/**
	 * Unit type code that lets a row act as a parent in recuperarHierarquiaCompleta; only rows
	 * with this code are put in the parent lookup map.
	 */
	private static final int TIPO_UNIDADE_CENTRAL = 1;
	private static final String NOME_COLECAO_COMANDOS = "COMANDOS_INSTITUICAO_HIERARQUIA";
	private static final String ARQUIVO_QUERIES = "sci.hierarquia.queries.xml";
	private static final String DATASOURCE = "jdbc/LantevikSCIDS";

	public InstituicaoHierarquiaDaoImpl() {
		super( DATASOURCE, ARQUIVO_QUERIES, NOME_COLECAO_COMANDOS );
	}

	/**
	 * One map entry per row, from institution id to parent id. A repeated institution id keeps the
	 * parent from its last row. getInt returns 0 for SQL NULL, so an institution without a parent
	 * maps to 0 rather than being absent.
	 */
	public Map<Integer, Integer> recuperarMapaInstituicaoFiliacao() {

		Connection conx = null;
		ResultSet rs = null;
		Map<Integer, Integer> mapaFiliacao = new HashMap<Integer, Integer>();

		Comando comando = getComando( "RECUPERAR_MAPA_INSTITUICAO_FILIACAO" );

		try {

			conx = estabelecerConexao();
			rs = comando.executarConsulta( conx );

			while ( rs.next() ) {
				mapaFiliacao.put( rs.getInt( "IDINSTITUICAO" ), rs.getInt( "IDINSTITUICAOPAI" ) );
			}

			rs.close();

		} catch ( SQLException e ) {
			throw new PersistenciaException( "Erro ao recuperar dados.", e );
		} finally {
			fecharComando( comando );
			fecharConexao( conx );
		}

		return mapaFiliacao;
	}

	/**
	 * Returns a forest. A row whose parent id matches a central (type 1) already read is added to
	 * that central's children. Every other row goes into the returned top-level list, including
	 * rows whose parent is not central or appears later. Example: central 10 read first, then row
	 * 20 with parent 10, gives a list holding only 10, with 20 among its children.
	 */
	public List<InstituicaoDTO> recuperarHierarquiaCompleta() {

		Connection conx = null;
		ResultSet rs = null;
		Map<Integer, InstituicaoDTO> mapaCentrais = new HashMap<Integer, InstituicaoDTO>();
		List<InstituicaoDTO> hierarquia = new ArrayList<InstituicaoDTO>();

		Comando comando = getComando( "RECUPERAR_HIERARQUIA_COMPLETA" );

		try {

			conx = estabelecerConexao();
			rs = comando.executarConsulta( conx );

			InstituicaoDTO instituicao = null;
			while ( rs.next() ) {

				instituicao = new InstituicaoDTO();

				instituicao.setIdInstituicao( rs.getInt( "IDINSTITUICAO" ) );
				instituicao.setIdUnidadeInstituicao( rs.getInt( "IDUNIDADEINST" ) );
				instituicao.setNome( rs.getString( "NOMEUNIDADE" ) );
				instituicao.setSigla( rs.getString( "SIGLAUNIDADE" ) );
				instituicao.setDescricao( rs.getString( "DESCINSTITUICAO" ) );
				instituicao.setCodTipo( rs.getInt( "CODTIPOINSTITUICAO" ) );
				instituicao.setCodSituacao( rs.getInt( "CODSITUACAOINST" ) );
				// Read with getObject and cast to Integer so SQL NULL stays null instead of
				// becoming 0 as it would with getInt.
				instituicao.setNumCooperativa( (Integer) rs.getObject( "NUMCOOPERATIVA" ) );
				instituicao.setGrauCooperativa( (Integer) rs.getObject( "CODTIPOGRAUCOOP" ) );
				instituicao.setCodTipoUnidade( rs.getInt( "CODTIPOUNIDADE" ) );
				instituicao.setUnidadeAtiva( rs.getBoolean( "BOLATIVO" ) );

				// A NULL parent column gives a null key, and HashMap.get returns null for it, so
				// such rows land in the top-level list.
				InstituicaoDTO instituicaoPai = mapaCentrais.get( (Integer) rs.getObject( "IDINSTITUICAOPAI" ) );
				if ( instituicaoPai != null ) {
					instituicao.setInstituicaoPai( instituicaoPai );
					instituicaoPai.getFilhas().add( instituicao );
				} else {
					hierarquia.add( instituicao );
				}

				// Registration comes after the parent lookup, so a central can only adopt rows
				// read after it and is never linked to itself.
				if ( instituicao.getCodTipoUnidade() == TIPO_UNIDADE_CENTRAL ) {
					mapaCentrais.put( instituicao.getIdInstituicao(), instituicao );
				}
			}

			rs.close();

		} catch ( SQLException e ) {
			throw new PersistenciaException( "Erro ao recuperar dados.", e );
		} finally {
			fecharComando( comando );
			fecharConexao( conx );
		}

		return hierarquia;
	}

	/**
	 * Builds a new CorporativoDataSource for the fixed data source name and the system properties
	 * on every call, and wraps a connection failure in PersistenciaException.
	 */
	@Override
	protected Connection estabelecerConexao() {
		try {
			CorporativoDataSource dataSource = new CorporativoDataSource(DATASOURCE, System.getProperties());
			return dataSource.getConnection();
		} catch (SQLException excecao) {
			throw new PersistenciaException(excecao);
		}
	}
	
	/**
	 * A positive unit id selects the unit-level command; both ids are bound either way, including
	 * a null unit id. Each row overwrites retorno, so the last row wins and an empty result
	 * returns null.
	 */
	public InstituicaoDTO recuperarInstituicao(Integer idInstituicao,
			Integer idUnidadeInstituicao) {

		Connection conx = null;
		ResultSet rs = null;

		InstituicaoDTO retorno = null;
		String querie = "RECUPERAR_INSTITUICAO";
		if (idUnidadeInstituicao != null && idUnidadeInstituicao > 0) {

			querie = "RECUPERAR_INSTITUICAO_UNIDADE";
		}

		Comando comando = getComando(querie);

		comando.adicionarVariavel("idInstituicao", idInstituicao);
		comando.adicionarVariavel("idUnidadeInstituicao", idUnidadeInstituicao);

		comando.configurar();

		try {
			conx = estabelecerConexao();
			rs = comando.executarConsulta(conx);

			while (rs.next()) {

				retorno = new InstituicaoDTO();

				retorno.setIdInstituicao(rs.getInt("IDINSTITUICAO"));
				retorno.setIdUnidadeInstituicao(rs.getInt("IDUNIDADEINST"));

				// The unit name replaces the institution name only when it is non-null and
				// non-empty; e.g. NOMEUNIDADE "" keeps NOMEINSTITUICAO. The same rule applies to
				// the acronym below.
				String nome = rs.getString("NOMEINSTITUICAO");

				if (rs.getString("NOMEUNIDADE") != null
						&& !rs.getString("NOMEUNIDADE").equals("")) {
					nome = rs.getString("NOMEUNIDADE");
				}

				retorno.setNome(nome);

				String sigla = rs.getString("SIGLAINSTITUICAO");

				if (rs.getString("SIGLAUNIDADE") != null
						&& !rs.getString("SIGLAUNIDADE").equals("")) {
					sigla = rs.getString("SIGLAUNIDADE");
				}

				retorno.setSigla(sigla);

				retorno.setDescricao(rs.getString("DESCINSTITUICAO"));
				retorno.setCodTipo(rs.getInt("CODTIPOINSTITUICAO"));
				retorno.setNumCooperativa((Integer) rs
						.getObject("NUMCOOPERATIVA"));
				retorno.setGrauCooperativa((Integer) rs
						.getObject("CODTIPOGRAUCOOP"));
				retorno.setCodTipoUnidade(rs.getInt("CODTIPOUNIDADE"));
				retorno.setCodSituacao(rs.getInt("CODSITUACAOINST"));

			}
			rs.close();
		} catch (SQLException e) {
			throw new PersistenciaException("Erro ao recuperar dados.", e);
		} finally {

			fecharComando(comando);
			fecharConexao(conx);
		}

		return retorno;
	}

	/**
	 * A null, zero or negative unit id runs the institution-level central query; a positive one
	 * runs the unit variant.
	 */
	public InstituicaoDTO recuperarHierarquiaCentral(Integer idInstituicao, Integer idUnidadeInstituicao, List<Integer> listSituacaoInstituicao) {

		String querie = "RECUPERAR_HIERARQUIA_CENTRAL";
		if ( idUnidadeInstituicao != null && idUnidadeInstituicao > 0 ) {

			querie = "RECUPERAR_HIERARQUIA_CENTRAL_UNIDADE";
		}
		
		return recuperarHierarquiaInstituicao(idInstituicao, idUnidadeInstituicao, querie,listSituacaoInstituicao);
	}

	public InstituicaoDTO recuperarHierarquiaConfederacao(Integer idInstituicao, Integer idUnidadeInstituicao, List<Integer> listSituacaoInstituicao) {

		String querie = "RECUPERAR_HIERARQUIA_CONFEDERACAO";
		if ( idUnidadeInstituicao != null && idUnidadeInstituicao > 0 ) {

			querie = "RECUPERAR_HIERARQUIA_CONFEDERACAO_UNIDADE";
		}
		
		return recuperarHierarquiaInstituicao(idInstituicao, idUnidadeInstituicao, querie,listSituacaoInstituicao);
	}
	/**
	 * Shared path for the central, confederation and singular reads: bind and configure the
	 * command, then execute it and assemble the tree.
	 */
	private InstituicaoDTO recuperarHierarquiaInstituicao( Integer idInstituicao, Integer idUnidadeInstituicao, String querie, List<Integer> listSituacaoInstituicao ) {
		Comando comando = getComando( querie );
		
		addVariaveisRecHierInst(idInstituicao, idUnidadeInstituicao, listSituacaoInstituicao, comando);

		return exeComandoRecHierInst(idInstituicao, idUnidadeInstituicao, listSituacaoInstituicao, comando);
	}
	private void addVariaveisRecHierInst(Integer idInstituicao, Integer idUnidadeInstituicao,List<Integer> listSituacaoInstituicao, Comando comando) {
		
        comando.adicionarVariavel("idInstituicao", idInstituicao);
        comando.adicionarVariavel("idUnidadeInstituicao", idUnidadeInstituicao);
        
        // The situation filter is bound only for a non-empty list, and its value is SQL text built
        // by carregarIdsSituacaoInstituicao rather than a list of parameters.
        if(listSituacaoInstituicao != null && !listSituacaoInstituicao.isEmpty())
        	comando.adicionarVariavel("idSituacaoInstituicao", carregarIdsSituacaoInstituicao(listSituacaoInstituicao));
        
        comando.configurar();		
	}

	/**
	 * The first row becomes the root whatever its parent column says. Later rows are attached only
	 * if their parent id was already read; rows with an unseen parent are read but left out of the
	 * returned tree. No rows gives null.
	 */
	private InstituicaoDTO exeComandoRecHierInst(Integer idInstituicao,Integer idUnidadeInstituicao, List<Integer> listSituacaoInstituicao, Comando comando) {
		Connection conx = null;

		ResultSet rs = null;
		InstituicaoDTO hierarquia = null;

		try {
			Map<Integer, InstituicaoDTO> mapaPai = new HashMap<>();
			
			conx = estabelecerConexao();
			rs = comando.executarConsulta( conx );

			InstituicaoDTO instituicao = null;
			while ( rs.next() ) {

				instituicao = new InstituicaoDTO();

				instituicao.setIdInstituicao( rs.getInt( "IDINSTITUICAO" ) );
				instituicao.setIdUnidadeInstituicao( rs.getInt( "IDUNIDADEINST" ) );

				
				String nome = rs.getString( "NOMEINSTITUICAO" );
				if ( (rs.getString( "NOMEUNIDADE" ) != null) && (!rs.getString( "NOMEUNIDADE" ).equals( "" )) ) {
					nome = rs.getString( "NOMEUNIDADE" );
				}

				instituicao.setNome( nome );
				
				String sigla = rs.getString( "SIGLAINSTITUICAO" );
				if ( (rs.getString( "SIGLAUNIDADE" ) != null) && (!rs.getString( "SIGLAUNIDADE" ).equals( "" )) ) {
					sigla = rs.getString( "SIGLAUNIDADE" );
				}

				instituicao.setSigla( sigla );
				
				instituicao.setDescricao( rs.getString( "DESCINSTITUICAO" ) );
				instituicao.setCodTipo( rs.getInt( "CODTIPOINSTITUICAO" ) );
				instituicao.setNumCooperativa( (Integer) rs.getObject( "NUMCOOPERATIVA" ) );
				instituicao.setGrauCooperativa( (Integer) rs.getObject( "CODTIPOGRAUCOOP" ) );
				instituicao.setCodTipoUnidade( rs.getInt( "CODTIPOUNIDADE" ) );
				instituicao.setCodSituacao( rs.getInt( "CODSITUACAOINST" ) );

				// Only the first row for an institution id is kept, so when several unit rows
				// share an id, children attach to that first row.
				if ( !mapaPai.containsKey( instituicao.getIdInstituicao() ) ) {
					mapaPai.put( instituicao.getIdInstituicao(), instituicao );
				}

				InstituicaoDTO instituicaoPai = mapaPai.get((Integer) rs.getObject("IDINSTITUICAOPAI"));

				// The root test follows map registration, so the root's own id is already
				// available as a parent for the rows after it.
				if (hierarquia == null) {
					hierarquia = instituicao;
				} else if (instituicaoPai != null) {
					instituicao.setInstituicaoPai(instituicaoPai);
					instituicaoPai.getFilhas().add(instituicao);
				}
			}

			rs.close();

		} catch ( SQLException e ) {
			throw new PersistenciaException( "Erro ao recuperar dados.", e );
		} finally {
			fecharComando( comando );
			fecharConexao( conx );
		}

		return hierarquia;
	}
	
	/**
	 * Joins the codes with commas inside an IN clause. The comma is skipped when count reaches the
	 * list size. E.g. [1, 3] gives "AND INST.CODSITUACAOINST in (1,3)", and a null or empty list
	 * gives "".
	 */
	private String carregarIdsSituacaoInstituicao(List<Integer> listSituacaoInstituicao){
		StringBuilder idsSituacaoInstituicao = new StringBuilder();
		
		if(listSituacaoInstituicao != null && !listSituacaoInstituicao.isEmpty()){
			idsSituacaoInstituicao.append("AND INST.CODSITUACAOINST in (");
			int count=1;
			for(Integer itSituacao : listSituacaoInstituicao){
				idsSituacaoInstituicao.append(itSituacao);
				idsSituacaoInstituicao.append( listSituacaoInstituicao.size() != count  ? "," : "");
				count++;
			}
			idsSituacaoInstituicao.append(")");
		}
		
		return idsSituacaoInstituicao.toString();
	}

	/**
	 * Same selection rule as the central and confederation reads, using the singular commands.
	 */
	public InstituicaoDTO recuperarHierarquiaSingular(Integer idInstituicao,Integer idUnidadeInstituicao, List<Integer> listSituacaoInstituicao) {
        
		String querie = "RECUPERAR_HIERARQUIA_SINGULAR";
        if(idUnidadeInstituicao != null && idUnidadeInstituicao >0 ){
            
            querie= "RECUPERAR_HIERARQUIA_SINGULAR_UNIDADE";
        }
        
        return recuperarHierarquiaInstituicao(idInstituicao, idUnidadeInstituicao, querie,listSituacaoInstituicao);
	}
}
