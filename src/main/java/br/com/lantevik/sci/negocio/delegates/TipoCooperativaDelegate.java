package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoCooperativa;
import br.com.lantevik.sci.negocio.servicos.TipoCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

/**
 * Delegate para a entidade {@link TipoCooperativa}.
 *
 */
public class TipoCooperativaDelegate extends SCICrudDelegate<TipoCooperativa, TipoCooperativaSCIServico> {

    @Override
    protected TipoCooperativaSCIServico localizarServico() {

        // Each call asks the shared locator for the service; caching, if any, depends on
        // getServico in the base class.
        return SCIServiceLocator.getInstance().localizarTipoCooperativaSCIServico();
    }

    /**
     * Recuperar os tipos de cooperativa.
     *
     * @param somenteAtivas
     * @return List<TipoCooperativa>
     * @throws LantevikException
     */
    public List<TipoCooperativa> listarTipoCooperativa( boolean somenteAtivas )
            throws LantevikException {

        // somenteAtivas=true restricts the list to active cooperative types; errors come back as
        // LantevikException.
        return getServico().listarTipoCooperativa( somenteAtivas );
    }
}
