/*
 * Delegate for the phone-type service, adding to inherited CRUD an unfiltered listing of phone
 * types.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.entidades.TipoTelefone;
import br.com.lantevik.sci.negocio.servicos.TipoTelefoneSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class TipoTelefoneDelegate extends SCICrudDelegate<TipoTelefone, TipoTelefoneSCIServico> {

    @Override
    protected TipoTelefoneSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTipoTelefoneSCIServico();
    }

    public List<TipoTelefone> listarTipoTelefone() throws LantevikException {
        // Takes no filter; a LantevikException from the service propagates to the caller as is.
        return getServico().listarTipoTelefone();
    }

}
