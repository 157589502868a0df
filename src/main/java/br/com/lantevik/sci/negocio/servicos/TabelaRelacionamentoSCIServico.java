/*
 * CRUD service for report-table relationships, offering two pesquisarPorTabelaRelatorio overloads
 * that return TabelaRelacionamentoSCIDTO results.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.dto.TabelaRelacionamentoSCIDTO;
import br.com.lantevik.sci.negocio.entidades.TabelaRelacionamento;

import java.util.List;
import java.util.Set;

public interface TabelaRelacionamentoSCIServico extends SCICrudServico<TabelaRelacionamento> {

	/**
	 * This overload takes a table code and a set of used field codes and returns a plain list
	 * rather than a ConsultaDto.
	 */
	List<TabelaRelacionamentoSCIDTO> pesquisarPorTabelaRelatorio(Integer codigoTabelaRelatorio,
			Set<Integer> camposUtilizados);

	ConsultaDto<TabelaRelacionamentoSCIDTO> pesquisarPorTabelaRelatorio(ConsultaDto<TabelaRelacionamentoSCIDTO> dto);

}
