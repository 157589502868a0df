package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.negocio.delegates.LantevikFabricaDelegates;

/**
 * Fábrica responsável por criar as interfaces para serviços de negócio.
 */
public final class SCIFabricaDelegates extends LantevikFabricaDelegates {

    /**
     * Fábrica.
     */
    private static SCIFabricaDelegates fabrica = null;
    
    /**
     * Retorna fábrica singleton.
     * 
     * @return Fábrica.
     */
    public static SCIFabricaDelegates getInstance() {
        // The instance is created on the first call and then kept for the rest of the class's
        // life, so every later call returns that same object.
        if (fabrica == null) {
            // The private constructor means this line is the only place an instance is created;
            // callers always go through getInstance.
            fabrica = new SCIFabricaDelegates();
        }
        // The result is never null once the check above has run in the calling thread.
        return fabrica;
    }

    /**
     * Construtor privado.
     */
    private SCIFabricaDelegates() {
    }
    
    /**
     * Recupera delegate para serviço de Cargo.
     * 
     * @return Delegate para serviço de Cargo.
     */
    public CargoDelegate criarCargoDelegate() {
        // Each call builds a new delegate, so callers do not share delegate state through this
        // factory.
        return new CargoDelegate();
    }

    /**
     * Recupera delegate para serviço de ComposicaoConglomerado.
     * 
     * @return Delegate para serviço de ComposicaoConglomerado.
     */
    public ComposicaoConglomeradoDelegate criarComposicaoConglomeradoDelegate() {
        // A new instance is returned on every call, the same as with the other methods in this
        // factory that use new.
        return new ComposicaoConglomeradoDelegate();
    }
    
    /**
     * Recupera delegate para serviço de ConglomeradoInstituicao.
     * 
     * @return Delegate para serviço de ConglomeradoInstituicao.
     */
    public ConglomeradoInstituicaoDelegate criarConglomeradoInstituicaoDelegate() {
        return new ConglomeradoInstituicaoDelegate();
    }

    /**
     * Recupera delegate para serviço de Contato.
     * 
     * @return Delegate para serviço de Contato.
     */
    public ContatoDelegate criarContatoDelegate() {
        return new ContatoDelegate();
    }

    /**
     * Recupera delegate para serviço de EnderecoInstituicao.
     * 
     * @return Delegate para serviço de EnderecoInstituicao.
     */
    public EnderecoInstituicaoDelegate criarEnderecoInstituicaoDelegate() {
        return new EnderecoInstituicaoDelegate();
    }
    
    /**
     * Recupera delegate para serviço de Instituicao.
     * 
     * @return Delegate para serviço de Instituicao.
     */
    public InstituicaoDelegate criarInstituicaoDelegate() {
        // Callers of this method get a different object on each call, so two calls never give the
        // same reference.
        return new InstituicaoDelegate();
    }

    /**
     * Recupera delegate para serviço de Ouvidoria.
     * 
     * @return Delegate para serviço de Ouvidoria.
     */
    public OuvidoriaDelegate criarOuvidoriaDelegate() {
        return new OuvidoriaDelegate();
    }

    /**
     * Recupera delegate para serviço de TelefoneContato.
     * 
     * @return Delegate para serviço de TelefoneContato.
     */
    public TelefoneContatoDelegate criarTelefoneContatoDelegate() {
        return new TelefoneContatoDelegate();
    }

    /**
     * Recupera delegate para serviço de TelefoneInstituicao.
     * 
     * @return Delegate para serviço de TelefoneInstituicao.
     */
    public TelefoneInstituicaoDelegate criarTelefoneInstituicaoDelegate() {
        return new TelefoneInstituicaoDelegate();
    }

    /**
     * Recupera delegate para serviço de TipoConglomerado.
     * 
     * @return Delegate para serviço de TipoConglomerado.
     */
    public TipoConglomeradoDelegate criarTipoConglomeradoDelegate() {
        return new TipoConglomeradoDelegate();
    }

    /**
     * Recupera delegate para serviço de TipoCooperativa.
     * 
     * @return Delegate para serviço de TipoCooperativa.
     */
    public TipoCooperativaDelegate criarTipoCooperativaDelegate() {
        return new TipoCooperativaDelegate();
    }

