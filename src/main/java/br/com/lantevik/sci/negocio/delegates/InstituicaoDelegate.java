package br.com.lantevik.sci.negocio.delegates;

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
import br.com.lantevik.sci.negocio.servicos.InstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;
import br.com.lantevik.sci.negocio.vo.InstituicaoConsultaSCIVO;
import br.com.lantevik.sci.negocio.vo.InstituicaoSCIVO;
import br.com.lantevik.sci.negocio.vo.MunicipioSCIVO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Delegate responsável por componentizar o acesso aos serviços de Instituição.
 * 
 */
public class InstituicaoDelegate extends SCICrudDelegate<Instituicao, InstituicaoSCIServico>{

	/**
	 * The single shared instance is built eagerly when the class loads, so every caller of
	 * getInstance gets the same object and the same service it resolves.
	 */
	private static InstituicaoDelegate instituicaoDelegate = new InstituicaoDelegate();
	
	/**
	 * Returns the shared instance; new InstituicaoDelegate() still works, so nothing stops callers
	 * from creating separate ones.
	 */
	public static InstituicaoDelegate getInstance(){
		return instituicaoDelegate;
	}
	
	/**
	 * Overrides only to narrow the return type to Instituicao; the lookup itself is left to
	 * SCICrudDelegate.
	 */
	@Override
	public Instituicao obter(Serializable id) throws LantevikException {
		return super.obter(id);
	}
	
	/**
	 * Lista somente instituições centrais, ou seja somente as cooperativas centrais e 
	 * confederações. Retornando uma lista das entidades Instituicao.
	 */
	public List<Instituicao> listarCentral() {
		return getServico().listarCentral();
	}

	/**
	 * Lista as instituições centrais a partir da instituição responsável informada.
	 */	
	public List<Instituicao> listarCentral(Integer idInstituicaoResp) {
		return getServico().listarCentral(idInstituicaoResp);
	}
	

	/**
	 * Método responsável por retornar Confederações.
	 * 
	 * @return Lista de confederações.
	 */
	public List<Instituicao> listarConfederacao() {
		return getServico().listarConfederacao();
	}

	/**
	 * Método responsável por executar a listagem de instituições com filtro do
	 * usuário logado e da árvore de instituições.
	 * 
	 * @param consultaDto ConsultaDto
	 * @param adicionarFiltro Instituicao
	 * @return Lista de instituições paginadas a partir de parâmetros.
	 */
	public ConsultaDto<Instituicao> listarInstituicoes(ConsultaDto<Instituicao> consultaDto, Instituicao adicionarFiltro) {
		return getServico().listarInstituicoes(consultaDto, adicionarFiltro);
	}
	
	/**
	 * Método responsável por executar a listagem de instituições com filtro do
	 * usuário logado e da árvore de instituições.
	 * 
	 * @param consultaDto ConsultaDto
	 * @param adicionarFiltro Instituicao
	 * @return Lista de instituições paginadas a partir de parâmetros.
	 */
	public ConsultaDto<Instituicao> listarInstituicoesPorNumero(ConsultaDto<Instituicao> consultaDto, Instituicao adicionarFiltro) {
		return getServico().listarInstituicoesPorNumero(consultaDto, adicionarFiltro);
	}
	
	/**
	 * Método responsável por listar instituições a partir de um filtro de Instituição Responsável (Conglomerado).
	 * 
	 * @param idInstituicao
	 * @return List<Instituicao>
	 */
	public List<Instituicao> listarInstituicoesConglomerado(Integer idInstituicao) {
		return getServico().listarInstituicoesConglomerado(idInstituicao);
	}
	
	/**
	 * Método responsável por consultar os PACs. 
	 * @return Uma lista de PAC's. 
	 **/
	public List<Instituicao> listarPac() {
		return getServico().listarPac();
	}
	
	/**
	 * Método responsável por consultar os PACs de acordo com a instituição 
	 * responsável. 
	 * @param idInstituicaoResp Identificador da instituição responsável.
	 * @return Uma lista de PAC's. 
	 **/
	public List<Instituicao> listarPac(Integer idInstituicaoResp) {
		return getServico().listarPac(idInstituicaoResp);
	}	
	
