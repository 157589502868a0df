/*
 * Gives the SCI application one shared place to obtain its business services by name. A caller
 * gets the single instance through getInstance and then calls one of the typed localizar methods.
 * Each of those methods passes a fixed key string to the inherited localizar method and casts the
 * returned object to the service interface it declares. The class holds no state besides the
 * static instance; all lookup behaviour lives in LantevikServiceLocator, which the constructor
 * seeds with the application name.
 */
package br.com.lantevik.sci.negocio.servicos.locator;

import br.com.lantevik.negocio.servicos.locator.LantevikServiceLocator;
import br.com.lantevik.sci.negocio.servicos.AdministradorInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.AgrupamentoSCIServico;
import br.com.lantevik.sci.negocio.servicos.AplicacaoFinanceiraSCIServico;
import br.com.lantevik.sci.negocio.servicos.AreaAtuacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.AreaOrganizacionalSCIServico;
import br.com.lantevik.sci.negocio.servicos.AtributoTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.CampoSCIServico;
import br.com.lantevik.sci.negocio.servicos.CargoSCIServico;
import br.com.lantevik.sci.negocio.servicos.ClassificacaoTributariaSCIServico;
import br.com.lantevik.sci.negocio.servicos.CompartilhamentoServico;
import br.com.lantevik.sci.negocio.servicos.ComposicaoAgrupamentoSCIServico;
import br.com.lantevik.sci.negocio.servicos.ComposicaoConglomeradoSCIServico;
import br.com.lantevik.sci.negocio.servicos.CondicaoFiliacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.ConglomeradoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.ConglomeradoProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.ContatoSCIServico;
import br.com.lantevik.sci.negocio.servicos.CooperativaRotinaUpdateSCIServico;
import br.com.lantevik.sci.negocio.servicos.DetalheTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.EnderecoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.FluxoDocumentoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.FormaPagamentoTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.HierarquiaCREProxyServico;
import br.com.lantevik.sci.negocio.servicos.HierarquiaCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.HistoricoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.HistoricoParteRelSCIServico;
import br.com.lantevik.sci.negocio.servicos.HistoricoReplicacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.InfCooperativaSPBProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.InfInstituicaoMDBProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.InformacaoBACENServico;
import br.com.lantevik.sci.negocio.servicos.InformacaoSISBRServico;
import br.com.lantevik.sci.negocio.servicos.InstCoopBancoProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.InstituicaoAplicacaoFinanceiraSCIServico;
import br.com.lantevik.sci.negocio.servicos.InstituicaoCooperativaSCIProxyServico;
import br.com.lantevik.sci.negocio.servicos.InstituicaoCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.InstituicaoPADProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.InstituicaoPGPCProxyServico;
import br.com.lantevik.sci.negocio.servicos.InstituicaoSCIProxyServico;
import br.com.lantevik.sci.negocio.servicos.InstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.LocalidadeFronteiricaServico;
import br.com.lantevik.sci.negocio.servicos.ModuloInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.OuvidoriaSCIServico;
import br.com.lantevik.sci.negocio.servicos.ParalizacaoBACENServico;
import br.com.lantevik.sci.negocio.servicos.ParametroSCIServico;
import br.com.lantevik.sci.negocio.servicos.ParteRelacionadaSCIServico;
import br.com.lantevik.sci.negocio.servicos.PeriodoApuracaoTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.PeriodoCondicaoFiliacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.PermissaoRelatorioDinamicoSCIServico;
import br.com.lantevik.sci.negocio.servicos.PessoaRelacionadaSCIServico;
import br.com.lantevik.sci.negocio.servicos.QualificacaoPessoaJuridicaSCIServico;
import br.com.lantevik.sci.negocio.servicos.RELCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.RELInstituicaoConglomeradoSCIServico;
import br.com.lantevik.sci.negocio.servicos.RegimeApuracaoTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.RegimeTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.RelatorioCampoFiltroSCIServico;
import br.com.lantevik.sci.negocio.servicos.RelatorioDinamicoSCIServico;
import br.com.lantevik.sci.negocio.servicos.ReplicacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.ServicoCentralizadoCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.SessaoMistaSCIServico;
import br.com.lantevik.sci.negocio.servicos.SistemaCooperativoSCIServico;
import br.com.lantevik.sci.negocio.servicos.SituacaoConglomeradoSCIServico;
import br.com.lantevik.sci.negocio.servicos.SituacaoEspecialInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.SituacaoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.SituacaoUnidadeSCIServico;
import br.com.lantevik.sci.negocio.servicos.StatusInstituicaoServico;
import br.com.lantevik.sci.negocio.servicos.TabelaRelacionamentoSCIServico;
import br.com.lantevik.sci.negocio.servicos.TabelaRelatorioSCIServico;
import br.com.lantevik.sci.negocio.servicos.TelefoneContatoSCIServico;
import br.com.lantevik.sci.negocio.servicos.TelefoneInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoAcaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoAplicacaoFinanceiraSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoAreaOrganizacaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoConglomeradoSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoGrauCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoInstUnidSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoServicoCentralizadoSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoSituacaoEspecialSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoTelefoneSCIServico;
import br.com.lantevik.sci.negocio.servicos.TipoTributacaoFederalServico;
import br.com.lantevik.sci.negocio.servicos.TipoUnidadeSCIServico;
import br.com.lantevik.sci.negocio.servicos.TributacaoInstituicaoServico;
import br.com.lantevik.sci.negocio.servicos.UnidadeAdministrativaRegionalServico;
import br.com.lantevik.sci.negocio.servicos.UnidadeCRLProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.UnidadeInstFinanceiraSCIServico;
import br.com.lantevik.sci.negocio.servicos.UnidadeInstUFProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.UnidadeInstituicaoProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.UnidadeInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.UnidadePGPCProxyServico;
import br.com.lantevik.sci.negocio.servicos.WizardCadastroInstituicaoSCIServico;

