/*
 * Binds the generic CRUD delegate to the institution-status service and keeps one eagerly built
 * shared instance reachable through getInstance.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.StatusInstituicao;
import br.com.lantevik.sci.negocio.servicos.StatusInstituicaoServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class StatusInstituicaoDelegate extends SCICrudDelegate<StatusInstituicao, StatusInstituicaoServico> {

    /**
     * Created at class load, so getInstance hands back this one object.
     */
    private static StatusInstituicaoDelegate statusInstituicaoDelegate = new StatusInstituicaoDelegate();

    /**
     * Package-private, so classes in this package can still create separate instances besides the
     * shared one.
     */
    StatusInstituicaoDelegate() {
    }

    public static StatusInstituicaoDelegate getInstance() {

        return statusInstituicaoDelegate;
    }

    @Override
    protected StatusInstituicaoServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarStatusInstituicaoServico();
    }
}
