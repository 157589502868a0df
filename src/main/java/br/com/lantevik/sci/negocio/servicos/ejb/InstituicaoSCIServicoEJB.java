/*
 * Stateless EJB service for institution records. It answers institution queries, builds the
 * cooperative and bank hierarchy trees, filters institution lists by the logged user's profile,
 * and keeps an institution's BACEN and SISBR data, status, special situation and BACEN stoppages
 * in step with history records. Most queries go straight to InstituicaoDAO. Writes run through
 * alterar, incluir and the inherited CRUD methods, and each step is followed by a
 * HistoricoInstituicaoDelegate entry. The hierarchy builders work top-down: a confederation
 * collects its centrals, a central collects its singulars, and a bank collects the other members
 * of its conglomerate.
 */
package br.com.lantevik.sci.negocio.servicos.ejb;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.negocio.contexto.InformacoesUsuario;
import br.com.lantevik.negocio.dto.ConsultaDto;
import br.com.lantevik.negocio.servicos.annotations.Cache;
import br.com.lantevik.persistencia.annotations.Dao;
import br.com.lantevik.persistencia.types.DateTimeDB;
import br.com.lantevik.sci.negocio.delegates.HistoricoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.InformacaoBACENDelegate;
import br.com.lantevik.sci.negocio.delegates.InformacaoSISBRDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.OuvidoriaDelegate;
import br.com.lantevik.sci.negocio.delegates.ParalizacaoBACENDelegate;
import br.com.lantevik.sci.negocio.delegates.ParametroDelegate;
import br.com.lantevik.sci.negocio.delegates.ReplicacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.SituacaoEspecialInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SituacaoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SituacaoUnidadeDelegate;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstituicaoDelegate;
import br.com.lantevik.sci.negocio.descriptors.EnumEtapaCadastro;
import br.com.lantevik.sci.negocio.descriptors.EnumInstituicao;
import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.descriptors.EnumParametroSCI;
import br.com.lantevik.sci.negocio.descriptors.EnumSeparador;
import br.com.lantevik.sci.negocio.descriptors.EnumSituacao;
import br.com.lantevik.sci.negocio.descriptors.EnumStatusInstituicao;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoGrauCoop;
import br.com.lantevik.sci.negocio.descriptors.EnumTipoInstituicao;
import br.com.lantevik.sci.negocio.dto.CooperativaDTO;
import br.com.lantevik.sci.negocio.dto.FiltroConsultaMunicipioDTO;
import br.com.lantevik.sci.negocio.entidades.InformacaoBACEN;
import br.com.lantevik.sci.negocio.entidades.InformacaoSISBR;
import br.com.lantevik.sci.negocio.entidades.Instituicao;
import br.com.lantevik.sci.negocio.entidades.InstituicaoCooperativa;
import br.com.lantevik.sci.negocio.entidades.Ouvidoria;
import br.com.lantevik.sci.negocio.entidades.ParalizacaoBACEN;
import br.com.lantevik.sci.negocio.entidades.Parametro;
import br.com.lantevik.sci.negocio.entidades.SituacaoEspecialInstituicao;
import br.com.lantevik.sci.negocio.entidades.SituacaoInstituicao;
import br.com.lantevik.sci.negocio.entidades.SituacaoUnidade;
import br.com.lantevik.sci.negocio.entidades.UnidadeInstituicao;
import br.com.lantevik.sci.negocio.excecao.SciException;
import br.com.lantevik.sci.negocio.proxies.HierarquiaInstituicoesProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoContabilProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoCooperativaProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoFiltroGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoGEDProxy;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.negocio.proxies.ParametrosConsulta;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIServicoLocal;
import br.com.lantevik.sci.negocio.servicos.interfaces.InstituicaoSCIServicoRemote;
import br.com.lantevik.sci.negocio.vo.InstituicaoConsultaSCIVO;
import br.com.lantevik.sci.negocio.vo.InstituicaoSCIVO;
import br.com.lantevik.sci.negocio.vo.MunicipioSCIVO;
import br.com.lantevik.sci.persistencia.dao.InformacaoSISBRDao;
import br.com.lantevik.sci.persistencia.dao.InstituicaoDAO;
import br.com.lantevik.sci.persistencia.dao.SCIDaoFactory;
import br.com.lantevik.sci.persistencia.dao.SciCrudDAOIF;
import br.com.lantevik.sci.util.UtilInstituicao;
import br.com.lantevik.sci.util.UtilObjeto;
import br.com.lantevik.sci.util.UtilString;
import br.com.lantevik.util.DataUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Exposed through both local and remote interfaces and built on SCICrudServicoReplicacaoEJB typed
 * to Instituicao. It overrides getDAO, verificarDuplicidade, incluir and alterar, so the inherited
 * CRUD and replication operations work on institutions with this class's duplicate check and unit
 * cascade.
 */
@Stateless
@Local(InstituicaoSCIServicoLocal.class)
@Remote(InstituicaoSCIServicoRemote.class)
public class InstituicaoSCIServicoEJB extends SCICrudServicoReplicacaoEJB<Instituicao> implements InstituicaoSCIServicoLocal, InstituicaoSCIServicoRemote {

	/**
	 * Compared case-insensitively to each unit's type description in listarUnidadesTipoAgencia, so
	 * only units of this type become a bank's agencies in the hierarchy.
	 */
	private static final String DESC_TP_UNID_AGENCIA = "Agência";

	/**
	 * Serves two purposes: it is the type description passed to listarInstituicaoPorTipo to list
	 * banks, and the description that filtrarPorBanco keeps and filtrarPorSicoob drops.
	 */
	private static final String DESC_TP_INST_BANCO_COMERCIAL = "Banco Comercial";

	/**
	 * The grade descriptions below are compared case-insensitively to InstituicaoCooperativa grade
	 * descriptions. They decide which hierarchy branch is built and which permission rule applies
	 * to a user.
	 */
	private static final String DES_TIPO_GRAU_COOP_SINGULAR = "SINGULAR";

	private static final String DES_TIPO_GRAU_COOP_CENTRAL = "CENTRAL";

	private static final String DES_TIPO_GRAU_COOP_CONFEDERACAO = "CONFEDERAÇÃO";

	private static final int ID_PAC_INEXISTENTE = 0;

	/**
	 * Both this id and NUM_COOP_SICOOB must match before isInstituicaoSicoob is true; the id alone
	 * is not enough.
	 */
	private static final int ID_SICOOB = 2;

	/**
	 * Institution id with two roles: it is excluded from the unit-user rule in isUsuarioUnidade,
	 * and it limits filtrarInstituicoesPermitidas to banks only.
	 */
	private static final int ID_LANTEVIK = 1;

	/**
	 * Unit id treated as the matrix. A user on this unit is not a unit user, and in alterar an
	 * ATIVA situation reaches only the unit with this id.
	 */
	private static final int ID_UNID_INST_MATRIZ = 0;

	private static final int NUM_COOP_SICOOB = 300;

	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InstituicaoDAO instituicaoDAO;

	/**
	 * Used only for the native SISBR delete in excluirInformacaoSISBR, which reaches it through
	 * getInformacaoSisbrDAO.
	 */
	@Dao(entityManager = "emSci", fabrica = SCIDaoFactory.class)
	private InformacaoSISBRDao informacaoSISBRDao;

	/**
	 * Container-injected entity manager for the same emSci unit used by the DAOs.
	 */
	@PersistenceContext(unitName = "emSci")
	private EntityManager emSci;

	/**
	 * The delegates are built once per bean instance from the SCIFabricaDelegates singleton and
	 * are shared by every call on that instance. This one fetches cooperative data by institution
	 * id, or by cooperative number, and also lists all cooperatives.
	 */
	private final InstituicaoCooperativaDelegate instCooperativaDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoCooperativaDelegate();

	private final OuvidoriaDelegate ouvidoriaDelegate = SCIFabricaDelegates.getInstance().criarOuvidoriaDelegate();

	/**
	 * Lists an institution's units. The hierarchy builders use it for units and agencies, and
	 * alterar uses it to cascade situation and acronym changes to units.
	 */
	private final UnidadeInstituicaoDelegate unidadeInstituicaoDelegate = SCIFabricaDelegates.getInstance().criarUnidadeInstituicaoDelegate();

	/**
	 * Resolves a unit situation entity from an institution situation code. alterar relies on the
	 * two sharing codes.
	 */
	private final SituacaoUnidadeDelegate situacaoUnidadeDelegate = SCIFabricaDelegates.getInstance().criarSituacaoUnidadeDelegate();

	/**
	 * @return lista contendo instituicao do tipo central
	 */
	@Override
	public List<Instituicao> listarCentral() {
		// Forwards to the DAO with no filtering. listarCentraisUsuarioLogado passes this full list
		// into the permission filter.
		return instituicaoDAO.listarCentral();
	}

	/**
	 * Lista instituições centrais vinculadas à instituição responsável
	 * 
	 * @param idInstituicaoResp
	 */
	@Override
	public List<Instituicao> listarCentral(final Integer idInstituicaoResp) {
		// Gives the centrals whose responsible institution is the given id.
		// criarHierarquiaConfederacao uses these as a confederation's children.
		return instituicaoDAO.listarCentral(idInstituicaoResp);
	}

	/**
	 * @return lista contendo instituicao do tipo confederacao
	 */
	@Override
	public List<Instituicao> listarConfederacao() {
		// Each confederation returned here becomes the root of one tree in
		// obterHierarquiaInstituicao.
		return instituicaoDAO.listarConfederacao();
	}

	/**
	 * Paged query: dto carries the paging settings in and the result and total out, and
	 * instituicao supplies the filter values.
	 */
	@Override
	public ConsultaDto<Instituicao> listarInstituicoes(final ConsultaDto<Instituicao> dto, final Instituicao instituicao) {

		return instituicaoDAO.listarInstituicoes(dto, instituicao);
	}

	/**
	 * lista todas instituicoes que compõem um determinado conglomerado
	 */
	@Override
	public List<Instituicao> listarInstituicoesConglomerado(final Integer idInstituicao) {
		// criarHierarquiasBancoFilhas skips the entry whose id equals the queried one, so the
		// result may include the institution itself.
		return instituicaoDAO.listarInstituicoesConglomerado(idInstituicao);
	}

	/**
	 * @return lista contendo instituicao do tipo Pac
	 */
	@Override
	public List<Instituicao> listarPac() {
		return instituicaoDAO.listarPac();
	}

	/**
	 * lista todos pacs que compõem um determinado conglomerado
	 */
	@Override
	public List<Instituicao> listarPac(final Integer idInstituicaoResp) {
		// Singulars and units are looked up per responsible institution. The service layer adds no
		// rules on top of the DAO result.
		return instituicaoDAO.listarPac(idInstituicaoResp);
	}

	/**
	 * @return lista contendo instituicao do tipo singular
	 */
	@Override
	public List<Instituicao> listarSingular() {
		return instituicaoDAO.listarSingular();
	}

	/**
	 * lista todas singulares que compõem um determinado conglomerado
	 */
	@Override
	public List<Instituicao> listarSingular(final Integer idInstituicaoResp) {
		// Supplies a central's children for criarHierarquiaCentral and the base list for
		// listarSingularesUsuarioLogado.
		return instituicaoDAO.listarSingular(idInstituicaoResp);
	}

