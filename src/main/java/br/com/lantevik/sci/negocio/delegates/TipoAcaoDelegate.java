/*
 * Gives access to the action-type service: inherited CRUD plus a lookup of the action type
 * matching an operation enum.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.descriptors.EnumOperacao;
import br.com.lantevik.sci.negocio.entidades.TipoAcao;
import br.com.lantevik.sci.negocio.servicos.TipoAcaoSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

public class TipoAcaoDelegate extends SCICrudDelegate<TipoAcao, TipoAcaoSCIServico> {

    @Override
    protected TipoAcaoSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTipoAcaoSCIServico();
    }

    /**
     * Maps an EnumOperacao value to its TipoAcao record through the service alone.
     */
    public TipoAcao recuperarCodAcao( EnumOperacao op ) {
        return getServico().recuperarCodAcao( op );
    }
}
