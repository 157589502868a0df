/*
 * Reads and deletes the history records of a related party. The two readers run named commands
 * through the entity manager as JPA queries, one returning a single detail and the other the full
 * list. The delete runs an update command over a JDBC connection instead. Each method binds its
 * id, configures the command and closes it in finally.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.persistencia.excecao.PersistenciaException;
import br.com.lantevik.sci.negocio.entidades.HistoricoParteRelacionada;
import br.com.lantevik.sci.persistencia.dao.HistoricoParteRelDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * @name HistoricoParteRelDAOImpl
 * @description Classe DAO responsável por operações de banco de dados
 *              da classe HistoricoParteRelDAOImpl.
 * 
 */
public class HistoricoParteRelDAOImpl extends SCIDao<HistoricoParteRelacionada> implements HistoricoParteRelDAO {

	/**
	 * Command keys: the list key is also given to the base class, while the detail and delete keys
	 * are used only by their own methods.
	 */
	private static final String RECUPERAR_HISTORICOS_PARTE_RELACIONADA  			= "RECUPERAR_HISTORICOS_PARTE_RELACIONADA"; 
	private static final String RECUPERAR_DETALHE_HISTORICO_PARTE_RELACIONADA  		= "RECUPERAR_DETALHE_HISTORICO_PARTE_RELACIONADA"; 
	private static final String EXCLUIR_HISTORICO_POR_ID_PARTE  					= "EXCLUIR_HISTORICO_POR_ID_PARTE";
	
	public HistoricoParteRelDAOImpl() {
		super(HistoricoParteRelacionada.class, RECUPERAR_HISTORICOS_PARTE_RELACIONADA);
	}
	
	/**
	 * Este metodo recupera o detalhe do historico solicitado.
	 * 
	 * @param idHistorico
	 * @return
	 */
	public HistoricoParteRelacionada recuperarDetalheHistorico(Integer idHistorico) {
		Comando cmd = getComando(RECUPERAR_DETALHE_HISTORICO_PARTE_RELACIONADA);
		cmd.adicionarVariavel("idHistorico", idHistorico);
		cmd.configurar();
		HistoricoParteRelacionada historico;
		try {
			Query query = cmd.criarQuery(getEntityManager());
			// getSingleResult throws NoResultException when no row matches, and that case is
			// turned into a null return; any other JPA exception leaves the method unchanged.
			historico = (HistoricoParteRelacionada) query.getSingleResult();
		} catch (NoResultException e) {
			return null;
		} finally {
			// Runs on the early null return as well, so the command is closed on every path.
			fecharComando(cmd);
		}
		return historico;
	}
	
	/**
	 * Este metodo recupera uma lista de todos os historicos de uma parte relacionada pre-selecionada
	 * 
	 * @param idParteRelacionada
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<HistoricoParteRelacionada> recuperarListaHistorico(Integer idParteRelacionada) {
		Comando cmd = getComando(RECUPERAR_HISTORICOS_PARTE_RELACIONADA);
		cmd.adicionarVariavel("idParteRelacionada", idParteRelacionada);
		cmd.configurar();
		List<HistoricoParteRelacionada> historicos;
		try {
			Query query = cmd.criarQuery(getEntityManager());
			// The raw list from getResultList is cast to the typed list, which is the unchecked
			// cast the annotation allows.
			historicos = (List<HistoricoParteRelacionada>) query.getResultList();
		} catch (NoResultException e) {
			return null;
		} finally {
			fecharComando(cmd);
		}
		return historicos;
	}
	
	/**
	 * Exclui os historicos de uma Parte Relacionada passada por parametro.
	 * 
	 * @param idParte
	 */
	public void excluirPorIdParte(Integer idParte){
		Comando cmd = getComando(EXCLUIR_HISTORICO_POR_ID_PARTE);
		// The id is bound under idParteRelacionada, the same variable name the list query uses.
		cmd.adicionarVariavel("idParteRelacionada", idParte);
		cmd.configurar();

		Connection con = null;
		try {
			con = estabelecerConexao();
			cmd.executarAtualizacao(con);
		}
		catch (PersistenciaException e) {
			// Only PersistenciaException is wrapped; either way the finally block closes the
			// connection and then the command.
			throw new LantevikRuntimeException(e);
		}
		finally {
			fecharConexao(con);
			fecharComando(cmd);
		}
	}
	
}