/**
 * Declared final, and its constructor is private, so the only instance the code creates is the one
 * made in getInstance. New services are added by writing another accessor that pairs a service
 * type with its key string.
 */
public final class SCIServiceLocator extends LantevikServiceLocator
{
    /**
     * Holds the single instance. It is null until the first getInstance call and keeps that object
     * for later calls, since nothing in this class resets it.
     */
    private static SCIServiceLocator locator;

    /**
     * Application name passed to the base constructor. It is separate from the key strings below,
     * which carry their own ".sci" suffix where they have one.
     */
    private static final String NOME_APLICACAO = "sci";

    /**
     * Retorna uma instância (singleton) do ServiceLocator.
     *
     * @return instância do Service Locator.
     */
    public static SCIServiceLocator getInstance()
    {
        // Lazy creation. The first call finds null and builds the locator, and later calls skip
        // this branch. For example, two calls in a row return the same reference, so a == b holds.
        if (locator == null)
        {
            // This is the only place the private constructor runs, so whatever setup the base
            // class does with the application name happens at this point, on first use.
            locator = new SCIServiceLocator();
        }

        // Returns the shared instance, whether it was just built or built earlier.
        return locator;
    }

    /**
     * Constrói o Service Locator para a aplicação SCI.
     */
    private SCIServiceLocator()
    {
        // Hands the constant "sci" to LantevikServiceLocator. No field of this class is set here,
        // so every lookup below depends on whatever the base class prepares from that name.
        super(NOME_APLICACAO);
    }

    /**
     * Shows the pattern every accessor follows. The literal key goes unchanged to localizar, and
     * the result is cast to the return type. If localizar yields an object of another type, the
     * ClassCastException is thrown here rather than later at the caller. A null result passes the
     * cast and reaches the caller as null.
     */
    public CargoSCIServico localizarCargoSCIServico()
    {
        return (CargoSCIServico) localizar("locator.servico.cargo.sci");
    }