	/**
	 * Método responsável por consultar as singulares do usuário logado.
	 * @return Uma lista de cooperativas singulares. 
	 **/
	public List<Instituicao> listarSingular() {
		return getServico().listarSingular();
	}
	
	/**
	 * Método responsável por consultar as singulares pela instituição 
	 * responsável. 
	 * @param idInstituicaoResp Identificador da instituição responsável.
	 * @return Uma lista de cooperativas singulares.
	 */	
	public List<Instituicao> listarSingular(Integer idInstituicaoResp) {
		return getServico().listarSingular(idInstituicaoResp);
	}	
	
	/**
	 * Método responsável por retornar a hierarquia da coperativa logada.
	 * @return Uma lista com os dados da hierarquia da cooperativa.
	 * @throws LantevikException 
	 */	
	public List<HierarquiaInstituicoesProxy> obterHierarquiaInstituicao() throws LantevikException {
		return getServico().obterHierarquiaInstituicao();	
	}	

	/**
	 * Método responsável por executar a pesquisa de instituição com base em um filtro informado.
	 *
	 * @param parametrosConsulta
	 * @return Lista de instituições que podem ser listadas de acordo com a hierarquia do usuário logado.
	 * @see ParametrosConsulta
	 */
	public List<Instituicao> pesquisarInstituicao(ParametrosConsulta parametrosConsulta) {
		return getServico().pesquisarInstituicao(parametrosConsulta);
	}
	
	/**
	 * Método responsável por executar a pesquisa de instituição com base em um filtro informado.
	 *
	 * @param aInstituicao Filtro para a pesquisa das Instituições.
	 * @return Lista de instituições que podem ser listadas de acordo com a hierarquia do usuário logado.
	 */
	public List<Instituicao> pesquisarInstituicao(Instituicao aInstituicao) {
		return getServico().pesquisarInstituicao(aInstituicao);
	}
	
	/**
	 * Método responsável por executar a pesquisa de instituição com base em um filtro informado.
	 *
	 * @param campo Código usado como filtro.
	 * @return Lista de instituições que podem ser listadas de acordo com a hierarquia do usuário logado.
	 */
	public List<Instituicao> pesquisarInstituicao(String campo) {
		return getServico().pesquisarInstituicao(campo);
	}

	/**
	 * Consulta a instituição responsável usada para realizar o conglomerado.
	 * @param idInstituicao Identificador da instituição a ser consultada.
	 * @return Instituição responsável.
	 */
	public List<Instituicao> recuperarInstituicaoResp(Integer idInstituicao) {
		return getServico().recuperarInstituicaoResp(idInstituicao);
	}
	
	/**
	 * Consulta a instituição responsável usada para realizar o conglomerado.
	 * @param idInstituicao Identificador da instituição a ser consultada.
	 * @return Instituição responsável.
	 */
	public List<Instituicao> recuperarInstituicaoResp(Integer idInstituicao, Date aDatContabilMensal) {
		return getServico().recuperarInstituicaoResp(idInstituicao, aDatContabilMensal);
	}	

	/**
	 * Método responsável por listar instituições com base em uma coleção de identificadores.
	 *
	 * @param colecao
	 * @return Lista de instituições que podem ser listadas.
	 */
	public List<Instituicao> listarInstituicoesPorIds(List<Integer> colecao) {
		return getServico().listarInstituicoesPorIds(colecao);
	}
	
	/**
	 * Método responsável por recuperar a instituição logada a partir do número informado.
	 *
	 * @param numeroInstituicao
	 * @return Instituição logada.
	 */
	public Instituicao recuperaInstituicaoLogada(Integer numeroInstituicao) {
		return getServico().recuperaInstituicaoLogada(numeroInstituicao);
	}

	/**
	 * Método responsável por listar instituições por número.
	 * @param campoCodigo Número ou parte do número da instituição a ser consultada
	 */
	public List<Instituicao> listarInstituicaoPorNumero(String campoCodigo) {
		// The delegate name is singular but the service method is plural; the String overload here
		// takes a number or part of one, not a paginated DTO.
		return getServico().listarInstituicoesPorNumero(campoCodigo);
	}

