/*
 * Declares queries for ParteRelacionada on top of the inherited CRUD members. Key lookups take a
 * ParteRelacionada as the probe. The paged searches take a ConsultaDto of
 * ParteRelacionadaFiltroDTO and return a ConsultaDto of ParteRelacionadaDTO, so filter and result
 * have different types. The batch queries take their ids as String arrays.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaFiltroDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.PessoaBasicaDTO;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;

import java.sql.SQLException;
import java.util.List;

public interface ParteRelacionadaDAO extends SciCrudDAOIF<ParteRelacionada>{

	ParteRelacionada obterPorChaves(ParteRelacionada parteRelacionada);

	List<ParteRelacionada> obterPorCargoEInstituicao(ParteRelacionada parteRelacionada);
	
	/**
	 * The input and output ConsultaDto have different type arguments, so the result is a separate
	 * object from the filter passed in.
	 */
	ConsultaDto<ParteRelacionadaDTO> pesquisarPorCnpj(ConsultaDto<ParteRelacionadaFiltroDTO> consultaDto) throws LantevikException;

	ConsultaDto<ParteRelacionadaDTO> pesquisarPorInstituicao(ConsultaDto<ParteRelacionadaFiltroDTO> consultaDto) throws LantevikException;

	/**
	 * Ids arrive as String[], not Integer.
	 */
	List<ParteRelacionada> pesquisarMandatosVencidos(String[] listaIds);

	List<ParteRelacionada> pesquisarMandatosFinalizados(String[] listaIds);

	List<ParteRelacionada> listarPessoasPorCpf(String[] listaCpfSelecionados, String[] listaIdInstituicao);

	/**
	 * The only method here that declares java.sql.SQLException, so callers face a JDBC-level
	 * checked exception. It returns PessoaBasicaDTO instead of entities.
	 */
	List<PessoaBasicaDTO> listarPessoaBasicaCapsPorListaIdPessoaListaIdInstituicao(String[] listaCpfSelecionados, String[] listaIdInstituicao) throws SQLException;
	
	List<ParteRelacionada> pesquisarMandatosPorInstituicoes(String[] listaIds);
	
}