	/**
	 * Builds one three-level tree per confederation: confederation, then its centrals, then their
	 * singulars. Every node costs a cooperative lookup and a unit listing, so the work grows with
	 * the total number of institutions. An empty confederation list gives an empty result.
	 */
	@Override
	public List<HierarquiaInstituicoesProxy> obterHierarquiaInstituicao() throws LantevikException {

		final List<HierarquiaInstituicoesProxy> hierarquiasConfederacao = new ArrayList<HierarquiaInstituicoesProxy>();
		final List<Instituicao> confederacoes = listarConfederacao();
		for (final Instituicao confederacao : confederacoes) {

			final HierarquiaInstituicoesProxy hierarquiaConfederacao = criarHierarquiaConfederacao(confederacao);
			hierarquiasConfederacao.add(hierarquiaConfederacao);
		}
		return hierarquiasConfederacao;
	}

	/**
	 * consulta instituicoes com base nos parametros recebidos
	 */
	@Override
	public List<Instituicao> pesquisarInstituicao(final ParametrosConsulta parametrosConsulta) {
		// The lookup by number runs only when the query value is an Instituicao with a number that
		// is not "---". Any other value goes to the DAO untouched.
		if (parametrosConsulta.getValor() instanceof Instituicao) {
			Instituicao inst = (Instituicao) parametrosConsulta.getValor();
			if (inst != null && inst.getNumero() != null && !inst.getNumero().equals("---")) {
				List<Instituicao> list = this.listarInstituicoesPorNumero(inst.getNumero());
				// Each match replaces the query value in turn, so the DAO search receives the last
				// institution returned by the number lookup. With no match, the original value
				// stays in place.
				for (Instituicao instituicao : list) {
					parametrosConsulta.setValor(instituicao);
				}
			}
		}
		return instituicaoDAO.pesquisarInstituicao(parametrosConsulta);
	}

	/**
	 * consulta instituicoes com base na instituicao recebida
	 */
	@Override
	public List<Instituicao> pesquisarInstituicao(final Instituicao instituicao) {
		return instituicaoDAO.pesquisarInstituicao(instituicao);
	}

	@Override
	public List<Instituicao> pesquisarInstituicao(String campoCodigo) {
		// Single-string overload; what the DAO matches campoCodigo against is decided there.
		return instituicaoDAO.pesquisarInstituicao(campoCodigo);
	}

	/**
	 * @param idInstituicao
	 */
	@Override
	public List<Instituicao> recuperarInstituicaoResp(final Integer idInstituicao) {
		// Without a date, the DAO decides which responsibility link applies. The overload below
		// pins the link to a given date.
		return instituicaoDAO.recuperarInstituicaoResp(idInstituicao);
	}

	/**
	 * recupera as instituições responsáveis pela instituição na data informada
	 * 
	 * @param idInstituicao
	 * @param data
	 */
	@Override
	public List<Instituicao> recuperarInstituicaoResp(final Integer idInstituicao, final Date data) {
		return instituicaoDAO.recuperarInstituicaoResp(idInstituicao, data);
	}

	/**
	 * Hands the typed DAO to the base CRUD class. Code here casts it back to InstituicaoDAO for
	 * the set-null helpers.
	 */
	@Override
	protected SciCrudDAOIF<Instituicao> getDAO() {
		return instituicaoDAO;
	}

	/**
	 * Typed accessor because getDAO only exposes SciCrudDAOIF, which lacks the native SISBR
	 * delete.
	 */
	protected InformacaoSISBRDao getInformacaoSisbrDAO() {
		return informacaoSISBRDao;
	}

	/**
	 * An empty or null object skips the check. Otherwise the DAO returns records that clash with
	 * it. Example: editing id 7 while the query returns [7] passes, but [7, 9] throws, because 9
	 * is another record.
	 */
	@Override
	protected void verificarDuplicidade(Instituicao objeto) throws SciException {
		if (!UtilObjeto.isVazio(objeto)) {
			ConsultaDto<Instituicao> consultaDto = new ConsultaDto<Instituicao>();
			consultaDto = instituicaoDAO.verificarDuplicidade(consultaDto, objeto);
			if (!consultaDto.getResultado().isEmpty()) {
				// For a record with no id yet, any clash at all counts as a duplicate.
				if (objeto.getIdInstituicao() == null) {
					throw new SciException("MSG_ERRO_INSTITUICAO_DUPLICADO");
				} else {
					// For an existing record, a match carrying its own id is the record itself.
					// Ids are compared by intValue so equal values count as equal whatever Integer
					// objects hold them.
					for (Instituicao objResultado : consultaDto.getResultado()) {
						if (objeto.getIdInstituicao().intValue() != objResultado.getIdInstituicao().intValue()) {
							throw new SciException("MSG_ERRO_INSTITUICAO_DUPLICADO");
						}
					}
				}
			}
		}
	}

	protected InstituicaoCooperativa recuperarInstituicaoCooperativa(final Instituicao instituicao) throws LantevikException {
		// Recupera já pelo id da Instituicao
		return instCooperativaDelegate.obter(instituicao.getIdInstituicao());
	}

	/**
	 * 
	 * @param idsInstituicao
	 */
	@Override
	public List<Instituicao> listarInstituicoesPorIds(List<Integer> idsInstituicao) {
		// Batch lookup by id list. The DAO decides how an empty list or unknown ids behave.
		return this.instituicaoDAO.listarInstituicoesPorIds(idsInstituicao);
	}

	@Override
	public Instituicao recuperaInstituicaoLogada(final Integer numero) {
		// Looks up the logged institution by its number, not by its id.
		return instituicaoDAO.recuperaInstituicaoLogada(numero);
	}

	/**
	 * recupera uma lista de instituições com base no seu número
	 */
	@Override
	public List<Instituicao> listarInstituicoesPorNumero(String numero) {
		return instituicaoDAO.listarInstituicoesPorNumero(numero);
	}

	/**
	 * recupera a hierarquia de instituições com base numa cooperativa
	 * 
	 * @return Hierarquia de Instituições
	 * @throws LantevikException
	 */
	@Override
	public HierarquiaInstituicoesProxy recuperaHierarquiaCooperativa(final Integer numCoop) throws LantevikException {
		// Each of the three builders checks the cooperative's grade description and returns
		// without effect unless it matches. Since the descriptions differ, at most one fills the
		// proxy, and a grade matching none leaves it empty. The cooperative must exist and carry a
		// grade, because the builders read it without a null check.
		final InstituicaoCooperativa coop = instCooperativaDelegate.recuperaInstituicaoCooperativa(numCoop);
		final HierarquiaInstituicoesProxy proxy = new HierarquiaInstituicoesProxy();
		obterHierarquiaCooperativaConfederacao(coop, proxy);
		obterHierarquiaCooperativaCentral(coop, proxy);
		obterHierarquiaCooperativaSingular(coop, proxy);
		return proxy;
	}

	/**
	 * Recuperar hierarquia de instituições com base em um banco
	 * 
	 * @return Hierarquia de Instituições
	 * @throws LantevikException
	 */
	@Override
	public HierarquiaInstituicoesProxy recuperaHierarquiaBanco(final Instituicao instituicao) throws LantevikException {

		// Banks have a single shape, a root with agencies plus conglomerate members, so one
		// builder fills the proxy.
		final HierarquiaInstituicoesProxy proxy = new HierarquiaInstituicoesProxy();
		obterHierarquiaBancoComercial(instituicao, proxy);

		return proxy;
	}

	/**
	 * 
	 * @return the cooperative proxy built for the institution
	 * @throws LantevikException
	 */
	protected InstituicaoCooperativaProxy criarInstituicaoCooperativaProxy(final Instituicao instituicao) throws LantevikException {

		// With no cooperative record, the grade stays "" and the number null, but the
		// institution's units are still loaded into the proxy.
		final InstituicaoCooperativa instituicaoCooperativa = this.recuperarInstituicaoCooperativa(instituicao);

		String grauCooperativa = "";
		if (instituicaoCooperativa != null && instituicaoCooperativa.getCodTipoGrauCoop() != null)
			grauCooperativa = instituicaoCooperativa.getCodTipoGrauCoop().getDescTipoGrauCoop();

		final Integer numCooperativa = (instituicaoCooperativa == null) ? null : instituicaoCooperativa.getNumCooperativa();
		final List<UnidadeInstituicao> pacs = this.unidadeInstituicaoDelegate.listarUnidadesInstituicao(instituicao.getIdInstituicao());

		return new InstituicaoCooperativaProxy(instituicao, numCooperativa, grauCooperativa,
				pacs);
	}

	/**
	 * 
	 * recupera hierarquia de cooperativas com base em sua confederacao
	 * @throws LantevikException
	 */
	protected void obterHierarquiaCooperativaConfederacao(final InstituicaoCooperativa coop, final HierarquiaInstituicoesProxy proxy)
			throws LantevikException {

		// Case-insensitive match on the grade description. The whole confederation tree is built
		// and then copied into the caller's proxy.
		if (DES_TIPO_GRAU_COOP_CONFEDERACAO.equalsIgnoreCase(coop.getCodTipoGrauCoop().getDescTipoGrauCoop())) {

			final HierarquiaInstituicoesProxy px = criarHierarquiaConfederacao(coop.getInstituicao());
			carregaHierarquiaInstituicoesProxy(proxy, px);
		}
	}

	/**
	 * Two-level bank tree. The root holds the bank with its agency units and uses the bank id as
	 * its number, and its children are the other conglomerate members, each with its own agencies
	 * and no further children. Agencies include inactive units because false is passed.
	 */
	protected void obterHierarquiaBancoComercial(final Instituicao banco, final HierarquiaInstituicoesProxy proxy) throws LantevikException {

		HierarquiaInstituicoesProxy px = new HierarquiaInstituicoesProxy();
		final List<UnidadeInstituicao> agencias = listarUnidadesTipoAgencia(banco.getIdInstituicao(), false);
		final Integer numero = getNumeroAgencia(banco);

		final InstituicaoCooperativaProxy icp = new InstituicaoCooperativaProxy(banco, numero, agencias);
		px.setInstituicaoCooperativa(icp);
		px.setHierarquiasInstituicoesFilhas(criarHierarquiasBancoFilhas(banco));

		carregaHierarquiaInstituicoesProxy(proxy, px);
	}

	/**
	 * Fetches the institution's units, with somenteAtivas passed to the delegate, and keeps only
	 * those whose unit type description equals "Agência", ignoring case. Each unit must have its
	 * type, its type key and the unit type set, or the chained getters fail.
	 */
	public List<UnidadeInstituicao> listarUnidadesTipoAgencia(final Integer idBanco, final Boolean somenteAtivas) {
		final List<UnidadeInstituicao> agencias = new ArrayList<UnidadeInstituicao>();

		final List<UnidadeInstituicao> unidades = unidadeInstituicaoDelegate.listarUnidadesInstituicao(idBanco, somenteAtivas);
		for (final UnidadeInstituicao unidInst : unidades)
			if (unidInst.getTipoInstUnid().getTipoInstituicaoUnidadePK().getTipoUnidade().getDescTipoUnidade()
					.equalsIgnoreCase(DESC_TP_UNID_AGENCIA))
				agencias.add(unidInst);
		return agencias;
	}