	/**
	 * Método responsável por recuperar a hierarquia de Instituições de uma cooperativa 
	 * que vai ser usada para veriricar os compartilhamentos.
	 * @param numCoop
	 * @return Hierarquia da cooperativa informada.
	 */
	public HierarquiaInstituicoesProxy recuperaHierarquiaCooperativa(Integer numCoop) throws LantevikException {
		// Fetches the whole cooperative hierarchy map on every call, then picks a single entry, so
		// repeated calls each pay for the full load.
		Map<Integer, HierarquiaInstituicoesProxy> mapHierarquia = recuperaHierarquiaCooperativa();

		// A cooperative number missing from the map returns null rather than throwing, and callers
		// must check for that.
		return mapHierarquia.get(numCoop);
	}

	/**
	 * Supplies the service that getServico returns; every method in this class forwards through
	 * it, so changing the locator call redirects all of them.
	 */
	@Override
	protected InstituicaoSCIServico localizarServico() {
		return SCIServiceLocator.getInstance().localizarInstituicaoSCIServico();
	}

	/**
	 * The map is keyed by cooperative number; recuperaHierarquiaCooperativa(Integer) reads a
	 * single entry from it.
	 */
	public Map<Integer, HierarquiaInstituicoesProxy> recuperaHierarquiaCooperativa() throws LantevikException {
		return getServico().recuperaHierarquiaCooperativa();
	}

	/**
	 * Passes the type code straight to the service; no range or null check is done here.
	 */
	public List<Instituicao> listarInstituicaoPorTipo(Integer tipo) {
		return getServico().listarInstituicaoPorTipo(tipo);
	}
	
	/**
	 * Overload of listarInstituicoes filtered by the monthly accounting date, unlike the paginated
	 * and no-argument versions.
	 */
	public List<Instituicao> listarInstituicoes(Date aDatContabilMensal) {
		return getServico().listarInstituicoes(aDatContabilMensal);
	}

	/**
	 * Método responsavel por chamar o servico para listar todas a Centrais e Instituicoes no combo
	 * @param idInstituicao
	 * @param numeroCooperativaLogada
	 * @param idUnidadeInstituicao
	 * @param somenteAtivas
	 * @return List<InstituicaoProxy>
	 * @throws LantevikException
	 */
	public List<InstituicaoProxy> listarCentraisUsuarioLogado(Integer idInstituicao, Integer numeroCooperativaLogada, Integer idUnidadeInstituicao, Boolean somenteAtivas) throws LantevikException {
		return getServico().listarCentraisUsuarioLogado(idInstituicao, numeroCooperativaLogada, idUnidadeInstituicao, somenteAtivas);
	}
	
	/**
	 * Método responsavel por chamar o servico para listar todos os Bancos e Instituicoes no combo
	 * @param idInstituicao
	 * @param numeroCooperativaLogada
	 * @param idUnidadeInstituicao
	 * @param somenteAtivas
	 * @return List<InstituicaoProxy>
	 * @throws LantevikException
	 */
	public List<InstituicaoProxy> listarBancosUsuarioLogado(Integer idInstituicao, Integer numeroCooperativaLogada, Integer idUnidadeInstituicao, Boolean somenteAtivas) throws LantevikException {
		return getServico().listarBancosUsuarioLogado(idInstituicao, numeroCooperativaLogada, idUnidadeInstituicao, somenteAtivas);
	}
	
	/**
	 * Método responsavel por chamar o servico para listar todos os Singulares que estejam na mesma hierarquia da Cooperativa do usuario logado
	 * @param idCentral
	 * @param idInstituicao
	 * @param numeroCooperativaLogada
	 * @param idUnidadeInstituicao
	 * @param somenteAtivas
	 * @return List<InstituicaoProxy>
	 */
	public List<InstituicaoProxy> listarSingularesUsuarioLogado(Integer idCentral, Integer idInstituicao, Integer numeroCooperativaLogada, Integer idUnidadeInstituicao, Boolean somenteAtivas) throws LantevikException {
		return getServico().listarSingularesUsuarioLogado(idCentral, idInstituicao, numeroCooperativaLogada, idUnidadeInstituicao, somenteAtivas);
	}
	
