package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.entidades.PeriodoCondicaoFiliacao;
import br.com.lantevik.sci.persistencia.dao.PeriodoCondicaoFiliacaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDao;

import java.sql.Connection;
import java.util.List;

public class PeriodoCondicaoFiliacaoDAOImpl extends SCIDao<PeriodoCondicaoFiliacao> implements PeriodoCondicaoFiliacaoDAO {

	private static final String PESQUISAR_PERIODO_CONDICAO_FILIACAO = "PESQUISAR_PERIODO_CONDICAO_FILIACAO";
	private static final String EXCLUIR_PERIODO_FILIACAO_ORFAOS = "EXCLUIR_PERIODO_FILIACAO_ORFAOS";

	/**
	 * Construtor.
	 */
	public PeriodoCondicaoFiliacaoDAOImpl() {
		super(PeriodoCondicaoFiliacao.class, PESQUISAR_PERIODO_CONDICAO_FILIACAO);
	}
	
	/**
	 * Exclui os registros órfãos de período de Condição Filiação da instituição,
	 * mantendo os que estão na lista de id's. Não faz nada se a instituição for nula.
	 * @param aListIdNaoOrfaos - Lista com os id's do período de Condição Filiação.
	 * @param idInstituicao - id da instituição.
	 * @throws LantevikException 
	 */
	@Override
	public void excluirPeriodoCondicaoFiliacaoOrfaos(List<Integer> aListIdNaoOrfaos, Integer idInstituicao) throws LantevikException{
		
		// With a null institution nothing is deleted and no connection is opened.
		if(idInstituicao != null){
			final Comando comando = getComando(EXCLUIR_PERIODO_FILIACAO_ORFAOS);
			
			comando.adicionarVariavel("idInstituicao", idInstituicao);
			// The ids go in as a single comma-separated string, and as null when the list is null
			// or empty.
			comando.adicionarVariavel("listaIdNaoOrfaos", criarLista(aListIdNaoOrfaos));
			comando.configurar();
			
			Connection conn = null;
			try {
				conn = estabelecerConexao();
				comando.executarAtualizacao(conn);
			}finally {
				fecharComando(comando);
				fecharConexao(conn);
			}
		}
	}

	/**
	 * Cria uma lista de valores separados por vírgula.
	 * @param listaIds - A lista de valores a serem usadas na criação da lista.
	 * @return String contendo a lista formatada, ou nulo se a lista for nula ou vazia.
	 */
	private String criarLista(List<Integer> listaIds) {
		// Stays null unless there is at least one id, so a null or empty list yields null rather
		// than an empty string.
		StringBuilder listaSaida = null;
		if(listaIds != null && !listaIds.isEmpty()){
			listaSaida = new StringBuilder();
			for(Integer id: listaIds){
				listaSaida.append(id);
				listaSaida.append(", ");
			}
		}
		// Drops the trailing ", " left by the loop; for ids [3, 7] the builder holds "3, 7, " and
		// the result is "3, 7".
		return listaSaida != null ? listaSaida.substring(0, listaSaida.length() - 2) : null;
	}
	
}