	protected List<HierarquiaInstituicoesProxy> criarHierarquiasBancoFilhas(final Instituicao banco) {

		final List<HierarquiaInstituicoesProxy> retorno = new ArrayList<HierarquiaInstituicoesProxy>();
		// The conglomerate list is read from the DAO and may include the bank itself.
		final List<Instituicao> listFilhas = listarInstituicoesConglomerado(banco.getIdInstituicao());

		for (final Instituicao inst : listFilhas) {
			// intValue comparison skips the bank's own entry by value, so the bank never appears
			// as its own child.
			if (inst.getIdInstituicao().intValue() != banco.getIdInstituicao().intValue()) {
				HierarquiaInstituicoesProxy px = new HierarquiaInstituicoesProxy();
				final List<UnidadeInstituicao> agencias = listarUnidadesTipoAgencia(inst.getIdInstituicao(), false);
				final Integer numero = getNumeroAgencia(inst);

				final InstituicaoCooperativaProxy icp = new InstituicaoCooperativaProxy(inst, numero, agencias);
				px.setInstituicaoCooperativa(icp);
				retorno.add(px);
			}
		}

		return retorno;
	}

	/**
	 * Returns the institution id rather than a separate number, or null for a null institution.
	 * For banks this id becomes the proxy's number and therefore the key in the cached hierarchy
	 * map.
	 */
	protected Integer getNumeroAgencia(final Instituicao banco) {
		return (banco == null) ? null : banco.getIdInstituicao();
	}

	/**
	 * Root node for the confederation, then one central subtree per central whose responsible
	 * institution is this confederation. criarHierarquiaCentral adds each central's singulars as
	 * leaves.
	 */
	protected HierarquiaInstituicoesProxy criarHierarquiaConfederacao(final Instituicao confederacao) throws LantevikException {

		final HierarquiaInstituicoesProxy hierarquiaConfederacao = new HierarquiaInstituicoesProxy();
		hierarquiaConfederacao.setInstituicaoCooperativa(criarInstituicaoCooperativaProxy(confederacao));

		final List<Instituicao> centrais = listarCentral(confederacao.getIdInstituicao());

		for (final Instituicao central : centrais) {

			hierarquiaConfederacao.adicionarHierarquiaInstituicaoFilha(criarHierarquiaCentral(central));
		}
		return hierarquiaConfederacao;
	}

	/**
	 * Replaces the target's root and children with the built tree's; any earlier contents are
	 * overwritten, not merged.
	 */
	protected void carregaHierarquiaInstituicoesProxy(final HierarquiaInstituicoesProxy proxy, final HierarquiaInstituicoesProxy px) {

		proxy.setHierarquiasInstituicoesFilhas(px.getHierarquiasInstituicoesFilhas());
		proxy.setInstituicaoCooperativa(px.getInstituicaoCooperativa());
	}

	protected void obterHierarquiaCooperativaCentral(final InstituicaoCooperativa coop, final HierarquiaInstituicoesProxy proxy) throws LantevikException {

		// Same case-insensitive grade test as the other two builders; only a central cooperative
		// gets a central-rooted tree.
		if (DES_TIPO_GRAU_COOP_CENTRAL.equalsIgnoreCase(coop.getCodTipoGrauCoop().getDescTipoGrauCoop())) {

			final HierarquiaInstituicoesProxy px = criarHierarquiaCentral(coop.getInstituicao());
			carregaHierarquiaInstituicoesProxy(proxy, px);
		}
	}

	protected HierarquiaInstituicoesProxy criarHierarquiaCentral(final Instituicao central) throws LantevikException {

		// Central node with its cooperative data, then one leaf per singular whose responsible
		// institution is this central.
		final HierarquiaInstituicoesProxy hierarquiaCentral = new HierarquiaInstituicoesProxy();
		hierarquiaCentral.setInstituicaoCooperativa(criarInstituicaoCooperativaProxy(central));

		final List<Instituicao> singulares = listarSingular(central.getIdInstituicao());

		for (final Instituicao singular : singulares) {

			hierarquiaCentral.adicionarHierarquiaInstituicaoFilha(criarHierarquiaSingular(singular));
		}
		return hierarquiaCentral;
	}

	protected void obterHierarquiaCooperativaSingular(final InstituicaoCooperativa coop, final HierarquiaInstituicoesProxy proxy) throws LantevikException {

		// A singular gets a one-node tree with no children.
		if (DES_TIPO_GRAU_COOP_SINGULAR.equalsIgnoreCase(coop.getCodTipoGrauCoop().getDescTipoGrauCoop())) {
			final HierarquiaInstituicoesProxy px = criarHierarquiaSingular(coop.getInstituicao());
			carregaHierarquiaInstituicoesProxy(proxy, px);
		}
	}