	/**
	 * Método responsavel por chamar o servico para fazer o filtro das instituicoes na hieraquiqua correspondente do usuario logado
	 * @param instituicoes
	 * @param idInstituicao
	 * @param numeroCooperativaLogada
	 * @param unidadeInstituicaoLogada
	 * @param somenteAtivas
	 * @return List<InstituicaoProxy>
	 */
	public List<InstituicaoProxy> filtrarInstituicoesPermitidas(List<Instituicao> instituicoes, Integer idInstituicao, Integer numeroCooperativaLogada, Integer unidadeInstituicaoLogada, Boolean somenteAtivas) throws LantevikException {
		return getServico().filtrarInstituicoesPermitidas(instituicoes, idInstituicao, numeroCooperativaLogada, unidadeInstituicaoLogada, somenteAtivas);
	}
	
	/**
	 * Método responsável por listar unidades do tipo agência a partir de uma instituição
	 *
	 * @return Lista de unidades das instituições que podem ser listadas.
	 */
	public List<UnidadeInstituicao> listarUnidadesTipoAgencia(Integer idInstituicao, Boolean somenteAtivas) {
		return getServico().listarUnidadesTipoAgencia(idInstituicao, somenteAtivas);
	}

	/**
	 * Método responsavel por obter a listar de Singulares conglomerado do usuário logado, de uma mesma Central de acorco com o idInsatituicao do usuário logado.
	 * @param aIdInstituicaoResp
	 * @return
	 * @throws LantevikException
	 */
	public List<Instituicao> listarSingularConglomerado(Integer aIdInstituicaoResp) throws LantevikException {
		return getServico().listarSingularConglomerado(aIdInstituicaoResp);
	}

	/**
	 * Método responsavel por recuperar o dominio do E-mail para notificação aos clientes.
	 * @param aIdInstituicao
	 * @return String
	 */
	public String recuperarDominioEmail(Integer aIdInstituicao) {
		return getServico().recuperarDominioEmail(aIdInstituicao);
	}

	/**
	 * Método responsavel por incluir institucao.
	 * @param aInstituicao
	 * @return Instituicao
	 * @throws LantevikException
	 */
	public Instituicao incluirInstituicaoSCI(Instituicao aInstituicao) throws LantevikException {
		return getServico().incluirInstituicaoSCI(aInstituicao);
	}

	/**
	 * Método responsavel por incluir a situacao da instituição
	 * @param aInstituicao
	 * @param aSituacaoEspecialInstituicao
	 * @param aListParalizacao
	 * @return Map
	 * @throws LantevikException
	 */
	public Map<String, Object> incluirSituacaoInstituicaoSCI(Instituicao aInstituicao,
			SituacaoEspecialInstituicao aSituacaoEspecialInstituicao, List<ParalizacaoBACEN> aListParalizacao,
			List<ParalizacaoBACEN> aListParalizacaoRemovidos) throws LantevikException {
		// The returned map is built by the service, so its keys are defined there; both the kept
		// and the removed stoppage lists are passed through unchanged.
		return getServico().incluirSituacaoInstituicaoSCI(aInstituicao, aSituacaoEspecialInstituicao, aListParalizacao,
				aListParalizacaoRemovidos);
	}

	/**
	 * Método responsavel por alterar instituicao
	 * @param aInstituicao
	 * @throws SciException
	 */
	public void alterarInstituicaoSCI(Instituicao aInstituicao) throws SciException {
		getServico().alterarInstituicaoSCI(aInstituicao);
	}

	/**
	 * Método responsavel por alterar a situacao da instituicao
	 * @param aInstituicao
	 * @throws SciException
	 */
	public Map<String, Object> alterarSituacaoInstituicaoSCI(Instituicao aInstituicao,
			SituacaoEspecialInstituicao aSituacaoEspecialInstituicao, List<ParalizacaoBACEN> aListParalizacao,
			List<ParalizacaoBACEN> aListParalizacaoRemovidos) throws SciException {
		// Unlike the include method, this one declares SciException rather than LantevikException,
		// so callers catch a narrower type.
		return getServico().alterarSituacaoInstituicaoSCI(aInstituicao, aSituacaoEspecialInstituicao, aListParalizacao,
				aListParalizacaoRemovidos);
	}

	/**
	 * Método responsavel por chamar o servico para buscar as informações da Instituicao Contabilizada
	 * @return List<InstituicaoContabilProxy>
	 */
	public List<InstituicaoContabilProxy> listarInstituicaoContabilCentralizada() {
		return getServico().listarInstituicaoContabilCentralizada();
	}

