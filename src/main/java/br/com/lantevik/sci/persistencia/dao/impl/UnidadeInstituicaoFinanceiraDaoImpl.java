/*
 * Reads financial institution unit rows over plain JDBC through a named command and maps each row
 * to a DTO. pesquisaCooperativasPacs gets and configures the command, opens the connection and
 * runs the query. montarResultado, with obterInteger, then turns the result set into DTOs and
 * keeps SQL NULL as null instead of 0.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.dto.UnidadeInstituicaoFinanceiraDTO;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstFinanceira;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.UnidadeInstituicaoFinanceiraDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DAO for financial institution units returning DTOs read over plain JDBC from a named command.
 */
public class UnidadeInstituicaoFinanceiraDaoImpl extends SCIDao<UnidadeInstFinanceira> implements
		UnidadeInstituicaoFinanceiraDAO {

	/** Default search command, the same one UnidadeInstFinanceiraDaoImpl uses for this entity. */
	private static final String PESQUISAR_UNIDADE_INSTITUICAO_FINANCEIRA = "PESQUISAR_UNIDADE_INSTITUICAO_FINANCEIRA";

	/**
	 * Name of the command that pesquisaCooperativasPacs looks up with getComando.
	 */
	private static final String PESQUISAR_COOPERATIVAS_PACS = "PESQUISAR_COOPERATIVAS_PACS";

	public UnidadeInstituicaoFinanceiraDaoImpl() {
		// Hands the entity class and the default search command to SCIDao.
		super(UnidadeInstFinanceira.class, PESQUISAR_UNIDADE_INSTITUICAO_FINANCEIRA);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<UnidadeInstituicaoFinanceiraDTO> pesquisaCooperativasPacs() throws LantevikException {
		Connection conx = null;
		Comando comando = null;
		ResultSet rs = null;

		try {
			comando = getComando(PESQUISAR_COOPERATIVAS_PACS);
			// The command is configured before the connection is opened and the query run. Every
			// row is mapped inside the try, because the finally closes the command and the
			// connection as soon as the method returns.
			comando.configurar();
			conx = estabelecerConexao();
			rs = comando.executarConsulta(conx);
			return montarResultado(rs);
		} catch (SQLException excecao) {
			// Only SQLException is wrapped here; other exceptions leave unchanged, and the finally
			// runs in both cases.
			throw new PersistenciaException(excecao);
		} finally {
			fecharComando(comando);
			fecharConexao(conx);
		}
	}

	private List<UnidadeInstituicaoFinanceiraDTO> montarResultado(ResultSet rs) throws SQLException {
		List<UnidadeInstituicaoFinanceiraDTO> resultado = new ArrayList<UnidadeInstituicaoFinanceiraDTO>();

		// An empty result set yields an empty list, not null.
		while (rs.next()) {
			UnidadeInstituicaoFinanceiraDTO dto = new UnidadeInstituicaoFinanceiraDTO();
			dto.setIdInstituicao(obterInteger(rs, "IDINSTITUICAO"));
			dto.setIdUnidadeInstituicao(obterInteger(rs, "IDUNIDADEINST"));
			dto.setNumeroBanco(obterInteger(rs, "NUMBANCO"));
			dto.setNumeroAgencia(obterInteger(rs, "NUMAGENCIA"));
			// getDouble returns 0 for SQL NULL, so wasNull, called right after it on the same
			// column, tells a real 0 from a missing value.
			double numCamaraComp = rs.getDouble("NUMCAMARACOMP");
			dto.setNumeroCamaraComp(rs.wasNull() ? null : Double.valueOf(numCamaraComp));
			resultado.add(dto);
		}
		return resultado;
	}

	/**
	 * Reads an integer column keeping SQL NULL as null instead of 0.
	 */
	private Integer obterInteger(ResultSet rs, String coluna) throws SQLException {
		int valor = rs.getInt(coluna);
		return rs.wasNull() ? null : Integer.valueOf(valor);
	}
}
