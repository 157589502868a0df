/*
 * Reads and checks relations between report tables. Two overloads of pesquisarPorTabelaRelatorio
 * bind a named command, run it on a JDBC connection opened by the base class, and copy each row
 * into a TabelaRelacionamentoSCIDTO. One filters by source table and a set of group ids; the other
 * passes a whole criteria DTO and fills that same DTO. Duplicate checks go through the inherited
 * pesquisar with their own query key. SQL errors surface as LantevikRuntimeException, and
 * connection and command are released in finally blocks.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.excecao.LantevikRuntimeException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.persistencia.comandos.Comando;
import br.com.lantevik.sci.negocio.dto.TabelaRelacionamentoSCIDTO;
import br.com.lantevik.sci.negocio.entidades.TabelaRelacionamento;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TabelaRelacionamentoDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TabelaRelacionamentoDAOImpl extends
		SCIDao<TabelaRelacionamento> implements TabelaRelacionamentoDAO {

	private static final String PESQUISAR_TABELA_RELACIONAMENTO = "PESQUISAR_TABELA_RELACIONAMENTO";
	
	private static final String PESQUISAR_RELACIONAMETOS_POR_RELATORIO = "PESQUISAR_RELACIONAMETOS_POR_RELATORIO";
	
	private static final String PESQUISAR_TABELA_RELACIONAMENTO_POR_TABELA = "PESQUISAR_TABELA_RELACIONAMENTO_POR_TABELA";

	private static final String VERIFICAR_DUPLICIDADE = "VERIFICAR_DUPLICIDADE_TABELA_RELACIONAMENTO";
	
	
	
	public TabelaRelacionamentoDAOImpl() {
		super(TabelaRelacionamento.class, PESQUISAR_TABELA_RELACIONAMENTO);
	}
	
	public List<TabelaRelacionamentoSCIDTO> pesquisarPorTabelaRelatorio(Integer idTabela, Set<Integer> grupoId){		
		Comando comando = getComando(PESQUISAR_RELACIONAMETOS_POR_RELATORIO);		
		comando.adicionarVariavel("idTabelaFrom", idTabela);
		// The group ids are bound as one comma-separated string, or as null when the set is null
		// or empty.
		comando.adicionarVariavel("grupoIds", definirGrupoId(grupoId));
		comando.configurar();
		Connection con = null;
		ResultSet rst = null;
		List<TabelaRelacionamentoSCIDTO> resultado = new ArrayList<TabelaRelacionamentoSCIDTO>();
		
		TabelaRelacionamentoSCIDTO dto = null;
		try {
			con = estabelecerConexao();
			rst = comando.executarConsulta(con);
			// Every row becomes a new DTO. With no rows the returned list is empty, not null.
			while (rst.next()) {
				dto = new TabelaRelacionamentoSCIDTO();
				dto.setIdRelatorioRelacionamento(rst.getInt("IDTABELARELACIONAMENTO"));
				dto.setNomeTabelaDe(rst.getString("NOMETABELADE"));
				dto.setNomeTabelaPara(rst.getString("NOMETABELAPARA"));
				dto.setAliasTabelaDe(rst.getString("ALIASDE"));
				dto.setAliasTabelaPara(rst.getString("ALIASPARA"));
				dto.setTipoJoin(rst.getString("DESCTIPOJUNCAO"));
				dto.setDescJoin(rst.getString("DESCJUNCAO"));
				resultado.add(dto);
			}	 
		}catch (SQLException ex) {
			throw new LantevikRuntimeException(ex);
		} finally {
			fecharConexao(con);
			fecharComando(comando);
		}
		return resultado;
	}

	@Override
	public ConsultaDto<TabelaRelacionamento> verificarDuplicidade(
			ConsultaDto<TabelaRelacionamento> dtoConsulta) {
		// The caller's criteria DTO goes to the inherited pesquisar unchanged, only paired with
		// the duplicate-check query key.
		return pesquisar(TabelaRelacionamento.class, dtoConsulta, VERIFICAR_DUPLICIDADE);
	}
	
	/**
	 * Joins the set in its iteration order, and the counter i skips the comma after the last
	 * element. For example, {3, 7, 9} gives "3,7,9" and {5} gives "5".
	 */
	private String definirGrupoId(Set<Integer> grupo) {
		StringBuilder sb = null;
		if (grupo != null && grupo.isEmpty() == false) {
			int i = 0;
			sb = new StringBuilder();

			for (Integer g : grupo) {
				sb.append(g);
				if (i != grupo.size() - 1) {
					sb.append(",");
				}
				i++;
			}
		}
		return (sb != null) ? sb.toString() : null;
	}

	public ConsultaDto<TabelaRelacionamentoSCIDTO> pesquisarPorTabelaRelatorio(
			ConsultaDto<TabelaRelacionamentoSCIDTO> dto) {
  		Comando comando = getComando(PESQUISAR_TABELA_RELACIONAMENTO_POR_TABELA);
		// The whole DTO is bound as the single variable criterios instead of separate filter
		// values.
		comando.adicionarVariavel("criterios", dto);
		comando.configurar();	 
		Connection con = null;
		ResultSet rst = null;
		List<TabelaRelacionamentoSCIDTO> resultado = new ArrayList<TabelaRelacionamentoSCIDTO>();
		try {
			TabelaRelacionamentoSCIDTO tabelaRelacionamentodto = null;
			con = estabelecerConexao();
			rst = comando.executarConsulta(con);
			while(rst.next()){
				tabelaRelacionamentodto = new TabelaRelacionamentoSCIDTO();
				tabelaRelacionamentodto.setIdRelatorioRelacionamento(rst.getInt("IDTABELARELACIONAMENTO"));
				tabelaRelacionamentodto.setNomeTabelaDe(rst.getString("NOMETABELADE"));
				tabelaRelacionamentodto.setNomeTabelaPara(rst.getString("NOMETABELAPARA"));
				tabelaRelacionamentodto.setAliasTabelaDe(rst.getString("ALIASDE"));
				tabelaRelacionamentodto.setAliasTabelaPara(rst.getString("ALIASPARA"));
				tabelaRelacionamentodto.setTipoJoin(rst.getString("DESCTIPOJUNCAO"));
				tabelaRelacionamentodto.setDescJoin(rst.getString("DESCJUNCAO"));
				// Unlike the other overload, this mapping also fills the source and join table
				// ids.
				tabelaRelacionamentodto.setIdTabelaFrom(rst.getInt("TABELAFROM"));	
				tabelaRelacionamentodto.setIdTabelaJoin(rst.getInt("TABELAJOIN"));
				resultado.add(tabelaRelacionamentodto);
			}	
			// The caller's DTO is filled and returned, so any earlier resultado on it is replaced.
			// totalRegistros is the row count.
			dto.setResultado(resultado);
			dto.setTotalRegistros(resultado.size());
			return dto;
		} catch (SQLException ex) {
			throw new LantevikRuntimeException(ex);
		} finally {
			fecharConexao(con);
			fecharComando(comando);
		}
	}
}
