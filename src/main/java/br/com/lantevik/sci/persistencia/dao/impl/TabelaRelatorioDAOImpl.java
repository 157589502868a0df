/*
 * Adds to the generic SCIDao base a duplicate check for TabelaRelatorio. It runs as the inherited
 * pesquisar with its own query key, while PESQUISAR_TABELA_RELATORIO goes to the base constructor.
 */
package br.com.lantevik.sci.persistencia.dao.impl;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.entidades.TabelaRelatorio;
import br.com.lantevik.sci.persistencia.dao.SCIDao;
import br.com.lantevik.sci.persistencia.dao.TabelaRelatorioDAO;

public class TabelaRelatorioDAOImpl extends SCIDao<TabelaRelatorio> implements
		TabelaRelatorioDAO {
	
	private static final String PESQUISAR_TABELA_RELATORIO = "PESQUISAR_TABELA_RELATORIO";
	
	private static final String VERIFICAR_DUPLICIDADE_TABELA_RELATORIO = "VERIFICAR_DUPLICIDADE_TABELA_RELATORIO";
	
	public TabelaRelatorioDAOImpl() {
		super(TabelaRelatorio.class, PESQUISAR_TABELA_RELATORIO);
	}

	public ConsultaDto<TabelaRelatorio> verificarDuplicidade(
			ConsultaDto<TabelaRelatorio> dtoConsulta) {
		// The caller's DTO and the entity class are passed through unchanged; only the query key
		// differs from the base search.
		return pesquisar(TabelaRelatorio.class, dtoConsulta, VERIFICAR_DUPLICIDADE_TABELA_RELATORIO);
	}
}
