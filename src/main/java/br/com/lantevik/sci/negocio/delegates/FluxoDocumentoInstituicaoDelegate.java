/*
 * Delegate for FluxoDocumentoInstituicao that only supplies its service lookup through the
 * SCIServiceLocator singleton; every other operation is inherited from SCICrudDelegate.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.FluxoDocumentoInstituicao;
import br.com.lantevik.sci.negocio.servicos.FluxoDocumentoInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class FluxoDocumentoInstituicaoDelegate extends SCICrudDelegate<FluxoDocumentoInstituicao, FluxoDocumentoInstituicaoSCIServico>{

    @Override
    protected FluxoDocumentoInstituicaoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarFluxoDocumentoInstituicaoSCIServico();
    }

}
