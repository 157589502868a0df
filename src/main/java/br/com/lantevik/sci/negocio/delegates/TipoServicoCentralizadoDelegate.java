package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.TipoServicoCentralizado;
import br.com.lantevik.sci.negocio.servicos.TipoServicoCentralizadoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

/**
 * Classe serve para abstrair os clientes das implementações de acesso a serviços.
 */

public final class TipoServicoCentralizadoDelegate
        extends SCICrudDelegate<TipoServicoCentralizado, TipoServicoCentralizadoSCIServico> {

    /**
     * Created when the class loads, so every getInstance call returns this same object.
     */
    private static TipoServicoCentralizadoDelegate tipoServicoCentralizadoDelegate = new TipoServicoCentralizadoDelegate();

    /**
     * Construtor privado pra seguir a regra da classe ser SingTon
     */
    private TipoServicoCentralizadoDelegate() {

    }

    /**
     * @return estancia do objeto TipoServicoCentralizadoDelegate
     */
    public static TipoServicoCentralizadoDelegate getInstance() {

        // Never null, since the field is set during class initialisation.
        return tipoServicoCentralizadoDelegate;
    }

    @Override
    protected TipoServicoCentralizadoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTipoServicoCentralizadoSCIServico();
    }

}