    /**
     * The key is built from the words of the type name, split by dots and lowercased, followed by
     * ".sci". Changing the literal changes which entry this accessor asks for.
     */
    public ConglomeradoInstituicaoSCIServico localizarConglomeradoInstituicaoSCIServico()
    {
        return (ConglomeradoInstituicaoSCIServico) localizar("locator.servico.conglomerado.instituicao.sci");
    }

    public ContatoSCIServico localizarContatoSCIServico()
    {
        return (ContatoSCIServico) localizar("locator.servico.contato.sci");
    }

    /**
     * The method name leaves out "SCI", although the return type and the key
     * ("composicao.conglomerado.sci") both follow the usual form. Callers must use the method name
     * exactly as written.
     */
    public ComposicaoConglomeradoSCIServico localizarComposicaoConglomeradoServico()
    {
        return (ComposicaoConglomeradoSCIServico) localizar("locator.servico.composicao.conglomerado.sci");
    }

    public EnderecoInstituicaoSCIServico localizarEnderecoInstituicaoSCIServico()
    {
        return (EnderecoInstituicaoSCIServico) localizar("locator.servico.endereco.instituicao.sci");
    }

    public InstituicaoCooperativaSCIServico localizarInstituicaoCooperativaSCIServico()
    {
        return (InstituicaoCooperativaSCIServico) localizar("locator.servico.instituicao.cooperativa.sci");
    }

    public InstituicaoSCIServico localizarInstituicaoSCIServico()
    {
        return (InstituicaoSCIServico) localizar("locator.servico.instituicao.sci");
    }

    public OuvidoriaSCIServico localizarOuvidoriaSCIServico()
    {
        return (OuvidoriaSCIServico) localizar("locator.servico.ouvidoria.sci");
    }

    /**
     * Like the other Situacao accessors, the method name drops "SCI" while the cast targets
     * SituacaoConglomeradoSCIServico. The key follows the dotted lowercase form.
     */
    public SituacaoConglomeradoSCIServico localizarSituacaoConglomeradoServico()
    {
        return (SituacaoConglomeradoSCIServico) localizar("locator.servico.situacao.conglomerado.sci");
    }

    public TelefoneContatoSCIServico localizarTelefoneContatoSCIServico()
    {
        return (TelefoneContatoSCIServico) localizar("locator.servico.telefone.contato.sci");
    }

    public TelefoneInstituicaoSCIServico localizarTelefoneInstituicaoSCIServico()
    {
        return (TelefoneInstituicaoSCIServico) localizar("locator.servico.telefone.instituicao.sci");
    }

    public TipoCooperativaSCIServico localizarTipoCooperativaSCIServico()
    {
        return (TipoCooperativaSCIServico) localizar("locator.servico.tipo.cooperativa.sci");
    }

    public TipoGrauCooperativaSCIServico localizarTipoGrauCooperativaSCIServico()
    {
        return (TipoGrauCooperativaSCIServico) localizar("locator.servico.tipo.grau.cooperativa.sci");
    }

    /**
     * The return type is TipoInstituicaoSCIServico, but the method is named without "SCI". This is
     * easy to miss when searching for callers by type name.
     */
    public TipoInstituicaoSCIServico localizarTipoInstituicaoServico()
    {
        return (TipoInstituicaoSCIServico) localizar("locator.servico.tipo.instituicao.sci");
    }

    public TipoTelefoneSCIServico localizarTipoTelefoneSCIServico()
    {
        return (TipoTelefoneSCIServico) localizar("locator.servico.tipo.telefone.sci");
    }

    public TipoUnidadeSCIServico localizarTipoUnidadeServico()
    {
        return (TipoUnidadeSCIServico) localizar("locator.servico.tipo.unidade.sci");
    }

    public UnidadeInstFinanceiraSCIServico localizarUnidadeInstFinanceiraSCIServico()
    {
        return (UnidadeInstFinanceiraSCIServico) localizar("locator.servico.unidade.inst.financeira.sci");
    }