	/**
	 * Leaf node: cooperative data and units only; singulars are never expanded further.
	 */
	protected HierarquiaInstituicoesProxy criarHierarquiaSingular(final Instituicao singular) throws LantevikException {

		final HierarquiaInstituicoesProxy hierarquiaSingular = new HierarquiaInstituicoesProxy();
		hierarquiaSingular.setInstituicaoCooperativa(criarInstituicaoCooperativaProxy(singular));
		return hierarquiaSingular;
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Cache(nomeEntrada = "HierarquiaInstituicoes", timeout = 28800000L, unicoCooperativa = false)
	public Map<Integer, HierarquiaInstituicoesProxy> recuperaHierarquiaCooperativa() throws LantevikException {

		final Map<Integer, HierarquiaInstituicoesProxy> map = new HashMap<Integer, HierarquiaInstituicoesProxy>();

		final List<Instituicao> listBanco = listarInstituicaoBanco();

		// Itero sobre os bancos para funcionar pra todos.
		for (Instituicao banco : listBanco) {

			final HierarquiaInstituicoesProxy proxy = recuperaHierarquiaBanco(banco);
			// For a bank the key is the bank's id, through getNumeroAgencia.
			map.put(proxy.getInstituicaoCooperativa().getNumCooperativa(), proxy);
		}

		// Each cooperative is rebuilt by its number through the single-cooperative overload. A put
		// with a key already in the map replaces that earlier entry, including one from a bank.
		final List<InstituicaoCooperativa> listCoop = instCooperativaDelegate.listar();

		for (final InstituicaoCooperativa coop : listCoop) {

			final HierarquiaInstituicoesProxy proxy = recuperaHierarquiaCooperativa(coop.getNumCooperativa());
			map.put(proxy.getInstituicaoCooperativa().getNumCooperativa(), proxy);
		}
		return map;
	}

	/**
	 * Listar as instituições que são do tipo Banco Comercial
	 */
	@Override
	public List<Instituicao> listarInstituicaoBanco() throws LantevikException {

		// Banks are found by the type description, not by a type code.
		return this.listarInstituicaoPorTipo(DESC_TP_INST_BANCO_COMERCIAL);
	}

	/**
	 * 
	 * lista instituicoes com base no seu tipo
	 */
	@Override
	public List<Instituicao> listarInstituicaoPorTipo(final Integer codTipoInstituicao) {
		// Two overloads: this one matches by type code, the next by type description.
		return instituicaoDAO.listarInstituicaoPorTipo(codTipoInstituicao);
	}

	@Override
	public List<Instituicao> listarInstituicaoPorTipo(final String descTipoInstituicao) {
		return instituicaoDAO.listarInstituicaoPorTipo(descTipoInstituicao);
	}

	/**
	 * Listar instituições com base no número da instituição recebida como parâmetro de pesquisa
	 */
	@Override
	public ConsultaDto<Instituicao> listarInstituicoesPorNumero(final ConsultaDto<Instituicao> dto, final Instituicao instituicao) {
		return this.instituicaoDAO.listarInstituicoesPorNumero(dto, instituicao);

	}
	/**
	 * Lista as instituições com base na data informada
	 */
	@Override
	public List<Instituicao> listarInstituicoes(final Date data) {
		// List of institutions for a given date; how the date is applied lives in the DAO query.
		return this.instituicaoDAO.listarInstituicoes(data);
	}

	/**
	 * Usuário de singular recebe as instituições responsáveis pela sua singular; os demais recebem as centrais
	 * filtradas pelas regras de permissão.
	 */
	@Override
	public List<InstituicaoProxy> listarCentraisUsuarioLogado(final Integer idInstituicao, final Integer numCooperativa,
			final Integer idUnidadeInstituicao, final Boolean ativo) throws LantevikException {
		// The logged institution's cooperative grade decides the branch. A non-cooperative gets ""
		// and so is not treated as a singular.
		final InstituicaoCooperativa instituicaoCooperativa = this.instCooperativaDelegate.obter(idInstituicao);

		String descTipoGrauCoop = "";

		if (instituicaoCooperativa != null) {
			descTipoGrauCoop = instituicaoCooperativa.getCodTipoGrauCoop().getDescTipoGrauCoop();
		}

		// A singular user gets the institutions responsible for it, with no permission filtering.
		if (isUsuarioSingular(descTipoGrauCoop)) {
			return criarListaInstituicaoProxy(this.recuperarInstituicaoResp(idInstituicao));
		}
		// Everyone else gets all centrals, narrowed by filtrarInstituicoesPermitidas for the
		// user's institution, unit and active flag.
		return filtrarInstituicoesPermitidas(this.listarCentral(), idInstituicao, numCooperativa, idUnidadeInstituicao,
				ativo);
	}

	/**
	 * Lista as singulares da central; para usuário de singular ou de unidade, a lista passa pelas regras de permissão.
	 */
	@Override
	public List<InstituicaoProxy> listarSingularesUsuarioLogado(final Integer idCentral, final Integer idInstituicao, final Integer numCooperativa,
			final Integer idUnidadeInstituicao, final Boolean ativo) throws LantevikException {

		// The central's singulars are the base list in both branches.
		final List<Instituicao> lista = this.listarSingular(idCentral);

		final InstituicaoCooperativa instituicaoCooperativa = this.instCooperativaDelegate.obter(idInstituicao);
		String descTipoGrauCoop = "";
		if (instituicaoCooperativa != null) {
			descTipoGrauCoop = instituicaoCooperativa.getCodTipoGrauCoop().getDescTipoGrauCoop();
		}

		// Singular users and unit users get the list narrowed by the permission rules. Others,
		// such as a central or confederation user, get every singular of the central.
		if (isUsuarioSingular(descTipoGrauCoop) || isUsuarioUnidade(idInstituicao, idUnidadeInstituicao)) {
			return filtrarInstituicoesPermitidas(lista, idInstituicao, numCooperativa, idUnidadeInstituicao, ativo);
		}
		return criarListaInstituicaoProxy(lista);
	}

	/**
	 * Lista os bancos filtrados pelas regras de permissão do usuário.
	 */
	@Override
	public List<InstituicaoProxy> listarBancosUsuarioLogado(final Integer idInstituicao, final Integer numCooperativa, final Integer idUnidadeInstituicao,
			final Boolean ativo) throws LantevikException {
		// Banks go through the same permission filter as centrals and singulars, so a cooperative
		// user normally ends up with its own institution or an empty list.
		return filtrarInstituicoesPermitidas(listarInstituicaoBanco(), idInstituicao, numCooperativa, idUnidadeInstituicao, ativo);

	}

	/**
	 * Filtra as instituições conforme a instituição e a unidade do usuário e, opcionalmente, apenas as ativas.
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<InstituicaoProxy> filtrarInstituicoesPermitidas(List<Instituicao> instituicoes, final Integer idInstituicao, final Integer numCooperativa,
			final Integer idUnidadeInstituicao, final Boolean somenteAtivas) throws LantevikException {
		// The rules are tried in order, and the first match wins: unit user, then the Sicoob id
		// and cooperative number pair, then the Lantevik id, then cooperative grade. Example: id
		// 5, unit 0, grade central skips the first three and keeps only institution 5. Each branch
		// can also drop inactive entries; somenteAtivas is unboxed.
		if (isUsuarioUnidade(idInstituicao, idUnidadeInstituicao))
			return criarListaInstituicaoProxy(somenteAtivas ? filtrarInstituicoesAtivas(filtrarInstituicao(idInstituicao, instituicoes)) : filtrarInstituicao(
					idInstituicao, instituicoes));
		// A unit user falls through to here only when the id is not 2 or the unit is the matrix.
		if (isInstituicaoSicoob(idInstituicao, numCooperativa)) {
			return criarListaInstituicaoProxy(somenteAtivas ? filtrarInstituicoesAtivas(filtrarPorSicoob(instituicoes)) : filtrarPorSicoob(instituicoes));
		}
		// The Lantevik id keeps only banks.
		if (isInstituicaoLantevik(idInstituicao)) {
			return criarListaInstituicaoProxy(somenteAtivas ? filtrarInstituicoesAtivas(filtrarPorBanco(instituicoes)) : filtrarPorBanco(instituicoes));
		}
		// Remaining users keep their own institution only when they are a central or a singular;
		// all others get an empty list.
		return criarListaInstituicaoProxy(somenteAtivas ? filtrarInstituicoesAtivas(filtrarPorCentraisOuSingulares(instituicoes, idInstituicao))
				: filtrarPorCentraisOuSingulares(instituicoes, idInstituicao));
	}

	/**
	 * Looks up the user's own cooperative record. A central or singular keeps the entry with its
	 * own id, if present; any other case yields an empty list.
	 */
	private List<Instituicao> filtrarPorCentraisOuSingulares(final List<Instituicao> instituicoes, final Integer idInstituicao) throws LantevikException {
		final InstituicaoCooperativa instituicaoCooperativa = this.instCooperativaDelegate.obter(idInstituicao);
		if (instituicaoCooperativa != null) {
			final String descTipoGrauCoop = instituicaoCooperativa.getCodTipoGrauCoop().getDescTipoGrauCoop();
			if (isUsuarioCentral(descTipoGrauCoop) || isUsuarioSingular(descTipoGrauCoop)) {
				return filtrarInstituicao(idInstituicao, instituicoes);
			}
		}
		return new ArrayList<Instituicao>();
	}

	/**
	 * Keeps the institutions whose type description equals "Banco Comercial", ignoring case. Every
	 * entry must have a type with a description.
	 */
	private List<Instituicao> filtrarPorBanco(List<Instituicao> instituicoes) {
		final List<Instituicao> retorno = new ArrayList<Instituicao>();
		for (final Instituicao inst : instituicoes) {
			if (inst.getTipoInstituicao().getDescTipoInstituicao().equalsIgnoreCase(DESC_TP_INST_BANCO_COMERCIAL)) {
				retorno.add(inst);
			}
		}
		return retorno;
	}

	/**
	 * Works on a copy so the caller's list is not changed, and drops every bank from that copy.
	 * remove matches by equals and takes out the first equal element on each call.
	 */
	private List<Instituicao> filtrarPorSicoob(List<Instituicao> instituicoes) {

		final List<Instituicao> retorno = new ArrayList<Instituicao>();
		retorno.addAll(instituicoes);
		for (final Instituicao inst : instituicoes) {
			if (inst.getTipoInstituicao().getDescTipoInstituicao().equalsIgnoreCase(DESC_TP_INST_BANCO_COMERCIAL)) {
				retorno.remove(inst);
			}
		}
		return retorno;
	}

	/**
	 * The id is unboxed to int, so both sides compare by value. A match returns a fixed-size
	 * one-element list, which callers only read or pass on.
	 */
	private List<Instituicao> filtrarInstituicao(final int idInstituicao, final List<Instituicao> instituicoes) {
		for (final Instituicao instituicao : instituicoes) {
			if (instituicao.getIdInstituicao() == idInstituicao) {
				return Arrays.asList(instituicao);
			}
		}
		return new ArrayList<Instituicao>();
	}

	/**
	 * Example: id 1 with unit 3 is false because of the id, and id 8 with unit 0 is false because
	 * of the matrix. Only id 8 with unit 3 is a unit user. Both Integers are unboxed.
	 */
	private boolean isUsuarioUnidade(final Integer idInstituicao, final Integer idPac) {
		return idInstituicao != ID_LANTEVIK && idPac != ID_UNID_INST_MATRIZ;
	}

	private boolean isUsuarioSingular(final String descTipoGrauCoop) {
		// Null-safe: equalsIgnoreCase on the constant returns false for a null or empty
		// description.
		return DES_TIPO_GRAU_COOP_SINGULAR.equalsIgnoreCase(descTipoGrauCoop);
	}

	private boolean isUsuarioCentral(final String descTipoGrauCoop) {
		return DES_TIPO_GRAU_COOP_CENTRAL.equalsIgnoreCase(descTipoGrauCoop);
	}

	/**
	 * Both values are unboxed and must match, so id 2 with cooperative number 12 is not Sicoob.
	 */
	private boolean isInstituicaoSicoob(final Integer idInstituicao, final Integer numCooperativa) {
		return idInstituicao == ID_SICOOB && numCooperativa == NUM_COOP_SICOOB;
	}

	private boolean isInstituicaoLantevik(final Integer idInstituicao) {
		return idInstituicao == ID_LANTEVIK;
	}

	/**
	 * Converts each entity to a string-based proxy of id, name and number. Each institution must
	 * have all three set, because toString is called on each.
	 */
	private List<InstituicaoProxy> criarListaInstituicaoProxy(final List<Instituicao> instituicoes) {
		final List<InstituicaoProxy> proxies = new ArrayList<InstituicaoProxy>();
		for (final Instituicao instituicao : instituicoes) {
			proxies.add(new InstituicaoProxy(instituicao.getIdInstituicao().toString(), instituicao.getNomeInstituicao().toString(), instituicao.getNumero()
					.toString()));
		}
		return proxies;
	}

	private List<Instituicao> filtrarInstituicoesAtivas(final List<Instituicao> instituicoes) {
		final List<Instituicao> retorno = new ArrayList<Instituicao>();
		for (final Instituicao instituicao : instituicoes) {
			// Keeps only the entries whose situation code compares equal to the ATIVA code; each
			// entry must have a situation.
			if (instituicao.getSituacaoInst().getCodSituacaoInst().compareTo(EnumSituacao.ATIVA.getCodSituacao()) == 0) {
				retorno.add(instituicao);
			}
		}
		return retorno;
	}

	/**
	 * Stamps the unlinking date, runs the duplicate check, cascades situation and acronym to the
	 * institution's units, and then saves the institution through the base class. The units are
	 * saved before the institution.
	 */
	@Override
	public void alterar(Instituicao inst) throws LantevikException {
		// Runs first so the stamped date is part of what the base save writes.
		inst = adicionarDataSeDescredenciada(inst);

		try {
			verificarDuplicidade(inst);
		} catch (final SciException ex) {
			throw ex;
		}
		// Only an institution with an id can have units to update.
		if (inst != null && inst.getIdInstituicao() != null) {
			final List<UnidadeInstituicao> listUnid = this.unidadeInstituicaoDelegate.listarUnidadesInstituicao(inst.getIdInstituicao());
			for (final UnidadeInstituicao unid : listUnid) {
				// An INATIVA institution passes its situation to every unit. An ATIVA one passes
				// it only to the matrix unit, and other codes change no unit situation. Example:
				// with units 0 and 4, ATIVA updates unit 0 only, and INATIVA updates both. The
				// unit situation is looked up with the institution's situation code.
				if (inst.getSituacaoInst() != null
						&& (inst.getSituacaoInst().getCodSituacaoInst().equals(EnumSituacao.INATIVA.getCodSituacao()) || ((inst.getSituacaoInst()
								.getCodSituacaoInst().equals(EnumSituacao.ATIVA.getCodSituacao()))
								&& unid.getUnidadeInstituicaoPK().getIdUnidadeInst().equals(ID_UNID_INST_MATRIZ)))) {
					final SituacaoUnidade sitUnid = this.situacaoUnidadeDelegate.obter(inst.getSituacaoInst().getCodSituacaoInst());
					unid.setSituacaoUnid(sitUnid);
				}
				// The acronym is copied to every unit regardless of the situation, and each unit
				// is saved one by one.
				unid.setSiglaUnidade(inst.getSiglaInstituicao());
				this.unidadeInstituicaoDelegate.alterar(unid);
			}
		}
		super.alterar(inst);
	}

	/**
	 * Sets today's date on every save while the status code is DESCREDENCIADA, so the date tracks
	 * the latest such save. Any other status, or a null institution or status, passes through
	 * unchanged.
	 */
	private Instituicao adicionarDataSeDescredenciada(final Instituicao inst) {
		if ((inst != null) && (inst.getStatusInstituicao() != null) && (inst.getStatusInstituicao().getCodStatusInstituicao()
				.equals(EnumStatusInstituicao.DESCREDENCIADA.getCodSituacao()))) {
			inst.setDataDescredenciamento(DataUtil.obterDataAtual());
		}
		return inst;
	}

	@Override
	public ConsultaDto<Instituicao> listarInstituicaoPorCampos(final ConsultaDto<Instituicao> dto, final Instituicao inst, final Integer numInstResp)
			throws LantevikException {

		// Paged field search. numInstResp is handed to the DAO as an extra criterion for the
		// responsible institution number.
		return this.instituicaoDAO.listarInstituicaoPorCampos(dto, inst, numInstResp);

	}

	@Override
	public List<Instituicao> listarSingularConglomerado(Integer idInstituicaoResp) throws LantevikException {
		return this.instituicaoDAO.listarSingularConglomerado(idInstituicaoResp);
	}

	@Override
	public String recuperarDominioEmail(Integer idInstituicao) {
		// Returns the e-mail domain string stored for the institution, as read by the DAO.
		return this.instituicaoDAO.recuperarDominioEmail(idInstituicao);
	}

	/**
	 * Full save for the registration screen. It validates, saves BACEN and SISBR data first, then
	 * inserts or updates the institution, and records history for each part. The inclusion flags
	 * are taken before persisting, while an id of null still marks new data.
	 */
	@Override
	public Instituicao incluirInstituicaoSCI(Instituicao aInstituicao) throws LantevikException {
		boolean isInclusaoInformacaoBACEN = false;
		boolean isInclusaoInformacaoSISBR = false;

		// The number and duplicate checks run before any write, so a rejected institution leaves
		// nothing stored.
		validarNumeroInstituicao(aInstituicao);
		this.verificarDuplicidade(aInstituicao);

		// BACEN data is saved before the institution that references it.
		if (aInstituicao.getInformacaoBACEN() != null) {
			if (aInstituicao.getInformacaoBACEN().getIdInformacaoBACEN() == null) {
				isInclusaoInformacaoBACEN = true;
			}
			this.persistirInformacaoBACEN(aInstituicao.getInformacaoBACEN());
		}

		if (aInstituicao.getInformacaoSISBR() != null) {
			if (aInstituicao.getInformacaoSISBR().getIdInformacaoSisbr() == null) {
				isInclusaoInformacaoSISBR = true;
			}
			this.persistirInformacaoSISBR(aInstituicao.getInformacaoSISBR());
		}

		// A null id means a new institution. It gets registration and renewal timestamps, the
		// current login as renewing user, and an INATIVA starting situation.
		if (aInstituicao.getIdInstituicao() == null) {
			aInstituicao.setDataCadastramento(new DateTimeDB(new Date().getTime()));
			aInstituicao.setDataHoraRenovCadastral(new DateTimeDB(new Date().getTime()));
			aInstituicao.setIdUsuarioRenovCadastral(InformacoesUsuario.getInstance().getLogin());
			this.setSituacaoInst(aInstituicao, EnumSituacao.INATIVA);

			// The local incluir override writes the INCLUSAO history entry, so none is added here.
			aInstituicao = this.incluir(aInstituicao);

		} else {
			// An existing institution goes through the local alterar, with its unit cascade,
			// followed by an ALTERACAO history entry.
			this.alterar(aInstituicao);
			HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aInstituicao, EnumEtapaCadastro.INSTITUICAO, EnumOperacao.ALTERACAO,
					aInstituicao.getIdInstituicao());
		}

		// The BACEN and SISBR history runs last so it can use the institution id, which a new
		// institution only has after incluir.
		if (aInstituicao.getInformacaoBACEN() != null) {
			this.manterHistoricoInformacaoBACENSISBR(aInstituicao.getInformacaoBACEN(), aInstituicao.getIdInstituicao(), isInclusaoInformacaoBACEN);
		}

		if (aInstituicao.getInformacaoSISBR() != null) {
			this.manterHistoricoInformacaoBACENSISBR(aInstituicao.getInformacaoSISBR(), aInstituicao.getIdInstituicao(), isInclusaoInformacaoSISBR);
		}

		return aInstituicao;
	}

