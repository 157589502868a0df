/*
 * Delegate for the service that links institution types to unit types; beyond inherited CRUD it
 * fetches the TipoInstituicaoUnidade links for a given pair of type codes.
 */
package br.com.lantevik.sci.negocio.delegates;

import br.com.lantevik.sci.negocio.entidades.TipoInstituicaoUnidade;
import br.com.lantevik.sci.negocio.servicos.TipoInstUnidSCIServico;
import br.com.lantevik.sci.negocio.servicos.locator.SCIServiceLocator;

import java.util.List;

public class TipoInstUnidDelegate extends SCICrudDelegate<TipoInstituicaoUnidade, TipoInstUnidSCIServico> {

    @Override
    protected TipoInstUnidSCIServico localizarServico() {
        return SCIServiceLocator.getInstance().localizarTipoInstUnidSCIServico();
    }

    public List<TipoInstituicaoUnidade> recuperarRelacionamentos( Integer codTipoInstituicao, Integer codTipoUnidade,
            boolean somenteAtivas ) {
        // Both codes and the active-only flag go to the service unchanged; nothing here checks for
        // null codes.
        return getServico().recuperarRelacionamentos( codTipoInstituicao, codTipoUnidade, somenteAtivas );
    }

}
