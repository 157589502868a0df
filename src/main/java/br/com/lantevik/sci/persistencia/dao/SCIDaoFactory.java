/*
 * Hands out the application's data-access objects through one shared factory instance. getInstance
 * builds the factory on its first call and stores it in a static field; once that field is set,
 * later calls return the stored object. Each criar method pairs one DAO interface with one
 * concrete class from the impl package and builds it with its no-argument constructor. The factory
 * keeps no reference to what it creates, so callers depend only on the interface type and each
 * call yields a separate object. Besides the instance field the factory has no state, so the
 * creation methods may be called in any order once a caller has the instance.
 */
package br.com.lantevik.sci.persistencia.dao;

import br.com.lantevik.persistencia.dao.LantevikDaoFactory;
import br.com.lantevik.sci.persistencia.dao.impl.AdministradorInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.AgrupamentoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.AplicacaoFinanceiraDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.AreaAtuacaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.AreaOrganizacionalDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.AtributoTributacaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.CampoDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.CargoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ClassificacaoTributariaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.CompartilhamentoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ComposicaoAgrupamentoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ComposicaoConglomeradoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.CondicaoFiliacaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ConglomeradoInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ConglomeradoProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ContatoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.CooperativaRotinaUpdateDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.DetalheTributacaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.EnderecoInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.FluxoDocumentoInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.FormaPagamentoTributacaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.HierarquiaCREProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.HierarquiaCooperativaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.HistoricoInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.HistoricoParteRelDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.HistoricoReplicacaoDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InfCooperativaSPBProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InfInstituicaoMDBProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InformacaoBACENDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InformacaoSISBRDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InstCoopBancoProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InstituicaoAplicacaoFinanceiraDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InstituicaoCooperativaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InstituicaoCooperativaProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InstituicaoPADProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InstituicaoPGPCProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.InstituicaoSCIProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.LocalidadeFronteiricaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ModuloInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.OuvidoriaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ParalizacaoBACENDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ParametroDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ParteRelacionadaDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.PeriodoApuracaoTributacaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.PeriodoCondicaoFiliacaoDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.PermissaoRelatorioDinamicoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.PessoaRelacionadaDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.QualificacaoPessoaJuridicaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.RELCooperativaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.RELInstituicaoConglomeradoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.RegimeApuracaoTributacaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.RegimeTributacaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.RelatorioCampoFiltroDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.RelatorioDinamicoDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ReplicacaoDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.ServicoCentralizadoCooperativaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.SessaoMistaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.SistemaCooperativoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.SituacaoConglomeradoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.SituacaoEspecialInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.SituacaoEspecialSCIProxyDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.SituacaoInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.SituacaoUnidadeDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.StatusInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TabelaRelacionamentoDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TabelaRelatorioDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TelefoneContatoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TelefoneInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoAcaoDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoAplicacaoFinanceiraDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoAreaOrganizacaoDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoConglomeradoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoCooperativaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoGrauCooperativaDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoInstUnidDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoServicoCentralizadoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoSituacaoEspecialDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoTelefoneDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoTributacaoFederalDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TipoUnidadeDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TributacaoInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.TributacaoSCIProxyDAOImpl;
import br.com.lantevik.sci.persistencia.dao.impl.UnidadeAdministrativaRegionalDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.UnidadeCRLProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.UnidadeInstFinanceiraDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.UnidadeInstUFProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.UnidadeInstituicaoDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.UnidadeInstituicaoFinanceiraDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.UnidadeInstituicaoProxyDaoImpl;
import br.com.lantevik.sci.persistencia.dao.impl.UnidadePGPCProxyDaoImpl;

/**
 * SCIDaoFactory: implementa a criação dos objetos de acesso a dados.
 * 
 */
public final class SCIDaoFactory extends LantevikDaoFactory {

	/**
	 * Holds the one factory handed out by getInstance. It is null until the first call and is only
	 * ever assigned inside getInstance, so nothing in this class resets it.
	 */
	private static SCIDaoFactory fabrica;

