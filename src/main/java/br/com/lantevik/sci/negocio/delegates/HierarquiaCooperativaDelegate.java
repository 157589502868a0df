/*
 * Looks up cooperative hierarchies for a list of cooperative numbers by passing the list unchanged
 * to HierarquiaCooperativaSCIServico, found via the SCIServiceLocator singleton. It returns that
 * service's HierarquiaCooperativa list or lets its LantevikException propagate.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.HierarquiaCooperativa;
import br.com.lantevik.sci.negocio.servicos.HierarquiaCooperativaSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class HierarquiaCooperativaDelegate extends SCIDelegate<HierarquiaCooperativaSCIServico> {

    @Override
    protected HierarquiaCooperativaSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarHierarquiaCooperativaServico();
    }

    public List<HierarquiaCooperativa> listarHierarquiaCooperativa(List<Integer> numCooperativas) throws LantevikException {
        return getServico().listarHierarquiaCooperativa(numCooperativas);
    }

}
