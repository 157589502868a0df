/*
 * Service contract for the Instituicao entity on top of SCICrudServico. It covers listings by
 * type, responsible institution, number, ids or date, hierarchy lookups, per-user listings, writes
 * for the institution and its special situation, and municipality paging. Return types mix
 * entities, proxies, VOs, paged ConsultaDto wrappers and maps. Declared exceptions mix
 * LantevikException, SciException and none, so callers must handle each method's own checked
 * exception.
 */
package br.com.lantevik.sci.negocio.servicos;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.sci.negocio.dto.FiltroConsultaMunicipioDTO;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.ParalizacaoBACEN;
import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.HierarquiaInstituicoesProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoContabilProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.ParametrosConsulta;
import br.com.lantevik.sci.negocio.vo.InstituicaoConsultaSCIVO;
import br.com.lantevik.sci.negocio.vo.InstituicaoSCIVO;
import br.com.lantevik.sci.negocio.vo.MunicipioSCIVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * CRUD service for Instituicao; several listings come in pairs with and without an
 * idInstituicaoResp argument.
 */
public interface InstituicaoSCIServico extends SCICrudServico<Instituicao> {
	/**
	 * Unfiltered central listing; the overload below narrows it to one responsible institution id.
	 */
	List<Instituicao> listarCentral();

	List<Instituicao> listarCentral(Integer idInstituicaoResp);

	List<Instituicao> listarConfederacao();

	List<Instituicao> listarPac();

	List<Instituicao> listarPac(Integer idInstituicaoResp);

	List<Instituicao> listarSingular();

	List<Instituicao> listarSingular(Integer idInstituicaoResp);

	List<Instituicao> recuperarInstituicaoResp(Integer idInstituicao);

	/**
	 * Overload that adds the Lantevik affiliation date to the responsible-institution lookup.
	 */
	List<Instituicao> recuperarInstituicaoResp(Integer idInstituicao, Date dataFiliacaoLantevik);

	/**
	 * Paged search that takes a ConsultaDto and an Instituicao parameter and returns a ConsultaDto
	 * of the same element type, the same shape as the other ConsultaDto methods here.
	 */
	ConsultaDto<Instituicao> listarInstituicoes(ConsultaDto<Instituicao> instituicoes, Instituicao param);

	List<Instituicao> listarInstituicoesConglomerado(Integer idInstituicao);

	/**
	 * Takes no argument and returns a list of hierarchy proxies, unlike recuperaHierarquiaBanco
	 * below, which takes one Instituicao and returns a single proxy.
	 */
	List<HierarquiaInstituicoesProxy> obterHierarquiaInstituicao() throws LantevikException;

	HierarquiaInstituicoesProxy recuperaHierarquiaBanco(Instituicao instituicao) throws LantevikException;

	/**
	 * First of three pesquisarInstituicao overloads, chosen by argument type: ParametrosConsulta,
	 * an Instituicao, or a String text.
	 */
	List<Instituicao> pesquisarInstituicao(ParametrosConsulta parametros);

	List<Instituicao> pesquisarInstituicao(Instituicao param);
	
	List<Instituicao> pesquisarInstituicao(String texto);

	List<Instituicao> listarInstituicoesPorIds(List<Integer> ids);

	/**
	 * Takes a number rather than an id; listarInstituicoesPorNumero below takes its number as a
	 * String and returns a list.
	 */
	Instituicao recuperaInstituicaoLogada(Integer numero);

	List<Instituicao> listarInstituicoesPorNumero(String numero);

	/**
	 * Single form taking a cooperative number; the no-argument overload returns a map with Integer
	 * keys instead.
	 */
	HierarquiaInstituicoesProxy recuperaHierarquiaCooperativa(Integer numCoop) throws LantevikException;

	Map<Integer, HierarquiaInstituicoesProxy> recuperaHierarquiaCooperativa() throws LantevikException;

	List<Instituicao> listarInstituicaoBanco() throws LantevikException;

	/**
	 * Filters by numeric type id; the next overload filters by a description String.
	 */
	List<Instituicao> listarInstituicaoPorTipo(Integer idTipoInstituicao);

	List<Instituicao> listarInstituicaoPorTipo(String descTipoInstituicao);

	/**
	 * Paged counterpart of the String-based listarInstituicoesPorNumero;
	 * listarInstituicaoPorNumero further down pages by an Integer instead.
	 */
	ConsultaDto<Instituicao> listarInstituicoesPorNumero(ConsultaDto<Instituicao> instituicoes, Instituicao param);

	/**
	 * Takes only a start date and declares no checked exception, while the no-argument
	 * listarInstituicoes further down declares LantevikException.
	 */
	List<Instituicao> listarInstituicoes(Date dataIniVar);

	/**
	 * The UsuarioLogado listings share one parameter set: the user's institution id, cooperative
	 * number and unit id, and a flag for keeping only active institutions.
	 */
	List<InstituicaoProxy> listarCentraisUsuarioLogado(Integer idInstituicao, Integer numCooperativa, Integer idUnidadeInstituicao, Boolean somenteAtivas)
			throws LantevikException;

	List<InstituicaoProxy> listarBancosUsuarioLogado(Integer idInstituicao, Integer numCooperativa, Integer idUnidadeInstituicao, Boolean somenteAtivas)
			throws LantevikException;

	/**
	 * Puts a leading idCentral in front of the shared UsuarioLogado parameter set.
	 */
	List<InstituicaoProxy> listarSingularesUsuarioLogado(Integer idCentral, Integer idInstituicao, Integer numCooperativa, Integer idUnidadeInstituicao,
			Boolean somenteAtivas) throws LantevikException;