	/**
	 * A private constructor means code outside this class cannot build factories of its own, so
	 * getInstance is the only way for it to get one.
	 */
	private SCIDaoFactory() {
	}

	public static SCIDaoFactory getInstance() {
		// The null test decides whether to create anything. On the first call the field is null,
		// so a factory is built and stored. On every call after the field is set the test fails
		// and the stored object is returned untouched.
		if (SCIDaoFactory.fabrica == null) {
			// Lazy instantiation
			SCIDaoFactory.fabrica = new SCIDaoFactory();
		}
		// Reads the static field instead of a local variable, so every caller gets whatever
		// instance is currently stored.
		return SCIDaoFactory.fabrica;
	}

	/**
	 * Cria uma instância de CargoDAO.
	 */
	public CargoDAO criarCargoDAO() {
		// A new object is built on every call and none is cached. Two calls to criarCargoDAO give
		// two distinct objects, so any state held by one is not seen through the other.
		return new CargoDaoImpl();
	}

	/**
	 * Cria uma instância de ConglomeradoInstituicaoDAO.
	 */
	public ConglomeradoInstituicaoDAO criarConglomeradoInstituicaoDAO() {
		// Callers receive the interface type, so a different implementation class can be put here
		// without changing calling code, as long as it implements ConglomeradoInstituicaoDAO.
		return new ConglomeradoInstituicaoDaoImpl();
	}

	/**
	 * Cria uma instância de EnderecoInstituicaoDAO
	 */
	public EnderecoInstituicaoDAO criarEnderecoInstituicaoDAO() {
		return new EnderecoInstituicaoDaoImpl();
	}

	/**
	 * Cria uma instância de InstituicaoDAO.
	 */
	public InstituicaoDAO criarInstituicaoDAO() {
		// Same pattern as the other creators: the concrete InstituicaoDaoImpl is chosen here and
		// nowhere else in this file, so this line is the single point that binds the interface to
		// its implementation.
		return new InstituicaoDaoImpl();
	}

	/**
	 * Cria uma instância de OuvidoriaDAO.
	 */
	public OuvidoriaDAO criarOuvidoriaDAO() {
		return new OuvidoriaDaoImpl();
	}

	/**
	 * Cria uma instância de InstituicaoCooperativaDAO
	 */
	public InstituicaoCooperativaDAO criarInstituicaoCooperativaDAO() {
		// InstituicaoCooperativaDAO is a separate interface from InstituicaoCooperativaProxyDAO
		// further down; each has its own implementation class and creator, and they are not
		// interchangeable.
		return new InstituicaoCooperativaDaoImpl();
	}

	/**
	 * Cria uma instância de TelefoneContatoDAO.
	 */
	public TelefoneContatoDAO criarTelefoneContatoDAO() {
		return new TelefoneContatoDaoImpl();
	}

	/**
	 * Cria uma instância de TelefoneInstituicaoDAO.
	 */
	public TelefoneInstituicaoDAO criarTelefoneInstituicaoDAO() {
		// The two telephone creators return unrelated types, TelefoneContatoDAO and
		// TelefoneInstituicaoDAO, each backed by its own implementation class.
		return new TelefoneInstituicaoDaoImpl();
	}

	/**
	 * Cria uma instância de TipoCooperativaDAO.
	 */
	public TipoCooperativaDAO criarTipoCooperativaDAO() {
		return new TipoCooperativaDaoImpl();
	}

	/**
	 * Cria uma instância de TipoGrauCooperativaDAO.
	 */
	public TipoGrauCooperativaDAO criarTipoGrauCooperativaDAO() {
		return new TipoGrauCooperativaDaoImpl();
	}

	/**
	 * Cria uma instância de TipoInstituicaoDAO.
	 */
	public TipoInstituicaoDAO criarTipoInstituicaoDAO() {
		return new TipoInstituicaoDaoImpl();
	}

