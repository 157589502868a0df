/*
 * Singleton delegate for FormaPagamentoTributacao whose only method besides getInstance() is the
 * service lookup. That lookup asks the SCIServiceLocator singleton for
 * FormaPagamentoTributacaoServico, and other behavior comes from SCICrudDelegate.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.FormaPagamentoTributacao;
import br.com.lantevik.sci.negocio.servicos.FormaPagamentoTributacaoServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public final class FormaPagamentoTributacaoDelegate extends SCICrudDelegate<FormaPagamentoTributacao, 
                                                                            FormaPagamentoTributacaoServico>
{

    // field diretivo:
    
    private static FormaPagamentoTributacaoDelegate instance = new FormaPagamentoTributacaoDelegate();
    
    
    
    // construtor:
    
    private FormaPagamentoTributacaoDelegate() {
        // Private, and the class is final, so the eagerly created static instance above is the
        // only one getInstance() can return.
        super();
    }
    
    
    
    // contrato:
    
    public static FormaPagamentoTributacaoDelegate getInstance() {
        return instance;
    }
    
    @Override
    protected FormaPagamentoTributacaoServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarFormaPagamentoTributacaoServico();
    }
    
}
