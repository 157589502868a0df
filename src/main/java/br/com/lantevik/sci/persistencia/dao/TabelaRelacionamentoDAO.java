package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.dto.TabelaRelacionamentoSCIDTO;
import br.com.lantevik.sci.negocio.entidades.TabelaRelacionamento;

import java.util.List;
import java.util.Set;

/**
 * DAO for table relationships, with two overloads of pesquisarPorTabelaRelatorio. The first takes
 * a table code plus a set of related codes and returns a plain list.
 */
public interface TabelaRelacionamentoDAO extends SciCrudDAOIF<TabelaRelacionamento> {

	/**
	 * @param codTabela
	 * @param codTabelasRelacionada
	 * 
	 * @return List<TabelaRelacionamentoSCIDTO>
	 */
	public List<TabelaRelacionamentoSCIDTO> pesquisarPorTabelaRelatorio(
			final Integer codTabela, Set<Integer> codTabelasRelacionada);
	/**
	 * Método de verificação de duplicidade. Verifica se a combinação
	 * {@link Instituicao}, {@link Campo} e {@link TabelaRelatorio} já existe na
	 * base.
	 *
	 * @param consulta
	 *            {@link ConsultaDto} contendo o {@link TabelaRelacionamento} a
	 *            ser utilizado como filtro na pesquisa.
	 * @return {@link ConsultaDto} que representa o resultado da consulta.
	 */
	public ConsultaDto<TabelaRelacionamento> verificarDuplicidade(
			final ConsultaDto<TabelaRelacionamento> consulta);

	/**
	 * This overload is for paged or filtered search: it takes the filter wrapped in a ConsultaDto
	 * and returns a ConsultaDto instead of a list.
	 */
	public ConsultaDto<TabelaRelacionamentoSCIDTO> pesquisarPorTabelaRelatorio(
			final ConsultaDto<TabelaRelacionamentoSCIDTO> consulta);

	
}