	/**
	 * Método responsavel por chamar o serviço para buscar as informações das instituições para o GED
	 * @return List<InstituicaoGEDProxy>
	 */
	public List<InstituicaoGEDProxy> listarInstituicoesGed(
			List<InstituicaoFiltroGEDProxy> listInstituicaoFiltroGEDProxy) {
		return getServico().listarInstituicoesGed(listInstituicaoFiltroGEDProxy);
	}
	
	/**
	 * Método responsável por pesquisar as instituições disponíveis para o tipo de compartilhamento selecionado
	 * @param aInstituicao
	 * @return List<Instituicao>
	 */
	public List<Instituicao> pesquisarInstituicaoRegraCompartilhamento(Instituicao aInstituicao){
		return getServico().pesquisarInstituicaoRegraCompartilhamento(aInstituicao);
	}

	/**
	 * @param aInstituicao
	 * @throws LantevikException
	 */
	public void replicarAlteracao(Instituicao aInstituicao) throws LantevikException {
		getServico().replicarAlteracao(aInstituicao);
	}

	/**
	 * @param aUnidadeInstituicao
	 * @return
	 */
	public List<Instituicao> pesquisarInstituicaoPorUnidade(UnidadeInstituicao aUnidadeInstituicao) {
		return getServico().pesquisarInstituicaoPorUnidade(aUnidadeInstituicao);
	}

	/**
	 * @param aDto
	 * @param aInst
	 * @param aNumInst
	 * @return
	 * @throws LantevikException 
	 */
	public ConsultaDto<Instituicao> listarInstituicaoPorCampos(ConsultaDto<Instituicao> aDto, Instituicao aInst, Integer aNumInst) throws LantevikException {
		return getServico().listarInstituicaoPorCampos(aDto, aInst, aNumInst);
	}

	/**
	 * @param aNumeroInstituicao
	 * @return
	 * @throws LantevikException 
	 */
	public Boolean hasNumero(Integer aNumeroInstituicao) throws LantevikException {
		return getServico().hasNumero(aNumeroInstituicao);
	}

	/**
	 * @param aDto
	 * @param aNumero
	 * @return
	 */
	public ConsultaDto<Instituicao> listarInstituicaoPorNumero(ConsultaDto<Instituicao> aDto, Integer aNumero) {
		return getServico().listarInstituicaoPorNumero(aDto, aNumero);
	}

	/**
	 * Método responsavel por consultar instituições de acordo com a filtro informado
	 * @param consultaDto
	 * @return ConsultaDto<InstituicaoConsultaSCIVO>
	 */
	public ConsultaDto<InstituicaoConsultaSCIVO> consultarInstituicao(
			ConsultaDto<InstituicaoConsultaSCIVO> consultaDto) {
		return getServico().consultarInstituicao(consultaDto);
	}

	/**
	 * Persistir a renovacao cadastral da instituicao
	 * @param idInstituicao
	 * @return
	 * @throws SciException 
	 */
	public Instituicao persistirRenovacaoCadastral(Integer idInstituicao) throws SciException {
		return getServico().persistirRenovacaoCadastral(idInstituicao);
	}

	/**
	 * Método responsavel por obter de Instituição Central
	 * @param idInstituicao
	 * @return
	 */
	public InstituicaoProxy obterInstituicaoCentralApartirDaSingular(Integer idInstituicao)throws LantevikException {
		return getServico().obterInstituicaoCentralApartirDaSingular(idInstituicao);
	}

	/**
	 * 
	 * @param aIdQualificacaoPessoaJuridica
	 * @return List<Instituicao>
	 * @throws SciException
	 */
	public List<Instituicao> obterlistarQualificacaoPessoaJuridica(Integer aIdQualificacaoPessoaJuridica) throws SciException {
		return getServico().obterlistarQualificacaoPessoaJuridica(aIdQualificacaoPessoaJuridica);
	}

	/**
	 * @return List<Instituicao>
	 * @throws LantevikException 
	 */
	public List<Instituicao> listarInstituicoes() throws LantevikException {
		return getServico().listarInstituicoes();
	}

