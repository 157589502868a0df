/*
 * Reads and deletes dynamic report permissions through named `Comando` objects over a JDBC
 * connection from `estabelecerConexao`. Each method gets its command by key, binds any variables
 * with `adicionarVariavel`, and only then calls `configurar`; running the SQL relies on that
 * configured state. The two institution listings prepare their own `PreparedStatement` from
 * `getSqlEmUso`, while the per-report search and delete let the command run itself. In every
 * method the `finally` block releases the resources it opened and closes the command last, whether
 * the call succeeds or throws.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.dto.PermissaoRelatorioDinamicoDTO;
import br.com.lantevik.sci.negocio.entidades.PermissaoRelatorioDinamico;
import br.com.lantevik.sci.persistencia.dao.PermissaoRelatorioDinamicoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PermissaoRelatorioDinamicoDaoImpl extends SCIDao<PermissaoRelatorioDinamico> implements PermissaoRelatorioDinamicoDAO {

	/**
	 * Command key handed to the `SCIDao` constructor below; no method in this class reads it
	 * directly.
	 */
	private static final String PESQUISAR_PERMISSAO_RELATORIODINAMICO = "PESQUISAR_PERMISSAO_RELATORIODINAMICO";
	
	private static final String LISTAR_INSTITUICAO_RESPONSAVEL_PERMISSAO = "LISTAR_INSTITUICAO_RESPONSAVEL_PERMISSAO";
	
	private static final String LISTAR_INSTITUICAO_SINGULAR_PERMISSAO = "LISTAR_INSTITUICAO_SINGULAR_PERMISSAO";
	
	/**
	 * The lookup key is the string value, which differs from the constant's name.
	 */
	private static final String REMOVER_POR_RELATORIO = "REMOVER_PERMISSAO_REL_DINAMICO_POR_RELATORIO";
	
	private static final String PESQUISAR_POR_RELATORIO = "PESQUISAR_PERMISSAO_POR_RELATORIO";
	
	/**
	 * Construtor.
	 */
	public PermissaoRelatorioDinamicoDaoImpl() {
		super(PermissaoRelatorioDinamico.class, PESQUISAR_PERMISSAO_RELATORIODINAMICO);
	}

	/**
	 * Lista as instituições responsáveis para permissão de Relatórios Dinâmicos.
	 * @return A lista de instituições.
	 */
	@Override
	public List<PermissaoRelatorioDinamicoDTO> listarInstituicaoResponsavelPermissao() {
		final Comando comando = getComando(LISTAR_INSTITUICAO_RESPONSAVEL_PERMISSAO);
		
		// No variables are added before `configurar`, and no parameters are set on `stm` later, so
		// the configured SQL is run exactly as returned by `getSqlEmUso`.
		comando.configurar();
		
		// Declared outside the try and set to null so the finally block can reach them however far
		// the try got.
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rst = null;
		
		List<PermissaoRelatorioDinamicoDTO> resultado = new ArrayList<PermissaoRelatorioDinamicoDTO>();
		PermissaoRelatorioDinamicoDTO inst = null;
		
		try {
			con = estabelecerConexao();
			stm = con.prepareStatement(comando.getSqlEmUso());
			rst = stm.executeQuery();
			
			while(rst.next()){
				inst = new PermissaoRelatorioDinamicoDTO();
				// JDBC `getInt` yields 0 when the column is SQL NULL, so a missing id becomes 0 in
				// the DTO rather than null.
				inst.setIdInstituicao(rst.getInt("IDINSTITUICAO"));
				inst.setSiglaInstituicao(rst.getString("SIGLAINSTITUICAO"));
				inst.setNumero(rst.getString("NUMERO"));
				inst.setNomeInstituicao(rst.getString("NOMEINSTITUICAO"));
				
				resultado.add(inst);
			}
			
		} catch (SQLException e) {
			// Only `SQLException` is wrapped into `PersistenciaException` with this message; any
			// `LantevikRuntimeException` is rewrapped by the next clause.
			throw new PersistenciaException("Falha ao executar a consulta das instituicoes responsáveis.", e);
		}catch (LantevikRuntimeException e) {
			throw new LantevikRuntimeException("Erro inesperado ao executar a consulta das instituicoes responsáveis.", e);
		} finally {
			// Closes in reverse order of opening: result set, statement, connection, and then the
			// command.
			fecharResultSet(rst);
			fecharStatement(stm);
			fecharConexao(con);
			fecharComando(comando);
		}

		// With no rows this is an empty list, never null.
		return resultado;
	}
	
	/**
	 * Lista as singulares para permissão de Relatório Dinâmico.
	 * @return A lista de singulares.
	 */
	@Override
	public List<PermissaoRelatorioDinamicoDTO> listarInstituicaoSingularPermissao(){
		final Comando comando = getComando(LISTAR_INSTITUICAO_SINGULAR_PERMISSAO);
		
		comando.configurar();
		
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rst = null;
		
		List<PermissaoRelatorioDinamicoDTO> resultado = new ArrayList<PermissaoRelatorioDinamicoDTO>();
		PermissaoRelatorioDinamicoDTO inst = null;
		
		try {
			con = estabelecerConexao();
			stm = con.prepareStatement(comando.getSqlEmUso());
			rst = stm.executeQuery();
			
			while(rst.next()){
				inst = new PermissaoRelatorioDinamicoDTO();
				// Unlike the responsible-institution listing, each row here also carries
				// `IDCENTRAL`.
				inst.setIdCentral(rst.getInt("IDCENTRAL"));
				inst.setIdInstituicao(rst.getInt("IDINSTITUICAO"));
				inst.setSiglaInstituicao(rst.getString("SIGLAINSTITUICAO"));
				inst.setNumero(rst.getString("NUMERO"));
				inst.setNomeInstituicao(rst.getString("NOMEINSTITUICAO"));
				
				resultado.add(inst);
			}
			
		} catch (SQLException e) {
			throw new PersistenciaException("Falha ao executar a consulta das singulares.", e);
		}catch (LantevikRuntimeException e) {
			throw new LantevikRuntimeException("Erro inesperado ao executar a consulta das singulares.", e);
		} finally {
			fecharResultSet(rst);
			fecharStatement(stm);
			fecharConexao(con);
			fecharComando(comando);
		}

		return resultado;
	}

	/**
	 * Remove as permissões de Relatório Dinâmico de acordo com o id do relatório.
	 * @param idRelatorio - id do relatório.
	 */
	@Override
	public void removerPorRelatorio(Integer idRelatorio) {
		final Comando comando = getComando(REMOVER_POR_RELATORIO);
		// `idRelatorio` is bound as given, with no null check.
		comando.adicionarVariavel("idRelatorio", idRelatorio);
		comando.configurar();

		Connection con = null;

		try {
			con = estabelecerConexao();
			comando.executarAtualizacao(con);
		} catch (PersistenciaException e) {
			throw new LantevikRuntimeException(e);
		} finally {
			// No statement or result set exists here, so only the connection and the command are
			// closed.
			fecharConexao(con);
			fecharComando(comando);
		}
		
	}

	/**
	 * Lista as permissões de Relatório Dinâmico de acordo com o id do relatório.
	 * @param idRelatorio - id do relatório.
	 * @return A lista de instituições com permissão.
	 */
	@Override
	public List<PermissaoRelatorioDinamicoDTO> pesquisarPermissaoPorRelatorio(Integer idRelatorio) {
		final Comando comando = getComando(PESQUISAR_POR_RELATORIO);
		comando.adicionarVariavel("idRelatorio", idRelatorio);
		comando.configurar();
		
		Connection con = null;
		ResultSet rst = null;
		
		List<PermissaoRelatorioDinamicoDTO> resultado = new ArrayList<PermissaoRelatorioDinamicoDTO>();
		
		try {
			PermissaoRelatorioDinamicoDTO inst = null;
			con = estabelecerConexao();
			// The command runs the query itself and returns the `ResultSet`, so there is no local
			// statement to close below.
			rst = comando.executarConsulta(con);
			
			while(rst.next()){
				inst = new PermissaoRelatorioDinamicoDTO();
				inst.setIdInstituicao(rst.getInt("IDINSTITUICAO"));
				inst.setIdCentral(rst.getInt("IDCENTRAL"));
				inst.setSiglaInstituicao(rst.getString("SIGLAINSTITUICAO"));
				inst.setNumero(rst.getString("NUMERO"));
				inst.setNomeInstituicao(rst.getString("NOMEINSTITUICAO"));
				
				resultado.add(inst);
			}
			
		} catch (SQLException e) {
			throw new PersistenciaException("Falha ao executar a consulta das singulares.", e);
		}catch (LantevikRuntimeException e) {
			throw new LantevikRuntimeException("Erro inesperado ao executar a consulta das singulares.", e);
		} finally {
			fecharResultSet(rst);
			fecharConexao(con);
			fecharComando(comando);
		}
		
		// Rows come back in the order the result set gives them; no rows gives an empty list.
		return resultado;
	}
	
	
}
