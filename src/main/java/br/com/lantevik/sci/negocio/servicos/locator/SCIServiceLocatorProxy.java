/*
 * Single locator for the "sci" application that finds three proxy services, one lookup key each.
 * Each localizar* method passes its fixed key to the inherited localizar and casts the result to
 * the expected interface. The private constructor means every caller shares the instance from
 * getInstance.
 */
package br.com.lantevik.sci.negocio.servicos.locator;

import br.com.lantevik.negocio.servicos.locator.LantevikServiceLocator;
import br.com.lantevik.sci.negocio.servicos.InstituicaoSCIProxyServico;
import br.com.lantevik.sci.negocio.servicos.SituacaoEspecialSCIProxyServico;
import br.com.lantevik.sci.negocio.servicos.TributacaoSCIProxyServico;

public final class SCIServiceLocatorProxy extends LantevikServiceLocator {

    /**
     * Passed to the parent constructor; it names the application whose services this locator
     * resolves.
     */
    private static final String NOME_APLICACAO = "sci";

    private static SCIServiceLocatorProxy locator;

    /**
     * Creates the locator lazily on first use and returns the stored instance afterwards.
     */
    public static SCIServiceLocatorProxy getInstance() {
        if (locator == null) 
            locator = new SCIServiceLocatorProxy();

        return locator;
    }

    private SCIServiceLocatorProxy() {
        super(NOME_APLICACAO);
    }

    public InstituicaoSCIProxyServico localizarInstituicaoSCIProxyServico() {
        return (InstituicaoSCIProxyServico) localizar("locator.servico.instituicaoSCIProxyServico.sci");
    }
    
    public TributacaoSCIProxyServico localizarTributacaoSCIProxyServico() {
        return (TributacaoSCIProxyServico) localizar("locator.servico.tributacaoSCIProxyServico.sci");
    }
    
    public SituacaoEspecialSCIProxyServico localizarSituacaoEspecialSCIProxyServico() {
        // The key string is used exactly as written; it must match the registered name character
        // for character, or the lookup will not find this service.
        return (SituacaoEspecialSCIProxyServico) localizar("locator.servico.situacaoEpecialSCIProxyServico.sci");
    }

}