	/**
	 * Applies only to a new institution that has a number. A number already in use raises the
	 * first message. A number in the blocked list raises the second.
	 */
	private void validarNumeroInstituicao(Instituicao aInstituicao) throws SciException {
		if (!UtilObjeto.isVazio(aInstituicao) && aInstituicao.getIdInstituicao() == null && !UtilObjeto.isVazio(aInstituicao.getNumInstituicao())) {
			if (this.hasNumero(aInstituicao.getNumInstituicao())) {
				throw new SciException("MSG_ERRO_VALIDACAO_NUMERO_INSTITUICAO");
			} else if (!this.isNumeroInstituicaoValido(aInstituicao.getNumInstituicao())) {
				throw new SciException("MSG_ERRO_VALIDACAO_NUMERO_INSTITUICAO_CONHECIDO");
			}
		}
	}

	@Override
	public Boolean hasNumero(Integer numero) throws SciException {
		try {
			return this.instituicaoDAO.hasNumero(numero);
		} catch (LantevikException e) {
			throw new SciException(e);
		}
	}

	/**
	 * Reads the NUMERO_INSTITUICAO_INVALIDOS parameter, splits it with the
	 * EnumSeparador.PONTO_E_VIRGULA code used as a regex, and parses each piece. Example: entries
	 * 10 and 20 make 20 invalid and 15 valid. A non-numeric entry raises NumberFormatException,
	 * which is wrapped in SciException.
	 */
	private Boolean isNumeroInstituicaoValido(Integer numInstituicao) throws SciException {
		Boolean isNumeroValido = Boolean.TRUE;

		try {
			Parametro param = ParametroDelegate.getInstance().buscarParametroPorEnum(EnumParametroSCI.NUMERO_INSTITUICAO_INVALIDOS);
			for (String cod : param.getValorParametro().split(EnumSeparador.PONTO_E_VIRGULA.getCodigo())) {
				if (numInstituicao.equals(Integer.valueOf(cod))) {
					isNumeroValido = Boolean.FALSE;
					break;
				}
			}
		} catch (NumberFormatException e) {
			throw new SciException(e);
		} catch (LantevikException e) {
			throw new SciException(e);
		}

		return isNumeroValido;
	}