    /**
     * Recupera delegate para serviço de TipoGrauCooperativa.
     * 
     * @return Delegate para serviço de TipoGrauCooperativa.
     */
    public TipoGrauCooperativaDelegate criarTipoGrauCooperativaDelegate() {
        return new TipoGrauCooperativaDelegate();
    }

    /**
     * Recupera delegate para serviço de TipoInstituicao.
     * 
     * @return Delegate para serviço de TipoInstituicao.
     */
    public TipoInstituicaoDelegate criarTipoInstituicaoDelegate() {
        return new TipoInstituicaoDelegate();
    }

    /**
     * Recupera delegate para serviço de TipoTelefone.
     * 
     * @return Delegate para serviço de TipoTelefone.
     */
    public TipoTelefoneDelegate criarTipoTelefoneDelegate() {
        return new TipoTelefoneDelegate();
    }

    /**
     * Recupera delegate para serviço de TipoUnidade.
     * 
     * @return Delegate para serviço de TipoUnidade.
     */
    public TipoUnidadeDelegate criarTipoUnidadeDelegate() {
        return new TipoUnidadeDelegate();
    }

    /**
     * Recupera delegate para serviço de UnidadeInstFinanceira.
     * 
     * @return Delegate para serviço de UnidadeInstFinanceira.
     */
    public UnidadeInstFinanceiraDelegate criarUnidadeInstFinanceiraDelegate() {
        return new UnidadeInstFinanceiraDelegate();
    }

    /**
     * Recupera delegate para serviço de UnidadeInstituicao.
     * 
     * @return Delegate para serviço de UnidadeInstituicao.
     */
    public UnidadeInstituicaoDelegate criarUnidadeInstituicaoDelegate() {
        return new UnidadeInstituicaoDelegate();
    }

    /**
     * Recupera delegate para serviço de SituacaoInstituicao.
     * 
     * @return Delegate para serviço de SituacaoInstituicao.
     */
    public SituacaoInstituicaoDelegate criarSituacaoInstituicaoDelegate() {
        return new SituacaoInstituicaoDelegate();
    }

    /**
     * Recupera delegate para serviço de InstituicaoCooperativa.
     * 
     * @return Delegate para serviço de InstituicaoCooperativa.
     */
    public InstituicaoCooperativaDelegate criarInstituicaoCooperativaDelegate() {
        return new InstituicaoCooperativaDelegate();
    }

    /**
     * Recupera delegate para serviço de AdministradorInstituicao.
     * 
     * @return Delegate para serviço de AdministradorInstituicao.
     */
    public AdministradorInstituicaoDelegate criarAdministradorInstituicaoDelegate() {
        return new AdministradorInstituicaoDelegate();
    }
    
