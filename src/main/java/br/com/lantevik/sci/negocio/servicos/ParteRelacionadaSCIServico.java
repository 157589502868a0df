package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaFiltroDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.PessoaBasicaDTO;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * CRUD service for related parties; adds renewal, duplicate checks, CAPS loading and paged
 * searches.
 */
public interface ParteRelacionadaSCIServico extends SCICrudServico<ParteRelacionada> {
	void excluir(ParteRelacionada parte) throws LantevikException;
	
	/**
	 * Obtém todas as ocupações da pessoa em determinada instituição
	 */
	public List<ParteRelacionada> obterPorCargoEInstituicao(ParteRelacionada parteRelacionada) throws LantevikException;

	/**
	 * Renews a party using the given possession date.
	 */
	ParteRelacionada renovar(ParteRelacionada parteRelacionada, Date dataPosse) throws LantevikException;
	
	/**
	 * Carrega os dados da pessoa vinculada à parte no CAPS e seus dados de mandato
	 */
	public ParteRelacionada carregarDadosDaPessoaNoCapes(
			ParteRelacionada parteRelacionada)
			throws LantevikException;
	
	/**
	 * Batch form of the CAPS load; takes the selected institution id.
	 */
	public List<ParteRelacionadaDTO> carregarDadosDeListaPartesNoCapes(List<ParteRelacionadaDTO> partes, Integer idInstituicaoSelecionada) throws LantevikException;
	
	/**
	 * Devolve uma lista com o Cargo correto dos administradores de acordo com o mandato
	 */
	public List<Cargo> extrairCargosDeAdministrador(
			ParteRelacionada parteRelacionada) throws LantevikException;
	
	/**
	 * The three pesquisarPor methods share one paged filter DTO and differ in which field drives
	 * the search.
	 */
	public ConsultaDto<ParteRelacionadaDTO> pesquisarPorCnpj(
			ConsultaDto<ParteRelacionadaFiltroDTO> params) throws LantevikException;
	
	public ConsultaDto<ParteRelacionadaDTO> pesquisarPorInstituicao(
			ConsultaDto<ParteRelacionadaFiltroDTO> params) throws LantevikException;
	
	public ConsultaDto<ParteRelacionadaDTO> pesquisarPorDTO(
			ConsultaDto<ParteRelacionadaFiltroDTO> params) throws LantevikException;
	
	/**
	 * Throws LantevikException when the party would duplicate an existing one.
	 */
	public void verificarDuplicidade(ParteRelacionada parteRelacionada) throws LantevikException;

	/**
	 * Institution ids here are passed as String arrays, not integers.
	 */
	public List<ParteRelacionada> pesquisarMandatosVencidos(String[] idsInstituicoes);
	
	public List<ParteRelacionada> pesquisarMandatosFinalizados(String[] idsInstituicoes);

	/**
	 * cpfs and idsInstituicoes are parallel filters on the same query.
	 */
	public List<ParteRelacionada> listarPessoasPorCpf(String[] idsInstituicoes, String[] cpfs);

	/**
	 * Argument order differs from listarPessoasPorCpf: person ids first; it also surfaces
	 * SQLException directly.
	 */
	public List<PessoaBasicaDTO> listarPessoaBasicaCapsPorListaIdPessoaListaIdInstituicao(String[] idsPessoa,
			String[] idsInstituicoes) throws SQLException;
	
	public List<ParteRelacionada> pesquisarMandatosPorInstituicoes(String[] idsInstituicoes);

}
