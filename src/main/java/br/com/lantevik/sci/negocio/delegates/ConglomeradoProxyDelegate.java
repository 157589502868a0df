/*
 * Extends SCIDelegate, typed only to the service and with no CRUD entity type. Its one query sends
 * the institution and unit ids to ConglomeradoProxySCIServico and returns the resulting
 * ConglomeradoProxy list. The service is found through the SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.ConglomeradoProxy;
import br.com.lantevik.sci.negocio.servicos.ConglomeradoProxySCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class ConglomeradoProxyDelegate extends SCIDelegate<ConglomeradoProxySCIServico> {

    @Override
    protected ConglomeradoProxySCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarConglomeradoProxyServico();
    }

    public List<ConglomeradoProxy> listarArvoreConglomerado(Integer idInstituicao, Integer idUnidadeInst) throws LantevikException{
        return getServico().listarArvoreConglomerado(idInstituicao, idUnidadeInst);
    }

}
