/*
 * Supplies the unit-situation service to the generic CRUD operations inherited from
 * SCICrudDelegate; the only member overrides the service lookup, which goes through the
 * SCIServiceLocator singleton.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.SituacaoUnidade;
import br.com.lantevik.sci.negocio.servicos.SituacaoUnidadeSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class SituacaoUnidadeDelegate extends SCICrudDelegate<SituacaoUnidade, SituacaoUnidadeSCIServico> {

    @Override
    protected SituacaoUnidadeSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarSituacaoUnidadeServico();
    }

}