    /**
     * The method name ends in "Servico" without "SCI", and the key "unidade.instituicao.sci" uses
     * the dotted form. It is distinct from the proxy accessor further down, which uses a
     * camel-case key.
     */
    public UnidadeInstituicaoSCIServico localizarUnidadeInstituicaoServico()
    {
        return (UnidadeInstituicaoSCIServico) localizar("locator.servico.unidade.instituicao.sci");
    }

    public TipoConglomeradoSCIServico localizarTipoConglomeradoServico()
    {
        return (TipoConglomeradoSCIServico) localizar("locator.servico.tipo.conglomerado.sci");
    }

    public SituacaoInstituicaoSCIServico localizarSituacaoInstituicaoServico()
    {
        return (SituacaoInstituicaoSCIServico) localizar("locator.servico.situacao.instituicao.sci");
    }

    public SituacaoUnidadeSCIServico localizarSituacaoUnidadeServico()
    {
        return (SituacaoUnidadeSCIServico) localizar("locator.servico.situacao.unidade.sci");
    }

    public AdministradorInstituicaoSCIServico localizarAdministradorInstituicaoSCIServico()
    {
        return (AdministradorInstituicaoSCIServico) localizar("locator.servico.administrador.instituicao.sci");
    }

    /**
     * The key keeps the mixed casing "rELInstituicaoConglomerado" instead of the dotted lowercase
     * form. The literal is passed as is, so normalising its case would change the key that is
     * requested.
     */
    public RELInstituicaoConglomeradoSCIServico localizarRELInstituicaoConglomeradoServico()
    {
        return (RELInstituicaoConglomeradoSCIServico) localizar("locator.servico.rELInstituicaoConglomerado.sci");
    }

    /**
     * Like the one above, the key uses the "rEL" casing with a camel-case body ("rELCooperativa"),
     * not the dotted words used by the earlier accessors.
     */
    public RELCooperativaSCIServico localizarRELCooperativaSCIServico()
    {
        return (RELCooperativaSCIServico) localizar("locator.servico.rELCooperativa.sci");
    }

    public AgrupamentoSCIServico localizarAgrupamentoSCIServico()
    {
        return (AgrupamentoSCIServico) localizar("locator.servico.agrupamento.sci");
    }

    public ComposicaoAgrupamentoSCIServico localizarComposicaoAgrupamentoSCIServico()
    {
        return (ComposicaoAgrupamentoSCIServico) localizar("locator.servico.composicao.agrupamento.sci");
    }

    /**
     * The key splits the abbreviated type name into "tipo.inst.unid". A new accessor must copy its
     * key literally rather than deriving it from the class name.
     */
    public TipoInstUnidSCIServico localizarTipoInstUnidSCIServico()
    {
        return (TipoInstUnidSCIServico) localizar("locator.servico.tipo.inst.unid.sci");
    }

    /**
     * From here on, many keys switch from dotted words to a single camel-case segment such as
     * "conglomeradoProxy" before ".sci". Both styles are passed to localizar the same way.
     */
    public ConglomeradoProxySCIServico localizarConglomeradoProxyServico()
    {
        return (ConglomeradoProxySCIServico) localizar("locator.servico.conglomeradoProxy.sci");
    }

    /**
     * The key begins with an uppercase "UnidadeInstUFProxy", unlike its neighbours. Case is part
     * of the string sent to localizar.
     */
    public UnidadeInstUFProxySCIServico localizarUnidadeInstUFProxyServico()
    {
        return (UnidadeInstUFProxySCIServico) localizar("locator.servico.UnidadeInstUFProxy.sci");
    }

    public CondicaoFiliacaoSCIServico localizarCondicaoFiliacaoSCIServico()
    {
        return (CondicaoFiliacaoSCIServico) localizar("locator.servico.condicaoFiliacao.sci");
    }

    public HierarquiaCooperativaSCIServico localizarHierarquiaCooperativaServico()
    {
        return (HierarquiaCooperativaSCIServico) localizar("locator.servico.hierarquiaCooperativa.sci");
    }

