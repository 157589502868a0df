package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.negocio.delegates.LantevikFabricaDelegates;

/**
 * Fábrica de delegates de proxies.
 */

public final class SCIFabricaDelegatesProxy extends LantevikFabricaDelegates {

    /**
     * Fábrica.
     */
    private static SCIFabricaDelegatesProxy fabrica = null;

    /**
     * Recupera fábrica singleton.
     * 
     * @return Fábrica.
     */
    public static SCIFabricaDelegatesProxy getInstance() {
        // The instance is created on the first call and kept afterwards; this factory is separate
        // from SCIFabricaDelegates.
        if (fabrica == null) {
            fabrica = new SCIFabricaDelegatesProxy();
        }
        // After the check above, this returns the same factory object on every later call.
        return fabrica;
    }

    /**
     * Construtor.
     */
    private SCIFabricaDelegatesProxy() {
    }

    /**
     * Método para criação da Delegate que fornece acesso às informações cadastrais da instituição financeira no SCI.
     * 
     * @return InstituicaoSCIProxyDelegate
     */
    public InstituicaoSCIProxyDelegate criarInstituicaoSCIProxyDelegate() {
        // Unlike SCIFabricaDelegates.criarInstituicaoSCIProxyDelegate, which creates a new object
        // each time, this returns InstituicaoSCIProxyDelegate.getInstance(), so callers share that
        // instance.
        return InstituicaoSCIProxyDelegate.getInstance();
    }
}
