/*
 * Passes cooperative routine maintenance calls to CooperativaRotinaUpdateSCIServico, located via
 * the SCIServiceLocator singleton. Two methods are void triggers with no arguments. The third
 * looks up a legacy institution proxy by cooperative number and declares LantevikException.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.excecao.LantevikException;
import br.com.lantevik.sci.negocio.proxies.InstituicaoProxy;
import br.com.lantevik.sci.negocio.servicos.CooperativaRotinaUpdateSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class CooperativaRotinaUpdateDelegate extends SCIDelegate<CooperativaRotinaUpdateSCIServico> {

    @Override
    protected CooperativaRotinaUpdateSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarCooperativaRotinaUpdateSCIServico();
    }

    public void updateIdsCooperativaRotina() {
        getServico().updateIdsCooperativaRotina();
    }

    public void configurar() {
        getServico().configurar();
    }

    public InstituicaoProxy recuperaInstituicaoLegado(Integer numCooperativa) throws LantevikException {
        return getServico().recuperaInstituicaoLegado(numCooperativa);
    }

}