    public TipoSituacaoEspecialSCIServico localizarTipoSituacaoEspecialSCIServico()
    {
        return (TipoSituacaoEspecialSCIServico) localizar("locator.servico.tipoSituacaoEspecial.sci");
    }

    /**
     * The key "instCoopBanco" leaves out the "Proxy" that appears in both the method name and the
     * return type. The key does not follow from the type name here.
     */
    public InstCoopBancoProxySCIServico localizarInstCoopBancoProxyServico()
    {
        return (InstCoopBancoProxySCIServico) localizar("locator.servico.instCoopBanco.sci");
    }

    /**
     * The method name is an abbreviation of the type it returns,
     * SituacaoEspecialInstituicaoSCIServico, while the key spells out
     * "situacaoEspecialInstituicao". Search by type, not by method name, to find its users.
     */
    public SituacaoEspecialInstituicaoSCIServico localizarSitEspecialInstSCIServico()
    {
        return (SituacaoEspecialInstituicaoSCIServico) localizar("locator.servico.situacaoEspecialInstituicao.sci");
    }

    public UnidadeInstituicaoProxySCIServico localizarUnidadeInstituicaoProxySCIServico()
    {
        return (UnidadeInstituicaoProxySCIServico) localizar("locator.servico.unidadeInstituicaoProxy.sci");
    }

    public InfCooperativaSPBProxySCIServico localizarInfCooperativaSPBProxySCIServico()
    {
        return (InfCooperativaSPBProxySCIServico) localizar("locator.servico.infCooperativaSPBProxy.sci");
    }

    public InfInstituicaoMDBProxySCIServico localizarInfInstituicaoMDBProxySCIServico()
    {
        return (InfInstituicaoMDBProxySCIServico) localizar("locator.servico.infInstituicaoMDBProxy.sci");
    }

    /**
     * The key starts with an uppercase "SistemaCooperativo", in the same mixed style as the
     * UnidadeInstUFProxy and UnidadeCRLProxy keys.
     */
    public SistemaCooperativoSCIServico localizarSistemaCooperativoSCIServico()
    {
        return (SistemaCooperativoSCIServico) localizar("locator.servico.SistemaCooperativo.sci");
    }

    public UnidadeCRLProxySCIServico localizarUnidadeCRLProxySCIServico()
    {
        return (UnidadeCRLProxySCIServico) localizar("locator.servico.UnidadeCRLProxy.sci");
    }

    public InstituicaoPADProxySCIServico localizarInstituicaoPADProxySCIServico()
    {
        return (InstituicaoPADProxySCIServico) localizar("locator.servico.instituicaoPADProxy.sci");
    }

    public HierarquiaCREProxyServico localizarHierarquiaCREProxyServico()
    {
        return (HierarquiaCREProxyServico) localizar("locator.servico.hierarquiaCREProxy.sci");
    }

    /**
     * This is one of the few later keys that still uses dotted lowercase words
     * ("cooperativa.rotina.update.sci"), even though the accessors around it use camel case.
     */
    public CooperativaRotinaUpdateSCIServico localizarCooperativaRotinaUpdateSCIServico()
    {
        return (CooperativaRotinaUpdateSCIServico) localizar("locator.servico.cooperativa.rotina.update.sci");
    }

    public WizardCadastroInstituicaoSCIServico localizarWizardCadastroInstituicaoSCIServico()
    {
        return (WizardCadastroInstituicaoSCIServico) localizar("locator.servico.wizardCadastroInstituicao.sci");
    }

    public InstituicaoPGPCProxyServico localizarInstituicaoPGPCProxyServico()
    {
        return (InstituicaoPGPCProxyServico) localizar("locator.servico.instituicaoPGPCProxy.sci");
    }

    public InformacaoBACENServico localizarInformacaoBACENServico()
    {
        return (InformacaoBACENServico) localizar("locator.servico.informacaoBACEN.sci");
    }