	/**
	 * Reduces an entity list to proxies the given institution, cooperative number and unit may see,
	 * optionally keeping only active institutions.
	 */
	List<InstituicaoProxy> filtrarInstituicoesPermitidas(List<Instituicao> instituicoes, Integer idInstituicao, Integer numCooperativa,
			Integer idUnidadeInstituicao, Boolean somenteAtivas) throws LantevikException;

	/**
	 * Returns UnidadeInstituicao rows rather than institutions and takes a somenteAtivas flag like
	 * the UsuarioLogado listings.
	 */
	List<UnidadeInstituicao> listarUnidadesTipoAgencia(Integer idInstituicao, Boolean somenteAtivas);

	/**
	 * Paged field search that also takes the responsible institution's number.
	 */
	ConsultaDto<Instituicao> listarInstituicaoPorCampos(ConsultaDto<Instituicao> instituicoes, Instituicao param, Integer numInstResp)
			throws LantevikException;

	/**
	 * Takes a conglomerate id, while listarInstituicoesConglomerado above takes an institution id.
	 */
	List<Instituicao> listarSingularConglomerado(Integer idConglomerado) throws LantevikException;

	String recuperarDominioEmail(Integer idInstituicao);

	/**
	 * Insert that returns the Instituicao and declares LantevikException, while
	 * alterarInstituicaoSCI returns nothing and declares SciException.
	 */
	Instituicao incluirInstituicaoSCI(Instituicao param) throws LantevikException;

	/**
	 * Takes the institution, its previous SituacaoEspecialInstituicao, and the
	 * paralizacoesVigentes and paralizacoesAnteriores lists, and returns a String-keyed map.
	 * alterarSituacaoInstituicaoSCI below has the same parameters and result type.
	 */
	Map<String, Object> incluirSituacaoInstituicaoSCI(Instituicao param, SituacaoEspecialInstituicao situacaoAnterior,
			List<ParalizacaoBACEN> paralizacoesVigentes, List<ParalizacaoBACEN> paralizacoesAnteriores)
			throws SciException;

	void alterarInstituicaoSCI(Instituicao param) throws SciException;

	Map<String, Object> alterarSituacaoInstituicaoSCI(Instituicao param, SituacaoEspecialInstituicao situacaoAnterior,
			List<ParalizacaoBACEN> paralizacoesVigentes, List<ParalizacaoBACEN> paralizacoesAnteriores)
			throws SciException;

	List<InstituicaoContabilProxy> listarInstituicaoContabilCentralizada();

	List<InstituicaoGEDProxy> listarInstituicoesGed(List<InstituicaoFiltroGEDProxy> filtrosInstituicaoGED);

	List<Instituicao> pesquisarInstituicaoRegraCompartilhamento(Instituicao instituicao);

	/**
	 * Declares LantevikException, unlike the SciException of neighbouring write methods.
	 */
	void replicarAlteracao(Instituicao instituicao) throws LantevikException;

	List<Instituicao> pesquisarInstituicaoPorUnidade(UnidadeInstituicao param);

	/**
	 * Returns a Boolean wrapper rather than a primitive and declares SciException.
	 */
	Boolean hasNumero(Integer numero) throws SciException;

	ConsultaDto<Instituicao> listarInstituicaoPorNumero(ConsultaDto<Instituicao> instituicoes, Integer param);

	/**
	 * The ConsultaDto is both the sole input and the return type; there is no separate filter
	 * argument.
	 */
	ConsultaDto<InstituicaoConsultaSCIVO> consultarInstituicao(ConsultaDto<InstituicaoConsultaSCIVO> consulta);

	Instituicao persistirRenovacaoCadastral(Integer idInstituicao) throws SciException;

	List<Instituicao> obterlistarQualificacaoPessoaJuridica(Integer idQualificacaoPessoaJuridica) throws SciException;

	InstituicaoProxy obterInstituicaoCentralApartirDaSingular(Integer idInstituicao) throws LantevikException;

	List<Instituicao> listarInstituicoes() throws LantevikException;

	List<InstituicaoProxy> obterInstituicoesComboRelatorio(Integer idInstituicao, Integer idInstituicaoResp) throws LantevikException;

	/**
	 * This method and the next take no arguments and return InstituicaoSCIVO lists, declaring
	 * SciException.
	 */
	List<InstituicaoSCIVO> obterListaInstituicaoGeracaoDocumentosCadastrais() throws SciException;

	List<InstituicaoSCIVO> obterListaInstituicaoHierarquiaUsuarioLogado() throws SciException;

	/**
	 * VO form; obterIdsInstituicoesSubalternas below takes the same id and returns only Integer
	 * ids.
	 */
	List<InstituicaoSCIVO> obterInstituicoesSubalternas(Integer idInstituicao) throws LantevikException;

	List<Integer> obterIdsInstituicoesSubalternas(Integer idInstituicao) throws LantevikException;

	Integer obterListaClassificacaoTributaria(Integer idClassificacaoTributaria);

	/**
	 * Paged municipality listing; consultaPaginada is a primitive boolean, so it can never be
	 * null.
	 */
	List<MunicipioSCIVO> listarMunicipiosPorFiltroDTO(FiltroConsultaMunicipioDTO filtro, Integer inicialLinhaTabelaPaginada,
			Integer finalLinhaTabelaPaginada, boolean consultaPaginada);

	/**
	 * Count companion of listarMunicipiosPorFiltroDTO, taking the same filter DTO type without the
	 * paging bounds or flag.
	 */
	Integer contarListarMunicipiosPorFiltroDTO(FiltroConsultaMunicipioDTO filtroConsultaMunicipioDTO);
}
