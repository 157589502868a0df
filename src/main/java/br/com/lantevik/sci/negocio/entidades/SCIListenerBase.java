/*
 * Supplies a base class whose instances each hold one business delegate per entity area, each
 * obtained from the SCIFabricaDelegates singleton when the instance is built. Subclasses, such as
 * the sistema cooperativo listener, inherit these fields and call the delegates directly instead
 * of looking them up. The fields are public and not final, so any code holding an instance can
 * read them or replace one with another delegate. There is no constructor logic. All the work
 * happens in the field initializers, which Java runs in declaration order before any subclass
 * constructor body.
 */
package br.com.lantevik.sci.negocio.entidades;

import br.com.lantevik.sci.negocio.delegates.AdministradorInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.AgrupamentoDelegate;
import br.com.lantevik.sci.negocio.delegates.CargoDelegate;
import br.com.lantevik.sci.negocio.delegates.ComposicaoAgrupamentoDelegate;
import br.com.lantevik.sci.negocio.delegates.ComposicaoConglomeradoDelegate;
import br.com.lantevik.sci.negocio.delegates.CondicaoFiliacaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ConglomeradoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.ConglomeradoProxyDelegate;
import br.com.lantevik.sci.negocio.delegates.ContatoDelegate;
import br.com.lantevik.sci.negocio.delegates.EnderecoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.HierarquiaCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.InstCoopBancoProxyDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.InstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.RELCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.RELInstituicaoConglomeradoDelegate;
import br.com.lantevik.sci.negocio.delegates.SCIFabricaDelegates;
import br.com.lantevik.sci.negocio.delegates.SituacaoEspecialInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.SituacaoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.TelefoneContatoDelegate;
import br.com.lantevik.sci.negocio.delegates.TelefoneInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoConglomeradoDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoGrauCooperativaDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoInstUnidDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoInstituicaoDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoSituacaoEspecialDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoTelefoneDelegate;
import br.com.lantevik.sci.negocio.delegates.TipoUnidadeDelegate;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstFinanceiraDelegate;
import br.com.lantevik.sci.negocio.delegates.UnidadeInstituicaoDelegate;

/**
 * Has no methods. Its value is the set of 30 delegate fields, which are ready as soon as an
 * instance, or a subclass instance, finishes construction.
 */
public class SCIListenerBase {

