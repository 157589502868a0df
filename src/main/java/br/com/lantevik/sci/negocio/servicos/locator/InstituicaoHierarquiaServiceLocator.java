/*
 * Hands out an InstituicaoHierarquiaServico by asking the inherited localizar lookup for one fixed
 * key. The parent locator is set up with the application name "sci.hierarquia". Callers reach it
 * only through getInstance, because the constructor is private.
 */
package br.com.lantevik.sci.negocio.servicos.locator;

import br.com.lantevik.negocio.servicos.locator.LantevikServiceLocator;
import br.com.lantevik.sci.negocio.servicos.InstituicaoHierarquiaServico;

public final class InstituicaoHierarquiaServiceLocator extends LantevikServiceLocator {
    
    private static InstituicaoHierarquiaServiceLocator instancia;
    
    /**
     * Builds the locator on the first call, then returns that same object on later calls.
     */
    public static InstituicaoHierarquiaServiceLocator getInstance(){
        if (instancia == null)
            instancia = new InstituicaoHierarquiaServiceLocator();
        
        return instancia;
    }
    
    private InstituicaoHierarquiaServiceLocator(){
        super("sci.hierarquia");
    }
    
    public InstituicaoHierarquiaServico localizarHierarquiaServico(){
        // The object found under this key is cast directly, so a service of another type
        // registered here fails with ClassCastException.
        return (InstituicaoHierarquiaServico) localizar("locator.servico.hierarquia.instituicao");
    }
    
}
