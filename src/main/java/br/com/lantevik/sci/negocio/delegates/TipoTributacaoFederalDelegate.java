/*
 * Connects the federal-taxation-type service to the generic CRUD delegate as a singleton: the
 * class is final, its constructor private, and one instance is built at class load.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.TipoTributacaoFederal;
import br.com.lantevik.sci.negocio.servicos.TipoTributacaoFederalServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public final class TipoTributacaoFederalDelegate
        extends SCICrudDelegate<TipoTributacaoFederal, TipoTributacaoFederalServico> {

    private static TipoTributacaoFederalDelegate instance = new TipoTributacaoFederalDelegate();

    /**
     * Private, and the class is final, so no other class can construct or subclass it.
     */
    private TipoTributacaoFederalDelegate() {

    }

    /**
     * - Retorna uma instância da classe
     *
     * @return uma instância de {@link TipoTributacaoFederalDelegate}.
     */
    public static TipoTributacaoFederalDelegate getInstance() {

        return instance;
    }

    @Override
    protected TipoTributacaoFederalServico localizarServico() {

        return SCIServiceLocator.getInstance().localizarTipoTributacaoFederalServico();
    }

}
