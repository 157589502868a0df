/*
 * Queries the CRE hierarchy through HierarquiaCREProxyServico, found via the SCIServiceLocator
 * singleton, and returns HierarquiaCREProxy lists unchanged. No method here declares a checked
 * exception.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.proxies.HierarquiaCREProxy;
import br.com.lantevik.sci.negocio.servicos.HierarquiaCREProxyServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class HierarquiaCREProxyDelegate extends SCIDelegate<HierarquiaCREProxyServico> {

    @Override
    protected HierarquiaCREProxyServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarHierarquiaCREProxyServico();
    }

    /**
     * Calls the service's no-argument overload; the overload below passes a responsible
     * institution id instead.
     */
    public List<HierarquiaCREProxy> listarCentraisHierarquiaCRE(){
        return getServico().listarCentraisHierarquiaCRE();
    }

    public List<HierarquiaCREProxy> listarCentraisHierarquiaCRE(Integer idInstituicaoResp){
        return getServico().listarCentraisHierarquiaCRE(idInstituicaoResp);
    }

    public List<HierarquiaCREProxy> listarSingularesHierarquiaCRE(Integer idInstituicaoResp){
        return getServico().listarSingularesHierarquiaCRE(idInstituicaoResp);
    }
}