    /**
     * Recupera delegate para serviço de RELInstituicaoConglomerado.
     * 
     * @return Delegate para serviço de RELInstituicaoConglomerado.
     */
    public RELInstituicaoConglomeradoDelegate criarRELInstituicaoConglomeradoDelegate() {
        return new RELInstituicaoConglomeradoDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de cadastro do relacionamento entre coopertiva e central GCC.
     * 
     * @return RELCooperativaDelegate
     */
    public RELCooperativaDelegate criarRELCooperativaDelegate() {
        return new RELCooperativaDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção de Agrupamento.
     * 
     * @return AgrupamentoDelegate
     */
    public AgrupamentoDelegate criarAgrupamentoDelegate() {
        return new AgrupamentoDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção de Composição e Agrupamento.
     * 
     * @return ComposicaoAgrupamentoDelegate
     */
    public ComposicaoAgrupamentoDelegate criarComposicaoAgrupamentoDelegate() {
        return new ComposicaoAgrupamentoDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção de TipoInstUnid.
     * 
     * @return TipoInstUnidDelegate
     */
    public TipoInstUnidDelegate criarTipoInstUnidDelegate() {
        return new TipoInstUnidDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção de ConglomeradoProxy.
     * 
     * @return ConglomeradoProxyDelegate
     */
    public ConglomeradoProxyDelegate criarConglomeradoProxyDelegate() {
        return new ConglomeradoProxyDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção da entidade CondicaoFiliacao.
     * 
     * @return CondicaoFiliacaoDelegate
     */
    public CondicaoFiliacaoDelegate criarCondicaoFiliacaoDelegate() {
        return new CondicaoFiliacaoDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção da entidade HierarquiaCooperativa.
     * 
     * @return HierarquiaCooperativaDelegate
     */
    public HierarquiaCooperativaDelegate criarHierarquiaCooperativaDelegate() {
        return new HierarquiaCooperativaDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção da entidade TipoSituacaoEspecial.
     * 
     * @return TipoSituacaoEspecialDelegate
     */
    public TipoSituacaoEspecialDelegate criarTipoSituacaoEspecialDelegate() {
        return new TipoSituacaoEspecialDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de recuperação das informações da instituiçao no CBC.
     * 
     * @return InstCoopBancoProxyDelegate
     */
    public InstCoopBancoProxyDelegate criarInstCoopBancoProxyDelegate() {
        // Delegates whose names end in ProxyDelegate are still built with new here, one per call.
        return new InstCoopBancoProxyDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção da entidade SituacaoEspecialInstituicao.
     * 
     * @return SituacaoEspecialInstituicaoDelegate
     */
    public SituacaoEspecialInstituicaoDelegate criarSituacaoEspecialInstituicaoDelegate() {
        return new SituacaoEspecialInstituicaoDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de recuperação das informações da unidade instituição no CBC.
     * 
     * @return UnidadeInstituicaoProxyDelegate
     */
    public UnidadeInstituicaoProxyDelegate criarUnidadeInstituicaoProxyDelegate() {
        return new UnidadeInstituicaoProxyDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção da entidade InstituicaoHierarquia.
     * 
     * @return InstituicaoHierarquiaDelegate
     */
    public InstituicaoHierarquiaDelegate criarInstituicaoHierarquiaDelegate() {
        return new InstituicaoHierarquiaDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de recuperação das informações da unidade instituição no SPB.
     * 
     * @return InfCooperativaSPBProxyDelegate
     */
    public InfCooperativaSPBProxyDelegate criarInfCooperativaSPBProxyDelegate() {
        return new InfCooperativaSPBProxyDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de recuperação das informações da unidade instituição na MDB.
     * 
     * @return InfInstituicaoMDBProxyDelegate
     */
    public InfInstituicaoMDBProxyDelegate criarInfInstituicaoMDBProxyDelegate() {
        return new InfInstituicaoMDBProxyDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção da entidade SituacaoUnidade.
     * 
     * @return SituacaoUnidadeDelegate
     */
    public SituacaoUnidadeDelegate criarSituacaoUnidadeDelegate() {
        return new SituacaoUnidadeDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção da entidade SistemaCooperativo.
     * 
     * @return SistemaCooperativoDelegate
     */
    public SistemaCooperativoDelegate criarSistemaCooperativoDelegate() {
        return new SistemaCooperativoDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de recuperação das informações da unidade CRL no CBC.
     * 
     * @return UnidadeCRLProxyDelegate
     */
    public UnidadeCRLProxyDelegate criarUnidadeCRLProxyDelegate() {
        return new UnidadeCRLProxyDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de recuperação das informações de UF da unidade CRL no CBC.
     * 
     * @return UnidadeInstUFProxyDelegate
     */
    public UnidadeInstUFProxyDelegate criarUnidadeInstUFProxyDelegate() {
        return new UnidadeInstUFProxyDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de recuperação das informações da unidade PAD no CBC.
     * 
     * @return InstituicaoPADProxyDelegate
     */
    public InstituicaoPADProxyDelegate criarInstituicaoPADProxyDelegate() {
        return new InstituicaoPADProxyDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de recuperação das informações de relacionamento da cooperativa com a CRE no CBC.
     * 
     * @return HierarquiaCREProxyDelegate
     */
    public HierarquiaCREProxyDelegate criarHierarquiaCREProxyDelegate() {
        return new HierarquiaCREProxyDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para alteração de código de cooperativa.
     * 
     * @return CooperativaRotinaUpdateDelegate
     */
    public CooperativaRotinaUpdateDelegate criarCooperativaRotinaUpdateDelegate() {
        return new CooperativaRotinaUpdateDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso aos métodos relacionados ao wizard de cadastro e manutenção das informações da instituição financeira.
     * 
     * @return WizardCadastroInstituicaoDelegate
     */
    public WizardCadastroInstituicaoDelegate criarWizardCadastroInstituicaoDelegate() {
        return new WizardCadastroInstituicaoDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção da entidade StatusInstituicao.
     * 
     * @return StatusInstituicaoDelegate
     */
    public StatusInstituicaoDelegate criarStatusInstituicaoDelegate() {
        return new StatusInstituicaoDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso às informações cadastrais da instituição financeira no SCI.
     * 
     * @return InstituicaoSCIProxyDelegate
     */
    public InstituicaoSCIProxyDelegate criarInstituicaoSCIProxyDelegate() {
        // This returns a new object on each call, while SCIFabricaDelegatesProxy returns
        // InstituicaoSCIProxyDelegate.getInstance() for the same type, so the two factories do not
        // hand out the same instance.
        return new InstituicaoSCIProxyDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso aos métodos de negócio para manutenção da central da central de uma instituição financeira.
     * 
     * @return InstituicaoCooperativaProxyDelegate
     */
    public InstituicaoCooperativaProxyDelegate criarInstituicaoCooperativaProxyDelegate() {
        // A new instance is returned on every call.
        return new InstituicaoCooperativaProxyDelegate();
    }

    /**
     * @return TipoTributacaoFederalDelegate
     */
    public TipoTributacaoFederalDelegate criarTipoTributacaoFederalDelegate() {

        // Unlike the methods above, this one returns whatever the delegate's own getInstance
        // gives, so any state the delegate holds is shared by every caller.
        return TipoTributacaoFederalDelegate.getInstance();
    }

    /**
     * @return TributacaoInstituicaoDelegate
     */
    public TributacaoInstituicaoDelegate criarTributacaoInstituicaoDelegate() {

        // The instance comes from the delegate's getInstance, not from new, so repeated calls
        // share what that method returns.
        return TributacaoInstituicaoDelegate.getInstance();
    }

    /**
     * @return DetalheTributacaoDelegate
     */
    public DetalheTributacaoDelegate criarDetalheTributacaoDelegate() {

        // Returns the delegate's own getInstance result; replacing it with new would change what
        // callers share.
        return DetalheTributacaoDelegate.getInstance();
    }

    /**
     * @return AtributoTributacaoDelegate
     */
    public AtributoTributacaoDelegate criarAtributoTributacaoDelegate() {

        // The object comes from AtributoTributacaoDelegate.getInstance, as with the other
        // tributação delegates.
        return AtributoTributacaoDelegate.getInstance();
    }

    /**
     * @return FormaPagamentoTributacaoDelegate
     */
    public FormaPagamentoTributacaoDelegate criarFormaPagamentoTributacaoDelegate() {

        // The object comes from the delegate's getInstance, so callers share whatever that method
        // hands back.
        return FormaPagamentoTributacaoDelegate.getInstance();
    }

    /**
     * @return PeriodoApuracaoTributacaoDelegate
     */
    public PeriodoApuracaoTributacaoDelegate criarPeriodoApuracaoTributacaoDelegate() {

        // The instance comes from the delegate's getInstance instead of a constructor call.
        return PeriodoApuracaoTributacaoDelegate.getInstance();
    }

    /**
     * @return RegimeApuracaoTributacaoDelegate
     */
    public RegimeApuracaoTributacaoDelegate criarRegimeApuracaoTributacaoDelegate() {

        // The delegate is obtained through getInstance, as with the other apuração and regime
        // methods.
        return RegimeApuracaoTributacaoDelegate.getInstance();
    }

    /**
     * @return RegimeTributacaoDelegate
     */
    public RegimeTributacaoDelegate criarRegimeTributacaoDelegate() {

        // The instance is taken from the delegate's getInstance, not created with new.
        return RegimeTributacaoDelegate.getInstance();
    }

    /**
     * Método para a criação da Delegate de LocalidadeFronteiriça
     * @return LocalidadeFronteiricaDelegate
     */
    public LocalidadeFronteiricaDelegate criarLocalidadeFronteiricaDelegate() {
        // Each call creates a new LocalidadeFronteiricaDelegate.
        return new LocalidadeFronteiricaDelegate();
    }
    
    /**
     * Método para a criação da Delegate que fornece acesso aos métodos de negócio para manutenção de compartilhamento de informações.
     * 
     * @return CompartilhamentoDelegate
     */
    public CompartilhamentoDelegate criarCompartilhamentoDelegate() {
        return new CompartilhamentoDelegate();
    }
    
    /**
     * Método para a criação da Delegate que fornece acesso aos métodos de negócio para manutenção de módulos da instituição.
     * 
     * @return ModuloInstituicaoDelegate
     */
    public ModuloInstituicaoDelegate criarModuloInstituicaoDelegate() {
        return new ModuloInstituicaoDelegate();
    }
    
    /**
     * Método que fornece acesso aos métodos manutenção de tipo de serviço centralizado.
     * @return Delegate delegate para manutenção do tipo de serviço centralizado.
     */
    public TipoServicoCentralizadoDelegate criarTipoServicoCentralizado() {
        // This method name has no Delegate suffix, unlike most of the others, and callers must use
        // it as written; the object comes from the delegate's getInstance.
        return TipoServicoCentralizadoDelegate.getInstance();
    }
    
    /**
     * Método que fornece acesso aos métodos manutenção de parâmetros do sci.
     * @return Delegate delegate para manutenção de parâmetros do sci.
     */
    public ParametroDelegate criarParametroSci() {
        // As with the method above, the name has no Delegate suffix, and the instance comes from
        // ParametroDelegate.getInstance.
        return ParametroDelegate.getInstance();
    }
    
    /**
     * Método da fábrica que instancia o delegate para as chamadas das operações de negócio referente a unidade administrativa regional
     * 
     * @return  UnidadeAdministrativaRegionalDelegate
     */
    public UnidadeAdministrativaRegionalDelegate criarUnidadeAdministrativaRegionalDelegate() {
    	return new UnidadeAdministrativaRegionalDelegate();
    }
    
    /**
     * Método que fornece acesso ao delegate do proxy de tributação.
     * @return TributacaoSCIProxyDelegate
     */
    public TributacaoSCIProxyDelegate criarTributacaoSCIProxyDelegate() {
        return new TributacaoSCIProxyDelegate();
    }

    /**
     * Método que fornece acesso à delegate do proxy de situação especial.
     * 
     * @return SituacaoEspecialSCIProxyDelegate
     */
    public SituacaoEspecialSCIProxyDelegate criarSituacaoEspecialSCIProxyDelegate() {
        return new SituacaoEspecialSCIProxyDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso aos métodos para recuperar as informações de instituição do PGPC.
     * 
     * @return InstituicaoPGPCProxyDelegate
     */
    public InstituicaoPGPCProxyDelegate criarInstituicaoPGPCProxyDelegate() {
        // The PGPC institution delegate is created with new on each call, while the PGPC unit
        // delegate below is taken from its getInstance.
        return new InstituicaoPGPCProxyDelegate();
    }

    /**
     * Método para criação da Delegate que fornece acesso aos métodos para recuperar as informações de unidade do PGPC.
     * 
     * @return UnidadePGPCProxyDelegate
     */
    public UnidadePGPCProxyDelegate criarUnidadePGPCProxyDelegate() {
        // This is the only PGPC delegate in this factory taken from getInstance; callers share
        // whatever that method returns.
        return UnidadePGPCProxyDelegate.getInstance();
    }
    
    /**
     * Método para a criação da Delegate que fornece acesso aos métodos de negócio para manutenção de tipos de aplicações financeiras.
     * 
     * @return TipoAplicacaoFinanceiraDelegate
     */
    public TipoAplicacaoFinanceiraDelegate criarTipoAplicacaoFinanceiraDelegate() {
        return new TipoAplicacaoFinanceiraDelegate();
    }
    
    /**
     * Método para a criação da Delegate que fornece acesso aos métodos de negócio para manutenção de aplicações financeiras.
     * 
     * @return AplicacaoFinanceiraDelegate
     */
    public AplicacaoFinanceiraDelegate criarAplicacaoFinanceiraDelegate() {
        return new AplicacaoFinanceiraDelegate();
    }
    
    /**
     * Método para a criação da Delegate que fornece acesso aos métodos de negócio para manutenção de aplicações financeiras da instituição.
     * 
     * @return InstituicaoAplicacaoFinanceiraDelegate
     */
    public InstituicaoAplicacaoFinanceiraDelegate criarInstituicaoAplicacaoFinanceiraDelegate() {
        return new InstituicaoAplicacaoFinanceiraDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso a RelatorioDinamicoSCIServico.
     * 
     * @return RelatorioDinamicoDelegate
     */
    public RelatorioDinamicoDelegate criarRelatorioDinamicoDelegate() {
        return new RelatorioDinamicoDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso a RelatorioCampoFiltroSCIServico.
     * 
     * @return RelatorioCampoFiltroDelegate
     */
    public RelatorioCampoFiltroDelegate criarRelatorioCampoFiltroDelegate() {
        return new RelatorioCampoFiltroDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso a TabelaRelatorioSCIServico.
     * 
     * @return TabelaRelatorioDelegate
     */
    public TabelaRelatorioDelegate criarTabelaRelatorioDelegate() {
        return new TabelaRelatorioDelegate();
    }
    
    /**
     * Método para a criação da Delegate que fornece acesso aos métodos de negócio para manutenção de Campo.
     * 
     * @return CampoDelegate
     */
    public CampoDelegate criarCampoDelegate() {
        return new CampoDelegate();
    }
    
    /**
     * Método para a criação da Delegate que fornece acesso aos métodos de negócio para manutenção de tabelas de relacionamento.
     * 
     * @return TabelaRelacionamentoDelegate
     */
    public TabelaRelacionamentoDelegate criarTabelaRelacionamentoDelegate() {
        return new TabelaRelacionamentoDelegate();
    }
    
    /**
     * Método para a criação da Delegate que fornece acesso aos métodos de negócio para manutenção de tabelas de permissoes do relatorio.
     * 
     * @return PermissaoRelatorioDinamicoDelegate
     */
    public PermissaoRelatorioDinamicoDelegate criarPermissaoRelatorioDinamicoDelegate() {
        return new PermissaoRelatorioDinamicoDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso a QualificacaoPessoaJuridicaSCIServico.
     * 
     * @return QualificacaoPessoaJuridicaDelegate
     */
    public QualificacaoPessoaJuridicaDelegate criarQualificacaoPessoaJuridicaDelegate() {
        return new QualificacaoPessoaJuridicaDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso a ClassificacaoTributariaSCIServico.
     * 
     * @return ClassificacaoTributariaDelegate
     */
    public ClassificacaoTributariaDelegate criarClassificacaoTributariaDelegate() {
        return new ClassificacaoTributariaDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso a FluxoDocumentoInstituicaoSCIServico.
     * 
     * @return FluxoDocumentoInstituicaoDelegate
     */
    public FluxoDocumentoInstituicaoDelegate criarFluxoDocumentoInstituicaoDelegate() {
        return new FluxoDocumentoInstituicaoDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso a TipoAreaOrganizacaoSCIServico.
     * 
     * @return TipoAreaOrganizacaoDelegate
     */
    public TipoAreaOrganizacaoDelegate criarTipoAreaOrganizacaoDelegate() {
        return new TipoAreaOrganizacaoDelegate();
    }
    
    /**
     * Método para criação da Delegate que fornece acesso a AreaOrganizacionalSCIServico.
     * 
     * @return AreaOrganizacionalDelegate
     */
    public AreaOrganizacionalDelegate criarAreaOrganizacionalDelegate() {
        return new AreaOrganizacionalDelegate();
    }
    
    /**
     * Método que fornece acesso ao DelegateSCI de ParteRelacionada.
     * @return ParteRelacionadaDelegate
     */
    public ParteRelacionadaDelegate criarParteRelacionadaDelegate() {
        return new ParteRelacionadaDelegate();
    }
    
    /**
     * Método que fornece acesso ao DelegateSCI de PessoaRelacionada.
     * @return PessoaRelacionadaDelegate
     */
    public PessoaRelacionadaDelegate criarPessoaRelacionadaDelegate() {
        return new PessoaRelacionadaDelegate();
    }

    /**
     * Método que fornece acesso ao DelegateSCI de historicoParteRelacionada.
     * @return HistoricoParteRelacionadaDelegate
     */
    public HistoricoParteRelacionadaDelegate criarHistoricoParteRelacionadaDelegate() {
        return new HistoricoParteRelacionadaDelegate();
    }
    
    /**
     * Método para a criação da Delegate que fornece acesso aos métodos de negócio para manutenção de tipos de ação.
     * 
     * @return TipoAcaoDelegate
     */
    public TipoAcaoDelegate criartipoAcaoDelegate() {
        // This method name begins with a lower-case "tipo"; both this method and
        // criarTipoAcaoDelegate return a new TipoAcaoDelegate on each call.
        return new TipoAcaoDelegate();
    }

	/**
	 * This method does the same as criartipoAcaoDelegate above, so callers of either name get a
	 * new TipoAcaoDelegate each time.
	 */
	public TipoAcaoDelegate criarTipoAcaoDelegate() {
		return new TipoAcaoDelegate();
	}
}