	/**
	 * Cria uma instância de TipoTelefoneDAO.
	 */
	public TipoTelefoneDAO criarTipoTelefoneDAO() {
		return new TipoTelefoneDaoImpl();
	}

	/**
	 * Cria uma instância de TipoUnidadeDAO.
	 */
	public TipoUnidadeDAO criarTipoUnidadeDAO() {
		return new TipoUnidadeDaoImpl();
	}

	/**
	 * Cria uma instância de UnidadeInstFinanceiraDAO
	 */
	public UnidadeInstFinanceiraDAO criarUnidadeInstFinanceiraDAO() {
		// UnidadeInstFinanceiraDAO and UnidadeInstituicaoFinanceiraDAO below are distinct
		// interfaces with distinct implementation classes; a caller must pick the creator whose
		// return type matches what it needs.
		return new UnidadeInstFinanceiraDaoImpl();
	}

	/**
	 * Cria uma instância de UnidadeInstituicaoFinanceiraDAO
	 */
	public UnidadeInstituicaoFinanceiraDAO criarUnidadeInstituicaoFinanceiraDAO() {
		return new UnidadeInstituicaoFinanceiraDaoImpl();
	}

	/**
	 * Cria uma instância de UnidadeInstituicaoDAO.
	 */
	public UnidadeInstituicaoDAO criarUnidadeInstituicaoDAO() {
		// Builds the implementation for UnidadeInstituicaoDAO. That type is separate from
		// UnidadeInstituicaoProxyDAO, which has its own creator further down.
		return new UnidadeInstituicaoDaoImpl();
	}

	/**
	 * Cria uma instância de ContatoDAO.
	 */
	public ContatoDAO criarContatoDAO() {
		return new ContatoDaoImpl();
	}

	/**
	 * Cria uma instância de ComposicaoConglomeradoDAO
	 */
	public ComposicaoConglomeradoDAO criarComposicaoConglomeradoDAO() {
		return new ComposicaoConglomeradoDaoImpl();
	}

	/**
	 * Cria uma instancia de TipoConglomeradoDAO
	 */
	public TipoConglomeradoDAO criarTipoConglomeradoDAO() {
		// Like every creator here, this neither validates nor configures the object; it only calls
		// the no-argument constructor of TipoConglomeradoDaoImpl.
		return new TipoConglomeradoDaoImpl();
	}

	/**
	 * Cria uma instancia de SituacaoConglomeradoDAO
	 */
	public SituacaoConglomeradoDAO criarSituacaoConglomeradoDAO() {
		return new SituacaoConglomeradoDaoImpl();
	}

	/**
	 * Cria uma instancia de SituacaoInstituicaoDAO
	 */
	public SituacaoInstituicaoDAO criarSituacaoInstituicaoDAO() {
		return new SituacaoInstituicaoDaoImpl();
	}

	/**
	 * Cria uma instancia de AdministradorInstituicaoDAO
	 */
	public AdministradorInstituicaoDAO criarAdministradorInstituicaoDAO() {
		return new AdministradorInstituicaoDaoImpl();
	}

	/**
	 * Cria uma instancia de RELInstituicaoConglomeradoDAO
	 */
	public RELInstituicaoConglomeradoDAO criarRELInstituicaoConglomeradoDAO() {
		// The REL-prefixed creators follow the same one-interface, one-class rule; the prefix is
		// part of both the interface and the class names and must be kept exactly when importing.
		return new RELInstituicaoConglomeradoDaoImpl();
	}

	/**
	 * Cria uma instancia de RELCooperativaDAO
	 */
	public RELCooperativaDAO criarRELCooperativaDAO() {
		return new RELCooperativaDaoImpl();
	}

	/**
	 * Cria uma instancia de AgrupamentoDAO
	 */
	public AgrupamentoDAO criarAgrupamentoDAO() {
		return new AgrupamentoDaoImpl();
	}

