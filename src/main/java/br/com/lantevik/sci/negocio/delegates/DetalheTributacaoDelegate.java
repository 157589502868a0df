/*
 * Singleton delegate for DetalheTributacao records with no methods of its own beyond the service
 * lookup; everything else comes from SCICrudDelegate.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.DetalheTributacao;
import br.com.lantevik.sci.negocio.servicos.DetalheTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public final class DetalheTributacaoDelegate extends SCICrudDelegate<DetalheTributacao, DetalheTributacaoServico> {

    /**
     * Created eagerly at class initialization; together with the private constructor and the final
     * class, it is the only instance getInstance() hands out.
     */
    private static DetalheTributacaoDelegate instance = new DetalheTributacaoDelegate();
    
    private DetalheTributacaoDelegate() {
        super();
    }
    
    public static DetalheTributacaoDelegate getInstance() {
        return instance;
    }

    
    @Override
    protected DetalheTributacaoServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarDetalheTributacaoServico();
    }

}