    public InformacaoSISBRServico localizarInformacaoSISBRServico()
    {
        return (InformacaoSISBRServico) localizar("locator.servico.informacaoSISBR.sci");
    }

    public StatusInstituicaoServico localizarStatusInstituicaoServico()
    {
        return (StatusInstituicaoServico) localizar("locator.servico.statusInstituicao.sci");
    }

    public ParalizacaoBACENServico localizarParalizacaoBACENServico()
    {
        return (ParalizacaoBACENServico) localizar("locator.servico.paralizacaoBACEN.sci");
    }

    /**
     * The key begins with an uppercase "UnidadeAdministrativaRegional". The method name has no
     * "SCI" either, matching its return type.
     */
    public UnidadeAdministrativaRegionalServico localizarUnidadeAdministrativaRegionalServico()
    {
        return (UnidadeAdministrativaRegionalServico) localizar("locator.servico.UnidadeAdministrativaRegional.sci");
    }

    public SessaoMistaSCIServico localizarSessaoMistaSCIServico()
    {
        return (SessaoMistaSCIServico) localizar("locator.servico.SessaoMista.sci");
    }

    public AreaAtuacaoSCIServico localizarAreaAtuacaoSCIServico()
    {
        return (AreaAtuacaoSCIServico) localizar("locator.servico.AreaAtuacao.sci");
    }

    /**
     * The key embeds the full "instituicaoSCIProxyServico" and then adds ".sci". The accessors
     * from here through the tributacao group repeat the "Servico" word inside the key.
     */
    public InstituicaoSCIProxyServico localizarInstituicaoSCIProxyServico()
    {
        return (InstituicaoSCIProxyServico) localizar("locator.servico.instituicaoSCIProxyServico.sci");
    }

    public InstituicaoCooperativaSCIProxyServico localizarInstituicaoCooperativaSCIProxyServico()
    {
        return (InstituicaoCooperativaSCIProxyServico) localizar("locator.servico.instituicaoCooperativaSCIProxyServico.sci");
    }

    public ServicoCentralizadoCooperativaSCIServico localizarServicoCentralizadoCooperativaSCIServico()
    {
        return (ServicoCentralizadoCooperativaSCIServico) localizar("locator.servico.servicoCentralizadoCooperativaSCIServico.sci");
    }

    public TipoServicoCentralizadoSCIServico localizarTipoServicoCentralizadoSCIServico()
    {
        return (TipoServicoCentralizadoSCIServico) localizar("locator.servico.tipoServicoCentralizadoSCIServico.sci");
    }

    /**
     * This starts the run of tributacao accessors, whose keys all have the form
     * "<camelName>Servico.sci". None of these return types carry "SCI".
     */
    public TipoTributacaoFederalServico localizarTipoTributacaoFederalServico()
    {
        return (TipoTributacaoFederalServico) localizar("locator.servico.tipoTributacaoFederalServico.sci");
    }

    public TributacaoInstituicaoServico localizarTributacaoInstituicaoServico()
    {
        return (TributacaoInstituicaoServico) localizar("locator.servico.tributacaoInstituicaoServico.sci");
    }

    public DetalheTributacaoServico localizarDetalheTributacaoServico()
    {
        return (DetalheTributacaoServico) localizar("locator.servico.detalheTributacaoServico.sci");
    }

    public AtributoTributacaoServico localizarAtributoTributacaoServico()
    {
        return (AtributoTributacaoServico) localizar("locator.servico.atributoTributacaoServico.sci");
    }

    public FormaPagamentoTributacaoServico localizarFormaPagamentoTributacaoServico()
    {
        return (FormaPagamentoTributacaoServico) localizar("locator.servico.formaPagamentoTributacaoServico.sci");
    }

    public PeriodoApuracaoTributacaoServico localizarPeriodoApuracaoTributacaoServico()
    {
        return (PeriodoApuracaoTributacaoServico) localizar("locator.servico.periodoApuracaoTributacaoServico.sci");
    }

