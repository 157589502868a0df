/*
 * Data access for legal-entity qualifications: two deletions by id, a listing by institution type
 * code, and a lookup by sigla. Each method takes a named `Comando`, configures it, runs it and
 * closes it in `finally`. The deletions and the listing use a JDBC connection, while the sigla
 * lookup builds a JPA query from the command's SQL on the entity manager.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.QualificacaoPessoaJuridica;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.persistencia.dao.QualificacaoPessoaJuridicaDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;

/**
 * 
 * Implementação do dao de QualificacaoPessoaJuridica
 *
 */
public class QualificacaoPessoaJuridicaDaoImpl extends
		SCIDao<QualificacaoPessoaJuridica> implements
		QualificacaoPessoaJuridicaDAO {

	/**
	 * Command key passed to the `SCIDao` constructor.
	 */
	private static final String PESQUISAR_QUALIFICACAO_PESSOA_JURIDICA = "PESQUISAR_QUALIFICACAO_PESSOA_JURIDICA";
	private static final String REMOVER_QUALIFICACAO_PESSOA_JURIDICA = "REMOVER_QUALIFICACAO_PESSOA_JURIDICA";
	private static final String REMOVER_QUALIFICACAO_TIPO_INSTIUICAO = "REMOVER_QUALIFICACAO_TIPO_INSTIUICAO";
	private static final String LISTAR_QUALIFICACAOPJ_POR_CODTIPOINSTITUICAO = "LISTAR_QUALIFICACAOPJ_POR_CODTIPOINSTITUICAO";
	private static final String RECUPERAR_QUALIFICACAOPJ_PELA_SIGLA = "RECUPERAR_QUALIFICACAOPJ_PELA_SIGLA";

	/**
	 * Construtor
	 */
	public QualificacaoPessoaJuridicaDaoImpl() {
		super(QualificacaoPessoaJuridica.class,
				PESQUISAR_QUALIFICACAO_PESSOA_JURIDICA);
	}

	/**
	 * Metodo para excluir qualificacao por Id.
	 * 
	 * @throws SciException
	 */
	@Override
	public void excluirQualificacaoPJPorId(Integer idQualificacaoPJ)
			throws SciException {

		// `idQualificacaoPJ` is bound before `configurar`, without a null check.
		final Comando comando = getComando(REMOVER_QUALIFICACAO_PESSOA_JURIDICA);

		comando.adicionarVariavel("idQualificacaoPJ", idQualificacaoPJ);
		comando.configurar();

		Connection conn = null;
		try {
			conn = estabelecerConexao();
			comando.executarAtualizacao(conn);

		} finally {
			// The command is closed before the connection; any exception from the update still
			// propagates after both are closed.
			fecharComando(comando);
			fecharConexao(conn);
		}
	}

	/**
	 * Metodo para remover qualificação tipo instituição pelo ID.
	 * 
	 * @throws SciException
	 */
	@Override
	public void excluirQualificacaoTipoInstPJPorId(Integer idQualificacaoPJ)
			throws SciException {

		// Binds the same variable name as `excluirQualificacaoPJPorId` but uses another command
		// key, so each removal needs its own call.
		final Comando comando = getComando(REMOVER_QUALIFICACAO_TIPO_INSTIUICAO);

		comando.adicionarVariavel("idQualificacaoPJ", idQualificacaoPJ);
		comando.configurar();

		Connection conn = null;
		try {
			conn = estabelecerConexao();
			comando.executarAtualizacao(conn);

		} finally {
			fecharComando(comando);
			fecharConexao(conn);
		}
	}

	/**
	 * Listar pelo cod do tipo de instituição.
	 * 
	 * @throws SciException
	 */
	@Override
	public List<QualificacaoPessoaJuridica> listarPorTipoInstituicao(
			Integer codTipoInstituicao) throws SciException {

		final Comando comando = getComando(LISTAR_QUALIFICACAOPJ_POR_CODTIPOINSTITUICAO);

		comando.adicionarVariavel("codTipoInstituicao", codTipoInstituicao);
		comando.configurar();

		Connection con = null;
		ResultSet rst = null;

		List<QualificacaoPessoaJuridica> resultado = new ArrayList<QualificacaoPessoaJuridica>();

		try {
			QualificacaoPessoaJuridica qualificacaoPJ = null;
			con = estabelecerConexao();
			rst = comando.executarConsulta(con);

			while (rst.next()) {
				qualificacaoPJ = new QualificacaoPessoaJuridica();
				// `getInt` returns 0 for a NULL id column.
				qualificacaoPJ.setIdQualificacaoPessoaJuridica(rst
						.getInt("IDQUALIFICACAOPESSOAJURIDICA"));
				qualificacaoPJ.setSiglaQualificacaoPessoaJuridica(rst
						.getString("SIGLAQUALIFICACAOPESSOAJURIDICA"));
				qualificacaoPJ.setNomeQualificacaoPessoaJuridica(rst
						.getString("NOMEQUALIFICACAOPESSOAJURIDICA"));
				qualificacaoPJ.setDescQualificacaoPessoaJuridica(rst
						.getString("DESCQUALIFICACAOPESSOAJURIDICA"));
				resultado.add(qualificacaoPJ);
			}

		} catch (SQLException ex) {
			// Only `SQLException` is wrapped; other exceptions pass through after the finally
			// block runs.
			throw new PersistenciaException(ex);
		} finally {
			fecharResultSet(rst);
			fecharConexao(con);
			fecharComando(comando);
		}
		// An empty list is returned when no rows match.
		return resultado;
	}

	/**
	 * 
	 * Método para recuperar a qualificação pela sigla.
	 * 
	 */
	@Override
	public QualificacaoPessoaJuridica recuperarQualificacaoPJPelaSigla(
			String sigla) throws SciException {

		final Comando comando = getComando(RECUPERAR_QUALIFICACAOPJ_PELA_SIGLA);
		Query query = null;
		// The index stays 0, so the bound name is always "parametro0", and the command's SQL must
		// use that name.
		int indice = 0;

		try {
			// Called inside the try so `fecharComando` runs even if configuration fails. No
			// variables are added; the sigla is set directly on the query instead.
			comando.configurar();
			query = getEntityManager().createQuery(comando.getSqlEmUso());
			query.setParameter("parametro" + indice, sigla);
			return (QualificacaoPessoaJuridica) query.getSingleResult();
		} catch (NoResultException e) {
			// Both no match and more than one match return null, so callers cannot tell the two
			// cases apart.
			return null;
		} catch (NonUniqueResultException e) {
			return null;
		} finally {
			fecharComando(comando);
		}

	}
}