	/**
	 * Método responsavel por obter de instiuição para ser utilizado no combo para fins de relatório.
	 * @param idInstituicao
	 * @param idInstituicaoResp
	 * @return
	 * @throws LantevikException
	 */
	public List<InstituicaoProxy> obterInstituicoesComboRelatorio(Integer idInstituicao, Integer idInstituicaoResp) throws LantevikException {
		return getServico().obterInstituicoesComboRelatorio(idInstituicao, idInstituicaoResp);
	}

	/**
	 * Lists the institutions used when generating registration documents; the selection rule lives
	 * entirely in the service.
	 */
	public List<InstituicaoSCIVO> obterListaInstituicaoGeracaoDocumentosCadastrais() throws SciException {
		return getServico().obterListaInstituicaoGeracaoDocumentosCadastrais();
	}

	/**
	 * Método responsável por listar as Instituicoes da hierarquia do usuário logado
	 * @return List<InstituicaoSCIVO>
	 */
	public List<InstituicaoSCIVO> obterListaInstituicaoHierarquiaUsuarioLogado() throws SciException {
		return getServico().obterListaInstituicaoHierarquiaUsuarioLogado();
	}

	/**
	 * Obtém todas as intituições sub-ordinadas a uma determinada instituição.
	 * A instituição é identificado através do id informado.
	 * 
	 * @param idSuperior
	 * @return
	 * @throws LantevikException
	 */
	public List<InstituicaoSCIVO> obterInstituicoesSubalternas(Integer idSuperior) throws LantevikException {
		return getServico().obterInstituicoesSubalternas(idSuperior);
	}
	
	/**
	 * Obtém todas as intituições sub-ordinadas, sem informar o superior.
	 * @return
	 * @throws LantevikException
	 */
	public List<InstituicaoSCIVO> obterInstituicoesSubalternas() throws LantevikException {
		// Passes null as the superior so the service itself decides which institution is the root;
		// this delegate never supplies the logged user's institution.
		return getServico().obterInstituicoesSubalternas(null);
	}
	
	/**
	 * Obtém todos os ids das intituições subalternas através de um superior 
	 * @param idSuperior
	 * @return
	 * @throws LantevikException
	 */
	public List<Integer> obterIdsInstituicoesSubalternas(Integer idSuperior) throws LantevikException {
		return getServico().obterIdsInstituicoesSubalternas(idSuperior);
	}

	/**
	 * Obtem todos os ids das instituições subalternas, sem informar o superior
	 * @return List<Integer>
	 * @throws LantevikException 
	 */
	public List<Integer> obterIdsInstituicoesSubalternas() throws LantevikException {
		// Same null-superior convention as obterInstituicoesSubalternas(), but it returns only the
		// ids.
		return getServico().obterIdsInstituicoesSubalternas(null);
	}

	/**
	 * Obtém a classificação tributária pelo id da classificação
	 * @param idClassificacao
	 * @return Integer
	 */
	public Integer obterListaClassificacaoTributaria(Integer idClassificacao) {
		return getServico().obterListaClassificacaoTributaria(idClassificacao);
	}

	/**
	 * Método responsável por listar os municípios de acordo com o filtro informado
	 * @param filtro
	 * @param inicialLinhaTabelaPaginada
	 * @param finalLinhaTabelaPaginada
	 * @param isTabelaPaginada
	 * @return
	 */
	public List<MunicipioSCIVO> listarMunicipiosPorFiltroDTO(FiltroConsultaMunicipioDTO filtro,
			Integer inicialLinhaTabelaPaginada, Integer finalLinhaTabelaPaginada, boolean isTabelaPaginada) {
		// The start and end rows only matter when isTabelaPaginada is true; the primitive boolean
		// means the flag can never be null.
		return getServico().listarMunicipiosPorFiltroDTO(filtro, inicialLinhaTabelaPaginada,
				finalLinhaTabelaPaginada, isTabelaPaginada);
	}

	/**
	 * Método responsável pela contagem de linhas retornadas na listagem de municípios.
	 * @param filtro
	 * @return Integer
	 */
	public Integer contarListarMunicipiosPorFiltroDTO(FiltroConsultaMunicipioDTO filtro) {
		// Pair it with listarMunicipiosPorFiltroDTO using the same filter so the row count agrees
		// with the paginated rows.
		return getServico().contarListarMunicipiosPorFiltroDTO(filtro);
	}
}