    public RegimeApuracaoTributacaoServico localizarRegimeApuracaoTributacaoServico()
    {
        return (RegimeApuracaoTributacaoServico) localizar("locator.servico.regimeApuracaoTributacaoServico.sci");
    }

    public RegimeTributacaoServico localizarRegimeTributacaoServico()
    {
        return (RegimeTributacaoServico) localizar("locator.servico.regimeTributacaoServico.sci");
    }

    public LocalidadeFronteiricaServico localizarLocalidadeFronteiricaServico()
    {
        return (LocalidadeFronteiricaServico) localizar("locator.servico.localidadeFronteiricaServico.sci");
    }

    /**
     * The layout differs (the brace is on the same line), but the behaviour is the same as the
     * other accessors: a fixed key, a lookup and a cast.
     */
    public CompartilhamentoServico localizarCompartilhamentoServico() {
        return (CompartilhamentoServico) localizar("locator.servico.compartilhamentoServico.sci");
    }

    public ModuloInstituicaoSCIServico localizarModuloInstituicaoSCIServico() {
        return (ModuloInstituicaoSCIServico) localizar("locator.servico.moduloInstituicaoSCIServico.sci");
    }

    public HistoricoInstituicaoSCIServico localizarHistoricoInstituicaoSCIServico()
    {
        return (HistoricoInstituicaoSCIServico) localizar("locator.servico.historicoInstituicaoSCIServico.sci");
    }

    /**
     * The method name drops "SCI" while it returns ReplicacaoSCIServico. Its key
     * "replicacaoServico.sci" also differs from the history accessor below.
     */
    public ReplicacaoSCIServico localizarReplicacaoServico()
    {
        return (ReplicacaoSCIServico) localizar("locator.servico.replicacaoServico.sci");
    }

    /**
     * The key "historicoreplicacao.sci" is all lowercase, unlike the camel-case
     * "historicoInstituicaoSCIServico" key two methods above.
     */
    public HistoricoReplicacaoSCIServico localizarHistoricoReplicacaoSCIServico()
    {
        return (HistoricoReplicacaoSCIServico) localizar("locator.servico.historicoreplicacao.sci");
    }

    public ParametroSCIServico localizarParametroSCIServico()
    {
        return (ParametroSCIServico) localizar("locator.servico.parametro.sci");
    }

    public PeriodoCondicaoFiliacaoSCIServico localizarPeriodoCondicaoFiliacaoSCIServico()
    {
        return (PeriodoCondicaoFiliacaoSCIServico) localizar("locator.servico.periodoCondicaoFiliacao.sci");
    }

    public UnidadePGPCProxyServico localizarUnidadePGPCProxyServico()
    {
        return (UnidadePGPCProxyServico) localizar("locator.servico.unidadePGPCProxy.sci");
    }

    public AplicacaoFinanceiraSCIServico localizarAplicacaoFinanceiraSCIServico()
    {
        return (AplicacaoFinanceiraSCIServico) localizar("locator.servico.aplicacaoFinanceira.sci");
    }

    public TipoAplicacaoFinanceiraSCIServico localizarTipoAplicacaoFinanceiraSCIServico()
    {
        return (TipoAplicacaoFinanceiraSCIServico) localizar("locator.servico.tipoAplicacaoFinanceira.sci");
    }

    /**
     * This is the first key with no ".sci" suffix. From here to the end of the class, keys stop at
     * the service word, such as "instituicaoAplicacaoFinanceira".
     */
    public InstituicaoAplicacaoFinanceiraSCIServico localizarInstituicaoAplicacaoFinanceiraSCIServico()
    {
        return (InstituicaoAplicacaoFinanceiraSCIServico) localizar("locator.servico.instituicaoAplicacaoFinanceira");
    }

    /**
     * The key "tipoareaorganizacao" is all lowercase with no suffix. Copy it exactly when adding
     * or moving related accessors.
     */
    public TipoAreaOrganizacaoSCIServico localizarTipoAreaOrganizacaoSCIServico()
    {
        return (TipoAreaOrganizacaoSCIServico) localizar("locator.servico.tipoareaorganizacao");
    }

