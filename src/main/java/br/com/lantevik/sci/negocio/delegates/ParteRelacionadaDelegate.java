/*
 * Forwards related-party operations to ParteRelacionadaSCIServico, found through
 * SCIServiceLocator, on top of the generic CRUD of SCICrudDelegate. Each method hands its
 * arguments unchanged to a service method and returns that method's result. Institution and person
 * ids travel as String arrays. Failures surface as LantevikException or, for the basic-person
 * listing, SQLException.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.ParteRelacionadaFiltroDTO;
import br.com.lantevik.sci.negocio.dto.parterelacionada.PessoaBasicaDTO;
import br.com.lantevik.sci.negocio.entidades.Cargo;
import br.com.lantevik.sci.negocio.entidades.ParteRelacionada;
import br.com.lantevik.sci.negocio.servicos.ParteRelacionadaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

public class ParteRelacionadaDelegate extends SCICrudDelegate<ParteRelacionada, ParteRelacionadaSCIServico> {

	@Override
	protected ParteRelacionadaSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarParteRelacionadaSCIServico();
	}

	public void excluir(final ParteRelacionada objeto) throws LantevikException {
		this.getServico().excluir(objeto);
	}

	public List<ParteRelacionada> obterPorCargoEInstituicao(final ParteRelacionada parteRelacionada)
			throws LantevikException {
		return this.getServico().obterPorCargoEInstituicao(parteRelacionada);
	}

	/**
	 * Returns the object produced by the service rather than the argument. The previous mandate's
	 * end date is passed along unchanged.
	 */
	public ParteRelacionada renovar(final ParteRelacionada objeto,
			final Date dataFimMandatoAnterior) throws LantevikException {
		return this.getServico().renovar(objeto, dataFimMandatoAnterior);
	}

	public ParteRelacionada carregarDadosDaPessoaNoCapes(final ParteRelacionada pr)
			throws LantevikException {
		return this.getServico().carregarDadosDaPessoaNoCapes(pr);
	}

	/**
	 * The selected institution id travels with the DTO list, and the returned list is whatever the
	 * service produces.
	 */
	public List<ParteRelacionadaDTO> carregarDadosDeListaPartesNoCapes(
			final List<ParteRelacionadaDTO> partes, Integer idInstituicaoSelecionada) throws LantevikException {
		return this.getServico().carregarDadosDeListaPartesNoCapes(partes, idInstituicaoSelecionada);
	}

	public List<Cargo> extrairCargosDeAdministrador(final ParteRelacionada pr) throws LantevikException {
		return this.getServico().extrairCargosDeAdministrador(pr);
	}

	/**
	 * Takes a ConsultaDto wrapping a filter DTO and returns one wrapping result DTOs. Whatever
	 * else the wrapper carries passes through to the service untouched.
	 */
	public ConsultaDto<ParteRelacionadaDTO> pesquisarPorDTO(
			final ConsultaDto<ParteRelacionadaFiltroDTO> consultaDto) throws LantevikException {
		return this.getServico().pesquisarPorDTO(consultaDto);
	}

	/**
	 * Returns nothing, so the only outcome the caller sees is a LantevikException from the service
	 * or the lack of one.
	 */
	public void verificarDuplicidade(final ParteRelacionada objeto)
			throws LantevikException {
		this.getServico().verificarDuplicidade(objeto);
	}

	public List<ParteRelacionada> pesquisarMandatosPorInstituicoes(
			final String[] idsInstituicoes) {
		return this.getServico().pesquisarMandatosPorInstituicoes(idsInstituicoes);
	}

	/**
	 * The delegate's listar name maps to the service's pesquisarMandatosVencidos, and the
	 * institution ids are passed as strings.
	 */
	public List<ParteRelacionada> listarMandatosVencidos(
			final String[] idsInstituicoes) {
		return this.getServico().pesquisarMandatosVencidos(idsInstituicoes);
	}

	/**
	 * Likewise maps to the service's pesquisarMandatosFinalizados, with the same string ids.
	 */
	public List<ParteRelacionada> listarMandatosFinalizados(
			final String[] idsInstituicoes) {
		return this.getServico().pesquisarMandatosFinalizados(idsInstituicoes);
	}

	public List<ParteRelacionada> listarPessoasPorCpf(
			final String[] idsInstituicoesHierarquia,
			final String[] idsPessoasPorCpf) {
		return this.getServico().listarPessoasPorCpf(idsInstituicoesHierarquia,
				idsPessoasPorCpf);
	}

	/**
	 * The only method here that declares SQLException, which comes straight from the service.
	 */
	public List<PessoaBasicaDTO> listarPessoaBasicaCapsPorListaIdPessoaListaIdInstituicao(
			final String[] idsPessoa, final String[] idsInstituicao)
			throws SQLException {
		return this.getServico().listarPessoaBasicaCapsPorListaIdPessoaListaIdInstituicao(
				idsPessoa, idsInstituicao);
	}

}