	/**
	 * Cria uma instancia de ComposicaoAgrupamentoDAO
	 */
	public ComposicaoAgrupamentoDAO criarComposicaoAgrupamentoDAO() {
		return new ComposicaoAgrupamentoDaoImpl();
	}

	/**
	 * Cria uma instancia de TipoInstUnidDAO
	 */
	public TipoInstUnidDAO criarTipoInstUnidDAO() {
		return new TipoInstUnidDaoImpl();
	}

	/**
	 * Cria uma instancia de ConglomeradoProxyDAO
	 */
	public ConglomeradoProxyDAO criarConglomeradoProxyDAO() {
		// Proxy-named DAOs are built exactly like the others; the factory draws no distinction
		// between them and the rest.
		return new ConglomeradoProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de CondicaoFiliacaoDAO
	 */
	public CondicaoFiliacaoDAO criarCondicaoFiliacaoDAO() {
		return new CondicaoFiliacaoDaoImpl();
	}

	/**
	 * Cria uma instancia de HierarquiaCooperativaDAO
	 */
	public HierarquiaCooperativaDAO criarHierarquiaCooperativaDAO() {
		return new HierarquiaCooperativaDaoImpl();
	}

	/**
	 * Cria uma instancia de TipoSituacaoEspecialDAO
	 */
	public TipoSituacaoEspecialDAO criarTipoSituacaoEspecialDAO() {
		return new TipoSituacaoEspecialDaoImpl();
	}

	/**
	 * Cria uma instancia de InstCoopBancoProxyDAO
	 */
	public InstCoopBancoProxyDAO criarInstCoopBancoProxyDAO() {
		return new InstCoopBancoProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de SituacaoEspecialInstituicaoDAO
	 */
	public SituacaoEspecialInstituicaoDAO criarSituacaoEspecialInstituicaoDAO() {
		// Returns SituacaoEspecialInstituicaoDAO. It is a different type from
		// SituacaoEspecialSCIProxyDAO, which has its own creator near the end of the class.
		return new SituacaoEspecialInstituicaoDaoImpl();
	}

	/**
	 * Cria uma instancia de UnidadeInstituicaoProxyDAO
	 */
	public UnidadeInstituicaoProxyDAO criarUnidadeInstituicaoProxyDAO() {
		return new UnidadeInstituicaoProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de InfCooperativaSPBProxyDAO
	 */
	public InfCooperativaSPBProxyDAO criarInfCooperativaSPBProxyDAO() {
		return new InfCooperativaSPBProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de InfInstituicaoMDBProxyDAO
	 */
	public InfInstituicaoMDBProxyDAO criarInfInstituicaoMDBProxyDAO() {
		return new InfInstituicaoMDBProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de SituacaoUnidadeDAO
	 */
	public SituacaoUnidadeDAO criarSituacaoUnidadeDAO() {
		return new SituacaoUnidadeDaoImpl();
	}

	/**
	 * Cria uma instancia de SistemaCooperativoDAO
	 */
	public SistemaCooperativoDAO criarSistemaCooperativoDAO() {
		return new SistemaCooperativoDaoImpl();
	}

	/**
	 * Cria uma instancia de UnidadeInstUFProxyDAO
	 */
	public UnidadeInstUFProxyDAO criarUnidadeInstUFProxyDAO() {
		return new UnidadeInstUFProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de UnidadeCRLProxyDAO
	 */
	public UnidadeCRLProxyDAO criarUnidadeCRLProxyDAO() {
		return new UnidadeCRLProxyDaoImpl();
	}

	/**
	 * Has no Javadoc but behaves like the documented creators: one new InstituicaoPADProxyDaoImpl
	 * per call, returned as its interface.
	 */
	public InstituicaoPADProxyDAO criarInstituicaoPADProxyDAO() {
		return new InstituicaoPADProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de HierarquiaCREProxyDAO
	 */
	public HierarquiaCREProxyDAO criarHierarquiaCREProxyDAO() {
		return new HierarquiaCREProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de CooperativaRotinaUpdateDAO
	 */
	public CooperativaRotinaUpdateDAO criarCooperativaRotinaUpdateDAO() {
		return new CooperativaRotinaUpdateDaoImpl();
	}

	/**
	 * Cria uma instancia de InstituicaoPGPCProxyDAO
	 */
	public InstituicaoPGPCProxyDAO criarInstituicaoPGPCProxyDAO() {
		return new InstituicaoPGPCProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de UnidadePGPCProxyDAO
	 */
	public UnidadePGPCProxyDAO criarUnidadePGPCProxyDAO() {
		return new UnidadePGPCProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de InformacaoBACENDao
	 */
	public InformacaoBACENDao criarInformacaoBACENDao() {
		// The interface name ends in Dao rather than DAO here, and ParalizacaoBACENDao below does
		// the same; callers and imports must use these exact spellings.
		return new InformacaoBACENDaoImpl();
	}

	/**
	 * Cria uma instancia de InformacaoSISBRDao
	 */
	public InformacaoSISBRDao criarInformacaoSISBRDao() {
		return new InformacaoSISBRDaoImpl();
	}

	/**
	 * Cria uma instancia de StatusInstituicaoDAO
	 */
	public StatusInstituicaoDAO criarStatusInstituicaoDAO() {
		return new StatusInstituicaoDaoImpl();
	}

	/**
	 * Cria uma instancia de ParalizacaoBACENDao
	 */
	public ParalizacaoBACENDao criarParalizacaoBACENDao() {
		return new ParalizacaoBACENDaoImpl();
	}

	/**
	 * Cria uma instancia de UnidadeAdministrativaRegionalDAO
	 */
	public UnidadeAdministrativaRegionalDAO criarUnidadeAdministrativaRegionalDAO() {
		// A new UnidadeAdministrativaRegionalDaoImpl comes back on each call; callers that need a
		// single instance across several operations must keep the returned reference themselves.
		return new UnidadeAdministrativaRegionalDaoImpl();
	}

	/**
	 * Cria uma instancia de SessaoMistaDAO
	 */
	public SessaoMistaDAO criarSessaoMistaDAO() {
		return new SessaoMistaDaoImpl();
	}

	/**
	 * Cria uma instancia de AreaAtuacaoDAO
	 */
	public AreaAtuacaoDAO criarAreaAtuacaoDAO() {
		return new AreaAtuacaoDaoImpl();
	}

	/**
	 * Cria uma instancia de InstituicaoSCIProxyDAO
	 */
	public InstituicaoSCIProxyDAO criarInstituicaoSCIProxyDAO() {
		return new InstituicaoSCIProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de InstituicaoCooperativaProxyDAO
	 */
	public InstituicaoCooperativaProxyDAO criarInstituicaoCooperativaProxyDAO() {
		// InstituicaoCooperativaProxyDAO is built independently of InstituicaoCooperativaDAO
		// above; obtaining one does not create or share anything with the other.
		return new InstituicaoCooperativaProxyDaoImpl();
	}

	/**
	 * Cria uma instancia de ServicoCentralizadoCooperativaDAO
	 */
	public ServicoCentralizadoCooperativaDAO criarServicoCentralizadoCooperativaDAO() {
		return new ServicoCentralizadoCooperativaDaoImpl();
	}

	/**
	 * Cria uma instancia de TipoServicoCentralizadoDAO
	 */
	public TipoServicoCentralizadoDAO criarTipoServicoCentralizadoDAO() {
		return new TipoServicoCentralizadoDaoImpl();
	}

	/**
	 * Cria uma instancia de tipoTributacaoFederalDAO
	 */
	public TipoTributacaoFederalDAO criarTipoTributacaoFederalDAO() {
		// The tax-related creators from here on each return their own interface; getting one does
		// not create any of the others.
		return new TipoTributacaoFederalDaoImpl();
	}

	/**
	 * Cria uma instancia de tributacaoInstituicaoDAO
	 */
	public TributacaoInstituicaoDAO criarTributacaoInstituicaoDAO() {
		return new TributacaoInstituicaoDaoImpl();
	}

	/**
	 * Tax detail, attribute, payment-form, period and regime DAOs are each built separately; if a
	 * caller needs several of them, it calls each creator in turn.
	 */
	public DetalheTributacaoDAO criarDetalheTributacaoDAO() {
		return new DetalheTributacaoDaoImpl();
	}

	public AtributoTributacaoDAO criarAtributoTributacaoDAO() {
		return new AtributoTributacaoDaoImpl();
	}

	public FormaPagamentoTributacaoDAO criarFormaPagamentoTributacaoDAO() {
		return new FormaPagamentoTributacaoDaoImpl();
	}

	public PeriodoApuracaoTributacaoDAO criarPeriodoApuracaoTributacaoDAO() {
		return new PeriodoApuracaoTributacaoDaoImpl();
	}

	public RegimeApuracaoTributacaoDAO criarRegimeApuracaoTributacaoDAO() {
		return new RegimeApuracaoTributacaoDaoImpl();
	}

	public RegimeTributacaoDAO criarRegimeTributacaoDAO() {
		return new RegimeTributacaoDaoImpl();
	}

	/**
	 * Builds the implementation for LocalidadeFronteiricaDAO with no arguments; any setup that
	 * object needs is left to its own constructor.
	 */
	public LocalidadeFronteiricaDAO criarLocalidadeFronteiricaDAO() {
		return new LocalidadeFronteiricaDaoImpl();
	}

	public CompartilhamentoDAO criarCompartilhamentoDAO() {
		return new CompartilhamentoDaoImpl();
	}

	/**
	 * The interface is spelled ModuloInstituicaoDao, unlike the DAO suffix used by most
	 * neighbours; the name must be matched exactly.
	 */
	public ModuloInstituicaoDao criarModuloInstituicaoDao() {
		return new ModuloInstituicaoDaoImpl();
	}

	public HistoricoInstituicaoDAO criarHistoricoInstituicaoDAO() {
		return new HistoricoInstituicaoDaoImpl();
	}
	
	/**
	 * The implementation class here is spelled ReplicacaoDAOImpl, while many others use DaoImpl;
	 * the import must name the class exactly or the file will not compile.
	 */
	public ReplicacaoDAO criarReplicacaoDAO() {
		return new ReplicacaoDAOImpl();
	}
	
	/**
	 * Creating a HistoricoReplicacaoDAO is independent of creating a ReplicacaoDAO; neither
	 * creator calls the other.
	 */
	public HistoricoReplicacaoDAO criarHistoricoReplicacaoDAO() {
		return new HistoricoReplicacaoDAOImpl();
	}

	/**
	 * Returns a ParametroDAO backed by ParametroDaoImpl, following the same one-to-one mapping as
	 * the rest of the class.
	 */
	public ParametroDAO criarParametroDAO() {
		return new ParametroDaoImpl();
	}
	
	/**
	 * Opening braces sit on the signature line without a space from here on; this is only layout
	 * and changes no behaviour.
	 */
	public TributacaoSCIProxyDAO criarTributacaoSCIProxyDAO(){
		return new TributacaoSCIProxyDAOImpl();
	}
	
	public SituacaoEspecialSCIProxyDAO criarSituacaoEspecialSCIProxyDAO(){
		return new SituacaoEspecialSCIProxyDAOImpl();
	}
	
	public PeriodoCondicaoFiliacaoDAO criarPeriodoCondicaoFiliacaoDAO(){
		return new PeriodoCondicaoFiliacaoDAOImpl();
	}
	
	/**
	 * The three financial-application creators build unrelated objects; a
	 * TipoAplicacaoFinanceiraDAO obtained here is not linked to the AplicacaoFinanceiraDAO or
	 * InstituicaoAplicacaoFinanceiraDAO from the next creators.
	 */
	public TipoAplicacaoFinanceiraDAO criarTipoAplicacaoFinanceiraDAO(){
		return new TipoAplicacaoFinanceiraDAOImpl();
	}
	
	public AplicacaoFinanceiraDAO criarAplicacaoFinanceiraDAO(){
		return new AplicacaoFinanceiraDAOImpl();
	}
	
	public InstituicaoAplicacaoFinanceiraDAO criarInstituicaoAplicacaoFinanceiraDAO(){
		return new InstituicaoAplicacaoFinanceiraDAOImpl();
	}
	
	
	/**
	 * The dynamic-report group (report, field, table, field filter, relationship, permission) is
	 * built one object per call like everything else.
	 */
	public RelatorioDinamicoDAO criarRelatorioDinamicoDAO(){
		return new RelatorioDinamicoDAOImpl();
	}
	
	public CampoDAO criarCampoDAO(){
		return new CampoDAOImpl();
	}

	public TabelaRelatorioDAO criarTabelaRelatorioDAO(){
		return new TabelaRelatorioDAOImpl();
	}
	
	public RelatorioCampoFiltroDAO criarRelatorioCampoFiltroDAO(){
		return new RelatorioCampoFiltroDAOImpl();
	}
	
	public TabelaRelacionamentoDAO criarTabelaRelacionamentoDAO(){
		return new TabelaRelacionamentoDAOImpl();
	}
	
	public PermissaoRelatorioDinamicoDAO criarPermissaoRelatorioDinamicoDAO(){
		// This class is spelled PermissaoRelatorioDinamicoDaoImpl, while the report-group
		// neighbours end in DAOImpl; the exact spelling matters for the import.
		return new PermissaoRelatorioDinamicoDaoImpl();
	}
	
	public QualificacaoPessoaJuridicaDAO criarQualificacaoPessoaJuridicaDAO() {
		return new QualificacaoPessoaJuridicaDaoImpl();
	}
	
	/**
	 * Returns a ClassificacaoTributariaDAO. Although it relates to taxation by name, it is created
	 * independently of the tax creators above.
	 */
	public ClassificacaoTributariaDAO criarClassificacaoTributariaDAO() {
		return new ClassificacaoTributariaDaoImpl();
	}
	
	public FluxoDocumentoInstituicaoDAO criarFluxoDocumentoInstituicaoDAO() {
		return new FluxoDocumentoInstituicaoDaoImpl();
	}
	
	/**
	 * AreaOrganizacionalDAO and TipoAreaOrganizacaoDAO below come from separate creators; the two
	 * returned objects share nothing through this factory.
	 */
	public AreaOrganizacionalDAO criarAreaOrganizacionalDAO() {
		return new AreaOrganizacionalDAOImpl();
	}	
	
	public TipoAreaOrganizacaoDAO criarTipoAreaOrganizacaoDAO() {
		return new TipoAreaOrganizacaoDAOImpl();
	}
	/**
	 * The related-party creators return three separate types: parte relacionada, pessoa
	 * relacionada and its history, each from its own implementation class.
	 */
	public ParteRelacionadaDAO criarParteRelacionadaDAO() {
		return new ParteRelacionadaDAOImpl();
	}
	
	public PessoaRelacionadaDAO criarPessoaRelacionadaDAO() {
		return new PessoaRelacionadaDAOImpl();
	}
	
	public HistoricoParteRelDAO criarHistoricoParteRelDAO() {
		return new HistoricoParteRelDAOImpl();
	}
	
	/**
	 * The last creator follows the same pattern: a new TipoAcaoDAOImpl per call, typed as its
	 * interface. Adding another DAO means importing its implementation and adding one more method
	 * of this shape.
	 */
	public TipoAcaoDAO criarTipoAcaoDAO() {
		return new TipoAcaoDAOImpl();
	}	
	

}