	/**
	 * Records the object under the INSTITUICAO step as INCLUSAO when isInclusao is true and as
	 * ALTERACAO otherwise; the Boolean is unboxed.
	 */
	private void manterHistoricoInformacaoBACENSISBR(Object aObject, Integer aIdInstituicao, Boolean isInclusao) throws SciException {
		if (isInclusao) {
			HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aObject, EnumEtapaCadastro.INSTITUICAO, EnumOperacao.INCLUSAO,
					aIdInstituicao);
		} else {
			HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aObject, EnumEtapaCadastro.INSTITUICAO, EnumOperacao.ALTERACAO,
					aIdInstituicao);
		}
	}

	/**
	 * Inserts through the base class and then records an INCLUSAO history entry using objeto's id.
	 */
	@Override
	public Instituicao incluir(Instituicao objeto) throws LantevikException {
		Instituicao instituicao = super.incluir(objeto);
		HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(objeto, EnumEtapaCadastro.INSTITUICAO, EnumOperacao.INCLUSAO,
				objeto.getIdInstituicao());
		return instituicao;

	}

	/**
	 * Update path for the registration screen. It checks duplicates, blocks clearing BACEN data
	 * that still has stoppages, saves or deletes BACEN and SISBR data, optionally sends the
	 * replication e-mail, updates the institution and records history. The incoming institution
	 * must carry a situation with a code.
	 */
	@Override
	public void alterarInstituicaoSCI(Instituicao aInstituicao) throws SciException {

		boolean isInclusaoInformacaoBACEN = false;
		boolean isInclusaoInformacaoSISBR = false;

		verificarDuplicidade(aInstituicao);
		// An existing BACEN record with neither an authorization date nor a homologation number is
		// being emptied. That is refused while the stored record still has BACEN stoppages linked
		// to it.
		if (verificarBacenSemDataNumHomol(aInstituicao) && UtilString.isVazio(aInstituicao.getInformacaoBACEN().getNumHomolRegBACEN())) {
			try {
				InformacaoBACEN info = InformacaoBACENDelegate.getInstance().obter(aInstituicao.getInformacaoBACEN().getIdInformacaoBACEN());
				if (info != null && info.getListParalizacaoBACEN() != null && !info.getListParalizacaoBACEN().isEmpty()) {
					throw new SciException(
							"As informações BACEN não podem ser excluídas pelo fato de existir vínculo de Paralisação Bacen (tela de Situação).");
				}
			} catch (LantevikException e) {
				throw new SciException(e.getMessage(), e);
			}
		}

		// The update helpers save the data when present and delete the stored data when absent.
		// They return true only when the data was new.
		isInclusaoInformacaoBACEN = this.atualizarInformacoesBACEN(aInstituicao, isInclusaoInformacaoBACEN);

		isInclusaoInformacaoSISBR = this.atualizarInformacoesSISBR(aInstituicao, isInclusaoInformacaoSISBR);

		try {
			// hasReplicacao comes from the base class. When it holds, the e-mail goes out for the
			// institution's cooperative number; non-cooperatives send nothing.
			if (hasReplicacao()) {
				InstituicaoCooperativa instCooperativa = instCooperativaDelegate.obter(aInstituicao.getIdInstituicao());
				if (instCooperativa != null) {
					ReplicacaoDelegate.getInstance().enviarEmailReplicacao(instCooperativa.getNumCooperativa(), null);
				}
			}
			// Replaces the situation with the entity loaded by its code before saving, so the
			// stored reference points at a loaded record.
			aInstituicao.setSituacaoInst(new SituacaoInstituicaoDelegate().obter(aInstituicao.getSituacaoInst().getCodSituacaoInst()));
			this.alterar(aInstituicao);
			HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aInstituicao, EnumEtapaCadastro.INSTITUICAO, EnumOperacao.ALTERACAO,
					aInstituicao.getIdInstituicao());

			if (aInstituicao.getInformacaoBACEN() != null) {
				this.manterHistoricoInformacaoBACENSISBR(aInstituicao.getInformacaoBACEN(), aInstituicao.getIdInstituicao(), isInclusaoInformacaoBACEN);
			}

			if (aInstituicao.getInformacaoSISBR() != null) {
				this.manterHistoricoInformacaoBACENSISBR(aInstituicao.getInformacaoSISBR(), aInstituicao.getIdInstituicao(), isInclusaoInformacaoSISBR);
			}
		} catch (LantevikException e) {
			throw new SciException(e.getMessage(), e);
		}

	}

	/**
	 * Absent SISBR data means removal, so excluirInformacaoSISBR deletes whatever is stored.
	 * Present data is inserted or updated, and the flag is set only for an insert.
	 */
	private boolean atualizarInformacoesSISBR(Instituicao aInstituicao, boolean isInclusaoInformacaoSISBR) throws SciException {
		if (aInstituicao.getInformacaoSISBR() != null) {
			if (aInstituicao.getInformacaoSISBR().getIdInformacaoSisbr() == null) {
				isInclusaoInformacaoSISBR = true;
			}
			this.persistirInformacaoSISBR(aInstituicao.getInformacaoSISBR());
		} else {
			this.excluirInformacaoSISBR(aInstituicao.getIdInstituicao());
		}
		return isInclusaoInformacaoSISBR;
	}

	/**
	 * Same rule as for SISBR: absent data triggers deletion of the stored record, and present data
	 * with no id counts as new.
	 */
	private boolean atualizarInformacoesBACEN(Instituicao aInstituicao, boolean isInclusaoInformacaoBACEN) throws SciException {
		if (aInstituicao.getInformacaoBACEN() != null) {
			if (aInstituicao.getInformacaoBACEN().getIdInformacaoBACEN() == null) {
				isInclusaoInformacaoBACEN = true;
			}
			this.persistirInformacaoBACEN(aInstituicao.getInformacaoBACEN());
		} else {
			this.excluirInformacaoBACEN(aInstituicao.getIdInstituicao());
		}
		return isInclusaoInformacaoBACEN;
	}

	/**
	 * True only for existing BACEN data, one that has an id, whose authorization date and
	 * homologation number are both null.
	 */
	private boolean verificarBacenSemDataNumHomol(Instituicao aInstituicao) {
		return aInstituicao.getInformacaoBACEN() != null && aInstituicao.getInformacaoBACEN().getIdInformacaoBACEN() != null
				&& aInstituicao.getInformacaoBACEN().getDataAutorizacaoBACEN() == null && aInstituicao.getInformacaoBACEN().getNumHomolRegBACEN() == null;
	}

	/**
	 * Reads the stored institution, and only when it has BACEN data with an id does it clear the
	 * link, delete the BACEN record and record EXCLUSAO. The link is cleared first so the
	 * institution never points at a deleted record.
	 */
	private void excluirInformacaoBACEN(Integer aIdInstituicao) throws SciException {

		Instituicao pInstituicao = null;
		try {
			// 1 Obter a Instituicao pelo id
			pInstituicao = this.getDAO().obter(aIdInstituicao);

			if (pInstituicao != null && pInstituicao.getInformacaoBACEN() != null && pInstituicao.getInformacaoBACEN().getIdInformacaoBACEN() != null) {
				// 2 Setar Null
				((InstituicaoDAO) this.getDAO()).setNullInformacaoBACENOnInstituicao(aIdInstituicao);
				// 3 Remover InformaçãoBACEN
				InformacaoBACENDelegate.getInstance().excluir(pInstituicao.getInformacaoBACEN().getIdInformacaoBACEN());
				// 4 Registro Historico
				HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(pInstituicao.getInformacaoBACEN(), EnumEtapaCadastro.INSTITUICAO,
						EnumOperacao.EXCLUSAO, aIdInstituicao);
			}
		} catch (LantevikException e) {
			throw new SciException(e);
		}
	}

	/**
	 * Same order as the BACEN removal, but the SISBR row is deleted through the DAO's native
	 * delete, not a delegate.
	 */
	private void excluirInformacaoSISBR(Integer aIdInstituicao) throws SciException {
		Instituicao pInstituicao = null;

		try {
			pInstituicao = this.getDAO().obter(aIdInstituicao);

			if (pInstituicao != null && pInstituicao.getInformacaoSISBR() != null && pInstituicao.getInformacaoSISBR().getIdInformacaoSisbr() != null) {
				// 1 Setar null
				((InstituicaoDAO) this.getDAO()).setNullInformacaoSISBROnInstituicao(aIdInstituicao);
				// 2 Remover InformacaoSISBR
				this.getInformacaoSisbrDAO().excluirInformacaoSISBRNativo(pInstituicao.getInformacaoSISBR().getIdInformacaoSisbr());
				HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(pInstituicao.getInformacaoSISBR(), EnumEtapaCadastro.INSTITUICAO,
						EnumOperacao.EXCLUSAO, aIdInstituicao);
			}
		} catch (LantevikException e) {
			throw new SciException(e);
		}
	}

	/**
	 * Loads the situation entity by the enum's description, not by its code.
	 */
	private void setSituacaoInst(Instituicao aInstituicao, EnumSituacao aSituacao) {
		aInstituicao.setSituacaoInst(new SituacaoInstituicaoDelegate().obterSituacaoInstituicao(aSituacao.getDescSituacao()));
	}

	/**
	 * A null id inserts, any other id updates. Failures are rethrown as SciException with the
	 * original message.
	 */
	private void persistirInformacaoBACEN(InformacaoBACEN aInformacaoBACEN) throws SciException {
		try {
			if (aInformacaoBACEN.getIdInformacaoBACEN() == null) {
				InformacaoBACENDelegate.getInstance().incluir(aInformacaoBACEN);
			} else {
				InformacaoBACENDelegate.getInstance().alterar(aInformacaoBACEN);
			}
		} catch (LantevikException e) {
			throw new SciException(e.getMessage(), e);
		}
	}

	/**
	 * Same insert-or-update rule as for BACEN, through the SISBR delegate.
	 */
	private void persistirInformacaoSISBR(InformacaoSISBR aInformacaoSISBR) throws SciException {
		try {
			if (aInformacaoSISBR.getIdInformacaoSisbr() == null) {
				InformacaoSISBRDelegate.getInstance().incluir(aInformacaoSISBR);
			} else {
				InformacaoSISBRDelegate.getInstance().alterar(aInformacaoSISBR);
			}
		} catch (LantevikException e) {
			throw new SciException(e.getMessage(), e);
		}
	}

	/**
	 * Situation screen, insert path. It validates stoppages against the stored BACEN data, updates
	 * the status and situation if either was given, saves the stoppages, then inserts or updates
	 * the special situation. The removed-stoppage list is not used on this path. The map returns
	 * the given list under "listParalizacao" and the special situation under "situacao".
	 */
	@Override
	public Map<String, Object> incluirSituacaoInstituicaoSCI(Instituicao aInstituicao, SituacaoEspecialInstituicao aSituacaoEspecialInstituicao,
			List<ParalizacaoBACEN> aListParalizacao, List<ParalizacaoBACEN> aListParalizacaoRemovidos) throws SciException {
		criarParalizacoes(aInstituicao, aListParalizacao);

		Map<String, Object> mapaRetorno = new HashMap<String, Object>();
		if (aInstituicao.getStatusInstituicao() != null || aInstituicao.getSituacaoInst() != null) {
			this.alterarStatusSituacaoInst(aInstituicao);
		}

		if (aListParalizacao != null && !aListParalizacao.isEmpty()) {
			this.persistirParalizacaoBACEN(aListParalizacao, aInstituicao.getIdInstituicao());
		}

		this.persistirSituacaoEspecialInst(aInstituicao.getIdInstituicao(), aSituacaoEspecialInstituicao);

		// mapa de retorno
		mapaRetorno.put("listParalizacao", aListParalizacao);
		mapaRetorno.put("situacao", aSituacaoEspecialInstituicao);

		return mapaRetorno;
	}

	/**
	 * Runs only when stoppages are supplied. It reads the stored institution, not the incoming
	 * one, and requires BACEN data with an authorization date or a non-blank homologation number.
	 * Example: no date and a homologation number of "  " is rejected, because the number trims to
	 * empty.
	 */
	private void criarParalizacoes(Instituicao aInstituicao, List<ParalizacaoBACEN> aListParalizacao) throws SciException {
		if (aListParalizacao != null && !aListParalizacao.isEmpty()) {
			Instituicao inst = null;
			
			try {
				 inst = this.obter(aInstituicao.getIdInstituicao());
			} catch (LantevikException e) {
				throw new SciException(e.getMessage(), e);
			}
			
			InformacaoBACEN infoBacen = inst.getInformacaoBACEN();
			if( infoBacen == null || (infoBacen.getDataAutorizacaoBACEN() == null && ( infoBacen.getNumHomolRegBACEN() == null || infoBacen.getNumHomolRegBACEN().trim().equals(""))) ){
				throw new SciException("Não é possível criar Paralisações BACEN pois não existem informações BACEN (tela de Instituição)");
			}
		}
	}

	/**
	 * Situation screen, update path. It follows the insert path, but also deletes the removed
	 * stoppages and always goes through alterarSituacaoEspecialInst. It returns the saved
	 * institution under "instituicao", or null when no status or situation was given, and the
	 * stoppages under "listaParalizacao". These keys differ from the insert path's.
	 */
	@Override
	public Map<String, Object> alterarSituacaoInstituicaoSCI(Instituicao aInstituicao, SituacaoEspecialInstituicao aSituacaoEspecialInstituicao,
			List<ParalizacaoBACEN> aListParalizacao, List<ParalizacaoBACEN> aListParalizacaoRemovidos) throws SciException {

		criarParalizacoes(aInstituicao, aListParalizacao);
		Map<String, Object> mapRetorno = new HashMap<String, Object>();

		Instituicao instituicao = null;
		if (aInstituicao.getStatusInstituicao() != null || aInstituicao.getSituacaoInst() != null) {
			instituicao = this.alterarStatusSituacaoInst(aInstituicao);
		}

		if (aListParalizacao != null && !aListParalizacao.isEmpty()) {
			this.persistirParalizacaoBACEN(aListParalizacao, aInstituicao.getIdInstituicao());
		}

		if (aListParalizacaoRemovidos != null && !aListParalizacaoRemovidos.isEmpty()) {
			// Deletions run after the saves, and each deleted stoppage gets its own EXCLUSAO
			// history entry.
			this.excluirListaParalizacaoBACEN(aListParalizacaoRemovidos, aInstituicao.getIdInstituicao());
		}

		this.alterarSituacaoEspecialInst(aInstituicao.getIdInstituicao(), aSituacaoEspecialInstituicao);

		// mapa de retorno
		mapRetorno.put("instituicao", instituicao);
		mapRetorno.put("listaParalizacao", aListParalizacao);

		return mapRetorno;
	}

	/**
	 * Loads the stored institution and copies the status onto it, even when that status is null.
	 * It copies the situation and its detail only when a situation code is given, then saves
	 * through the local alterar so units follow. The history records the incoming object under the
	 * SITUACAO step.
	 */
	private Instituicao alterarStatusSituacaoInst(Instituicao aInstituicao) throws SciException {

		Instituicao pInstituicao = null;

		try {
			pInstituicao = this.getDAO().obter(aInstituicao.getIdInstituicao());

			// Set Campos.
			pInstituicao.setStatusInstituicao(aInstituicao.getStatusInstituicao());

			if (aInstituicao.getSituacaoInst() != null && aInstituicao.getSituacaoInst().getCodSituacaoInst() != null) {
				pInstituicao.setSituacaoInst(new SituacaoInstituicaoDelegate().obter(aInstituicao.getSituacaoInst().getCodSituacaoInst()));
				pInstituicao.setDetalhamentoDaSituacao(aInstituicao.getDetalhamentoDaSituacao());
			}
			this.alterar(pInstituicao);
			HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aInstituicao, EnumEtapaCadastro.SITUACAO, EnumOperacao.ALTERACAO,
					aInstituicao.getIdInstituicao());

		} catch (LantevikException e) {
			throw new SciException(e.getMessage(), e);
		}

		return pInstituicao;
	}

	/**
	 * Inclui a situação especial da instituição quando ainda não existe; caso contrário, altera-a.
	 * 
	 * @param aIdInstituicao
	 * @param aSituacaoEspecialInstituicao
	 */
	private void persistirSituacaoEspecialInst(Integer aIdInstituicao, SituacaoEspecialInstituicao aSituacaoEspecialInstituicao) throws SciException {

		try {
			if (aSituacaoEspecialInstituicao != null) {
				// The existing record is found through the institution id inside the special
				// situation's key, not through aIdInstituicao.
				SituacaoEspecialInstituicao situacaoEspecialInstituicao = SituacaoEspecialInstituicaoDelegate.getInstance()
						.obterSituacaoEspecialPorInstituicao(aSituacaoEspecialInstituicao.getSituacaoEspecialInstituicaoPK().getIdInstituicao()
								.getIdInstituicao());
				// With no stored record, the special situation is inserted and recorded as
				// INCLUSAO; otherwise the update logic decides.
				if (situacaoEspecialInstituicao == null) {
					SituacaoEspecialInstituicaoDelegate.getInstance().incluir(aSituacaoEspecialInstituicao);
					HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aSituacaoEspecialInstituicao, EnumEtapaCadastro.SITUACAO, EnumOperacao.INCLUSAO,
							aIdInstituicao);
				} else {
					this.alterarSituacaoEspecialInst(aIdInstituicao, aSituacaoEspecialInstituicao);
				}
			} else {
				// A null special situation goes to the update logic, which deletes any stored
				// record.
				this.alterarSituacaoEspecialInst(aIdInstituicao, null);
			}
		} catch (LantevikException e) {
			throw new SciException(e.getMessage(), e);
		}
	}

	/**
	 * Exclui a situação especial existente quando removida ou trocada de instituição responsável e grava a nova,
	 * registrando o histórico.
	 */
	private void alterarSituacaoEspecialInst(Integer aIdInstituicao, SituacaoEspecialInstituicao aSituacaoEspecialInstituicao) throws SciException {

		// The stored record is read before any change so the history can tell an insert from an
		// update.
		SituacaoEspecialInstituicao pSituacaoEspecialInstituicao = SituacaoEspecialInstituicaoDelegate.getInstance()
				.obterSituacaoEspecialPorInstituicao(aIdInstituicao);

		try {
			// Deletes the stored record when the new one is null or names a different responsible
			// institution.
			Boolean ishouveExclusao = this.excluirSituacaoInst(aIdInstituicao, aSituacaoEspecialInstituicao, pSituacaoEspecialInstituicao);

			// The new record is written through the delegate's alterar in both cases. Example:
			// stored responsible 10 and new responsible 12 means delete, write, then INCLUSAO. The
			// same responsible means write, then ALTERACAO.
			if (this.hasCodSituacaoEspecial(aSituacaoEspecialInstituicao) && this.hasIdInstituicaoResp(aSituacaoEspecialInstituicao)) {
				SituacaoEspecialInstituicaoDelegate.getInstance().alterar(aSituacaoEspecialInstituicao);
				// Sem exclusão e com registro existente é alteração; caso contrário, inclusão
				if (ishouveExclusao == false && pSituacaoEspecialInstituicao != null) {
					HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aSituacaoEspecialInstituicao, EnumEtapaCadastro.SITUACAO,
							EnumOperacao.ALTERACAO, aIdInstituicao);
				} else {
					HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(aSituacaoEspecialInstituicao, EnumEtapaCadastro.SITUACAO,
							EnumOperacao.INCLUSAO, aIdInstituicao);
				}
			}
		} catch (LantevikException e) {
			throw new SciException(e.getMessage(), e);
		}
	}

	/**
	 * True only when the special situation, its code object and that object's code are all
	 * non-null.
	 */
	private boolean hasCodSituacaoEspecial(SituacaoEspecialInstituicao aSituacaoEspecialInstituicao) {
		return aSituacaoEspecialInstituicao != null && aSituacaoEspecialInstituicao.getCodSitEspecial() != null
				&& aSituacaoEspecialInstituicao.getCodSitEspecial().getCodSitEspecial() != null;
	}

	/**
	 * True only when the key, its responsible institution and that institution's id are all
	 * present; a null argument gives false.
	 */
	private boolean hasIdInstituicaoResp(SituacaoEspecialInstituicao aSituacaoEspecialInstituicao) {
		if (aSituacaoEspecialInstituicao != null) {
			return aSituacaoEspecialInstituicao.getSituacaoEspecialInstituicaoPK() != null
					&& aSituacaoEspecialInstituicao.getSituacaoEspecialInstituicaoPK().getIdInstituicaoResp() != null
					&& aSituacaoEspecialInstituicao.getSituacaoEspecialInstituicaoPK().getIdInstituicaoResp().getIdInstituicao() != null;
		} else
			return false;
	}

	/* Retorna true se a situação especial existente foi excluída */
	private Boolean excluirSituacaoInst(Integer aIdInstituicao, SituacaoEspecialInstituicao aSituacaoEspecialInstituicao,
			SituacaoEspecialInstituicao pSituacaoEspecialInstituicaoExistente) throws SciException {
		boolean isHouveExclusao = false;
		try {

			// First case: the special situation was removed while a stored one exists.
			if ((aSituacaoEspecialInstituicao == null) && (pSituacaoEspecialInstituicaoExistente != null)) {
				SituacaoEspecialInstituicaoDelegate.getInstance().excluir(pSituacaoEspecialInstituicaoExistente.getSituacaoEspecialInstituicaoPK());
				HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(pSituacaoEspecialInstituicaoExistente, EnumEtapaCadastro.SITUACAO,
						EnumOperacao.EXCLUSAO, aIdInstituicao);
				isHouveExclusao = true;

			} else if (this.hasIdInstituicaoResp(aSituacaoEspecialInstituicao) && (pSituacaoEspecialInstituicaoExistente != null)
					&& !(pSituacaoEspecialInstituicaoExistente.getSituacaoEspecialInstituicaoPK().getIdInstituicaoResp().getIdInstituicao()
							.equals(aSituacaoEspecialInstituicao.getSituacaoEspecialInstituicaoPK().getIdInstituicaoResp().getIdInstituicao()))) {

				SituacaoEspecialInstituicaoDelegate.getInstance().excluir(pSituacaoEspecialInstituicaoExistente.getSituacaoEspecialInstituicaoPK());

				HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(pSituacaoEspecialInstituicaoExistente, EnumEtapaCadastro.SITUACAO,
						EnumOperacao.EXCLUSAO, aIdInstituicao);

				isHouveExclusao = true;
			}
		} catch (LantevikException e) {
			throw new SciException(e.getMessage(), e);
		}
		return isHouveExclusao;
	}

	/**
	 * Each stoppage is inserted when it has no id and updated otherwise, with a matching history
	 * entry. The first failure stops the loop, so later items are not written.
	 */
	private void persistirParalizacaoBACEN(List<ParalizacaoBACEN> aListParalizacao, Integer aIdInstituicao) throws SciException {
		for (ParalizacaoBACEN itParalizacaoBACEN : aListParalizacao) {

			try {
				if (itParalizacaoBACEN.getIdParalizacaoBACEN() == null) {
					ParalizacaoBACENDelegate.getInstance().incluir(itParalizacaoBACEN);
					HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(itParalizacaoBACEN, EnumEtapaCadastro.SITUACAO,
							EnumOperacao.INCLUSAO, aIdInstituicao);
				} else {
					ParalizacaoBACENDelegate.getInstance().alterar(itParalizacaoBACEN);
					HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(itParalizacaoBACEN, EnumEtapaCadastro.SITUACAO,
							EnumOperacao.ALTERACAO, aIdInstituicao);
				}
			} catch (LantevikException e) {
				throw new SciException(e.getMessage(), e);
			}
		}
	}

	/**
	 * Deletes each stoppage by id and records EXCLUSAO. As when saving, the first failure ends the
	 * loop.
	 */
	private void excluirListaParalizacaoBACEN(List<ParalizacaoBACEN> aListParalizacao, Integer aIdInstituicao) throws SciException {
		for (ParalizacaoBACEN itParalizacaoBACEN : aListParalizacao) {

			try {
				ParalizacaoBACENDelegate.getInstance().excluir(itParalizacaoBACEN.getIdParalizacaoBACEN());
				HistoricoInstituicaoDelegate.getInstance().manterHistoricoInstituicao(itParalizacaoBACEN, EnumEtapaCadastro.SITUACAO, EnumOperacao.EXCLUSAO,
						aIdInstituicao);
			} catch (LantevikException e) {
				throw new SciException(e.getMessage(), e);
			}
		}
	}

	/**
	 * NOT_SUPPORTED runs these listings without a transaction, suspending any the caller has.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Override
	public List<InstituicaoContabilProxy> listarInstituicaoContabilCentralizada() {
		return instituicaoDAO.listarInstituicaoContabilCentralizada();
	}

	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	@Override
	public List<InstituicaoGEDProxy> listarInstituicoesGed(final List<InstituicaoFiltroGEDProxy> listInstituicaoFiltroGEDProxy) {
		return instituicaoDAO.listarInstituicoesGed(listInstituicaoFiltroGEDProxy);
	}

	@Override
	public List<Instituicao> pesquisarInstituicaoRegraCompartilhamento(Instituicao aInstituicao) {
		return instituicaoDAO.pesquisarInstituicaoRegraCompartilhamento(aInstituicao);

	}

	/**
	 * An inclusion is replicated exactly like an alteration.
	 */
	@Override
	public void replicarInclusao(final Instituicao instituicao) throws LantevikException {
		this.replicarAlteracao(instituicao);
	}

	/**
	 * Replicates only cooperatives that have a cooperative number and for which the replication
	 * delegate returns at least one cooperative. The ombudsman is loaded only when the institution
	 * references one.
	 */
	@Override
	public void replicarAlteracao(final Instituicao instituicao) throws LantevikException {

		if ((instituicao != null) && (instituicao.getTipoInstituicao().getCodTipoInstituicao().equals(EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao()))) {

			final InstituicaoCooperativa instCooperativa = this.instCooperativaDelegate.obter(instituicao.getIdInstituicao());

			if ((instCooperativa != null) && (instCooperativa.getNumCooperativa() != null)) {

				final List<CooperativaDTO> cooperativaList = ReplicacaoDelegate.getInstance().recuperarCooperativa(instCooperativa.getNumCooperativa(), null);

				if ((cooperativaList != null) && (!cooperativaList.isEmpty())) {

					final Ouvidoria ouvidoria = (instituicao.getIdOuvidoria() != null) ? this.ouvidoriaDelegate.obter(instituicao.getIdOuvidoria()
							.getIdOuvidoria()) : null;

					ReplicacaoDelegate.getInstance().replicarAlteracao(this.criarMapaColunas(instituicao, ouvidoria), instCooperativa.getNumCooperativa());
				}
			}
		}
	}

	/**
	 * Builds the column map sent to replication. Description and ombudsman texts are cut to
	 * lengths read from parameters, which must be numeric because Integer.valueOf parses them.
	 * Equity and NumAgConsolMov are always put, even when null.
	 */
	private Map<String, Object> criarMapaColunas(final Instituicao instituicao, final Ouvidoria ouvidoria) throws LantevikException {

		final Map<String, Object> hashMapColunas = new HashMap<String, Object>();

		if (instituicao != null) {
			if (instituicao.getIdInstituicao() != null) {
				hashMapColunas.put("IdInstituicao", instituicao.getIdInstituicao());
			}
			if (instituicao.getDescInstituicao() != null) {
				String valor = this.obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_DESCNOMECOMPLETOCOOP);
				hashMapColunas.put("DescNomeCompletoCoop",
						UtilString.trunca(instituicao.getDescInstituicao(), Integer.valueOf(valor)));
			}
			hashMapColunas.put("PatrimonioReferencia", instituicao.getValorPatrimonioReferencia());

			if (instituicao.getTipoInstituicao() != null) {
				hashMapColunas.put("CodTipoInstituicao", instituicao.getTipoInstituicao()
						.getCodTipoInstituicao());
			}
			hashMapColunas.put("NumAgConsolMov", instituicao.getNumAgConsolMov());

			if (ouvidoria != null) {
				String valorNumero = this.obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_NUMTELOUVIDORIA);
				hashMapColunas.put("NumTelOuvidoria",
						UtilString.trunca(ouvidoria.getNumTelOuvidoria(), Integer.valueOf(valorNumero)));

				String valorNome = this.obterValorParametro(EnumParametroSCI.REPLICACAO_TAM_NOMEOUVIDORIA);
				hashMapColunas.put("NomeOuvidoria",
						UtilString.trunca(ouvidoria.getDescOuvidoria(), Integer.valueOf(valorNome)));
			}
		}
		return hashMapColunas;
	}

	private String obterValorParametro(final EnumParametroSCI aParametro) throws LantevikException {

		final Parametro param = ParametroDelegate.getInstance().buscarParametroPorEnum(aParametro);

		// A missing parameter gives null, which then fails the Integer.valueOf parse in
		// criarMapaColunas.
		return (param != null) ? param.getValorParametro() : null;
	}

	@Override
	public List<Instituicao> pesquisarInstituicaoPorUnidade(UnidadeInstituicao unidadeInstituicao) {
		return this.instituicaoDAO.pesquisarInstituicaoPorUnidade(unidadeInstituicao);
	}

	/**
	 * Reuses the caller's dto and sets the total to the size of the list returned, so the total
	 * equals the number of records in that list.
	 */
	@Override
	public ConsultaDto<Instituicao> listarInstituicaoPorNumero(ConsultaDto<Instituicao> dto, Integer numero) {
		List<Instituicao> resultado = this.instituicaoDAO.listarInstituicaoPorNumero(numero);

		ConsultaDto<Instituicao> consultaRetorno = dto;
		consultaRetorno.setTotalRegistros(resultado.size());
		consultaRetorno.setResultado(resultado);

		return consultaRetorno;
	}

	/**
	 * Fills the caller's dto: the DAO's result list after CNPJ normalization, and a total from a
	 * separate count query rather than the list size.
	 */
	@Override
	public ConsultaDto<InstituicaoConsultaSCIVO> consultarInstituicao(ConsultaDto<InstituicaoConsultaSCIVO> criterios) {
		List<InstituicaoConsultaSCIVO> listaDeInstituicao = this.instituicaoDAO.consultarInstituicao(criterios);
		ConsultaDto<InstituicaoConsultaSCIVO> consultaRetorno = criterios;
		this.verificarDadosDeLista(listaDeInstituicao);
		consultaRetorno.setResultado(listaDeInstituicao);
		consultaRetorno.setTotalRegistros(this.instituicaoDAO.consultarNumRegistrosInstituicao(criterios));
		return consultaRetorno;
	}

	/**
	 * Tolerates a null list and null entries.
	 */
	private void verificarDadosDeLista(List<InstituicaoConsultaSCIVO> lista) {
		if (lista != null) {
			for (InstituicaoConsultaSCIVO instituicaoSCIVO : lista) {
				this.verificarDadosInstituicaoConsultaSCIVO(instituicaoSCIVO);
			}
		}

	}

	/**
	 * Each CNPJ first passes through UtilString.anularVazio, then through the zero padding below.
	 */
	private void verificarDadosInstituicaoConsultaSCIVO(InstituicaoConsultaSCIVO instituicaoSCIVO) {
		if (null != instituicaoSCIVO) {
			instituicaoSCIVO.setCnpj(this.eliminarValorVazio(instituicaoSCIVO.getCnpj()));
			instituicaoSCIVO.setCnpj(this.completarCNPJ(instituicaoSCIVO.getCnpj()));
		}
	}

	/**
	 * Values that UtilString.isVazio reports empty are returned unchanged. Others are handed to
	 * UtilString.completarComZerosEsquerda with width 14.
	 */
	private String completarCNPJ(String cnpj) {
		if (UtilString.isVazio(cnpj)) {
			return cnpj;
		}

		return UtilString.completarComZerosEsquerda(cnpj, 14);
	}

	private String eliminarValorVazio(String valor) {
		return UtilString.anularVazio(valor);
	}

	/**
	 * Loads the institution, stamps the current login and a new DateTimeDB as renewal data, then
	 * saves through the local alterar so the unit cascade also runs.
	 */
	@Override
	public Instituicao persistirRenovacaoCadastral(Integer idInstituicao) throws SciException {
		Instituicao instituicao = null;
		try {
			instituicao = this.obter(idInstituicao);
			instituicao.setIdUsuarioRenovCadastral(InformacoesUsuario.getInstance().getLogin());
			instituicao.setDataHoraRenovCadastral(new DateTimeDB());
			this.alterar(instituicao);
		} catch (LantevikException e) {
			throw new SciException(e);
		}
		return instituicao;
	}

	@Override
	public List<Instituicao> obterlistarQualificacaoPessoaJuridica(Integer idQualificacaoPessoaJuridica) throws SciException {
		return this.instituicaoDAO.listarQualificacaoPessoaJuridica(idQualificacaoPessoaJuridica);
	}

	@Override
	public InstituicaoProxy obterInstituicaoCentralApartirDaSingular(Integer idInstituicao) throws LantevikException {

		return instituicaoDAO.obterInstituicaoCentralApartirDaSingular(idInstituicao);
	}
	
	@Override
	public List<Instituicao> listarInstituicoes() throws LantevikException {

		return instituicaoDAO.listarInstituicoes();
	}
	
	@Override
	public List<InstituicaoProxy> obterInstituicoesComboRelatorio(Integer idInstituicao, Integer idInstituicaoResp) throws LantevikException {

		return instituicaoDAO.obterInstituicoesComboRelatorio(idInstituicao, idInstituicaoResp);
	}
	
	/**
	 * The logged institution id is parsed outside the try, so a non-numeric id escapes as
	 * NumberFormatException. The Lantevik and Sicoob ids count as CONFEDERACAO. Other users count
	 * as CENTRAL or SINGULAR by their cooperative's grade, and any other grade leaves the type
	 * null for the DAO.
	 */
	@Override
	public List<InstituicaoSCIVO> obterListaInstituicaoGeracaoDocumentosCadastrais() throws SciException {
		Integer idInstLogada = Integer.parseInt(InformacoesUsuario.getInstance().getIdInstituicao());
		EnumTipoGrauCoop tipoCoopLogin = null;
		
		try {
		
		if(idInstLogada.equals(EnumInstituicao.ID_LANTEVIK.getIdInstituicao()) || idInstLogada.equals(EnumInstituicao.ID_SICOOB.getIdInstituicao()))
			tipoCoopLogin = EnumTipoGrauCoop.CONFEDERACAO;
		else {
			// Non-root users must have a cooperative record with a grade, because it is read
			// without a null check.
			InstituicaoCooperativa coop = this.instCooperativaDelegate.obter(idInstLogada);
			if(coop.getCodTipoGrauCoop().getCodTipoGrauCoop().equals(EnumTipoGrauCoop.CENTRAL.getCodTipoGrauCoop())) {
				tipoCoopLogin = EnumTipoGrauCoop.CENTRAL;
			} else if( coop.getCodTipoGrauCoop().getCodTipoGrauCoop().equals(EnumTipoGrauCoop.SINGULAR.getCodTipoGrauCoop())) {
				tipoCoopLogin = EnumTipoGrauCoop.SINGULAR;
			}
		}
		
		return this.instituicaoDAO.listarInstGeracaoDocGED(tipoCoopLogin, idInstLogada);
		
		} catch (LantevikException e) {
			throw new SciException(e);
		}
	}
	
	@Override
	public List<InstituicaoSCIVO> obterListaInstituicaoHierarquiaUsuarioLogado() throws SciException {
		// Reuses the document-generation list as the user's hierarchy list.
		return obterListaInstituicaoGeracaoDocumentosCadastrais();
	}
	
	/**
	 * A null idSuperior falls back to the logged institution, and an unknown institution gives an
	 * empty list. The Lantevik and Sicoob ids see every institution; a central passes its id as
	 * both arguments to the combo query, and a singular passes only the first. Other types or
	 * grades give an empty list. NOT_SUPPORTED runs it outside transactions.
	 */
	@Override
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public List<InstituicaoSCIVO> obterInstituicoesSubalternas(Integer idSuperior) throws LantevikException {
		Integer idSuperiorVerificado = (idSuperior == null) ? Integer.valueOf(InformacoesUsuario.getInstance().getIdInstituicao()) : idSuperior;
		Instituicao instituicao = (idSuperiorVerificado != null) ? obter(idSuperiorVerificado) : null;
		if (instituicao == null)
			return new ArrayList<>(); 
		UtilInstituicao utilInstituicao = new UtilInstituicao();
		if (instituicao
				.getIdInstituicao()
				.equals(EnumInstituicao.ID_LANTEVIK
						.getIdInstituicao()) || instituicao
				
				.getIdInstituicao().equals(
						EnumInstituicao.ID_SICOOB.getIdInstituicao())) {
			List<InstituicaoProxy> instituicoes = this.instituicaoDAO.obterInstituicoesComboRelatorio(null, null);
			return utilInstituicao.converterListaInstituicaoProxyEmListaInstituicaoSCIVO(instituicoes);
		} 
		List<InstituicaoProxy> instituicoes = new ArrayList<>();
		if (instituicao.getTipoInstituicao().getCodTipoInstituicao().equals(EnumTipoInstituicao.COOPERATIVA.getCodTipoInstituicao())) {
			Integer codCentral = EnumTipoGrauCoop.CENTRAL.getCodTipoGrauCoop();
			Integer codSingular = EnumTipoGrauCoop.SINGULAR.getCodTipoGrauCoop();
			InstituicaoCooperativa instituicaoCooperativa = (new InstituicaoCooperativaDelegate()).obterInstituicaoCooperativa(idSuperiorVerificado);
			// Sets the central and singular flags on the loaded institution; the branches below
			// read them.
			instituicao.setBolCentral(instituicaoCooperativa.getCodTipoGrauCoop().getCodTipoGrauCoop().equals(codCentral));
			instituicao.setBolSingular(instituicaoCooperativa.getCodTipoGrauCoop().getCodTipoGrauCoop().equals(codSingular));
			if (instituicao.getBolCentral())
				instituicoes = this.instituicaoDAO.obterInstituicoesComboRelatorio(instituicao.getIdInstituicao(), instituicao.getIdInstituicao()); 
			if (instituicao.getBolSingular())
				instituicoes = this.instituicaoDAO.obterInstituicoesComboRelatorio(instituicao.getIdInstituicao(), null); 
		} 
		return utilInstituicao.converterListaInstituicaoProxyEmListaInstituicaoSCIVO(instituicoes);
	}
	
	/**
	 * Collects just the ids from obterInstituicoesSubalternas, keeping its order; an empty or null
	 * result gives an empty list.
	 */
	@Override
	public List<Integer> obterIdsInstituicoesSubalternas(Integer idSuperior) throws LantevikException {
	    List<Integer> ids = new ArrayList<>();
	    List<InstituicaoSCIVO> subalternas = obterInstituicoesSubalternas(idSuperior);
	    if (subalternas != null && !subalternas.isEmpty()) {
	        for (InstituicaoSCIVO subalterna : subalternas)
	            ids.add(subalterna.getIdInstituicao()); 
	    } 
	    return ids;
	}

	@Override
	public Integer obterListaClassificacaoTributaria(Integer idClassificacaoTributaria) {
		
		return this.instituicaoDAO.obterListaClassificacaoTributaria(idClassificacaoTributaria);
	}
	
	@Override
	public List<MunicipioSCIVO> listarMunicipiosPorFiltroDTO(FiltroConsultaMunicipioDTO filtro, Integer inicialLinhaTabelaPaginada, 
			Integer finalLinhaTabelaPaginada, boolean consultaPagina) {
		// Paged municipality search. The start and end rows and consultaPagina go to the DAO, and
		// contarListarMunicipiosPorFiltroDTO gives the matching total for the same filter.
		return instituicaoDAO.listarMunicipiosPorFiltroDTO(filtro, inicialLinhaTabelaPaginada, finalLinhaTabelaPaginada, consultaPagina);
	}
	
	@Override
	public Integer contarListarMunicipiosPorFiltroDTO(FiltroConsultaMunicipioDTO filtro) {
		return instituicaoDAO.contarListarMunicipiosPorFiltroDTO(filtro);
	}

}