    public AreaOrganizacionalSCIServico localizarAreaOrganizacionalSCIServico()
    {
        return (AreaOrganizacionalSCIServico) localizar("locator.servico.areaorganizacional");
    }

    public TabelaRelatorioSCIServico localizarTabelaRelatorioSCIServico()
    {
    	return (TabelaRelatorioSCIServico) localizar("locator.servico.tabelarelatorio");
    }

    public RelatorioDinamicoSCIServico localizarRelatorioDinamicoSCIServico()
    {
    	return (RelatorioDinamicoSCIServico) localizar("locator.servico.relatoriodinamico");
    }

    /**
     * The key is just "locator.servico.campo", the shortest one here. No "SCI" or suffix marks it,
     * so another application using the same key text would collide only if localizar shares a
     * namespace, which this class does not decide.
     */
    public CampoSCIServico localizarCampoSCIServico()
    {
    	return (CampoSCIServico) localizar("locator.servico.campo");
    }
    
    public RelatorioCampoFiltroSCIServico localizarRelatorioCampoFiltroSCIServico()
    {
    	return (RelatorioCampoFiltroSCIServico) localizar("locator.servico.relatoriocampofiltro");
    }

    public TabelaRelacionamentoSCIServico localizarTabelaRelacionamentoSCIServico()
    {
        return (TabelaRelacionamentoSCIServico) localizar("locator.servico.tabelarelacionamento");
    }

    public QualificacaoPessoaJuridicaSCIServico localizarQualificacaoPessoaJuridicaSCIServico()
    {
    	return (QualificacaoPessoaJuridicaSCIServico) localizar("locator.servico.qualificacaoPessoaJuridica");
    }

    public ClassificacaoTributariaSCIServico localizarClassificacaoTributariaSCIServico()
    {
    	return (ClassificacaoTributariaSCIServico) localizar("locator.servico.classificacaoTributaria");
    }

    /**
     * The key "permissaorelatorio" is shorter than the type name
     * PermissaoRelatorioDinamicoSCIServico. The mapping is fixed by this literal, not by any
     * naming rule.
     */
    public PermissaoRelatorioDinamicoSCIServico localizarPermissaoRelatorioDinamicoSCIServico()
    {
        return (PermissaoRelatorioDinamicoSCIServico) localizar("locator.servico.permissaorelatorio");
    }

    public FluxoDocumentoInstituicaoSCIServico localizarFluxoDocumentoInstituicaoSCIServico()
    {
        return (FluxoDocumentoInstituicaoSCIServico) localizar("locator.servico.fluxoDocumentoInstituicao");
    }

    /**
     * "parterelacionada" and the "pessoarelacionada" key below are both all lowercase with no
     * suffix, and each is a separate key.
     */
    public ParteRelacionadaSCIServico localizarParteRelacionadaSCIServico()
    {
        return (ParteRelacionadaSCIServico) localizar("locator.servico.parterelacionada");
    }

    public PessoaRelacionadaSCIServico localizarPessoaRelacionadaSCIServico()
    {
        return (PessoaRelacionadaSCIServico) localizar("locator.servico.pessoarelacionada");
    }

    /**
     * The key "historicoParteRelacionada" uses camel case and does not match the shortened
     * "ParteRel" in the type name.
     */
    public HistoricoParteRelSCIServico localizarHistoricoParteRelSCIServico()
    {
        return (HistoricoParteRelSCIServico) localizar("locator.servico.historicoParteRelacionada");
    }
    /**
     * This is the last accessor and follows the same lookup-and-cast form. Its key "tipoAcao" has
     * no suffix, like the keys from the aplicacao financeira group onward.
     */
    public TipoAcaoSCIServico localizarTipoAcaoSCIServico()
    {
        return (TipoAcaoSCIServico) localizar("locator.servico.tipoAcao");
    }
}