    /**
     * Each initializer calls getInstance() again and then one criar method. If any of these calls
     * throws, construction of the whole object fails and no instance is produced, and this
     * includes subclass instances.
     */
    public AdministradorInstituicaoDelegate administradorInstituicaoDelegate = SCIFabricaDelegates.getInstance().criarAdministradorInstituicaoDelegate();
    /**
     * This class only keeps the reference each criar call returns. Whether that reference is a new
     * delegate or a shared one is decided by the factory, not here.
     */
    public CargoDelegate cargoDelegate = SCIFabricaDelegates.getInstance().criarCargoDelegate();
    /**
     * These are instance fields, so every new object of this class or a subclass triggers another
     * round of 30 factory calls.
     */
    public ContatoDelegate contatoDelegate = SCIFabricaDelegates.getInstance().criarContatoDelegate();
    public ComposicaoConglomeradoDelegate composicaoConglomeradoDelegate = SCIFabricaDelegates.getInstance().criarComposicaoConglomeradoDelegate();
    public ConglomeradoInstituicaoDelegate conglomeradoInstituicaoDelegate = SCIFabricaDelegates.getInstance().criarConglomeradoInstituicaoDelegate();
    public EnderecoInstituicaoDelegate enderecoInstituicaoDelegate = SCIFabricaDelegates.getInstance().criarEnderecoInstituicaoDelegate();
    public InstituicaoDelegate instituicaoDelegate = SCIFabricaDelegates.getInstance().criarInstituicaoDelegate();
    public TelefoneContatoDelegate telefoneContatoDelegate = SCIFabricaDelegates.getInstance().criarTelefoneContatoDelegate();
    public TelefoneInstituicaoDelegate telefoneInstituicaoDelegate = SCIFabricaDelegates.getInstance().criarTelefoneInstituicaoDelegate();
    public TipoConglomeradoDelegate tipoConglomeradoDelegate = SCIFabricaDelegates.getInstance().criarTipoConglomeradoDelegate();
    public TipoCooperativaDelegate tipoCooperativaDelegate = SCIFabricaDelegates.getInstance().criarTipoCooperativaDelegate();
    public TipoGrauCooperativaDelegate tipoGrauCooperativaDelegate = SCIFabricaDelegates.getInstance().criarTipoGrauCooperativaDelegate();
    public TipoTelefoneDelegate tipoTelefoneDelegate = SCIFabricaDelegates.getInstance().criarTipoTelefoneDelegate();
    public TipoInstituicaoDelegate tipoInstituicaoDelegate = SCIFabricaDelegates.getInstance().criarTipoInstituicaoDelegate();
    public TipoUnidadeDelegate tipoUnidadeDelegate = SCIFabricaDelegates.getInstance().criarTipoUnidadeDelegate();
    public UnidadeInstFinanceiraDelegate unidadeInstFinanceiraDelegate = SCIFabricaDelegates.getInstance().criarUnidadeInstFinanceiraDelegate();
    public UnidadeInstituicaoDelegate unidadeInstituicaoDelegate = SCIFabricaDelegates.getInstance().criarUnidadeInstituicaoDelegate();
    public SituacaoInstituicaoDelegate situacaoInstituicaoDelegate = SCIFabricaDelegates.getInstance()
	    .criarSituacaoInstituicaoDelegate();
    public InstituicaoCooperativaDelegate instituicaoCooperativaDelegate = SCIFabricaDelegates.getInstance()
	    .criarInstituicaoCooperativaDelegate();
    public RELInstituicaoConglomeradoDelegate relInstituicaoConglomeradoDelegate = SCIFabricaDelegates.getInstance()
	    .criarRELInstituicaoConglomeradoDelegate();
    public RELCooperativaDelegate relCooperativaDelegate = SCIFabricaDelegates.getInstance()
	    .criarRELCooperativaDelegate();
    public AgrupamentoDelegate agrupamentoDelegate = SCIFabricaDelegates.getInstance()
	    .criarAgrupamentoDelegate();
    public ComposicaoAgrupamentoDelegate composicaoAgrupamentoDelegate = SCIFabricaDelegates.getInstance()
	    .criarComposicaoAgrupamentoDelegate();
    public TipoInstUnidDelegate tipoInstUnidDelegate = SCIFabricaDelegates.getInstance().criarTipoInstUnidDelegate();
    public ConglomeradoProxyDelegate conglomeradoProxyDelegate = SCIFabricaDelegates.getInstance()
	    .criarConglomeradoProxyDelegate();
    public CondicaoFiliacaoDelegate condicaoFiliacaoDelegate = SCIFabricaDelegates.getInstance()
	    .criarCondicaoFiliacaoDelegate();
    public HierarquiaCooperativaDelegate hierarquiaCooperativaDelegate = SCIFabricaDelegates.getInstance()
	    .criarHierarquiaCooperativaDelegate();
    /**
     * The field name is abbreviated and differs from its type name. When tracing its uses, search
     * for tpSitEspecialDelegate.
     */
    public TipoSituacaoEspecialDelegate tpSitEspecialDelegate = SCIFabricaDelegates.getInstance()
	    .criarTipoSituacaoEspecialDelegate();
    public InstCoopBancoProxyDelegate instCoopBancoProxyDelegate = SCIFabricaDelegates.getInstance()
	    .criarInstCoopBancoProxyDelegate();
    /**
     * Also abbreviated: this SituacaoEspecialInstituicaoDelegate is reached as
     * sitEspecialInstDelegate.
     */
    public SituacaoEspecialInstituicaoDelegate sitEspecialInstDelegate = SCIFabricaDelegates.getInstance()
	    .criarSituacaoEspecialInstituicaoDelegate();
}
