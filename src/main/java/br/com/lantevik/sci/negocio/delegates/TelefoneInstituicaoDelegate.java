/*
 * Hooks the institution-phone service into the generic CRUD delegate, with the service fetched
 * from the SCIServiceLocator singleton and no extra operations.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.TelefoneInstituicao;
import br.com.lantevik.sci.negocio.servicos.TelefoneInstituicaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class TelefoneInstituicaoDelegate extends SCICrudDelegate<TelefoneInstituicao, TelefoneInstituicaoSCIServico> {

    @Override
    protected TelefoneInstituicaoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTelefoneInstituicaoSCIServico();
    }
}
